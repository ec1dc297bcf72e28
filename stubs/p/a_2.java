// Stand-in for a map sized for its entries.
package p;

import java.util.HashMap;

public class a_2 extends HashMap {
    public a_2(int size) {
        super(size);
    }
}
