// Stand-in for Firebase Messaging's SharedPreferencesQueue, filed by the shrinker under
// com.google.android.gms.internal.ads.ft1: the queue (a), preferences (c), key (d), separator (e).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public final class ft1 {
    public final ArrayDeque<String> a = new ArrayDeque<>();
    public Object c;
    public Object d;
    public Object e;
}
