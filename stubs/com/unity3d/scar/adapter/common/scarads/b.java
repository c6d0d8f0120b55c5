// Stand-in for Unity Ads' SCAR ad listener (shrunk name com.unity3d.scar.adapter.common.scarads.b).
package com.unity3d.scar.adapter.common.scarads;

public interface b {
    void onAdLoaded();
}
