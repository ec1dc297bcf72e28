// Stand-in for the listener maps of a response owner.
package g7;

import java.util.Map;

public class te0 {
    public Map c;
    public Map d;
}
