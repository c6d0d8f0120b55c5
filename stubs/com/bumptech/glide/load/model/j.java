// Stand-in for Glide's FileLoader.FileOpener as shrunk (com.bumptech.glide.load.model.j): data class (a),
// open (m), close (C).
package com.bumptech.glide.load.model;

import java.io.File;
import java.io.IOException;

public interface j {
    Class<?> a();

    void C(Object data) throws IOException;

    Object m(File file) throws IOException;
}
