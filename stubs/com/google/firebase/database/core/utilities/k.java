// Stand-in for Firebase Realtime Database's Utilities (shrunk name
// com.google.firebase.database.core.utilities.k): URL parsing and assertions.
package com.google.firebase.database.core.utilities;

import android.net.Uri;

import com.google.firebase.database.b;

public final class k {
    private k() {
    }

    /** parseUrl: https://<namespace>.<domain>/<path>, or the namespace given as the "ns" parameter. */
    public static g d(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null || host.isEmpty())
            throw new b("Invalid Firebase Database url specified: " + url);
        com.google.firebase.database.core.m repoInfo = new com.google.firebase.database.core.m();
        repoInfo.host = uri.getPort() == -1 ? host.toLowerCase() : host.toLowerCase() + ":" + uri.getPort();
        repoInfo.secure = scheme.equals("https") || scheme.equals("wss");
        String namespace = uri.getQueryParameter("ns");
        repoInfo.namespace = namespace != null ? namespace : host.split("\\.", -1)[0].toLowerCase();
        g parsed = new g();
        parsed.a = repoInfo;
        parsed.b = new com.google.firebase.database.core.f(uri.getPath() == null ? "" : uri.getPath());
        return parsed;
    }

    /** hardAssert */
    public static void c(boolean condition) {
        b("hardAssert failed", condition);
    }

    /** hardAssert with a message */
    public static void b(String message, boolean condition) {
        if (!condition)
            throw new AssertionError(message);
    }
}
