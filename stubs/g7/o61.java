// Stand-in for a holder of a started value.
package g7;

public class o61 {
    public qp0 e;
}
