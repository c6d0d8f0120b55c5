/*
 * Handles picker messages on the main looper, so every view change runs on the UI thread while the
 * MediaStore scan runs on its own worker. A 1001 replaces the screen's worker thread. A 2002
 * creates the grid adapter on first load and resets the column count for the current orientation.
 * Every message then goes to show, which switches the loader, grid and error views. Both screens
 * share this logic and differ only in which activity's fields are read.
 */
package androidx.localbroadcastmanager.content;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.fentador.android.activities.LoaderTask;
import com.fentador.android.picker.activities.AlbumSelectActivity;
import com.fentador.android.picker.activities.ImageSelectActivity;
import com.fentador.android.picker.adapter.MediaSelectAdapter;

/**
 * The picker screens' main-thread handler: kind 3 serves AlbumSelectActivity, kind 4
 * ImageSelectActivity. 1001 starts the MediaStore scan on a worker thread; the scan answers
 * 2001 (loading), 2002 (loaded) or 2005 (failed).
 */
public final class a extends Handler {
    public final Object activity;
    public final int kind;

    public a(Object activity, int kind) {
        // Bound to the main looper rather than the caller's, so messages posted from the scan
        // thread are handled on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only kind 3 is the album screen; any other kind is cast to the image screen.
        if (this.kind == 3) {
            AlbumSelectActivity album = (AlbumSelectActivity) this.activity;
            if (message.what == 1001) {
                album.workerThread = startScan(album.workerThread, new LoaderTask(album));
            } else if (message.what == 2002) {
                // The adapter is made on the first 2002 and kept; later 2002 messages only refresh
                // it in show.
                if (album.adapter == null) {
                    album.adapter = new MediaSelectAdapter(album, album.albumList);
                    album.gridView.setAdapter(album.adapter);
                }
                album.updateGridColumns(album.getResources().getConfiguration().orientation);
            }
            // Runs for every message, including 1001, which matches no case in show and so changes
            // no view.
            show(message.what, album.adapter, album.progressBar, album.gridView, album.errorView);
            return;
        }
        ImageSelectActivity image = (ImageSelectActivity) this.activity;
        if (message.what == 1001) {
            image.workerThread = startScan(image.workerThread, new LoaderTask(image));
        } else if (message.what == 2002) {
            if (image.adapter == null) {
                image.adapter = new MediaSelectAdapter(image, image.imageList);
                image.gridView.setAdapter(image.adapter);
            }
            image.updateGridColumns(image.getResources().getConfiguration().orientation);
        }
        show(message.what, image.adapter, image.progressBar, image.gridView, image.errorView);
    }

    /**
     * The views of a scan's state: loading shows the loader, loaded the refreshed grid, failed
     * the error text.
     */
    private static void show(int what, MediaSelectAdapter adapter, View loader, View grid, View error) {
        switch (what) {
            case 2001:
                loader.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the grid's space in the layout while the loader
                // shows.
                grid.setVisibility(View.INVISIBLE);
                break;
            case 2002:
                // adapter is non-null here, because handleMessage creates it just before passing
                // on a 2002.
                adapter.notifyDataSetChanged();
                loader.setVisibility(View.GONE);
                grid.setVisibility(View.VISIBLE);
                break;
            case 2005:
                loader.setVisibility(View.GONE);
                // The grid keeps its current visibility, so after a 2001 it stays invisible behind
                // the error text.
                error.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A scan still running is stopped first, so only one worker fills the list at a time.
     */
    private static Thread startScan(Thread running, LoaderTask task) {
        // join waits for the interrupted worker to end, so two LoaderTasks never fill the list at
        // once. This blocks the calling thread, here the main thread, until the old scan stops.
        if (running != null && running.isAlive()) {
            running.interrupt();
            try {
                running.join();
            } catch (InterruptedException e) {
                // If the wait itself is interrupted, the interrupt flag is set again and the new
                // worker starts without waiting further.
                Thread.currentThread().interrupt();
            }
        }
        Thread worker = new Thread(task);
        worker.start();
        return worker;
    }
}
