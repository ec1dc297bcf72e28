// Stand-in for a row to store.
package g7;

import android.content.ContentValues;

public class l40 {
    public String a;
    public ContentValues b;
}
