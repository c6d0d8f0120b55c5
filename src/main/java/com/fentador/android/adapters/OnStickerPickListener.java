/*
 * Callback that receives the position of the tapped sticker row.
 */
package com.fentador.android.adapters;

public interface OnStickerPickListener {

    void onStickerPicked(int position);
}
