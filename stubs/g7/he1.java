// Stand-in for a version constant.
package g7;

public class he1 {
    public static int a;
}
