// Stand-in for Glide's GlideUrl as shrunk (com.bumptech.glide.load.model.k).
package com.bumptech.glide.load.model;

public final class k {
}
