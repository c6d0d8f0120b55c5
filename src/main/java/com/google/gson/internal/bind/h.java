package com.google.gson.internal.bind;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Toast;

import com.fentador.android.R;
import com.fentador.android.activities.EraseActivity;
import com.fentador.android.activities.PatternActivity;
import com.fentador.android.activities.ProfileActivity;
import com.fentador.android.adapters.OnColorPickListener;
import com.fentador.android.adapters.PositionListener;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.views.BrushCanvasView;
import com.fentador.android.xProfile;
import com.huawei.hmf.tasks.OnFailureListener;

/**
 * App code under a shrunk name. Kind 8: the Drip screen's cut-out failed. Kind 9: the eraser's
 * undo and redo buttons follow its history. Kind 10: a gradient
 * picked on the Pattern screen goes to ivBg. Kind 11: a frame of the first category picked on
 * the Profile screen goes to its background.
 */
public final class h implements OnFailureListener, OnColorPickListener, PositionListener,
        BrushCanvasView.UndoRedoListener {
    public final Activity activity;
    public final int kind;

    /**
     * Each callback casts activity to its own screen, so the activity must match the callbacks
     * used; a mismatch throws ClassCastException.
     */
    public h(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // The application context means the toast does not refer to the activity itself.
        Toast.makeText(activity.getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackgroundPicked(int position) {
        PatternActivity activity = (PatternActivity) this.activity;
        // Only the first data entry's product list is indexed, so position must be within it or
        // get throws.
        activity.state = 2;
        // The image name gets ".png" appended, for example "abc" becomes host + imagePath +
        // "abc.png".
        PatternActivity.loadImage(activity, xProfile.defaultImageHost + AppUtils.imagePath
                + activity.degradeModel.getData().get(0).getProductDetails().get(position).getImage() + ".png");
    }

    @Override
    public void onItemSelected(int position) {
        ProfileActivity activity = (ProfileActivity) this.activity;
        // The frame list shows full-size images by their name as is, so the same name is loaded.
        ProfileActivity.loadBackground(activity, xProfile.defaultImageHost + AppUtils.imagePath
                + activity.profileModel.getData().get(0).getProductDetails().get(position).getImage());
    }

    @Override
    public void enableUndo(boolean enable, int count) {
        ImageView undo = ((EraseActivity) activity).undoImageView;
        undo.setEnabled(enable);
        // A disabled button is dimmed to 40% opacity; count is not used.
        undo.setAlpha(enable ? 1f : 0.4f);
    }

    @Override
    public void enableRedo(boolean enable, int count) {
        ImageView redo = ((EraseActivity) activity).redoImageView;
        redo.setEnabled(enable);
        redo.setAlpha(enable ? 1f : 0.4f);
    }
}
