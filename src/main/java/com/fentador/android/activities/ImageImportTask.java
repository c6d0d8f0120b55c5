/*
 * Runs one of three erase-screen jobs, picked by taskType. Value 0 redoes and 1 undoes the
 * editor's last change; each is posted to the UI thread and followed by a 500 ms sleep of the
 * running thread. Any other value starts an image import. The import sets the background tile,
 * clears ready, shows a progress dialog, starts a worker thread and registers
 * EraseImportDismissListener, which builds the editor once the dialog closes.
 */
package com.fentador.android.activities;

import android.app.ProgressDialog;

import com.google.android.gms.measurement.internal.f3;
import com.fentador.android.R;

public final class ImageImportTask implements Runnable {
    public final EraseActivity activity;
    public final int taskType;

    public ImageImportTask(EraseActivity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        EraseActivity eraseActivity = this.activity;
        switch (i) {
            case 0:
                try {
                    eraseActivity.runOnUiThread(() -> eraseActivity.editorView.redoChange());
                    // The sleep does not wait for the posted change, which runs whenever the UI
                    // thread handles it.
                    Thread.sleep(500L);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            case 1:
                try {
                    eraseActivity.runOnUiThread(() -> eraseActivity.editorView.undoChange());
                    Thread.sleep(500);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                {
                    // firstRun picks between the two tile drawables, each tiled to imageWidth ×
                    // imageHeight.
                    if (eraseActivity.firstRun) {
                        eraseActivity.backgroundCoverImageView.setImageBitmap(com.fentador.android.utils.ImageUtils.tileBitmap(eraseActivity, R.drawable.tbg1, eraseActivity.imageWidth, eraseActivity.imageHeight));
                    } else {
                        eraseActivity.backgroundCoverImageView.setImageBitmap(com.fentador.android.utils.ImageUtils.tileBitmap(eraseActivity, R.drawable.tbg2, eraseActivity.imageWidth, eraseActivity.imageHeight));
                    }
                    eraseActivity.ready = false;
                    // The dialog is indeterminate, and once made non-cancelable the back key
                    // cannot close it, so the editor is built only after the dialog is dismissed
                    // from code.
                    ProgressDialog progressDialog = ProgressDialog.show(eraseActivity, "", eraseActivity.getResources().getString(R.string.importing_image), true);
                    progressDialog.setCancelable(false);
                    Thread thread = new Thread(new f3(eraseActivity, 15, progressDialog));
                    thread.start();
                    progressDialog.setOnDismissListener(new EraseImportDismissListener(eraseActivity));
                    break;
                }
        }
    }
}
