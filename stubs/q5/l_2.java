/* Stand-in for an immutable one-item list. */
package q5;

public final class l_2<E> extends h_2<E> {
    final E a;

    public l_2(E item) {
        this.a = item;
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException();
        }
        return a;
    }

    @Override
    public int size() {
        return 1;
    }

    public m_2<E> e_5() {
        return new i_2<>(a);
    }
}
