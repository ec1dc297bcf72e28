// Stand-in for a future that a loaded value completes.
package g7;

import java.util.concurrent.CompletableFuture;

public class tg extends CompletableFuture {
    public Object d;

    public boolean c(Object value) {
        return complete(value);
    }

    public boolean d(ux0 failure) {
        return completeExceptionally(failure);
    }
}
