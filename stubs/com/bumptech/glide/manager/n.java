// Stand-in for a Glide interface as shrunk (com.bumptech.glide.manager.n).
package com.bumptech.glide.manager;

public interface n {
}
