// Stand-in for Dynamite's module version selection, filed by the shrinker under
// com.bumptech.glide.load.engine.cache.h: local version (a), remote version (b), choice (c: -1 local, 1 remote, 0 none).
package com.bumptech.glide.load.engine.cache;

public final class h {
    public int a;
    public int b;
    public int c;
}
