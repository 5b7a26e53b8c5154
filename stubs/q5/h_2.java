/* Stand-in for an immutable list; c holds its spliterator flags. */
package q5;

public abstract class h_2<E> extends java.util.AbstractList<E> {
    public static final int c = java.util.Spliterator.ORDERED | java.util.Spliterator.SIZED | java.util.Spliterator.IMMUTABLE;
}
