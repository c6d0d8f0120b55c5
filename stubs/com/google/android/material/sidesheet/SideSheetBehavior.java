// Stand-in for Material's SideSheetBehavior (not in the Material version here) with the shrunk members the
// code reads: its drag helper (i), its state (h_3) and setting the state (r).
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public DragHelper i;
    public int h_3;

    public void r(int state) {
        h_3 = state;
    }

    /** The drag helper: whether it keeps settling (g). */
    public static final class DragHelper {
        /**
         * Always false in this stub; the real drag helper says true while the view still settles.
         */
        public boolean g() {
            return false;
        }
    }
}
