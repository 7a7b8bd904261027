// Stand-in for Room's compiled SQLite statement: g() runs the update.
package i1;

import android.database.sqlite.SQLiteStatement;

public final class h_2 {
    private final SQLiteStatement statement;

    public h_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int g() {
        return statement.executeUpdateDelete();
    }
}
