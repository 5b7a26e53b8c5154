/* Stand-in for a data snapshot: a (indexed node) holds b (node) whose getValue() is the value. */
package r5;

public final class a_2 {
    public final Indexed a;

    public a_2(Object value) {
        this.a = new Indexed(value);
    }

    public static final class Indexed {
        public final Node b;

        Indexed(Object value) {
            this.b = new Node(value);
        }
    }

    public static final class Node {
        final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value == org.json.JSONObject.NULL ? null : value;
        }
    }
}
