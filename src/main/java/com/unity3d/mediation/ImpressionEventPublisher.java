/*
 * Keeps a process-wide set of impression listeners and calls each one synchronously, in the
 * calling thread, for every published impression.
 */
package com.unity3d.mediation;

import java.util.concurrent.CopyOnWriteArraySet;

/** Hands each impression to the subscribed listeners (called on the UI thread). */
public final class ImpressionEventPublisher {
    /**
     * The copy-on-write set ignores a duplicate subscribe and lets a listener unsubscribe during
     * publishImpression, because the loop walks a snapshot.
     */
    private static final CopyOnWriteArraySet<IImpressionListener> listeners = new CopyOnWriteArraySet<>();

    private ImpressionEventPublisher() {}

    public static void subscribe(IImpressionListener listener) {
        listeners.add(listener);
    }

    public static void unsubscribe(IImpressionListener listener) {
        listeners.remove(listener);
    }

    public static void publishImpression(String adUnitId, ImpressionData impressionData) {
        for (IImpressionListener listener : listeners) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
