// Stand-in for Firebase Realtime Database's SyncTree (shrunk name com.google.firebase.database.core.a0): no
// persistence here, so its transactions (f_3.g) simply run.
package com.google.firebase.database.core;

import java.util.concurrent.Callable;

public final class a0 {
    public final Persistence f_3 = new Persistence();

    public static final class Persistence {
        public Object g(Callable<?> transaction) {
            try {
                return transaction.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
