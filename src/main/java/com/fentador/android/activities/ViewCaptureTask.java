/*
 * Runs one of five background jobs chosen by mode and delivers the result on the main thread.
 * Modes 0 to 3 produce a bitmap, either from the cropper or by drawing an activity's square
 * layout. handleResult then stores it in a static field of the next activity before starting that
 * activity with request code 900. Mode 4 makes an HTTP request and shows or dismisses a dialog
 * depending on the result. The target must be the activity class its mode expects, because every
 * step casts it without checking.
 */
package com.fentador.android.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;

import com.fentador.android.utils.CheckNet;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

// mode: 0 crop, 1 drip, 2 pattern, 3 profile, 4 connectivity check
public final class ViewCaptureTask extends AsyncTask<Object, Object, Object> {
    /**
     * Not final, but in this code it is set only by the constructor and read by doInBackground,
     * onPostExecute, captureView and handleResult.
     */
    public int mode;
    public final Object target;

    public ViewCaptureTask(CheckNet checkNet) {
        // Mode 4 keeps the CheckNet instance as target but never reads it; the result handling
        // uses the static CheckNet.activity instead.
        this(checkNet, 4);
    }

    /**
     * Shortcut for mode 2, used by PatternApplyListener.
     */
    public ViewCaptureTask(PatternActivity activity) {
        this(activity, 2);
    }

    public ViewCaptureTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                // Cropping runs on the worker thread, and the bitmap is returned to onPostExecute
                // on the main thread.
                return ((CropperActivity) this.target).cropView.getCroppedBitmap();
            case 1:
                return captureView();
            case 2:
                return captureView();
            case 3:
                return captureView();
            default:
                // The published value goes through onProgressUpdate, which only passes it to the
                // base class.
                publishProgress(new Integer[]{Integer.valueOf(5)});
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL("http://www.google.com").openConnection();
                    // Only a response message equal to "OK" counts as success; any other message,
                    // or an IOException such as having no network, gives false.
                    if (connection.getResponseMessage().equals("OK")) {
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                } catch (IOException e) {
                    e.printStackTrace();
                    return Boolean.valueOf(false);
                } finally {
                    // The finally block disconnects on every path, including the early returns
                    // above.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // The Integer[] cast holds because doInBackground publishes an Integer array; each branch
        // only defers to the base class.
        switch (this.mode) {
            case 4:
                super.onProgressUpdate((Integer[]) values);
                return;
            default:
                super.onProgressUpdate(values);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Every branch only calls the base method, so nothing is prepared before the background
        // work starts.
        switch (this.mode) {
            case 1:
                super.onPreExecute();
                return;
            case 2:
                super.onPreExecute();
                return;
            case 3:
                super.onPreExecute();
                return;
            case 4:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                handleResult((Bitmap) result);
                return;
            case 1:
                handleResult((Bitmap) result);
                return;
            case 2:
                handleResult((Bitmap) result);
                return;
            case 3:
                handleResult((Bitmap) result);
                return;
            default:
                // True dismisses the dialog and false shows it; an exception thrown by dismiss or
                // show is caught and ignored.
                boolean status = ((Boolean) result).booleanValue();
                super.onPostExecute(Boolean.valueOf(status));
                if (status) {
                    com.google.firebase.database.connection.x dialogHolder = new com.google.firebase.database.connection.x(CheckNet.activity);
                    try {
                        ((Dialog) dialogHolder.value).dismiss();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                com.google.firebase.database.connection.x dialogHolder2 = new com.google.firebase.database.connection.x(CheckNet.activity);
                try {
                    ((Dialog) dialogHolder2.value).show();
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }

    public final Bitmap captureView() {
        View viewToCapture;
        switch (this.mode) {
            case 1:
                viewToCapture = ((DripActivity) this.target).squareLayout;
                break;
            case 2:
                viewToCapture = ((PatternActivity) this.target).squareLayout;
                break;
            default:
                viewToCapture = ((ProfileActivity) this.target).squareLayout;
                break;
        }
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        // Mode 3 and any other value capture the ProfileActivity square layout.
        Bitmap bitmap = Bitmap.createBitmap(viewToCapture.getWidth(), viewToCapture.getHeight(), Bitmap.Config.ARGB_8888);
        viewToCapture.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final void handleResult(Bitmap result) {
        switch (this.mode) {
            case 0:
                Intent resultIntent = null;
                // openFrom is compared ignoring case, so "OPENDRIP" also routes to DripActivity;
                // each match puts the bitmap into that activity's static field before its intent
                // is built.
                if (((CropperActivity) this.target).openFrom.equalsIgnoreCase("openProfile")) {
                    ProfileActivity.pendingBitmap = result;
                    resultIntent = new Intent(((CropperActivity) this.target), ProfileActivity.class);
                }
                if (((CropperActivity) this.target).openFrom.equalsIgnoreCase("openDrip")) {
                    DripActivity.sourceBitmap = result;
                    resultIntent = new Intent(((CropperActivity) this.target), DripActivity.class);
                }
                if (((CropperActivity) this.target).openFrom.equalsIgnoreCase("openPattern")) {
                    PatternActivity.inputBitmap = result;
                    resultIntent = new Intent(((CropperActivity) this.target), PatternActivity.class);
                }
                ((CropperActivity) this.target).startActivityForResult(resultIntent, 900);
                ((CropperActivity) this.target).finish();
                ((CropperActivity) this.target).adHelper.showInterstitial();
                return;
            case 1:
                super.onPostExecute(result);
                // The bitmap is stored in AdjustActivity.sourceBitmap before the start, and the
                // "done" extra goes with the intent; modes 1 and 3 also show an interstitial
                // afterwards, while mode 2 does not.
                AdjustActivity.sourceBitmap = result;
                Intent intentProcess = new Intent((DripActivity) this.target, AdjustActivity.class);
                intentProcess.putExtra("done", "done");
                ((DripActivity) this.target).startActivityForResult(intentProcess, 900);
                ((DripActivity) this.target).tracker.showInterstitial();
                return;
            case 2:
                super.onPostExecute(result);
                AdjustActivity.sourceBitmap = result;
                Intent intentP = new Intent((PatternActivity) this.target, AdjustActivity.class);
                intentP.putExtra("done", "done");
                ((PatternActivity) this.target).startActivityForResult(intentP, 900);
                return;
            default:
                super.onPostExecute(result);
                AdjustActivity.sourceBitmap = result;
                Intent intent2 = new Intent((ProfileActivity) this.target, AdjustActivity.class);
                intent2.putExtra("done", "done");
                ((ProfileActivity) this.target).startActivityForResult(intent2, 900);
                ((ProfileActivity) this.target).helper.showInterstitial();
                return;
        }
    }
}
