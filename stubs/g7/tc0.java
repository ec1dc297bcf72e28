// Stand-in for a task that is started and stopped.
package g7;

public abstract class tc0 {
    public s70 i;

    public abstract void a();

    public abstract void b();
}
