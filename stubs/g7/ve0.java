// Stand-in for a response owner.
package g7;

public class ve0 {
    public te0 d;
}
