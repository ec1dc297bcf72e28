// Stand-in for a media player's owner.
package g7;

import android.content.Context;

public class i70 {
    public Context d;
}
