/*
 * Rate-limits ad loads per ad unit id with a sliding window. checkLoadLimit counts the stored load
 * times that fall in the last timeframeMillis. It logs a warning and throws
 * TooManyLoadRequestsException when that count reaches maxLoads or when either setting is
 * negative; otherwise it appends the current time. The defaults allow 3 loads per 30000 ms. Within
 * this class the per-unit lists are read and changed only under the limiter's monitor, and
 * getTimeLeftLoading uses the oldest entry to say how long to wait. The request and unloaded-load
 * counters are kept in maps of their own.
 */
package com.unity3d.mediation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class AdLoadLimiter implements com.unity3d.mediation.LoadLimitPolicy {

    /**
     * Per ad unit, the load times in epoch milliseconds with the oldest first; the trim after each
     * append keeps at most maxLoads entries.
     */
    public final ConcurrentHashMap<String, List<Long>> loadTimestamps;
    public final ConcurrentHashMap<String, Integer> unloadedLoadCounts;
    public final ConcurrentHashMap<String, Integer> requestCounts;
    /**
     * Loads allowed per window; 0 rejects every call, because a count of 0 already reaches it.
     */
    public final AtomicInteger maxLoads;
    /**
     * Window length in milliseconds; the warning rounds it down to whole seconds, so 30000 shows
     * as 30.
     */
    public final AtomicLong timeframeMillis;

    public AdLoadLimiter() {
        loadTimestamps = new ConcurrentHashMap<>();
        unloadedLoadCounts = new ConcurrentHashMap<>();
        requestCounts = new ConcurrentHashMap<>();
        maxLoads = new AtomicInteger(3);
        timeframeMillis = new AtomicLong(30000);
    }

    public final synchronized void checkLoadLimit(String adUnitId) throws TooManyLoadRequestsException {

        if (maxLoads.get() < 0) {
            String loadLimitConfigError = "AdUnit: " + adUnitId
                    + " has been skipped because configuration of max number loads attempted "
                    + maxLoads.get()
                    + " is less than 0!";
            com.google.firebase.components.e.warning(loadLimitConfigError);
            throw new TooManyLoadRequestsException(loadLimitConfigError);
        }

        if (timeframeMillis.get() < 0) {
            String loadLimitConfigError = "AdUnit: " + adUnitId
                    + " has been skipped because configuration of timeframe for loading AdUnit "
                    + timeframeMillis.get()
                    + " is less than 0!";
            com.google.firebase.components.e.warning(loadLimitConfigError);
            throw new TooManyLoadRequestsException(loadLimitConfigError);
        }

        final long currentTime = System.currentTimeMillis();
        final long windowStart = currentTime - timeframeMillis.get();

        // Fetch the list of timestamps for this key.
        List<Long> timestamps = loadTimestamps.get(adUnitId);
        int count = 0;
        if (timestamps != null) {
            for (long ts : timestamps) {
                // Times later than currentTime, which a clock set back could leave behind, are not
                // counted.
                if (ts >= windowStart && ts <= currentTime) {
                    count++;
                }
            }
        }

        // With the defaults and loads at 0, 10000 and 20000 ms, a call at 25000 counts 3, reaches
        // the limit and throws, reporting 5 seconds left.
        if (count >= maxLoads.get()) {

            String loadLimitMax = "You have reached the maximum load calls of " + maxLoads.get()
                    + " for " + adUnitId
                    + " within a " + (int) Math.floor(timeframeMillis.get() / 1000f)
                    + " second window. This ad unit id cannot be loaded for the next "
                    + getTimeLeftLoading(adUnitId) + " seconds.";

            com.google.firebase.components.e.warning(loadLimitMax);
            throw new TooManyLoadRequestsException(loadLimitMax);
        }

        // The whole check holds the limiter's lock, so two threads cannot both pass the count above
        // before either appends.
        synchronized (this) {
            timestamps = loadTimestamps.get(adUnitId);
            if (timestamps == null) {
                timestamps = new ArrayList<Long>();
                loadTimestamps.put(adUnitId, timestamps);
            }

            timestamps.add(System.currentTimeMillis());
            // Dropping the head after an append keeps only the newest maxLoads times, which is all
            // the window count and the wait estimate need.
            if (timestamps.size() > maxLoads.get()) {
                timestamps.remove(0);
            }
        }
    }

    /**
     * Counts a request for the ad unit.
     * @param adUnitId The adUnitId for the ad for which the request was called
     */
    public final void countRequest(String adUnitId) {
        // merge adds atomically, so concurrent calls lose no increments.
        requestCounts.merge(adUnitId, 1, Integer::sum);
    }

    /**
     * Counts a load of the ad unit made while it was unloaded.
     * @param adUnitId The adUnitId of the load
     */
    public final void countUnloadedLoad(String adUnitId) {
        // The first call for an id stores 1, and each later call adds 1 to it.
        unloadedLoadCounts.merge(adUnitId, 1, Integer::sum);
    }

    /**
     * Seconds until the oldest stored load leaves the window, or 0 when no load is stored.
     */
    private int getTimeLeftLoading(String adUnitId) {

        final List<Long> timestamps = loadTimestamps.get(adUnitId);
        if (timestamps == null || timestamps.isEmpty()) {
            return 0;
        }

        // Continuing the example, 30000 - (25000 - 0) = 5000 ms becomes 5; ceil rounds any partial
        // second up, so 4200 ms also gives 5.
        final long delta = timeframeMillis.get() - (System.currentTimeMillis() - timestamps.get(0));
        return (int) Math.ceil(delta / 1000f);
    }
}
