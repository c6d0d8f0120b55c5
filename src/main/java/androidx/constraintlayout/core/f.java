package androidx.constraintlayout.core;

import java.io.File;
import java.util.Comparator;

/**
 * App code under a shrunk name. Kind 4: orders the saved works of WorkActivity newest first.
 */
public final class f implements Comparator<File> {
    public final Object owner;
    public final int kind;

    public f(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        // The arguments are swapped so larger lastModified values sort first. A file that is
        // missing or unreadable reports 0 and sorts last.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
