/*
 * Loads image albums, and the images of one album, from MediaStore for the picker screens, and
 * also runs GPUImage cleanup steps. Each picker case walks its query cursor from the last row to
 * the first, so the most recent entries come first, and it skips rows whose file is missing. It
 * then refills the activity's list and posts message codes: 2001 before loading while no adapter
 * exists, 2005 when the query returns no cursor, and 2002 when the list is ready. If the thread is
 * interrupted, the cursor is closed and the method returns without posting 2002.
 */
package com.fentador.android.activities;

import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.MediaStore;
import android.util.Log;

import com.fentador.android.picker.activities.AlbumSelectActivity;
import com.fentador.android.picker.activities.ImageSelectActivity;
import com.fentador.android.picker.models.AlbumItem;
import com.fentador.android.picker.models.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Runnable that branches on taskType. 0 does nothing. 1 loads albums into an AlbumSelectActivity.
 * 2 loads one album's images into an ImageSelectActivity. 3 and above act on target as a GPUImage filter or renderer.
 */
public final class LoaderTask implements Runnable {
    /**
     * Held as Object. run casts it to the type that taskType implies, so a mismatched pair fails
     * with ClassCastException.
     */
    public final Object target;
    public int taskType;

    public LoaderTask(AlbumSelectActivity target) {
        this(target, 1);
    }

    public LoaderTask(ImageSelectActivity target) {
        this(target, 2);
    }

    public LoaderTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only case 2 uses restoredCount.
        int restoredCount = 0;
        switch (this.taskType) {
            case 0:
                break;
            case 1:
                {
                    // setThreadPriority changes the thread that calls run, and the new priority
                    // stays in effect after run returns.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    AlbumSelectActivity albumSelectActivity = (AlbumSelectActivity) this.target;
                    // 2001 is posted only while no adapter is set. Otherwise the reload runs
                    // without an early message until 2002.
                    if (albumSelectActivity.adapter == null) {
                        Handler handler = albumSelectActivity.handler;
                        if (handler != null) {
                            Message msg = handler.obtainMessage();
                            msg.what = 2001;
                            msg.sendToTarget();
                        }
                    }
                    // Rows are sorted by date_modified ascending, so reading backwards from
                    // moveToLast yields the newest first.
                    Cursor cursor = albumSelectActivity.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, albumSelectActivity.projection, null, null, "date_modified");
                    if (cursor == null) {
                        Handler handler = albumSelectActivity.handler;
                        if (handler != null) {
                            Message msg = handler.obtainMessage();
                            msg.what = 2005;
                            msg.sendToTarget();
                        }
                        return;
                    }
                    ArrayList temp = new ArrayList<>(cursor.getCount());
                    HashSet<Long> albumSet = new HashSet<>();
                    if (cursor.moveToLast()) {
                        do {
                            if (Thread.interrupted()) {
                                cursor.close();
                                return;
                            }
                            long albumId = cursor.getLong(cursor.getColumnIndex(albumSelectActivity.projection[0]));
                            String albumName = cursor.getString(cursor.getColumnIndex(albumSelectActivity.projection[1]));
                            String albumCover = cursor.getString(cursor.getColumnIndex(albumSelectActivity.projection[2]));
                            // The first row whose cover file exists claims its album id, so each
                            // album appears once, with its newest existing image as the cover. A
                            // row with a missing file does not mark the album, so an older row of
                            // the same album can still supply the cover. An album with no existing
                            // files is left out.
                            if (!albumSet.contains(albumId) && new File(albumCover).exists()) {
                                temp.add(new AlbumItem(albumName, albumCover));
                                albumSet.add(albumId);
                            }
                        } while (cursor.moveToPrevious());
                    }
                    cursor.close();
                    if (albumSelectActivity.albumList == null) {
                        albumSelectActivity.albumList = new ArrayList<>();
                    }
                    // The existing list object is cleared and refilled rather than replaced, so
                    // every holder of this reference sees the new items.
                    albumSelectActivity.albumList.clear();
                    albumSelectActivity.albumList.addAll(temp);
                    Handler handler = albumSelectActivity.handler;
                    if (handler != null) {
                        Message msg = handler.obtainMessage();
                        msg.what = 2002;
                        msg.sendToTarget();
                        return;
                    }
                    return;
                }
            case 2:
                {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    ImageSelectActivity imageSelectActivity = (ImageSelectActivity) this.target;
                    if (imageSelectActivity.adapter == null) {
                        imageSelectActivity.sendMessage(2001, 0);
                    }
                    HashSet<Long> selectedImages = new HashSet<>();
                    if (imageSelectActivity.imageList != null) {
                        // Ids of images that were selected and whose file still exists are kept,
                        // so the reload can mark them as selected again.
                        for (int size = imageSelectActivity.imageList.size(), i3 = 0; i3 < size; ++i3) {
                            ImageItem image = (ImageItem) imageSelectActivity.imageList.get(i3);
                            if (new File(image.path).exists() && image.isSelected) {
                                selectedImages.add(image.id);
                            }
                        }
                    }
                    // Only rows whose bucket_display_name equals albumName are returned. They are
                    // ordered by date_added and read backwards, so the newest image comes first.
                    Cursor cursor = imageSelectActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageSelectActivity.projection, "bucket_display_name =?", new String[]{imageSelectActivity.albumName}, "date_added");
                    if (cursor == null) {
                        imageSelectActivity.sendMessage(2005, 0);
                        return;
                    } else {
                        ArrayList temp = new ArrayList<>(cursor.getCount());
                        if (cursor.moveToLast()) {
                            restoredCount = 0;
                            do {
                                if (Thread.interrupted()) {
                                    cursor.close();
                                    return;
                                }
                                long imageId = cursor.getLong(cursor.getColumnIndex(imageSelectActivity.projection[0]));
                                String imageName = cursor.getString(cursor.getColumnIndex(imageSelectActivity.projection[1]));
                                String imagePath = cursor.getString(cursor.getColumnIndex(imageSelectActivity.projection[2]));
                                // restoredCount counts restored selections and is sent with 2002.
                                boolean isSelected = selectedImages.contains(imageId);
                                // For example, if three images were selected and one file has
                                // since been deleted, selectedImages holds two ids, so at most two
                                // rows raise restoredCount.
                                if (isSelected) {
                                    ++restoredCount;
                                }
                                // new File throws NullPointerException for a null path. The catch
                                // logs it, and the row is skipped because file stays null.
                                File file = null;
                                try {
                                    file = new File(imagePath);
                                } catch (Exception e) {
                                    Log.d("Exception : ", e.toString());
                                }
                                if (file != null && file.exists()) {
                                    temp.add(new ImageItem(imageId, imageName, imagePath, isSelected));
                                }
                            } while (cursor.moveToPrevious());
                        }
                        cursor.close();
                        if (imageSelectActivity.imageList == null) {
                            imageSelectActivity.imageList = new ArrayList<>();
                        }
                        imageSelectActivity.imageList.clear();
                        imageSelectActivity.imageList.addAll(temp);
                        imageSelectActivity.sendMessage(2002, restoredCount);
                        return;
                    }
                }
            case 3:
                // notify() requires holding the monitor of the filter. destroy() runs under the same
                // lock, so a woken waiter sees its effect.
                synchronized (this.target) {
                    ((GPUImageFilter) this.target).destroy();
                    this.target.notify();
                }
                break;
            // Any taskType other than 0 to 3, negatives included, ends up here.
            default:
                // Queues the deletion of the renderer's texture on its GL thread.
                ((GPUImageRenderer) this.target).deleteImage();
                break;
        }
    }
}
