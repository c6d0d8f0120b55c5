// Stand-in for WorkManager's WorkInfo as shrunk (androidx.work.k0).
package androidx.work;

import java.util.List;
import java.util.UUID;

public final class k0 {
    public final UUID id;
    public final Object state;
    public final k output;
    public final List<String> tags;
    public final k progress;
    public final int runAttemptCount;

    public k0(UUID id, Object state, k output, List<String> tags, k progress, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.tags = tags;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
    }
}
