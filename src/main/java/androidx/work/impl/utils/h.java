package androidx.work.impl.utils;

import android.view.WindowManager;

/**
 * Window helpers of the app's screens (API 28 and up).
 */
public final class h {
    /**
     * Lets the window use the area beside a display cutout on the short edges.
     */
    public static void useShortEdgesCutout(WindowManager.LayoutParams attributes) {
        // Both the field and the constant only exist from API 28, so every call needs an SDK check
        // first.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
