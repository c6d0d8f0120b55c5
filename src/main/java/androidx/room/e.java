/*
 * Abstract type that joins androidx.sqlite.db.e and g and adds no members.
 */
package androidx.room;

public abstract class e implements androidx.sqlite.db.e, g {}
