// Stand-in for an ads service value type.
package g7;

public class qv1 {
}
