// Stands in for an R8-renamed Room internal (androidx.room.h, not in the served Room 2.7.0 under that
// name): the open helper whose field g holds the opened database, as the app's merged Room callback
// (unnamed.TaggedCallback kind 10) sets it.
package androidx.room;

public class h {
    /** The opened database. */
    public Object g;
}
