/*
 * An IllegalStateException also exposing the offending AdState and its message.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState

data class IllegalAdStateException(
    val state: AdState,
    val msg: String,
) : IllegalStateException(msg)
