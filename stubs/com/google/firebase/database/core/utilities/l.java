// Stand-in for Firebase Realtime Database's Validation (shrunk name
// com.google.firebase.database.core.utilities.l): a path may not hold the characters . # $ [ ].
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.b;

public final class l {
    private l() {
    }

    /** validatePathString */
    public static void a(String path) {
        for (char ch : path.toCharArray())
            if (".#$[]".indexOf(ch) >= 0 || ch < 32 || ch == 127)
                throw new b("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
    }

    /** validateRootPathString: the same rule (no ".info" paths here). */
    public static void b(String path) {
        // Unlike the library, a path starting with .info fails here.
        a(path);
    }
}
