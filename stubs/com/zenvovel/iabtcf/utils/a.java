// Stand-in for the IAB TCF bit reader of the Zenvovel SDK (shrunk name com.zenvovel.iabtcf.utils.a):
// reads big-endian bit fields of a consent string's bytes.
package com.zenvovel.iabtcf.utils;

public final class a {
    private final byte[] bytes;

    public a(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The unsigned value of the length bits from the offset. */
    public long bits(int offset, int length) {
        long value = 0;
        for (int i = offset; i < offset + length; i++)
            value = (value << 1) | ((bytes[i / 8] >> (7 - i % 8)) & 1);
        return value;
    }

    /** A 12-bit field. */
    public int d(int offset) {
        return (int) bits(offset, 12);
    }

    /** A 6-bit field. */
    public byte h(int offset) {
        return (byte) bits(offset, 6);
    }
}
