// Stand-in for a Play Core component made by a provider (shrunk name com.google.android.play.core.assetpacks.x).
package com.google.android.play.core.assetpacks;

public final class x {
}
