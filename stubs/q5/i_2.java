/* Stand-in for a one-item iterator; b is set once the item is taken. */
package q5;

public final class i_2<E> extends m_2<E> {
    public boolean b;
    final E a;

    i_2(E item) {
        this.a = item;
    }

    @Override
    public boolean hasNext() {
        return !b;
    }

    @Override
    public E next() {
        if (b) {
            throw new java.util.NoSuchElementException();
        }
        b = true;
        return a;
    }
}
