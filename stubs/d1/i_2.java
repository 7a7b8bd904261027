// Stand-in for Room's invalidation tracker: room_table_modification_log in the database c; DispatchRunnable case 8 refreshes it.
package d1;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public class i_2 {
    public final u_2 c;
    // Set when a refresh is wanted.
    public final AtomicBoolean d = new AtomicBoolean(false);
    // Resets the invalidated flags.
    public final i1.h_2 f;
    public final m.f_2<Object, h_2> h = new m.f_2<>();

    public i_2(u_2 database) {
        c = database;
        SQLiteDatabase db = database.c.c().d;
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        SQLiteStatement reset = db.compileStatement(
                "UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?");
        reset.bindLong(1, 0);
        reset.bindLong(2, 1);
        f = new i1.h_2(reset);
    }

    /** True when the database is open. */
    public boolean a() {
        return c.c.c().d.isOpen();
    }
}
