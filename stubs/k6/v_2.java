// Stand-in for a service error.
package k6;

public class v_2 {
    public final String a;
    public final int b;

    public v_2(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
