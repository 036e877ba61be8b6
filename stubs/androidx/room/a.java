// Stands in for an R8-renamed Room internal (androidx.room.a, not in the served Room 2.7.0 under that
// name): its nested helper a_2 answers d(name) with the database object kept for that name, as the
// app's merged Room callback (unnamed.TaskInvoker kind 16) asks it for the in-memory database
// ":memory:". Only the shape the caller uses; the served Room builds its databases itself.
package androidx.room;

public final class a {
    private a() {
    }

    public abstract static class a_2 {
        /** The database object kept under name. */
        public abstract Object d(String name);
    }
}
