// Stand-in for OneSignal's OSInfluenceType (shrunk name com.onesignal.influence.domain.c).
package com.onesignal.influence.domain;

public enum c {
    DIRECT, INDIRECT, UNATTRIBUTED, DISABLED
}
