/* Stand-in for the database's value mapper: converts a snapshot value to the class asked for. */
package a6;

public final class a_2 {
    public static <T> T b(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        throw new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
    }
}
