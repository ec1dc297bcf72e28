// Stand-in for a flag owner.
package g7;

public class aw {
    public int g;
}
