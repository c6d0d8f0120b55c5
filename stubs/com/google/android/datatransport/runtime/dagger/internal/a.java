// Stand-in for the Dagger DoubleCheck bundled in Firebase's datatransport (shrunk name
// com.google.android.datatransport.runtime.dagger.internal.a): a provider that makes its instance once.
package com.google.android.datatransport.runtime.dagger.internal;

public final class a implements javax.inject.a {
    private final javax.inject.a delegate;
    private Object instance;
    private boolean made;

    private a(javax.inject.a delegate) {
        this.delegate = delegate;
    }

    /** provider */
    public static javax.inject.a a(javax.inject.a delegate) {
        return delegate instanceof a ? delegate : new a(delegate);
    }

    @Override
    public synchronized Object b() {
        if (!made) {
            instance = delegate.b();
            made = true;
        }
        return instance;
    }
}
