// Stand-in for a media player's codec source.
package g7;

public class qz1 {
    public static final qz1 d0 = new qz1();
}
