// Stand-in for a response's body.
package g7;

import java.util.List;

public class x61 {
    public List e;
}
