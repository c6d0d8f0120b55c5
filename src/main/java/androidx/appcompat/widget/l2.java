package androidx.appcompat.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.fentador.android.activities.DripActivity;
import com.fentador.android.activities.PatternActivity;
import com.fentador.android.activities.ProfileActivity;

/**
 * App code under a shrunk name. Touch on the picture's top layer of an editor (kind 1 Drip,
 * 2 Pattern, 3 Profile): the sticker in edit leaves edit mode, and the touch goes on to the
 * person image below.
 */
public final class l2 implements View.OnTouchListener {
    public final Activity activity;
    public final int kind;

    public l2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every kind other than 1 and 2 takes the activity to be a ProfileActivity.
        switch (kind) {
            case 1:
                if (((DripActivity) activity).selectedSticker != null) {
                    ((DripActivity) activity).selectedSticker.setInEdit(false);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs. Edit mode is cleared on every event, down, move and up alike.
                return false;
            case 2:
                if (((PatternActivity) activity).currentSticker != null) {
                    ((PatternActivity) activity).currentSticker.setInEdit(false);
                }
                return false;
            default:
                if (((ProfileActivity) activity).activeOverlay != null) {
                    ((ProfileActivity) activity).activeOverlay.setInEdit(false);
                }
                return false;
        }
    }
}
