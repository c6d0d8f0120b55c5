// Stand-in for Glide's BytesResource as shrunk (com.bumptech.glide.load.resource.bitmap.a0).
package com.bumptech.glide.load.resource.bitmap;

public final class a0 implements com.bumptech.glide.load.engine.f0 {
    final byte[] bytes;

    public a0(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object b() {
        return bytes;
    }
}
