// Stand-in for a value supplier.
package l7;

public interface i4_2 {
    Object zza_2();
}
