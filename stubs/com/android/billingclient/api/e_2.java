/* Stand-in for product query parameters: a_2 builder with the product list, b_2 one product. */
package com.android.billingclient.api;

import java.util.List;

public final class e_2 {
    public final List a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public List a;
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
