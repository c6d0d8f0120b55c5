package com.google.firebase.database.core;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.fentador.android.R;
import com.fentador.android.activities.DripActivity;
import com.fentador.android.activities.EraseActivity;
import com.fentador.android.views.BrushCanvasView;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.solodroid.ads.sdk.format.u0;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.ShowError;

/**
 * App code under a shrunk name. Kind 13: the Drip screen's cut-out arrived; the foreground
 * becomes resultBitmap and is shown. Kind 14: the eraser's strokes; its seek bars hide while a
 * stroke is drawn, and the cut-in/cut-out buttons blink once a lasso is closed. Kind 5: the ad
 * helper's Unity interstitial (owner is its u0 settings); once one closes, the next is loaded.
 * Kind 15: the Pattern screen's cut-out failed. Kind 16: holds the Works screen (owner) for its
 * grid. Kind 17: the activity (owner) that an interstitial waterfall's adapter loads for
 * (androidx.room.d kind 17).
 */
public final class s implements OnSuccessListener<MLImageSegmentation>, OnFailureListener,
        BrushCanvasView.ActionListener, IInterstitialAdShowListener {
    public Object owner;
    public int kind;

    public s(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 7: the holder that the mediation SDK's AdMob rewarded adapter gets, with no owner. */
    public s(int kind) {
        // With no owner, any callback that casts the owner fails.
        this(null, kind);
    }

    @Override
    public void onSuccess(MLImageSegmentation segmentation) {
        DripActivity activity = (DripActivity) owner;
        // A null result gets the "Fail" toast and leaves the preview as it was.
        if (segmentation != null) {
            // resultBitmap is static, so it outlives this activity and is shared by every
            // DripActivity.
            DripActivity.resultBitmap = segmentation.getForeground();
            activity.previewImageView.setImageBitmap(DripActivity.resultBitmap);
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Exception e) {
        // owner must be an Activity for this callback.
        Toast.makeText(((Activity) owner).getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
    }

    /**
     * Action 0 hides the seek bars and any other action shows them. INVISIBLE keeps their space,
     * so the layout does not shift.
     */
    @Override
    public void onAction(int action) {
        ((EraseActivity) owner).findViewById(R.id.relativeLayoutSeekBar)
                .setVisibility(action == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onActionCompleted(int mode) {
        // Only mode 5 starts the blink. Other modes leave any running blink as it is.
        if (mode == 5) {
            // Alpha goes from 1 to 0.3 and back every 400 ms with no end. One shared Animation
            // keeps both buttons blinking in step.
            Animation blink = new AlphaAnimation(1f, 0.3f);
            blink.setDuration(400);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            ((EraseActivity) owner).cutInImageView.startAnimation(blink);
            ((EraseActivity) owner).cutOutImageView.startAnimation(blink);
        }
    }

    @Override
    public void onInterstitialShowed(InterstitialAd ad) {
    }

    @Override
    public void onInterstitialClicked(InterstitialAd ad) {
    }

    /**
     * owner must be a u0 for this callback.
     */
    @Override
    public void onInterstitialClosed(InterstitialAd ad) {
        ((u0) owner).b();
    }

    @Override
    public void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String msg) {
        // A failed show is only logged, and nothing else happens.
        Log.d("AdNetwork", "Unity interstitial failed to show: " + msg);
    }
}
