// Stand-in for a Solodroid ads SDK listener: the StartApp native button.
package com.solodroid.ads.sdk.format;

import android.view.View;

public class v0 implements View.OnClickListener {
    public v0(e1 builder, int kind) {
    }

    /** The StartApp native call-to-action: no native ad is ever bound, so there is nothing to open. */
    @Override
    public void onClick(View view) {
    }
}
