package com.google.android.gms.measurement.internal;

/**
 * Runnable that the shrinker merged from several tasks; the kind picks the task. Kind 9 adds a value
 * listener registration (c) to the repo of a database query (b).
 */
public final class f3 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public f3(Object target, int kind, Object extra) {
        a = kind;
        b = target;
        c = extra;
    }

    @Override
    public final void run() {
        switch (a) {
            case 9:
                ((com.google.firebase.database.f) b).a.addEventCallback((com.google.firebase.database.core.g0) c);
                break;
        }
    }
}
