// Stand-in for AndroidX Room's DelegatingOpenHelper (shrunk name androidx.room.g).
package androidx.room;

public interface g {
}
