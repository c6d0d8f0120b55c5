/*
 * Receives a load's result: the loaded ad with its line item, or an error.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.waterfallservice.LineItem;

public interface LoadCallback {

    void onLoaded(Object ad, LineItem lineItem);

    void onLoadFailed(LoadError loadError);
}
