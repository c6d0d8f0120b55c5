package androidx.recyclerview.widget;

import android.app.Activity;

import androidx.work.impl.constraints.trackers.h;

import com.bumptech.glide.load.engine.c0;
import com.unity3d.mediation.ironsourceadapter.IronSourceRewardedAdapter;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdapterConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedShower;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;

/**
 * Class that the shrinker merged from several; so far it holds the mediation SDK's IronSource
 * rewarded factory (kind 1). d_3 is the IronSource init state that all instances share.
 */
public final class q0 implements com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapterFactory {
    public final int c_3;
    public final Object d_3;

    public q0(int kind) {
        this.c_3 = kind;
        this.d_3 = IronSourceAdapterConfig.INSTANCE;
    }

    /** A rewarded adapter for the line item's IronSource app key and instance id. */
    @Override
    public MediationAd createAd(Activity activity, c0 params) {
        h instance = new h(params.a.get("appKey"), params.a.get("instanceId"));
        return new IronSourceRewardedAdapter(this, activity, new IronSourceRewardedShower(), (String) instance.f, instance);
    }
}
