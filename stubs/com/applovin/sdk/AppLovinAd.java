// Stand-in for the AppLovin SDK's loaded ad; no ad ever loads here.
package com.applovin.sdk;

public interface AppLovinAd {
}
