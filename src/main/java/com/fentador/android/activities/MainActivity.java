package com.fentador.android.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.karumi.dexter.Dexter;
import com.fentador.android.R;

import java.util.ArrayList;

/**
 * Main screen: the three editor modes, my works, refresh, the two "more apps" links and the
 * in-app update check.
 */
public class MainActivity extends BaseActivity {

    /**
     * onActivityResult below only acts on request 2000, so results for this code pass through
     * unhandled.
     */
    public static final int UPDATE_REQUEST_CODE = 530;

    /**
     * The picked photo is decoded to at most this many pixels on its longer side.
     */
    public static final int MAX_IMAGE_SIZE = 1024;

    /**
     * 2 is drip, 3 is pattern and 4 is profile.
     */
    public int mode;
    public AppUpdateManager updateManager;

    /**
     * Asks for the media permissions; MainPermissionsListener opens the album picker once they
     * are granted.
     */
    public static void applyMode(MainActivity activity) {
        // From Android 13 on, READ_MEDIA_IMAGES replaces the storage permissions; older versions
        // ask for both read and write storage.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Dexter.withContext(activity).withPermissions(permissions)
                .withListener(new MainPermissionsListener(activity, 0))
                .withErrorListener(new MainPermissionErrorListener(activity, 1))
                .check();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The cutout setting and the status spacer only apply from API 28 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            androidx.work.impl.utils.h.useShortEdgesCutout(attributes);
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.llDrip).setOnClickListener(new MainModeTwoClickListener(this));
        findViewById(R.id.llPattern).setOnClickListener(new MainModeThreeClickListener(this));
        findViewById(R.id.llProfile).setOnClickListener(new MainModeFourClickListener(this));
        findViewById(R.id.llWorks).setOnClickListener(new MainWorkClickListener(this));
        findViewById(R.id.ivRefresh).setOnClickListener(new MainRefreshClickListener(this));
        findViewById(R.id.ivMoreOne).setOnClickListener(new MoreAppOneListener(this));
        findViewById(R.id.ivMoreTwo).setOnClickListener(new MoreAppTwoListener(this));

        updateManager = AppUpdateManagerFactory.create(this);
        updateManager.getAppUpdateInfo().addOnSuccessListener(new MainPermissionErrorListener(this, 0));
    }

    public void refresh() {
        recreate();
    }

    public void startUpdate(AppUpdateInfo info) {
        updateManager.startUpdateFlowForResult(info, 1, this, UPDATE_REQUEST_CODE);
    }

    /**
     * The picker answers request 2000 with the paths of the picked images under "images"; the
     * first one goes to the cropper, which passes it on to the editor of the chosen mode.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result that carries data goes on.
        if (requestCode != 2000 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> images = data.getStringArrayListExtra("images");
        // Only the first picked path is used; any others are ignored.
        if (images == null || images.isEmpty()) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(images.get(0), options);
        options.inSampleSize = 1;
        // Integer division halves the size until the longer side fits. For example, 4000x3000
        // gives 4000, then 2000, then 1000, so inSampleSize ends at 4, about 1000x750. An
        // unreadable file gives a size of -1, so the loop doesn't run.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Returns null when the file can't be decoded, and the result is then dropped.
        Bitmap bitmap = BitmapFactory.decodeFile(images.get(0), options);
        if (bitmap == null) {
            return;
        }
        // The bitmap is handed over in a static field, not in the intent.
        CropperActivity.pendingBitmap = bitmap;
        Intent intent = new Intent(this, CropperActivity.class);
        // Any mode other than 2 or 3, including the default 0, opens the profile editor.
        intent.putExtra("openFrom", mode == 2 ? "openDrip" : mode == 3 ? "openPattern" : "openProfile");
        startActivity(intent);
    }
}
