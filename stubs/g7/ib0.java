// Stand-in for a JSON listener.
package g7;

import org.json.JSONObject;

public interface ib0 {
    void a(JSONObject value);
}
