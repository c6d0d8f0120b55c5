// Stand-in for a datatransport factory that the shrinker filed under androidx.work.impl.m (the uploader):
// keeps its nine inputs.
package androidx.work.impl;

public final class m implements javax.inject.a {
    final Object[] inputs;

    public m(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        inputs = new Object[] {a, b, c, d, e, f, g, h, i};
    }

    @Override
    public Object b() {
        return this;
    }
}
