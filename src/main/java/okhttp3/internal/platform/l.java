package okhttp3.internal.platform;

/**
 * App code under a shrunk name: the picker's selection limit (extra "limit" of AlbumSelectActivity).
 * Also datatransport's clock of the time since boot in milliseconds (a), merged here by the shrinker.
 */
public final class l {
    /**
     * Stays 1 until a limit is passed in.
     */
    public static int limit = 1;
    public static final javax.inject.a a = android.os.SystemClock::elapsedRealtime;

    private l() {
    }
}
