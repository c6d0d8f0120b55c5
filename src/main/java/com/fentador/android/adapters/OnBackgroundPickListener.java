package com.fentador.android.adapters;

/**
 * Receives the adapter position of the tapped list item.
 */
public interface OnBackgroundPickListener {

    void onBackgroundPicked(int position);
}
