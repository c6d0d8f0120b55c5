// Stand-in for Glide's ByteBufferUtil.SafeArray as shrunk (com.bumptech.glide.util.b): data (a), offset (b),
// limit (c).
package com.bumptech.glide.util;

public final class b {
    public final byte[] a;
    public final int b;
    public final int c;

    public b(byte[] data, int offset, int limit) {
        a = data;
        b = offset;
        c = limit;
    }
}
