// Stand-in for an ads service's settable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class b1_2 extends CompletableFuture {
    public boolean m(Object value) {
        return complete(value);
    }

    public boolean n(Throwable failure) {
        return completeExceptionally(failure);
    }
}
