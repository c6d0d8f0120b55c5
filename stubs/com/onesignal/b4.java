// Stand-in for OneSignal's preferences (OneSignalPrefs, shrunk name com.onesignal.b4): nothing is stored,
// so a read gives its default.
package com.onesignal;

public final class b4 {
    /** The name of OneSignal's preferences file. */
    public static final String a = "OneSignal";

    private b4() {
    }

    /** getString(prefsName, key, default) */
    public static String f(String prefsName, String key, String defaultValue) {
        return defaultValue;
    }
}
