// Stand-in for the IAB TCF field definitions of the Zenvovel SDK (shrunk name com.zenvovel.iabtcf.utils.g):
// each field's length in bits (a) and its offset (b), here from the start of the reader's segment.
package com.zenvovel.iabtcf.utils;

public enum g {
    CORE_NUM_PUB_RESTRICTION(12), PURPOSE_ID(6), RESTRICTION_TYPE(2), PPTC_NUM_CUSTOM_PURPOSES(6),
    V1_PPC_NUMBER_CUSTOM_PURPOSES(6);

    private final int length;

    g(int length) {
        this.length = length;
    }

    public int a(a bits) {
        return length;
    }

    public int b(a bits) {
        return 0;
    }
}
