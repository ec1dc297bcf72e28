// Stand-in for the status for a failure.
package e;

import g7.tj;
import g7.ux0;

public class a_2 {
    public static tj n(Throwable failure) {
        tj status = new tj();
        if (failure instanceof ux0) {
            status.a = ((ux0) failure).a;
            status.c = failure.getMessage();
        } else {
            status.a = 0;
            status.c = "Internal error.";
        }
        return status;
    }
}
