// Stand-in for the ads template's preference holder (AdsPref) that the shrinker filed as retrofit2.a.
package retrofit2;

import android.app.Activity;
import android.content.Context;

import androidx.work.impl.constraints.trackers.h;

import com.bumptech.glide.load.engine.c0;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.applovinadapter.AdapterCallbackWrapper;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdapterConfig;
import com.unity3d.mediation.mediationadapter.AdapterInitializer;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

public class a implements AdapterInitializer {
    public final Activity a;

    public a(Activity activity) {
        a = activity;
    }

    // The mediation SDK's IronSource initializer under the same shrunk name (own code): the
    // bidding token, and the SDK's init with the app key of the adapter's parameters.
    public a() {
        a = null;
    }

    @Override
    public void fetchToken(Context context, com.google.firebase.installations.a listener) {
        String token = IronSource.getISDemandOnlyBiddingData(context);
        if (token == null) {
            listener.onTokenFailure(AdapterError.NO_TOKEN, "IronSource gave no bidding token");
        } else {
            listener.onToken(token);
        }
    }

    @Override
    public void initializeSdk(Context context, AdapterCallbackWrapper callback, c0 params) {
        IronSourceAdapterConfig.INSTANCE.initialize(context, new h(params.parameters.get("appKey"), null), callback);
    }
}
