package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.AdapterCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fails a token fetch that hasn't answered within timeoutMillis.
 */
public final class TokenTimeoutTask extends TimerTask {
    public final long timeoutMillis;
    public final AdapterCallback listener;
    public final AtomicBoolean hasFired;

    public TokenTimeoutTask(AtomicBoolean hasFired, TokenFetchCallback listener, long timeoutMillis) {
        this.hasFired = hasFired;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        // The flag is shared with the adapter's token listener. compareAndSet lets the timeout fail
        // the fetch only if nothing set the flag first.
        if  (hasFired.compareAndSet(false, true)) {
            this.listener.onFailure(AdapterError.AD_NETWORK_TIMED_OUT, "Failed to retrieve token in " + this.timeoutMillis + " ms.");
        }
    }
}
