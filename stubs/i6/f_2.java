// Stand-in for a file supplier.
package i6;

import java.io.File;

public interface f_2 {
    File zza_4();
}
