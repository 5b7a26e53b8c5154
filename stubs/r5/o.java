/* Stand-in for the database's value-event listener: a(error) on failure, b(snapshot) on data. */
package r5;

public interface o {
    void a(b_2 databaseError);

    void b(a_2 dataSnapshot);
}
