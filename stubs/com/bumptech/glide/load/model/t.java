// Stand-in for Glide's ModelLoader as shrunk (com.bumptech.glide.load.model.t).
package com.bumptech.glide.load.model;

public interface t<Model, Data> {
}
