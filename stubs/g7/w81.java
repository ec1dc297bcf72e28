// Stand-in for a pair of values.
package g7;

public class w81 {
    public Object a;
    public Object c;
}
