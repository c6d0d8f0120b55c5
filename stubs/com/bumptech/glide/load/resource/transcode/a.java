// Stand-in for Glide's ResourceTranscoder as shrunk (com.bumptech.glide.load.resource.transcode.a).
package com.bumptech.glide.load.resource.transcode;

public interface a {
    com.bumptech.glide.load.engine.f0 p(com.bumptech.glide.load.engine.f0 resource, com.bumptech.glide.load.m options);
}
