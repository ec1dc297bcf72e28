// Stand-in for a receiver of a value.
package g7;

public interface fg {
    void P2(dg value);
}
