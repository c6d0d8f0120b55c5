// Stand-in for the Audience Network ad listener.
package com.facebook.ads;

public interface AdListener {
    void onError(String errorMessage);
}
