// Stand-in for a media player's audio renderer.
package g7;

import android.content.Context;
import android.os.Handler;

public class qy1 implements qw1 {
    public qy1(Context context, qz1 codecs, wz1 selector, Handler handler, xx1 listener, ny1 sink) {
    }
}
