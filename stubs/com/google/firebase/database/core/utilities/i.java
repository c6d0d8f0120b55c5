// Stand-in for a Firebase Realtime Database callback (shrunk name com.google.firebase.database.core.utilities.i).
package com.google.firebase.database.core.utilities;

public interface i {
    void e(androidx.appcompat.app.e info);
}
