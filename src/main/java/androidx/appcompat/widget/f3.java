/*
 * Picks the branch by kind and casts the activity to match it. The selection lives only in the
 * isSelected flags of imageList's items, so each tap rebuilds the selected paths from those flags.
 * Once that count reaches l.limit, the screen hands the paths back and closes.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fentador.android.picker.activities.AlbumSelectActivity;
import com.fentador.android.picker.activities.ImageSelectActivity;
import com.fentador.android.picker.models.AlbumItem;
import com.fentador.android.picker.models.ImageItem;

import java.util.ArrayList;

import okhttp3.internal.platform.l;

/**
 * Grid taps of the picker. Kind 2: an album opens its images (request 2000). Kind 3: an image
 * is selected or unselected; once the caller's limit is reached, the paths of the selected
 * images go back under "images" with RESULT_OK.
 */
public final class f3 implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int kind;

    public f3(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only kind 2 takes the album branch. Every other kind falls through to the image branch,
        // so the activity must then be an ImageSelectActivity.
        if (this.kind == 2) {
            AlbumSelectActivity album = (AlbumSelectActivity) this.activity;
            Intent intent = new Intent(album, ImageSelectActivity.class);
            intent.putExtra("album", ((AlbumItem) album.albumList.get(position)).name);
            album.startActivityForResult(intent, 2000);
            return;
        }
        ImageSelectActivity images = (ImageSelectActivity) this.activity;
        ImageItem item = (ImageItem) images.imageList.get(position);
        // The paths are gathered fresh from the flags rather than kept in a field, so they always
        // match what the grid marks.
        ArrayList<String> paths = new ArrayList<>();
        for (Object each : images.imageList) {
            if (((ImageItem) each).isSelected) {
                paths.add(((ImageItem) each).path);
            }
        }
        if (item.isSelected) {
            item.isSelected = false;
            paths.remove(item.path);
        } else if (paths.size() < l.limit) {
            item.isSelected = true;
            paths.add(item.path);
        }
        // Redraws the grid so its marks follow the flag just changed.
        images.adapter.notifyDataSetChanged();
        // With l.limit 1 and nothing selected, one tap selects the image, paths.size() becomes 1,
        // and the result goes back at once.
        if (paths.size() >= l.limit) {
            images.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("images", paths));
            images.finish();
        }
    }
}
