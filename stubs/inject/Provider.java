/* Stand-in for a value provider. */
package inject;

public interface Provider<T> {
    T get();
}
