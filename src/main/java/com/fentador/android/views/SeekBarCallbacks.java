/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.fentador.android.views;

public interface SeekBarCallbacks {
}
