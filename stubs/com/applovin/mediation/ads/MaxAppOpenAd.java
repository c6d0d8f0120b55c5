// Stand-in for the AppLovin MAX app-open ad.
package com.applovin.mediation.ads;

public class MaxAppOpenAd {
}
