// Stand-in for Unity Ads' SCAR ad load request (shrunk name com.unity3d.scar.adapter.v1950.a): the
// adapter (f), the placement (d, its id in a) and the ad being loaded (e).
package com.unity3d.scar.adapter.v1950;

public class a {
    public Object f;
    public final Placement d = new Placement();
    public Object e;

    public static final class Placement {
        public String a;
    }
}
