package androidx.appcompat.app;

import com.unity3d.mediation.AbstractAdUnit;
import com.unity3d.mediation.AdState;

/**
 * Kind 23: an adapter's show threw. The throwable goes to the crash reporter and the unit is
 * freed for a new load.
 */
public final class o0 implements Runnable {
    public final AbstractAdUnit adUnit;
    public final int kind;
    public final Throwable cause;

    public o0(AbstractAdUnit adUnit, int kind, Throwable cause) {
        this.adUnit = adUnit;
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public void run() {
        // The unit goes back to UNLOADED before the report is made, so it can be loaded again even
        // if reporting throws.
        adUnit.adStateMachine.setAdState(AdState.UNLOADED);
        adUnit.reportingClient.reportThrowable(cause);
    }
}
