// Stand-in for a Glide model loader as shrunk (com.bumptech.glide.load.model.g).
package com.bumptech.glide.load.model;

public final class g implements t<Object, Object> {
    final int kind;

    public g(int kind) {
        this.kind = kind;
    }
}
