package com.fentador.android.activities;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    @Override // androidx.fragment.app.FragmentActivity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super comes first so FragmentActivity can still pass results on to fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 52 reads index 0; an interrupted request delivers empty arrays.
        if (requestCode == 52 && grantResults.length > 0) {
            int grantResult = grantResults[0];
            String permission = permissions[0];
        }
    }

    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(2823);
    }
}
