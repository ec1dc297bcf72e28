// Stand-in for a value supplier.
package g7;

public interface u3_2 {
    Object zza_2();
}
