// Stand-in for Play Core's AppUpdateOptions (shrunk name o): the options of one update type.
package com.google.android.play.core.appupdate;

public final class o {
    /** 1 is IMMEDIATE, 0 is FLEXIBLE. */
    public final int type;

    public o(int type) {
        this.type = type;
    }

    /** Options of an IMMEDIATE update. */
    public static o a() {
        return new o(1);
    }
}
