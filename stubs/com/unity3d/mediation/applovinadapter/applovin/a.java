// Stand-in for the mediation SDK's AppLovin adapter library (a separate artifact): its shared
// adapter state, e.
package com.unity3d.mediation.applovinadapter.applovin;

public final class a {
    public static final a e = new a();
}
