// Stand-in for Firebase Messaging's RequestDeduplicator (shrunk name com.google.firebase.messaging.t): the
// requests in flight by key (b).
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class t {
    public final Map<String, Object> b = new HashMap<>();
}
