package androidx.constraintlayout.core;

import java.io.File;
import java.util.Comparator;

/**
 * App code under a shrunk name. Kind 4: orders the saved works of WorkActivity newest first.
 */
public final class f implements Comparator<File> {
    public final Object d;
    public final int c;

    public f(Object d, int c) {
        this.d = d;
        this.c = c;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
