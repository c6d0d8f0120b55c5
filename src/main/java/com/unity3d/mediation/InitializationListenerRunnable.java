/*
 * Wraps an initialization listener so its completion callback can be posted to the main-thread
 * executor; InitializationManager.finish posts one for each waiting listener after a successful
 * initialization.
 */
package com.unity3d.mediation;

public final class InitializationListenerRunnable implements Runnable {
    public final int action;
    public final IInitializationListener listener;

    public InitializationListenerRunnable(IInitializationListener listenerInstance, int actionType) {
        action = actionType;
        listener = listenerInstance;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0: {
                listener.onInitializationComplete();
                return;
            }
            default: {
                this.listener.onInitializationComplete();
            }
        }
    }
}
