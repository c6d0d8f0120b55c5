// Stand-in for a shrunk Material class: the calendar item style reader.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class r {
    /** The context themed with a calendar item style, from which its attributes are read. */
    public static ContextThemeWrapper b(int styleResId, Context context) {
        return new ContextThemeWrapper(context, styleResId);
    }
}
