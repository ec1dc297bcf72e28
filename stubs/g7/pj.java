// Stand-in for a listener.
package g7;

public interface pj {
    void D();
}
