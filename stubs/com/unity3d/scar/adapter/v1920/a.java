// Stand-in for Unity Ads' SCAR adapter (shrunk name com.unity3d.scar.adapter.v1920.a): the loaded ads by
// placement (b).
package com.unity3d.scar.adapter.v1920;

import java.util.HashMap;
import java.util.Map;

public class a {
    public final Map<Object, Object> b = new HashMap<>();
}
