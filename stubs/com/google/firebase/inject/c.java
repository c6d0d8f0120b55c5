// Stand-in for Firebase's Deferred.DeferredHandler (shrunk name com.google.firebase.inject.c).
package com.google.firebase.inject;

public interface c {
    void a(Object provider);
}
