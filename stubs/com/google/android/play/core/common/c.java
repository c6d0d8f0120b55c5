// Stand-in for a Play Core component made by a provider (shrunk name com.google.android.play.core.common.c).
package com.google.android.play.core.common;

public final class c {
}
