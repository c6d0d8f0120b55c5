/*
 * Reads the advertising id by binding to the Google Play services identifier service, waiting for
 * the connection to hand over its binder and querying it through the proxy, then stores the id in
 * advertisingId. Each call builds its own BinderServiceConnection, so takeBinder runs only once
 * per connection. On a failed bind or a caught exception the stored id keeps its previous value.
 */
package com.unity3d.mediation.utilities;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public final class AdvertisingInfoFetcher implements AdvertisingIdHolder
{
    @NonNull
    public final AtomicReference<String> advertisingId = new AtomicReference<>();

    public final void fetchAdvertisingInfo(@NonNull Context application)
    {
        final BinderServiceConnection connection = new BinderServiceConnection();

        final Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        final boolean bound = application.bindService(intent,
            connection,
            Context.BIND_AUTO_CREATE);
        try
        {
            if (bound)
            {
                // takeBinder blocks the calling thread until onServiceConnected puts the binder on
                // the connection's queue.
                final AdvertisingIdService service = AdvertisingIdStub.asInterface(connection.takeBinder());
                if (service != null)
                {
                    final AdvertisingIdProxy proxy = (AdvertisingIdProxy) service;
                    advertisingId.set(proxy.getAdvertisingId());
                    proxy.isLimitAdTrackingEnabled();
                }
            }
            else
            {
                ((Logger) com.google.firebase.components.e.getInstance().target).finer("Could not bind to identifier service intent.");
            }
        }
        catch (@NonNull RemoteException | IllegalStateException | InterruptedException ex)
        {
            ((Logger) com.google.firebase.components.e.getInstance().target).finer("Couldn't get advertising info: " + ex);
            // Only an interruption is passed on; the other failures leave the thread usable.
            if (ex instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        finally
        {
            // Unbinding only after a successful bind, and only once the queries are done, keeps
            // the service connected while its binder is still in use.
            if (bound)
            {
                application.unbindService(connection);
            }
        }
    }
}
