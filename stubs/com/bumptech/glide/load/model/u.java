// Stand-in for Glide's ModelLoaderFactory as shrunk (com.bumptech.glide.load.model.u): builds a loader (z).
package com.bumptech.glide.load.model;

public interface u {
    t<?, ?> z(z multiFactory);
}
