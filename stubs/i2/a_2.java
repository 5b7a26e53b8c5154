/* Stand-in for the billing setup listener. */
package i2;

public interface a_2 {
    void a(com.android.billingclient.api.c_2 billingResult);
}
