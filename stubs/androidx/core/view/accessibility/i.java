// Stand-in for datatransport's application-context holder, which the shrinker filed under
// androidx.core.view.accessibility.i.
package androidx.core.view.accessibility;

import android.content.Context;

public final class i implements javax.inject.a {
    final Context context;

    public i(Context context) {
        this.context = context;
    }

    @Override
    public Object b() {
        return context;
    }
}
