// Stand-in for Unity Ads' LoadOperationState: no Unity Ads load runs here, so its timeout task (a) has
// nothing to end.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void a(LoadOperationState state) {
    }
}
