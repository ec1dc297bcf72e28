// Stand-in for a media player's video renderer.
package g7;

import android.content.Context;
import android.os.Handler;

public class p42 implements qw1 {
    public p42(Context context, qz1 codecs, wz1 selector, Handler handler, y42 listener) {
    }
}
