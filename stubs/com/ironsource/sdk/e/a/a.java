// Stand-in for the ironSource SDK's OMID settings (shrunk name com.ironsource.sdk.e.a.a): no OMID
// library is bundled, so its version is empty.
package com.ironsource.sdk.e.a;

public final class a {
    public static final String a = "";

    private a() {
    }
}
