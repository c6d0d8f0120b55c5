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
 * rewarded factory (kind 1). initState is the IronSource init state that all instances share.
 */
public final class q0 implements com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapterFactory {
    public final int kind;
    public final Object initState;

    public q0(int kind) {
        this.kind = kind;
        // Every instance points initState at the one shared IronSourceAdapterConfig.INSTANCE.
        this.initState = IronSourceAdapterConfig.INSTANCE;
    }

    /** A rewarded adapter for the line item's IronSource app key and instance id. */
    @Override
    public MediationAd createAd(Activity activity, c0 params) {
        // A key missing from the line item's parameters leaves the matching field null.
        h instance = new h(params.parameters.get("appKey"), params.parameters.get("instanceId"));
        // The instance id is passed twice: once on its own, cast to String, and once inside the h
        // object.
        return new IronSourceRewardedAdapter(this, activity, new IronSourceRewardedShower(), (String) instance.instanceId, instance);
    }
}
