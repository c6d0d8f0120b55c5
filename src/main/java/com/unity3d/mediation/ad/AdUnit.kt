/*
 * Tracks one ad unit's lifecycle state in an atomic reference and guards the load and show
 * transitions. load moves UNLOADED to LOADING and show moves LOADED to SHOWING, each by
 * compare-and-set, so only one concurrent caller wins a transition. In any other state the call
 * logs a warning and throws IllegalAdStateException carrying that state. Moves out of LOADING or
 * SHOWING are not made here; they happen only through setAdState, so callers drive the rest of the
 * cycle.
 */
package com.unity3d.mediation.ad

import com.google.firebase.components.e
import com.unity3d.mediation.AdState
import java.util.concurrent.atomic.AtomicReference

class AdUnit(val adUnitId: String) {

    private val adState = AtomicReference(AdState.UNLOADED)

    fun load() {
        // The loop retries when compare-and-set fails but a re-read finds UNLOADED again, since
        // another thread may have changed the state between the two reads.
        while (true) {
            if (adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
                return
            } else if (adState.get() != AdState.UNLOADED) {
                val adUnitDescription = "AdUnit with adUnitId: $adUnitId"
                // Read once more so the message and the exception report the same state, even if
                // it changed after the check above.
                val currentState = adState.get()
                val message = buildString {
                    when (currentState) {
                        AdState.LOADING -> {
                            val postscript = " is currently being loaded."
                            append("You cannot call load on a currently loading ad. ")
                            append(adUnitDescription)
                            append(postscript)
                        }
                        AdState.SHOWING -> {
                            val postscript = " is currently showing."
                            append("You cannot call load on a currently showing ad. ")
                            append(adUnitDescription)
                            append(postscript)
                        }
                        AdState.LOADED -> {
                            append(adUnitDescription)
                            append(" has already loaded.")
                        }
                        else -> {
                            append(adUnitDescription)
                            append(" cannot be loaded")
                        }
                    }
                }
                e.warning(message)
                throw IllegalAdStateException(currentState, message)
            }
        }
    }

    fun show() {
        while (true) {
            // Only a LOADED ad may start showing; a winning compare-and-set returns at once.
            if (adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
                return
            } else if (adState.get() != AdState.LOADED) {
                val adDescription = "Ad with adUnitId: $adUnitId"
                val currentState = adState.get()
                val message = buildString {
                    when (currentState) {
                        AdState.LOADING -> {
                            val postscript = " is currently loading."
                            append("Cannot show a loading ad unit. ")
                            append(adDescription)
                            append(postscript)
                        }
                        AdState.SHOWING -> {
                            append(adDescription)
                            append(" is already showing. You cannot call show on it again.")
                        }
                        AdState.UNLOADED -> {
                            val postscript = " is currently not loaded."
                            append("Must load AdUnit before showing. ")
                            append(adDescription)
                            append(postscript)
                        }
                        else -> {
                            append(adDescription)
                            append(" cannot be shown")
                        }
                    }
                }
                e.warning(message)
                throw IllegalAdStateException(currentState, message)
            }
        }
    }

    fun getAdState(): AdState {
        return adState.get()
    }

    /**
     * Overwrites the state with no transition check; this is the only way out of LOADING or
     * SHOWING in this class.
     */
    fun setAdState(state: AdState) {
        adState.set(state)
    }
}
