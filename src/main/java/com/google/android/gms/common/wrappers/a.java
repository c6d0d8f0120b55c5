package com.google.android.gms.common.wrappers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/** Static helpers of the mediation SDK (times, adapter versions, network names) and of the app (flip). */
public final class a {
    /** Milliseconds since the elapsed-realtime start. */
    public static long elapsedSince(long startElapsed) {
        // startElapsed must also come from SystemClock.elapsedRealtime(). This clock ignores
        // wall-clock changes.
        return SystemClock.elapsedRealtime() - startElapsed;
    }

    /** Event timestamp, epoch milliseconds. */
    public static long now() {
        // Wall-clock time can jump when the user changes it, so use it only for stamps and not for
        // durations.
        return System.currentTimeMillis();
    }

    /** Adapter version of the network, or "null" when the app has no adapter for it. */
    public static String adapterVersion(Enums.AdNetworkName name) {
        AdapterSummary summary = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(toAdNetwork(name));
        // With no summary this returns the four-letter string "null", not a null reference.
        return summary == null ? "null" : summary.getAdapterSDKVersion();
    }

    /** SDK version of the network, or "null" when the app has no adapter for it. */
    public static String sdkVersion(Enums.AdNetworkName name) {
        AdapterSummary summary = MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(toAdNetwork(name));
        return summary == null ? "null" : summary.getAdNetworkSDKVersion();
    }

    /**
     * The mapping goes by constant name. Null, UNRECOGNIZED, and names with no AdNetwork constant
     * of the same spelling all give UNKNOWN, so this never returns null.
     */
    public static AdNetwork toAdNetwork(Enums.AdNetworkName name) {
        if (name == null || name == Enums.AdNetworkName.UNRECOGNIZED) {
            return AdNetwork.UNKNOWN;
        }
        try {
            // valueOf throws IllegalArgumentException when no constant matches, and that is caught
            // below.
            return AdNetwork.valueOf(name.name());
        } catch (IllegalArgumentException e) {
            return AdNetwork.UNKNOWN;
        }
    }

    /** Flips the picture of the view: 1 upside down, 2 left to right. */
    public static void flip(ImageView view, int direction) {
        Drawable drawable = view.getDrawable();
        // A drawable that is not a bitmap, or one without a bitmap, leaves the view unchanged.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        // Any direction other than 1 flips left to right, not only 2.
        if (direction == 1) {
            matrix.preScale(1f, -1f);
        } else {
            matrix.preScale(-1f, 1f);
        }
        // This makes a new bitmap of the same size and leaves the drawn bitmap untouched. Flipping
        // twice in the same direction restores the picture.
        view.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
