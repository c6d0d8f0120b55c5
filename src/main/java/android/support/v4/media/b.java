package android.support.v4.media;

// Helpers the shrinker outlined from the app's code.
public final class b {
    /** Returns builder + text + suffix. */
    public static String concat(StringBuilder builder, String text, String suffix) {
        // Appends to the given builder itself, so the result also holds whatever the builder
        // already had, and the builder keeps both parts afterwards.
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /** Outlined from the database's token provider: reads its auth provider, of which there is none here. */
    public static void readAuthProvider(Object authProvider) {
    }
}
