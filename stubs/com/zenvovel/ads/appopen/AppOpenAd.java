// Stand-in for the Zenvovel app-open ad.
package com.zenvovel.ads.appopen;

public class AppOpenAd {
}
