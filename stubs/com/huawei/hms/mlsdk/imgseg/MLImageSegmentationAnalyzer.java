// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk), a device ML service that can't be had here.
// No body model runs: the foreground handed back is a copy of the input picture.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLImageSegmentationAnalyzer {
    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap input = frame.readBitmap();
        if (input == null) {
            return new Task<>(null, new IllegalArgumentException("No bitmap in the frame"));
        }
        return new Task<>(new MLImageSegmentation(input.copy(Bitmap.Config.ARGB_8888, true)), null);
    }
}
