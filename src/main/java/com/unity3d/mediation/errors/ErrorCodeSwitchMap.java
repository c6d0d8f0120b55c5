/*
 * Holds a lookup array for switching on AdapterErrorType: a constant's ordinal is the index and
 * the stored int is its case label. Ordinals 1, 2 and 3 give labels 1, 2 and 3, and ordinal 0
 * keeps 0, which matches no case in a switch.
 */
package com.unity3d.mediation.errors;

import com.unity3d.mediation.mediationadapter.errors.AdapterErrorType;

/**
 * Maps {@link AdapterErrorType} ordinals to switch case labels.
 */
public abstract class ErrorCodeSwitchMap {
  /**
   * Sized to the enum's constant count, so every ordinal is a valid index.
   */
  public static final int[] $SwitchMap$com$unity3d$mediation$mediationadapter$errors$AdapterErrorType =
      new int[AdapterErrorType.values().length];

  static {
    $SwitchMap$com$unity3d$mediation$mediationadapter$errors$AdapterErrorType[1] = 1;
    $SwitchMap$com$unity3d$mediation$mediationadapter$errors$AdapterErrorType[2] = 2;
    $SwitchMap$com$unity3d$mediation$mediationadapter$errors$AdapterErrorType[3] = 3;
  }

}
