// Stand-in for a response owner.
package g7;

public class ut0 {
    public rt0 c;
}
