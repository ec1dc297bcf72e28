// Stand-in for a logger.
package k6;

import android.util.Log;

public class t0_2 {
    public static void b(String message, Throwable failure) {
        Log.e("t0_2", message, failure);
    }
}
