// Stand-in for a Unity Ads SCAR ad of the 21.0 adapter (shrunk name com.unity3d.scar.adapter.v2100.scarads.b).
package com.unity3d.scar.adapter.v2100.scarads;

public class b {
}
