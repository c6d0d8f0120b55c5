// Stand-in for a shrunk merged Runnable class: the User Messaging Platform consent action dispatch.
package androidx.core.provider;

import com.google.android.gms.internal.consent_sdk.e0;

import org.json.JSONException;
import org.json.JSONObject;

public class a implements Runnable {
    private final String action;
    private final String args;
    private final e0[] handlers;

    public a(String action, String args, e0[] handlers, int kind, int flags) {
        this.action = action;
        this.args = args;
        this.handlers = handlers;
    }

    /** Offers the action to each handler in turn until one handles it. */
    @Override
    public void run() {
        JSONObject json;
        try {
            json = new JSONObject(args == null ? "{}" : args);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        for (e0 handler : handlers) {
            if (handler.h(action, json)) {
                return;
            }
        }
    }
}
