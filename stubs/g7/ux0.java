// Stand-in for an exception with an error code.
package g7;

public class ux0 extends Exception {
    public final int a;

    public ux0(int code, String message) {
        super(message);
        this.a = code;
    }
}
