/*
 * Lookup array for switching on AdNetwork by ordinal: ordinals 0 to 5 give labels 1 to 6, ordinals
 * 8 and 9 give 7 and 8, and ordinals 6 and 7 give 9 and 10.
 */
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.mediationadapter.AdNetwork;

/**
 * Maps {@link AdNetwork} ordinals to switch case labels.
 */
public abstract class AdNetworkSwitchMap {
  public static final int[] $SwitchMap$com$unity3d$mediation$mediationadapter$AdNetwork;

  static {
    // Filled locally and then assigned, so the final field is set exactly once; any ordinal not
    // listed keeps 0.
    int[] map = new int[AdNetwork.values().length];
    map[0] = 1;
    map[1] = 2;
    map[2] = 3;
    map[3] = 4;
    map[4] = 5;
    map[5] = 6;
    map[8] = 7;
    map[9] = 8;
    map[6] = 9;
    map[7] = 10;
    $SwitchMap$com$unity3d$mediation$mediationadapter$AdNetwork = map;
  }

}
