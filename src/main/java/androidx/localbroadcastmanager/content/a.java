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
        super(Looper.getMainLooper());
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        if (this.kind == 3) {
            AlbumSelectActivity album = (AlbumSelectActivity) this.activity;
            switch (message.what) {
                case 1001:
                    album.workerThread = startScan(album.workerThread, new LoaderTask(album));
                    break;
                case 2001:
                    album.progressBar.setVisibility(View.VISIBLE);
                    album.gridView.setVisibility(View.INVISIBLE);
                    break;
                case 2002:
                    if (album.adapter == null) {
                        album.adapter = new MediaSelectAdapter(album, album.albumList);
                        album.gridView.setAdapter(album.adapter);
                    } else {
                        album.adapter.notifyDataSetChanged();
                    }
                    album.updateGridColumns(album.getResources().getConfiguration().orientation);
                    album.progressBar.setVisibility(View.GONE);
                    album.gridView.setVisibility(View.VISIBLE);
                    break;
                case 2005:
                    album.progressBar.setVisibility(View.GONE);
                    album.errorView.setVisibility(View.VISIBLE);
                    break;
            }
            return;
        }
        ImageSelectActivity image = (ImageSelectActivity) this.activity;
        switch (message.what) {
            case 1001:
                image.workerThread = startScan(image.workerThread, new LoaderTask(image));
                break;
            case 2001:
                image.progressBar.setVisibility(View.VISIBLE);
                image.gridView.setVisibility(View.INVISIBLE);
                break;
            case 2002:
                if (image.adapter == null) {
                    image.adapter = new MediaSelectAdapter(image, image.imageList);
                    image.gridView.setAdapter(image.adapter);
                } else {
                    image.adapter.notifyDataSetChanged();
                }
                image.updateGridColumns(image.getResources().getConfiguration().orientation);
                image.progressBar.setVisibility(View.GONE);
                image.gridView.setVisibility(View.VISIBLE);
                break;
            case 2005:
                image.progressBar.setVisibility(View.GONE);
                image.errorView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A scan still running is stopped first, so only one worker fills the list at a time.
     */
    private static Thread startScan(Thread running, LoaderTask task) {
        if (running != null && running.isAlive()) {
            running.interrupt();
            try {
                running.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Thread worker = new Thread(task);
        worker.start();
        return worker;
    }
}
