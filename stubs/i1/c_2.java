// Stand-in for Room's open helper: c() gives the connection to its database.
package i1;

import android.database.sqlite.SQLiteDatabase;

public final class c_2 {
    private final b_2 connection;

    public c_2(SQLiteDatabase database) {
        connection = new b_2(database);
    }

    public b_2 c() {
        return connection;
    }
}
