// Stand-in for the Solodroid ads SDK's AppLovin custom-event banner adapter (named by class only).
package com.solodroid.ads.sdk.helper;

public class AppLovinCustomEventBanner {
}
