// Stand-in for Room's SQLite connection: wraps the platform database d.
package i1;

import android.database.sqlite.SQLiteDatabase;

public final class b_2 {
    public final SQLiteDatabase d;

    public b_2(SQLiteDatabase database) {
        d = database;
    }

    public void a() {
        d.beginTransaction();
    }

    public void g() {
        d.setTransactionSuccessful();
    }

    public void b() {
        d.endTransaction();
    }
}
