// Stand-in for a value that is started.
package g7;

public abstract class he0 {
    public Object f;

    public abstract void b();
}
