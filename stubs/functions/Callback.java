/* Stand-in for a callback marker type. */
package functions;

public interface Callback {
}
