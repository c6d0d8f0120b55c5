// Stand-in for the AppLovin adapter's listener wrapper that the shrinker filed under
// androidx.browser.customtabs.d: c wraps a load listener.
package androidx.browser.customtabs;

public final class d {
    final Object listener;

    private d(Object listener) {
        this.listener = listener;
    }

    public static d c(Object listener) {
        return new d(listener);
    }
}
