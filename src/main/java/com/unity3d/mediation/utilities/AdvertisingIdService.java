package com.unity3d.mediation.utilities;

import android.os.IInterface;
import android.os.RemoteException;

/** The advertising id service of Google Play services, as the SDK reads it over a binder. */
public interface AdvertisingIdService extends IInterface {
    /**
     * Both calls go over a binder, so either can throw RemoteException.
     */
    String getAdvertisingId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;
}
