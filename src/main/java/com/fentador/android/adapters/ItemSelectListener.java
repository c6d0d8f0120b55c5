/*
 * Marker interface with no methods; ColorViewHolder casts it on to PatternActivity.
 */
package com.fentador.android.adapters;

public interface ItemSelectListener {

}
