// Stand-in for a receiver of a pair.
package g7;

import com.google.android.gms.internal.ads.b0_2;

public interface h91 {
    void g(b0_2 first, Object second);
}
