// Stand-in for the Solodroid ads SDK's Ad Manager native template view: an empty frame.
package com.solodroid.ads.sdk.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdManagerTemplateView extends FrameLayout {
    public AdManagerTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
