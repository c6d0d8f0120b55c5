// Stand-in for Material's end-icon delegate as shrunk (com.google.android.material.textfield.e): t sets
// the icon checked.
package com.google.android.material.textfield;

public class e {
    public boolean checked;

    public void t(boolean isChecked) {
        checked = isChecked;
    }
}
