package okhttp3.internal.platform;

/**
 * Statics that the shrinker merged here; a is datatransport's clock of the time since boot in
 * milliseconds.
 */
public final class l {
    public static final javax.inject.a a = android.os.SystemClock::elapsedRealtime;

    private l() {
    }
}
