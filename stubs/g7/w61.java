// Stand-in for a response.
package g7;

public class w61 {
    public x61 b;
}
