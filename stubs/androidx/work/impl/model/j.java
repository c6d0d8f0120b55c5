// Stand-in for WorkManager's WorkSpec.WorkInfoPojo as shrunk (androidx.work.impl.model.j): id (a),
// state (b), output (c), run attempts (d), tags (e), progress (f).
package androidx.work.impl.model;

import java.util.List;

public final class j {
    public String a;
    public Object b;
    public androidx.work.k c;
    public int d;
    public List<String> e;
    public List<androidx.work.k> f;
}
