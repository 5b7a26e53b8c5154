/* Stand-in for the consent form types. */
package consent;

public final class ConsentForm {
    public interface DismissListener {
        void onDismissed(x4.e_2 formError);
    }
}
