/*
 * Sticker operation listener for three screens, and also a holder for a no-internet dialog. The
 * one-argument constructor builds a non-cancelable AlertDialog whose OK button cancels it and
 * whose dismissal finishes the activity; it is only stored in value, not shown. The three-argument
 * form holds a screen and the sticker it serves. Editing a sticker turns off edit mode on the
 * screen's previous selection, records the new one and turns on its edit mode, so through this
 * path each screen has at most one sticker in edit mode.
 */
package com.google.firebase.database.connection;

import android.app.Activity;
import android.app.AlertDialog;

import com.fentador.android.R;
import com.fentador.android.activities.DripActivity;
import com.fentador.android.activities.PatternActivity;
import com.fentador.android.activities.ProfileActivity;
import com.fentador.android.dialog.CancelClickListener;
import com.fentador.android.dialog.FinishOnDismissListener;
import com.fentador.android.views.StickerView;

/**
 * App code under a shrunk name. x(activity): holds in value the "no internet" dialog of a screen
 * (closing it closes the screen). Kind 20: holds the Adjust screen (owner) and its tool rows
 * (value). Kinds 21, 22, 23: the operations of a sticker (value) on the Drip, Pattern and Profile
 * screens.
 */
public final class x implements StickerView.OperationListener {
    public Object owner;
    public int kind;
    public Object value;

    public x(Activity activity) {
        this.owner = activity;
        this.kind = 0;
        // Kind stays 0 here and value holds the dialog, not a sticker.
        this.value = new AlertDialog.Builder(activity)
                .setMessage(R.string.no_internet)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new CancelClickListener())
                .setOnDismissListener(new FinishOnDismissListener(activity))
                .create();
    }

    public x(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onDeleteClick() {
        // Removes the sticker held in value, which must be a StickerView attached to a ViewGroup,
        // from its parent.
        StickerView sticker = (StickerView) value;
        ((android.view.ViewGroup) sticker.getParent()).removeView(sticker);
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // Each screen keeps its selection in its own field, so kind must match the owner's type.
        switch (kind) {
            case 21:
                DripActivity drip = (DripActivity) owner;
                if (drip.selectedSticker != null) drip.selectedSticker.setInEdit(false);
                drip.selectedSticker = stickerView;
                break;
            case 22:
                PatternActivity pattern = (PatternActivity) owner;
                if (pattern.currentSticker != null) pattern.currentSticker.setInEdit(false);
                pattern.currentSticker = stickerView;
                break;
            // Kind 23, and any kind other than 21 or 22, treats owner as ProfileActivity.
            default:
                ProfileActivity profile = (ProfileActivity) owner;
                if (profile.activeOverlay != null) profile.activeOverlay.setInEdit(false);
                profile.activeOverlay = stickerView;
                break;
        }
        // Set after the previous selection was cleared, so re-editing the same sticker leaves it
        // in edit mode.
        stickerView.setInEdit(true);
    }

    @Override
    public void onTop(StickerView stickerView) {
        // bringToFront reorders the view within its parent, so this sticker draws above its
        // siblings.
        stickerView.bringToFront();
    }
}
