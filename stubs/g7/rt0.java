// Stand-in for a response receiver.
package g7;

public interface rt0 {
    void A(w61 response);
}
