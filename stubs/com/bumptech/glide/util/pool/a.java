// Stand-in for Glide's FactoryPools.Factory as shrunk (com.bumptech.glide.util.pool.a): creates (i).
package com.bumptech.glide.util.pool;

public interface a {
    Object i();
}
