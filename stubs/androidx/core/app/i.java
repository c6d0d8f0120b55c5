// Stand-in for AndroidX Core's ActivityRecreator as shrunk (androidx.core.app.i): the reflective handles
// for relaunching an activity before API 28, found when the framework has them (null otherwise), and the
// main-thread handler (g).
package androidx.core.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class i {
    public static final Handler g = new Handler(Looper.getMainLooper());
    /** Activity.mMainThread and Activity.mToken. */
    public static final Field b = field("mMainThread");
    public static final Field c = field("mToken");
    /** ActivityThread's performStopActivity (two forms) and requestRelaunchActivity. */
    public static final Method d = null;
    public static final Method e = null;
    public static final Method f = null;

    private i() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            return null;
        }
    }
}
