/*
 * A reward's type and amount, both given as strings.
 */
package com.unity3d.mediation;

public interface IReward {
    String getType();

    String getAmount();
}
