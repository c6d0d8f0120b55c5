// Stand-in for Play Core's AppUpdateInfo: field a is the update availability (1 not available,
// 2 available, 3 developer-triggered update in progress).
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    public final int a;

    public AppUpdateInfo(int availability) {
        this.a = availability;
    }

    /** Non-null when an update of the options' type is allowed: only with an update available. */
    public Object a(o options) {
        return a == 2 ? options : null;
    }
}
