/*
 * Runs the image picker end to end against a content provider registered under the media store
 * authority, which answers with fixed rows instead of the device's photos. The album screen groups
 * rows by bucket. A tap on an album opens the image screen with the album name extra, and a tap on
 * an image finishes with the chosen path. Both screens load on their own worker thread, so the
 * test joins that thread and idles the main looper before reading their adapters.
 */
package com.fentador.android.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.fentador.android.picker.activities.AlbumSelectActivity;
import com.fentador.android.picker.activities.ImageSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** The media store of the test: rows of (bucket id, bucket name, path), oldest first. */
    public static class Media extends ContentProvider {
        /**
         * Static, so the test can fill it before Robolectric creates the provider; each test
         * clears it first, as leftover rows would otherwise be returned.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, but each row supplies bucket id, name and
            // path in that order, and MatrixCursor throws if the projection's length differs from
            // the row's.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // Null args means an all-albums query; otherwise the first argument is matched
                // against the bucket name, which is how one album is asked for. The selection text
                // is ignored.
                if (args == null || args[0].equals(row[1])) {
                    cursor.addRow(new Object[]{row[0], row[1], row[2]});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Creates an empty file in the cache dir and returns its path; calling it again with the same
     * name returns the same path, which lets the assertions rebuild expected values.
     */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.createNewFile();
        return file.getPath();
    }

    private static void idleWorker(Thread worker) throws InterruptedException {
        // Waits up to ten seconds for the screen's loader thread, then runs whatever it posted to
        // the main thread.
        worker.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumsAndImagesComeFromTheMediaStoreAndATapReturnsThePickedPath() throws Exception {
        Media.rows.clear();
        Media.rows.add(new Object[]{1L, "Camera", photo("a.png")});
        Media.rows.add(new Object[]{2L, "Downloads", photo("b.png")});
        Media.rows.add(new Object[]{1L, "Camera", photo("c.png")});
        // Registering under MediaStore.AUTHORITY routes the picker's media store queries to Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        AlbumSelectActivity albums = Robolectric.buildActivity(AlbumSelectActivity.class,
                new Intent().putExtra("limit", 1)).setup().get();
        idleWorker(albums.workerThread);
        // One album per bucket, newest first, the newest image as its cover.
        assertEquals(2, albums.adapter.getCount());
        assertEquals("Downloads", ((com.fentador.android.picker.models.AlbumItem) albums.albumList.get(1)).name);
        // Camera holds a.png and the later c.png, so c.png is its cover and Camera comes first;
        // Downloads, holding only b.png, comes second.
        assertEquals(photo("c.png"), ((com.fentador.android.picker.models.AlbumItem) albums.albumList.get(0)).cover);

        // Position 0 is Camera, after the ordering above.
        albums.gridView.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult open = shadowOf(albums).getNextStartedActivityForResult();
        assertEquals("Camera", open.intent.getStringExtra("album"));

        ImageSelectActivity images = Robolectric.buildActivity(ImageSelectActivity.class, open.intent).setup().get();
        idleWorker(images.workerThread);
        assertEquals(2, images.adapter.getCount());
        // Images are newest first as well, so position 1 in Camera is a.png; this single tap is
        // enough to finish with RESULT_OK.
        images.gridView.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(images).getResultCode());
        assertEquals(List.of(photo("a.png")), shadowOf(images).getResultIntent().getStringArrayListExtra("images"));
    }
}
