// Stand-in for a shrunk merged Runnable class; kind 16 is the User Messaging Platform consent form asset setup.
package androidx.activity;

public class d implements Runnable {
    public final Object target;
    public final int kind;

    public d(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 16: the consent form's app assets, which it has none of to configure here. */
    @Override
    public void run() {
    }
}
