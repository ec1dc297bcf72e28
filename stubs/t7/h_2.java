// Stand-in for a task library's finished task.
package t7;

public interface h_2 {
    boolean m();

    boolean o();

    Object l();

    Exception k();
}
