// Stand-in for the ironSource SDK's global data reader (shrunk name com.ironsource.mediationsdk.m): no
// device data is collected here, so the result holds no keys.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

import java.util.ArrayList;

public final class m {
    public JSONObject a(ArrayList<String> keys) {
        return new JSONObject();
    }
}
