// Stand-in for a success and failure callback.
package g7;

public interface oi1 {
    void b(Object value);

    void v(Throwable failure);
}
