// Stand-in for the ironSource SDK's thread factory (shrunk name com.ironsource.environment.e).
package com.ironsource.environment;

public final class e {
    private e() {
    }

    public static com.google.firebase.components.b b(String name) {
        return new com.google.firebase.components.b(name);
    }
}
