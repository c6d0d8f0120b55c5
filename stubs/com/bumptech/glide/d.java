// Stand-in for helpers of outside code that the shrinker filed under com.bumptech.glide.d: the Zenvovel
// SDK's IAB TCF range length (f) and Firebase Realtime Database's resolving of server values (I).
package com.bumptech.glide;

import com.zenvovel.iabtcf.utils.a;

public final class d {
    private d() {
    }

    /**
     * The length in bits of a vendor range section: a 12-bit count, then per entry a range flag and
     * one 16-bit vendor id, or two for a range.
     */
    public static int f(a bits, int offset) {
        int count = bits.d(offset);
        int position = offset + 12;
        for (int i = 0; i < count; i++)
            position += bits.bits(position, 1) == 1 ? 33 : 17;
        return position - offset;
    }

    /** resolveDeferredValueSnapshot: no server values (such as timestamps) are written here. */
    public static com.google.firebase.database.snapshot.s I(com.google.firebase.database.snapshot.s node,
            com.google.firebase.database.snapshot.s existing, java.util.Map serverValues) {
        return node;
    }
}
