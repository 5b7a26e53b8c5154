/* Stand-in for a database error; b() gives it as an exception. */
package r5;

public final class b_2 {
    public final String a;

    public b_2(String message) {
        this.a = message;
    }

    public Throwable b() {
        return new RuntimeException(a);
    }
}
