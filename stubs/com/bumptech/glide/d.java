// Stand-in for a helper of the Zenvovel SDK's IAB TCF code that the shrinker filed under
// com.bumptech.glide.d: the length in bits of a vendor range section (a 12-bit count, then per entry a
// range flag and one 16-bit vendor id, or two for a range).
package com.bumptech.glide;

import com.zenvovel.iabtcf.utils.a;

public final class d {
    private d() {
    }

    public static int f(a bits, int offset) {
        int count = bits.d(offset);
        int position = offset + 12;
        for (int i = 0; i < count; i++)
            position += bits.bits(position, 1) == 1 ? 33 : 17;
        return position - offset;
    }
}
