/*
 * Lookup array for switching on ConsentStatus by ordinal, filled in reverse order: ordinal 2 gives
 * label 1, ordinal 1 gives 2 and ordinal 0 gives 3. Any other ordinal keeps 0 and matches no case.
 */
package com.unity3d.mediation.instantiationservice;

import com.unity3d.mediation.mediationadapter.privacy.ConsentStatus;

/**
 * Maps {@link ConsentStatus} ordinals to switch case labels.
 */
public abstract class PrivacySwitchMap {
  public static final int[] $SwitchMap$com$unity3d$mediation$mediationadapter$privacy$ConsentStatus =
      new int[ConsentStatus.values().length];

  static {
    $SwitchMap$com$unity3d$mediation$mediationadapter$privacy$ConsentStatus[2] = 1;
    $SwitchMap$com$unity3d$mediation$mediationadapter$privacy$ConsentStatus[1] = 2;
    $SwitchMap$com$unity3d$mediation$mediationadapter$privacy$ConsentStatus[0] = 3;
  }

}
