package com.fentador.android.activities;

import android.view.View;

public final class ShareBackClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareBackClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        // Back button reuses onBackPressed so it matches the system back.
        this.activity.onBackPressed();
    }
}
