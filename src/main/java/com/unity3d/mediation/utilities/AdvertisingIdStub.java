/*
 * Turns a raw binder into an AdvertisingIdService: a null binder gives null, a binder whose local
 * interface for the token already implements the service is returned as it is, and any other
 * binder is wrapped in an AdvertisingIdProxy that forwards each call through transact.
 */
package com.unity3d.mediation.utilities;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

// Stripped down version of com.google.android.gms.ads.identifier.internal.IAdvertisingIdService.Stub
@SuppressWarnings("JavadocReference")
public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService
{
    @Nullable
    public static AdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface proxiedService = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            return proxiedService instanceof AdvertisingIdService ? (AdvertisingIdService) proxiedService : new AdvertisingIdProxy(binder);
        }
    }
}
