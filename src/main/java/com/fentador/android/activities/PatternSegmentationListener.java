/*
 * Handles two callbacks for PatternActivity. Picking a background pattern sets state 3 and loads
 * that pattern's image. A successful HMS image segmentation replaces the working image with the
 * segmented foreground, and a null result shows a "Fail" toast.
 */
package com.fentador.android.activities;

import android.widget.Toast;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.fentador.android.adapters.OnColorPickListener;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.xProfile;

public final class PatternSegmentationListener implements OnColorPickListener, OnSuccessListener {
    public final PatternActivity activity;

    @Override
    public final void onBackgroundPicked(int position) {
        PatternActivity patternActivity = this.activity;
        // Reads only the first data entry; position indexes its product details list, so a
        // position outside it throws.
        String img = patternActivity.patternModel.getData().get(0).getProductDetails().get(position).getImage();
        // State 3 is the value ActivityImageTarget checks to send a loaded bitmap into iBg rather
        // than ivBg.
        patternActivity.state = 3;
        // The URL is the pattern host, then AppUtils.imagePath, then the image name with .png appended.
        PatternActivity.loadImage(patternActivity, xProfile.defaultImageHost + AppUtils.imagePath + img + ".png");
    }

    @Override
    public final void onSuccess(Object ob) {
        MLImageSegmentation segmentation = (MLImageSegmentation) ob;
        PatternActivity patternActivity = this.activity;
        if (segmentation != null) {
            // Kept in the static outputBitmap, which PatternEraseListener later hands to
            // EraseActivity.
            PatternActivity.outputBitmap = segmentation.getForeground();
            patternActivity.ivImage.setImageBitmap(PatternActivity.outputBitmap);
            return;
        }
        Toast.makeText(patternActivity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    public PatternSegmentationListener(PatternActivity activity) {
        this.activity = activity;
    }
}
