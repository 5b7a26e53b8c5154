/* Stand-in for the SKU details listener. */
package i2;

public interface h_2 {
    void a(com.android.billingclient.api.c_2 billingResult, java.util.ArrayList list);
}
