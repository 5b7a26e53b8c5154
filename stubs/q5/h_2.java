/* Stand-in for an immutable list. */
package q5;

public abstract class h_2<E> extends java.util.AbstractList<E> {
}
