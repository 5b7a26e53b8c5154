/* Stand-in for the purchases listener. */
package i2;

public interface f_2 {
    void a(com.android.billingclient.api.c_2 billingResult, java.util.List<com.android.billingclient.api.Purchase> purchases);
}
