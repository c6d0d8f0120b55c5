package com.unity3d.mediation.utilities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

/**
 * Takes the first IBinder passed through onServiceConnected and enqueues it for later pick-up
 * from the queue by takeBinder() call. We allow only one call to takeBinder().
 */
public final class BinderServiceConnection implements ServiceConnection
{

    /**
     * Hands the binder from the main-thread connection callback to a worker blocked in takeBinder.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue<IBinder>();
    public boolean bound;

    public final IBinder takeBinder() throws InterruptedException {
        // A second call throws, because the queue only ever receives one binder per connection.
        if (this.bound) {
            throw new IllegalStateException();
        } else {
            this.bound = true;
            // Blocks until onServiceConnected supplies a binder; there is no timeout.
            return (IBinder)this.binderQueue.take();
        }
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.binderQueue.put(service);
        } catch (InterruptedException e) {
            ((Logger) com.google.firebase.components.e.getInstance().target).finer("Couldn't put service to binder queue");
            // Restores the interrupt flag cleared by the caught exception.
            Thread.currentThread().interrupt();
        }

    }

    public final void onServiceDisconnected(ComponentName name) {
    }
}
