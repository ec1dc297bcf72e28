// Stand-in for a function.
package g7;

public interface gj0 {
    Object a(Object value);
}
