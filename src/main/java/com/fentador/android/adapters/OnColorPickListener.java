/*
 * Callback that receives the position of the tapped pattern row.
 */
package com.fentador.android.adapters;

public interface OnColorPickListener {

    void onBackgroundPicked(int position);
}
