// Stand-in for a media player's codec selector.
package g7;

public class wz1 {
    public static final wz1 b = new wz1();
}
