// Stand-in for Firebase Realtime Database's QuerySpec (shrunk name
// com.google.firebase.database.core.view.f): a path (a) and its query parameters.
package com.google.firebase.database.core.view;

public final class f {
    public final com.google.firebase.database.core.f a;
    final e params;

    public f(com.google.firebase.database.core.f path, e params) {
        a = path;
        this.params = params;
    }

    /** defaultQueryAtPath */
    public static f a(com.google.firebase.database.core.f path) {
        return new f(path, e.f);
    }

    /** isDefault */
    public boolean b() {
        return params == e.f;
    }
}
