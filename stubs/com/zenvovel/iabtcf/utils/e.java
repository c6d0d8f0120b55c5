// Stand-in for a marker interface of the Zenvovel SDK's IAB TCF code (shrunk name com.zenvovel.iabtcf.utils.e).
package com.zenvovel.iabtcf.utils;

public interface e {
}
