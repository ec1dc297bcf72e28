// Stand-in for a media player's renderer output or listener.
package g7;

public interface k02 {
}
