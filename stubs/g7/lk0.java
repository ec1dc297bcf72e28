// Stand-in for a listener set.
package g7;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class lk0<T> {
    private final Set<T> items = new CopyOnWriteArraySet<>();

    public void f(T item) {
        items.add(item);
    }

    public void O0(l51<? super T> action) {
        for (T item : items) {
            action.a_6(item);
        }
    }
}
