// Stand-in for an owner of listeners and two callbacks.
package g7;

public class xk0 {
    private final lk0<pj> listeners;
    private final xz0 first;
    private final xz0 second;

    public xk0(lk0<pj> listeners, xz0 first, xz0 second) {
        this.listeners = listeners;
        this.first = first;
        this.second = second;
    }

    public lk0<pj> a() {
        return listeners;
    }

    public xz0 b() {
        return first;
    }

    public xz0 e() {
        return second;
    }
}
