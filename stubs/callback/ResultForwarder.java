/* Stand-in for the consent gathering listener: told once consent gathering ends. */
package callback;

public interface ResultForwarder {
    void onResult(x4.e_2 formError);
}
