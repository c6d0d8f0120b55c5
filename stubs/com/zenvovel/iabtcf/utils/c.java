// Stand-in for a field reader of the Zenvovel SDK's IAB TCF code (shrunk name com.zenvovel.iabtcf.utils.c).
package com.zenvovel.iabtcf.utils;

public interface c {
    Object apply(Object value);

    boolean b();
}
