package androidx.work.impl.constraints.trackers;

/**
 * Class that the shrinker merged from several; so far it holds datatransport's work-initializer
 * provider, which keeps its four inputs.
 */
public final class h implements javax.inject.a {
    final Object[] inputs;

    public h(Object a, Object b, Object c, Object d) {
        inputs = new Object[] {a, b, c, d};
    }

    @Override
    public Object b() {
        return this;
    }
}
