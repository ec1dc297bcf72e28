// Stand-in for a load finished listener.
package g7;

public interface u81 {
    void l(boolean loaded);
}
