// Stand-in for a response's entry.
package g7;

import org.json.JSONObject;

public class v61 {
    public String a;
    public JSONObject b;
}
