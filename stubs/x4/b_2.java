/* Stand-in: a_2 is the form dismissal listener under its short name, joined to ConsentForm.DismissListener. */
package x4;

public final class b_2 {
    public interface a_2 extends consent.ConsentForm.DismissListener {
        void a(e_2 result);

        @Override
        default void onDismissed(e_2 formError) {
            a(formError);
        }
    }
}
