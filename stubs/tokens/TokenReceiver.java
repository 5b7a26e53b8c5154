/* Stand-in for a token receiver. */
package tokens;

public interface TokenReceiver {
    void accept(String token);
}
