/*
 * Marker type for the host passed to DoubleColorAdapter; it declares no methods.
 */
package com.fentador.android.adapters;

public interface DripHost {
}
