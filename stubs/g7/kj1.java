// Stand-in for a notify and release listener.
package g7;

public interface kj1 {
    void k();

    void m();
}
