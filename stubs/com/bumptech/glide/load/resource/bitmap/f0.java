// Stand-in for Glide's VideoDecoder.MediaMetadataRetrieverInitializer as shrunk
// (com.bumptech.glide.load.resource.bitmap.f0).
package com.bumptech.glide.load.resource.bitmap;

import android.media.MediaMetadataRetriever;

public interface f0 {
    void r(MediaMetadataRetriever retriever, Object data);
}
