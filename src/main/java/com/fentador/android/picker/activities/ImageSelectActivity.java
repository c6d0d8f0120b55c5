/*
 * Picker screen that shows images in a grid, with 3 columns in portrait and 5 in landscape, for
 * the album name passed in the "album" intent extra. Its lifecycle matches AlbumSelectActivity:
 * onStart builds the handler and a content observer on external images and runs the permission
 * check, a grant sends message 1001 through sendMessage, and onStop interrupts and joins the
 * worker thread, unregisters the observer and clears the handler. Back and the close icon finish
 * the screen without setting a result.
 */
package com.fentador.android.picker.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.f3;
import androidx.work.impl.utils.h;

import com.fentador.android.R;
import com.fentador.android.xProfile;

import java.util.ArrayList;

public class ImageSelectActivity extends HelperActivity {

    public static final int NO_VALUE = 0;

    /**
     * Per-image columns: row id, display name and file path.
     */
    public final String[] projection = new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA};

    /**
     * onStop interrupts this thread and waits for it to end before it tears down the observer and
     * the handler.
     */
    public Thread workerThread;
    public TextView errorView;
    public ProgressBar progressBar;
    public GridView gridView;
    public com.fentador.android.picker.adapter.MediaSelectAdapter adapter;
    public androidx.cursoradapter.widget.a mediaObserver;
    public androidx.localbroadcastmanager.content.a handler;

    public ArrayList imageList;
    public android.support.v4.media.c pickerHelper;

    /**
     * Taken from the "album" extra; it is null when the caller did not supply that extra.
     */
    public String albumName;
    public int columnCount;
    public TextView titleView;

    /**
     * The handler is created before the observer and the permission check, because a permission
     * that is already held reaches sendMessage at once.
     */
    @Override
    public final void onStart() {
        super.onStart();
        handler = new androidx.localbroadcastmanager.content.a(this, 4);
        mediaObserver = new androidx.cursoradapter.widget.a(this, handler, 4);
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
        checkPermissions();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // join blocks until the worker returns; an interrupt received while waiting is only
        // logged.
        if (workerThread != null && workerThread.isAlive()) {
            workerThread.interrupt();
            try {
                workerThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        getContentResolver().unregisterContentObserver(mediaObserver);
        mediaObserver = null;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Releases the image list, the adapter's items and context, and the grid click listener.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        imageList = null;
        if (adapter != null) {
            adapter.items = null;
            adapter.context = null;
        }
        gridView.setOnItemClickListener(null);
    }

    /**
     * The message is dropped silently when the handler is null, which is the case after onStop
     * until the next onStart. For example, sendMessage(1001, NO_VALUE) posts a message with
     * what=1001 and arg1=0.
     */
    public final void sendMessage(int what, int value) {
        if (handler == null) {
            return;
        }

        Message message = handler.obtainMessage();
        message.what = what;
        message.arg1 = value;
        message.sendToTarget();
    }

    /**
     * Every orientation other than portrait gets 5 columns. With integer division, a 1080-pixel
     * portrait width gives itemSize 360, and a 2400-pixel landscape width gives 480.
     */
    public final void updateGridColumns(final int orientation) {
        final WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        if (adapter != null) {
            adapter.itemSize = orientation == Configuration.ORIENTATION_PORTRAIT ? metrics.widthPixels / 3
                    : metrics.widthPixels / 5;
        }

        gridView.setNumColumns(orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hideSystemUi();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_select);
        rootView = findViewById(R.id.layout_image_select);

        // On Android P (API 28) and later the vStatus view is made visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            h.useShortEdgesCutout(lp);
            View vlStatus = findViewById(R.id.vStatus);
            vlStatus.setVisibility(View.VISIBLE);
        }

        titleView = findViewById(R.id.tvProfile);
        titleView.setText(R.string.image_view);

        final Intent intent = getIntent();

        if (intent == null) {
            finish();
        }

        albumName = intent.getStringExtra("album");

        pickerHelper = new android.support.v4.media.c(this);
        pickerHelper.initializeAd();
        xProfile profile = xProfile.instance;
        pickerHelper.setupBanner();

        errorView = findViewById(R.id.text_view_error);
        errorView.setVisibility(View.INVISIBLE);

        progressBar = findViewById(R.id.loader);
        gridView = findViewById(R.id.grid_view_image_select);
        gridView.setOnItemClickListener(new f3(this, 3));

        findViewById(R.id.ivClose).setOnClickListener(new ImageSelectBackListener(this));
    }

    /**
     * Goes through sendMessage, so a grant that arrives while the handler is null does nothing.
     */
    @Override
    public final void onPermissionGranted() {
        sendMessage(1001, NO_VALUE);
    }

    /**
     * Hides the loader and the grid; HelperActivity then shows the rationale or settings snackbar.
     */
    @Override
    public final void onPermissionDenied() {
        progressBar.setVisibility(View.GONE);
        gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * No result is set, so a caller that started this activity for a result receives
     * RESULT_CANCELED.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Called only when the activity handles orientation changes itself; it resizes the grid for
     * the new orientation.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateGridColumns(newConfig.orientation);
    }
}
