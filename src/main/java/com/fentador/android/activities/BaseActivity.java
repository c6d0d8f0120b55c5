package com.fentador.android.activities;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    @Override // androidx.fragment.app.FragmentActivity
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // super comes first so FragmentActivity can still pass results on to fragments.
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Request code 52 reads index 0; an interrupted request delivers empty arrays.
        if (i == 52 && iArr.length > 0) {
            int i2 = iArr[0];
            String str = strArr[0];
        }
    }

    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(2823);
    }
}
