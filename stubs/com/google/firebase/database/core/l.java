// Stand-in for Firebase Realtime Database's Repo (shrunk name com.google.firebase.database.core.l). No
// server is reached: the database is the settings file database.json that ships in the app's assets, and
// a value listener is told the value there at its path (or told it was cancelled if the file can't be
// read).
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class l {
    static final String FILE = "database.json";

    public final d h;
    final m repoInfo;
    /** The sync tree and the server clock, for acknowledging writes. */
    public final a0 l = new a0();
    public final androidx.recyclerview.widget.c b_3 = new androidx.recyclerview.widget.c();

    public l(d config, m repoInfo) {
        h = config;
        this.repoInfo = repoInfo;
    }

    /** addEventCallback: runs on the run loop of h. */
    public void addEventCallback(g0 registration) {
        Object value;
        try (InputStream in = h.context.getAssets().open(FILE)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                bytes.write(buffer, 0, n);
            value = new JSONObject(bytes.toString("UTF-8"));
            for (String key : registration.f_3.a.keys)
                value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
        } catch (IOException | JSONException e) {
            registration.e.onCancelled(new com.google.firebase.database.a(0, "Can't read " + FILE + ": " + e));
            return;
        }
        String[] keys = registration.f_3.a.keys;
        registration.e.onDataChange(new DataSnapshot(keys.length == 0 ? null : keys[keys.length - 1], value));
    }

    /** warnIfWriteFailed: logs a failed write. */
    public static void a(l repo, String operation, f path, com.google.firebase.database.a error) {
        // Logs every error, stale data and cancelled writes too, which the library's Repo leaves
        // unlogged.
        if (error != null)
            android.util.Log.w("RepoOperation", operation + " at " + path + " failed: " + error);
    }

    /** rerunTransactions: no transactions run here. */
    public void f(f path) {
    }

    /** postEvents: no views listen to writes here, so there are none. */
    public void d(java.util.List events) {
    }

    /** Posts the events of a completed operation: none here. */
    public void b(java.util.List events, androidx.appcompat.app.e info) {
    }
}
