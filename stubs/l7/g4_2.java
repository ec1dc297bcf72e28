// Stand-in for a settings source.
package l7;

import android.content.ContentResolver;
import android.net.Uri;

public class g4_2 {
    public static String[] h = {"key", "value"};
    public ContentResolver a;
    public Uri b;
}
