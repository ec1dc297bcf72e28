// Stand-in for an install and clear callback.
package g7;

public interface xz0 {
    void b(Object value);

    void zza();
}
