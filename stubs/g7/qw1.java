// Stand-in for a media player's renderer.
package g7;

public interface qw1 {
}
