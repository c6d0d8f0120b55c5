/*
 * Receives the position that OptionViewHolder stores as the selection after a tap.
 */
package com.fentador.android.adapters;

public abstract interface PositionListener {

    void onItemSelected(int position);
}
