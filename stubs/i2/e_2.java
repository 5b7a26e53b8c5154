/* Stand-in for the purchase history listener. */
package i2;

public interface e_2 {
    void a(com.android.billingclient.api.c_2 billingResult, java.util.List records);
}
