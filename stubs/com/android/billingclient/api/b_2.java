/* Stand-in for billing flow parameters: a_2 builder (a products, b SKUs), b_3 one product. */
package com.android.billingclient.api;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList a;
    public final ArrayList b;

    b_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static final class a_2 {
        public ArrayList a;
        public ArrayList b;

        /**
         * No checks here; Play Billing's build throws when no products are given.
         */
        public b_2 a() {
            return new b_2(this);
        }
    }

    public static final class b_3 {
        public final d_2 a;
        public final String b;

        public b_3(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public d_2 a;
            public String b;
        }
    }
}
