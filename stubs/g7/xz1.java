// Stand-in for a media player's API level.
package g7;

public class xz1 {
    public static int a;
}
