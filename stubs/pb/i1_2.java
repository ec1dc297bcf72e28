// Stand-in for an amount listener.
package pb;

public interface i1_2 {
    void i(long amount);
}
