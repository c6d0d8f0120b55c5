// Stand-in for Glide's ByteBufferUtil as shrunk (com.bumptech.glide.util.c): its shared buffer slot (a).
package com.bumptech.glide.util;

import java.util.concurrent.atomic.AtomicReference;

public final class c {
    public static final AtomicReference<byte[]> a = new AtomicReference<>();

    private c() {
    }
}
