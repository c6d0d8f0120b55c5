/*
 * Queries a remote advertising id service over a raw binder: each call writes the interface token
 * into a request parcel, calls transact with its own transaction code and reads the answer from
 * the reply parcel. Both calls obtain a fresh pair of parcels and recycle them in a finally block,
 * so the parcels go back to the pool even when transact or readException throws.
 */
package com.unity3d.mediation.utilities;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Stripped down version of com.google.android.gms.ads.identifier.internal.IAdvertisingIdService.Stub.Proxy
@SuppressWarnings("JavadocReference")
public final class AdvertisingIdProxy implements AdvertisingIdService {
    public final IBinder remote;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Returns the string read from the reply after readException, which rethrows any exception the
     * remote side wrote, so a remote failure surfaces as an exception rather than a null id.
     */
    public final String getAdvertisingId() throws RemoteException {
        Parcel transactionReply = Parcel.obtain();
        Parcel transactionData = Parcel.obtain();
        String id = null;

        try {
            transactionData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            this.remote.transact(1, transactionData, transactionReply, 0);
            transactionReply.readException();
            id = transactionReply.readString();
        } finally {
            transactionReply.recycle();
            transactionData.recycle();
        }

        return id;
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel transactionReply = Parcel.obtain();
        Parcel transactionData = Parcel.obtain();
        boolean result = false;

        try {
            transactionData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            transactionData.writeInt(1);
            this.remote.transact(2, transactionData, transactionReply, 0);
            transactionReply.readException();
            // Any nonzero int in the reply counts as true; zero gives false.
            result = transactionReply.readInt() != 0;
        } finally {
            transactionReply.recycle();
            transactionData.recycle();
        }

        return result;
    }
}
