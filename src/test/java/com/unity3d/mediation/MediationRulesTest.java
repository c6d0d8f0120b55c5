/*
 * Plain JUnit checks of three rules in the mediation code: a per-ad-unit limit on loads, the ad
 * state machine that guards load and show, and the retry manager, which resends and reports one
 * failure after its last attempt.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.ad.IllegalAdStateException;
import com.unity3d.mediation.retrymanager.CallbackFiring;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.tracking.TrackingListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

import org.junit.Test;

public class MediationRulesTest {
    @Test
    public void loadLimitAllowsThreeLoadsPerWindowAndRejectsNegativeSettings() throws Exception {
        AdLoadLimiter limiter = new AdLoadLimiter();
        // Three loads of one unit within a window pass and the fourth throws; the count is kept
        // per unit, so another unit still loads.
        limiter.checkLoadLimit("unit");
        limiter.checkLoadLimit("unit");
        limiter.checkLoadLimit("unit");
        assertThrows(TooManyLoadRequestsException.class, () -> limiter.checkLoadLimit("unit"));
        limiter.checkLoadLimit("other");

        // A negative window length is refused outright: even a unit never loaded before throws.
        limiter.timeframeMillis.set(-1);
        assertThrows(TooManyLoadRequestsException.class, () -> limiter.checkLoadLimit("third"));
    }

    @Test
    public void adStateMachineRejectsLoadAndShowInTheWrongState() {
        AdUnit unit = new AdUnit("unit");
        // Each refusal reports the state it met: show before any load gives UNLOADED.
        IllegalAdStateException notLoaded = assertThrows(IllegalAdStateException.class, unit::show);
        assertEquals(AdState.UNLOADED, notLoaded.getState());

        unit.load();
        IllegalAdStateException loading = assertThrows(IllegalAdStateException.class, unit::load);
        assertEquals(AdState.LOADING, loading.getState());

        // Load completion is set by hand, since nothing answers the load here; LOADED lets show
        // through, and SHOWING then blocks a new load.
        unit.setAdState(AdState.LOADED);
        unit.show();
        assertEquals(AdState.SHOWING, unit.getAdState());
        assertEquals(AdState.SHOWING, assertThrows(IllegalAdStateException.class, unit::load).getState());
    }

    @Test
    public void retryManagerSendsAgainUntilMaxAttemptsThenReportsTheLastFailure() throws Exception {
        RetryManager retryManager = new RetryManager();
        // With one retry allowed the request is sent twice, the first try plus one retry, and
        // every send fails.
        retryManager.setMaxAttempts(1);
        AtomicInteger sends = new AtomicInteger();
        List<Exception> failures = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);

        retryManager.send(listener -> {
            sends.incrementAndGet();
            listener.onFailure(new IOException("refused"));
            // The sender is a Kotlin function type, so the Java lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        }, "test", new TrackingListener() {
            @Override
            public void onFailure(Exception exception) {
                failures.add(exception);
                done.countDown();
            }

            @Override
            public void onResponse(Response response) {
            }
        }, CallbackFiring.ON_LAST_FAILURE);

        // The retry may run on another thread, so the test waits on the latch; two sends with one
        // failure callback show that the listener fires only after the last attempt.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(2, sends.get());
        assertEquals(1, failures.size());
    }
}
