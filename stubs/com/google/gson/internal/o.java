// Stand-in for Gson's ObjectConstructor as shrunk (com.google.gson.internal.o): constructs (A).
package com.google.gson.internal;

public interface o {
    Object A();
}
