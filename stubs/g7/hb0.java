// Stand-in for a map listener.
package g7;

import java.util.Map;

public interface hb0 {
    void a(Map values);
}
