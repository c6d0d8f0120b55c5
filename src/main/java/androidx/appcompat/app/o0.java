package androidx.appcompat.app;

import com.unity3d.mediation.AbstractAdUnit;
import com.unity3d.mediation.AdState;

/**
 * Kind 23: an adapter's show threw. The throwable goes to the crash reporter and the unit is
 * freed for a new load.
 */
public final class o0 implements Runnable {
    public final AbstractAdUnit a;
    public final int b;
    public final Throwable c;

    public o0(AbstractAdUnit adUnit, int kind, Throwable cause) {
        this.a = adUnit;
        this.b = kind;
        this.c = cause;
    }

    @Override
    public void run() {
        a.adStateMachine.setAdState(AdState.UNLOADED);
        a.reportingClient.reportThrowable(c);
    }
}
