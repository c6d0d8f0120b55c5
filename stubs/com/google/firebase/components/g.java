// Stand-in for Firebase's ComponentRegistrarProcessor (shrunk name com.google.firebase.components.g).
package com.google.firebase.components;

import java.util.List;

public interface g {
    List<Component<?>> a(ComponentRegistrar registrar);
}
