// Stand-in for an outcome holder.
package g7;

import java.util.concurrent.atomic.AtomicInteger;

public class pl0 {
    public AtomicInteger d;
}
