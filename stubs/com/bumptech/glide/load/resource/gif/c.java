// Stand-in for Glide's GifDrawable as shrunk (com.bumptech.glide.load.resource.gif.c): its state (c),
// whose frame loader (a) holds the decoder (a).
package com.bumptech.glide.load.resource.gif;

public final class c {
    public final State c = new State();

    public static final class State {
        public final Loader a = new Loader();
    }

    public static final class Loader {
        public Object a;
    }
}
