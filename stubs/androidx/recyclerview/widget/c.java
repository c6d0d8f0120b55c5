// Stand-in for Firebase Realtime Database's server clock, which the shrinker filed under
// androidx.recyclerview.widget.c.
package androidx.recyclerview.widget;

public final class c {
}
