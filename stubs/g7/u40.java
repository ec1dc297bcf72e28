// Stand-in for a view listener.
package g7;

import android.view.View;

public interface u40 {
    void n(View view);
}
