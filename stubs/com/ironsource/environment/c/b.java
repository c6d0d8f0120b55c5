// Stand-in for the ironSource SDK's mediation-data processing (shrunk name com.ironsource.environment.c.b):
// the data is kept as it is.
package com.ironsource.environment.c;

import org.json.JSONObject;

public final class b {
    private b() {
    }

    public static JSONObject a(JSONObject mediationData) {
        return mediationData;
    }
}
