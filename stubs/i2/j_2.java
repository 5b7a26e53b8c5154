/* Stand-in for the product details listener. */
package i2;

public interface j_2 {
    void a(java.util.List details);
}
