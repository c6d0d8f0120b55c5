// Stand-in for the AppLovin adapter's wrapper that the shrinker filed under
// androidx.browser.customtabs.d: c wraps the adapter's parameters.
package androidx.browser.customtabs;

public final class d {
    final Object params;

    private d(Object params) {
        this.params = params;
    }

    public static d c(Object params) {
        return new d(params);
    }
}
