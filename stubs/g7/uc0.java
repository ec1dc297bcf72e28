// Stand-in for a listener of a held task.
package g7;

public class uc0 {
    public final tc0 a;
    public final z41 b;
    public final lk0 c;

    public uc0(tc0 task, z41 holder, lk0 listeners) {
        this.a = task;
        this.b = holder;
        this.c = listeners;
    }
}
