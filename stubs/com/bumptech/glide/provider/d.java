// Stand-in for outside code that the shrinker filed under com.bumptech.glide.provider.d: a datatransport
// provider that keeps its two inputs (its kind picks which), and Play Core's review manager with its
// handler (e).
package com.bumptech.glide.provider;

public final class d implements javax.inject.a {
    final Object a;
    final Object b;
    final int kind;
    public android.os.Handler e;

    public d(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return this;
    }
}
