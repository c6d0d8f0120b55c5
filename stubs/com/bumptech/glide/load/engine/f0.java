// Stand-in for Glide's Resource as shrunk (com.bumptech.glide.load.engine.f0): the resource (b).
package com.bumptech.glide.load.engine;

public interface f0 {
    Object b();
}
