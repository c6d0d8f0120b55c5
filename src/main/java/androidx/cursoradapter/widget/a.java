package androidx.cursoradapter.widget;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the media store for a picker screen (kind 3 albums, kind 4 images): any change starts
 * the scan again through the screen's handler.
 */
public final class a extends ContentObserver {
    public final Object activity;
    public final Handler handler;
    public final int kind;

    public a(Object activity, Handler handler, int kind) {
        // Passing the handler makes onChange run on that handler's thread.
        super(handler);
        this.activity = activity;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // selfChange is ignored. Every change sends 1001, and each 1001 restarts the scan.
        handler.sendEmptyMessage(1001);
    }
}
