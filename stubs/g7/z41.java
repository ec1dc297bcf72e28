// Stand-in for a holder of a task.
package g7;

public class z41 {
    public tc0 j;
    public lk0<uc0> g = new lk0<>();
}
