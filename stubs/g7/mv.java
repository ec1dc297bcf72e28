// Stand-in for a flag source.
package g7;

public interface mv {
    boolean v();
}
