// Stand-in for Firebase's Deferred (shrunk name com.google.firebase.inject.a): d hands the provider to
// the handler once it is available.
package com.google.firebase.inject;

public interface a {
    void d(c handler);
}
