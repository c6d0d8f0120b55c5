// Stand-in for a Glide model loader as shrunk (com.bumptech.glide.load.model.e): wraps its input (kind picks the model).
package com.bumptech.glide.load.model;

public final class e implements t<Object, Object> {
    final Object input;
    final int kind;

    public e(Object input, int kind) {
        this.input = input;
        this.kind = kind;
    }
}
