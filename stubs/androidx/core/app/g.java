// Stand-in for a shrunk AndroidX core class: its lock object.
package androidx.core.app;

public final class g {
    public static final Object a = new Object();
}
