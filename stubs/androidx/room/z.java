// Stand-in for AndroidX Room's RoomDatabase.MigrationContainer (shrunk name androidx.room.z).
package androidx.room;

public class z {
}
