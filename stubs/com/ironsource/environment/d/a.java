// Stand-in for the ironSource SDK's key set of the global data reader (shrunk name
// com.ironsource.environment.d.a): no device data is collected here, so it names no keys.
package com.ironsource.environment.d;

import java.util.ArrayList;
import java.util.Collection;

public final class a {
    public final Collection<String> a = new ArrayList<>();
}
