// Stand-in for the StartApp ad event listener.
package com.startapp.sdk.adsbase.adlisteners;

public interface AdEventListener {
    void onFailedToReceiveAd(Object ad);
}
