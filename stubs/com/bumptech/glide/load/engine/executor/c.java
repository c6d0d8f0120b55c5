// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy as shrunk (com.bumptech.glide.load.engine.executor.c).
package com.bumptech.glide.load.engine.executor;

public interface c {
    void w(Throwable error);
}
