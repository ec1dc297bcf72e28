// Stand-in for a status.
package g7;

public class tj {
    public int a;
    public String c;
}
