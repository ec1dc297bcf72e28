// Stand-in for a media player's loader.
package d5;

public interface j0_2 {
    long c();

    boolean d(long limit);

    boolean f();

    long g();

    void h(long position);
}
