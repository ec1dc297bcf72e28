// Stand-in for a consumer.
package g7;

public interface l51<T> {
    void a_6(T item);
}
