// Stand-in for a Glide model loader as shrunk (com.bumptech.glide.load.model.b0): wraps its input (kind picks the model).
package com.bumptech.glide.load.model;

public final class b0 implements t<Object, Object> {
    final Object input;
    final int kind;

    public b0(Object input, int kind) {
        this.input = input;
        this.kind = kind;
    }
}
