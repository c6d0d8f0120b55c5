// Stand-in for the Play services executor on a Handler (shrunk name).
package com.google.android.gms.common.util.concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;

public class a implements Executor {
    private final Handler handler;

    public a(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
