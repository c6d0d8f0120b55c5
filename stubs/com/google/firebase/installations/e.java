// Stand-in for Firebase Installations (shrunk name com.google.firebase.installations.e): no installation
// is registered here, so a registration or refresh (a) does nothing.
package com.google.firebase.installations;

public final class e {
    public void a(boolean forceRefresh) {
    }
}
