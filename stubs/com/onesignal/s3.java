// Stand-in for OneSignal's LOG_LEVEL (shrunk name com.onesignal.s3).
package com.onesignal;

public enum s3 {
    NONE, VERBOSE
}
