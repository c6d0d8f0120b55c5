package okhttp3.internal.platform;

/**
 * App code under a shrunk name: the picker's selection limit (extra "limit" of AlbumSelectActivity).
 */
public final class l {
    public static int e_3 = 1;

    private l() {
    }
}
