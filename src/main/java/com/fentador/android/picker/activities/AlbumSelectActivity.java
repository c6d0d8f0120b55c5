/*
 * Shows device images grouped by MediaStore bucket in a grid, with 2 columns in portrait and 4 in
 * landscape, and passes a successful selection back to its caller. onStart creates the handler,
 * then a content observer on external images that is given that handler, and then runs the
 * permission check from HelperActivity. A granted permission sends message 1001 through the
 * handler instead of loading directly. onStop undoes the onStart work in reverse: it stops any
 * worker thread, unregisters the observer and drops the handler, so the handler and observer exist
 * only between onStart and onStop.
 */
package com.fentador.android.picker.activities;

import android.app.Activity;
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

import okhttp3.internal.platform.l;

public class AlbumSelectActivity extends HelperActivity {

    public static final int NO_VALUE = 0;

    /**
     * MediaStore image columns: bucket id, bucket display name and file path.
     */
    public final String[] projection = new String[] {MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA};

    /**
     * Background thread that onStop interrupts and then joins, so the activity waits for it to end
     * before it unregisters the observer and drops the handler.
     */
    public Thread workerThread;
    public GridView gridView;
    public com.fentador.android.picker.adapter.MediaSelectAdapter adapter;
    public TextView errorView;
    public ProgressBar progressBar;

    /**
     * Created anew in each onStart and set to null in onStop, so they are valid only between those
     * two calls.
     */
    public androidx.cursoradapter.widget.a mediaObserver;
    public androidx.localbroadcastmanager.content.a handler;

    public ArrayList albumList;
    public android.support.v4.media.c pickerHelper;

    /**
     * The handler must exist before checkPermissions runs, because a permission that is already
     * held calls onPermissionGranted right away, and that method uses the handler.
     */
    @Override
    public final void onStart() {
        super.onStart();
        handler = new androidx.localbroadcastmanager.content.a(this, 3);
        mediaObserver = new androidx.cursoradapter.widget.a(this, handler, 3);
        // With notifyForDescendants set to false, only changes reported on this exact URI reach
        // the observer, not changes on URIs beneath it.
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
        checkPermissions();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // join blocks the calling thread until the worker returns; an interrupt received during
        // that wait is only logged.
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
     * Clears the album list, the adapter's items and context, and the grid's click listener so
     * they no longer reference this data and listener.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        albumList = null;
        if (adapter != null) {
            adapter.items = null;
            adapter.context = null;
        }
        gridView.setOnItemClickListener(null);
    }

    /**
     * Every orientation other than portrait gets 4 columns. Cell size is the screen width divided
     * by the column count using integer division: a 1080-pixel portrait width gives itemSize 540,
     * and a 2340-pixel landscape width gives 585. The column count is applied even when the
     * adapter does not exist yet.
     */
    public final void updateGridColumns(int orientation) {
        final WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);


        if (adapter != null) {
            adapter.itemSize = orientation == Configuration.ORIENTATION_PORTRAIT ? metrics.widthPixels / 2
                    : metrics.widthPixels / 4;
        }
        gridView.setNumColumns(orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        hideSystemUi();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_album_select);
        rootView = findViewById(R.id.layout_album_select);

        // On Android P (API 28) and later the vStatus view is made visible; on older versions it
        // keeps the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            h.useShortEdgesCutout(lp);
            View vlStatus = findViewById(R.id.vStatus);
            vlStatus.setVisibility(View.VISIBLE);
        }

        final Intent intent = getIntent();

        if (intent == null) {
            finish();
        }

        // selection limit requested by the caller
        l.limit = intent.getIntExtra("limit", 1);

        pickerHelper = new android.support.v4.media.c(this);
        pickerHelper.initializeAd();
        xProfile profile = xProfile.instance;
        pickerHelper.setupBanner();
        pickerHelper.initializeInterstitial(xProfile.launchCount);

        errorView = findViewById(R.id.text_view_error);
        errorView.setVisibility(View.INVISIBLE);

        TextView titleView = findViewById(R.id.tvProfile);
        titleView.setText(R.string.album_view);

        progressBar = findViewById(R.id.loader);

        gridView = findViewById(R.id.grid_view_album_select);
        gridView.setOnItemClickListener(new f3(this, 2));

        findViewById(R.id.ivClose).setOnClickListener(new AlbumSelectBackListener(this));

    }

    /**
     * Reports RESULT_CANCELED to the caller; the close icon also comes here through
     * AlbumSelectBackListener.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Relies on the handler that onStart created.
     */
    @Override
    public final void onPermissionGranted() {
        Message message = handler.obtainMessage();
        message.what = 1001;
        message.sendToTarget();
    }

    /**
     * Hides the loader and the grid; HelperActivity then shows a rationale or settings snackbar.
     */
    @Override
    public final void onPermissionDenied() {
        progressBar.setVisibility(View.GONE);
        gridView.setVisibility(View.INVISIBLE);
    }

    /**
     * Recomputes the grid for the new orientation. This is called only when the activity handles
     * orientation changes itself instead of being recreated.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateGridColumns(newConfig.orientation);
    }
}
