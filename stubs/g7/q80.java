// Stand-in for a function.
package g7;

public interface q80 {
    Object a(Object value);
}
