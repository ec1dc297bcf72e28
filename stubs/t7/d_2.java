// Stand-in for a task library's completion listener.
package t7;

public interface d_2 {
    void onComplete(h_2 task);
}
