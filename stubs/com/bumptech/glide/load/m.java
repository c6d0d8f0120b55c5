// Stand-in for Glide's Options as shrunk (com.bumptech.glide.load.m).
package com.bumptech.glide.load;

public final class m {
}
