/* Stand-in for the analytics collector statics: each forwards its event to the listener. */
package com.applovin.exoplayer2.a;

public final class a_2 {
    public static void I(b_2.a_2 t, b_2 l) { l.a(t, "I"); }
    public static void P(b_2.a_2 t, b_2 l) { l.a(t, "P"); }
    public static void E(b_2.a_2 t, String s, b_2 l) { l.a(t, "E", s); }
    public static void o(b_2.a_2 t, Exception e, b_2 l) { l.a(t, "o", e); }
    public static void x(b_2.a_2 t, Exception e, b_2 l) { l.a(t, "x", e); }
    public static void l(b_2.a_2 t, com.applovin.exoplayer2.v_2 f, com.applovin.exoplayer2.c.h_2 h, b_2 l) { l.a(t, "l", f, h); }
    public static void h(b_2.a_2 t, b_2 l) { l.a(t, "h"); }
    public static void q(b_2.a_2 t, b_2 l) { l.a(t, "q"); }
    public static void j0(b_2.a_2 t, com.applovin.exoplayer2.c.e_2 e, b_2 l) { l.a(t, "j0", e); }
    public static void L(b_2.a_2 t, com.applovin.exoplayer2.h.j_2 j, com.applovin.exoplayer2.h.m_2 m, b_2 l) { l.a(t, "L", j, m); }
    public static void i0(b_2 l, com.applovin.exoplayer2.l.m_2 flags) { l.a(null, "i0", flags); }
}
