package androidx.work.impl.constraints.trackers;

/**
 * Class that the shrinker merged from several; so far it holds datatransport's work-initializer
 * provider, which keeps its four inputs, and the mediation SDK's IronSource instance parameters:
 * the app key and the instance id, which names the instance.
 */
public final class h implements javax.inject.a {
    final Object[] inputs;
    public Object appKey;
    public Object instanceId;

    public h(Object a, Object b, Object c, Object d) {
        // The four inputs are kept in argument order. appKey and instanceId stay null in this
        // form.
        inputs = new Object[] {a, b, c, d};
    }

    public h(Object appKey, Object instanceId) {
        // In the two-argument form, inputs is null.
        inputs = null;
        this.appKey = appKey;
        this.instanceId = instanceId;
    }

    @Override
    public Object b() {
        // Returns this same object, not a new one.
        return this;
    }
}
