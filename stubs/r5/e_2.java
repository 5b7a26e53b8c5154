/*
 * Stand-in for a database reference of the in-memory database in g_2: child paths, set, and
 * adding or removing value listeners.
 */
package r5;

public final class e_2 {
    final g_2 database;
    final String path;

    e_2(g_2 database, String path) {
        this.database = database;
        this.path = path;
    }

    public e_2 c(String child) {
        return new e_2(database, g_2.normalize(path + "/" + child));
    }

    public void e(Object value) {
        try {
            database.set(path, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public o a(o listener) {
        database.add(path, listener);
        return listener;
    }

    public void b(o listener) {
        database.remove(path, listener);
    }
}
