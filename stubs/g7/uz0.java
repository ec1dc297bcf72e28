// Stand-in for an owner of a started value.
package g7;

public class uz0 {
    public Object c;
}
