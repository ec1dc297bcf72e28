// Stand-in for a row writer.
package g7;

import android.database.sqlite.SQLiteDatabase;

public class nv0 {
    public static void l(SQLiteDatabase database, l40 row) {
        database.insert(row.a, null, row.b);
    }
}
