// Stand-in for the Dagger Factory bundled in Firebase's datatransport (shrunk name
// com.google.android.datatransport.runtime.dagger.internal.b).
package com.google.android.datatransport.runtime.dagger.internal;

public interface b extends javax.inject.a {
}
