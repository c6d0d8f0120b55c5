// Stand-in for Material's dropdown-menu end icon as shrunk (com.google.android.material.textfield.l): its
// text view (h), the arrow state (t) and whether the popup shows (m).
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class l {
    public AutoCompleteTextView h;
    public boolean m;
    public boolean arrowUp;

    public void t(boolean up) {
        arrowUp = up;
    }
}
