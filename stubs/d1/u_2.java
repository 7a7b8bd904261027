// Stand-in for Room's database: its close lock h, open helper c, flag f (scan in a transaction) and queries.
package d1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.a0_2;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class u_2 {
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    public final i1.c_2 c;
    public boolean f;

    public u_2(SQLiteDatabase database) {
        c = new i1.c_2(database);
    }

    public Cursor g(a0_2 query) {
        return c.c().d.rawQuery((String) query.e, null);
    }
}
