// Stand-in for the Audience Network native ad listener.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
