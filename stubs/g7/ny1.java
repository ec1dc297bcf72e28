// Stand-in for a media player's audio sink.
package g7;

public class ny1 {
    public ny1(tx1[] processors, boolean enabled) {
    }
}
