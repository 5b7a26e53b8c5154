/* Stand-in for an unmodifiable iterator. */
package q5;

public abstract class m_2<E> implements java.util.Iterator<E> {
}
