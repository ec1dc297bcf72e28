// Stand-in for a task's view.
package g7;

public interface s70 {
    void C0(z41 holder);
}
