/*
 * Abstract AppCompatActivity base for the app's screens. It adds a permission-result hook and a
 * final helper that puts the window into immersive full-screen mode.
 */
package com.fentador.android.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    @Override // androidx.fragment.app.FragmentActivity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calling super first keeps FragmentActivity's delivery of the result to any fragment that
        // made the request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 52 reads index 0; an interrupted request delivers empty arrays.
        if (requestCode == 52 && grantResults.length > 0) {
            int grantResult = grantResults[0];
            String permission = permissions[0];
        }
    }

    public final void hideSystemUi() {
        // The flags hide the status and navigation bars and keep the layout stable as the bars
        // come and go; with IMMERSIVE, the bars stay hidden until the user swipes from an edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
}
