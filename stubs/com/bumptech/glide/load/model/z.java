// Stand-in for Glide's MultiModelLoaderFactory as shrunk (com.bumptech.glide.load.model.z): no loaders are
// registered here, so the loader it builds (a) loads nothing.
package com.bumptech.glide.load.model;

public final class z {
    public t<?, ?> a(Class<?> modelClass, Class<?> dataClass) {
        return new t<Object, Object>() {
        };
    }
}
