// Stand-in for a value that is started.
package g7;

public interface qp0 {
    void b();
}
