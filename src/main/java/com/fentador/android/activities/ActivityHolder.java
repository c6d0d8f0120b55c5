package com.fentador.android.activities;

/**
 * Marks the editor screens (Drip, Pattern, Profile) that the shared Glide targets fill; the
 * targets cast it back to the screen their mode names.
 */
public interface ActivityHolder {
}
