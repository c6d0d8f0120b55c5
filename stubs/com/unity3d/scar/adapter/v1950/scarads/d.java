// Stand-in for a Unity Ads SCAR ad of the 19.5 adapter (shrunk name com.unity3d.scar.adapter.v1950.scarads.d).
package com.unity3d.scar.adapter.v1950.scarads;

public class d {
}
