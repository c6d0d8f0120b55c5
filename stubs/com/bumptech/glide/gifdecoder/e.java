// Stand-in for Glide's StandardGifDecoder as shrunk (com.bumptech.glide.gifdecoder.e): its data (d).
package com.bumptech.glide.gifdecoder;

import java.nio.ByteBuffer;

public final class e {
    public ByteBuffer d;
}
