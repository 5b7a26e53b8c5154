/*
 * Adapts a stored target into a listener callback: on invoke it casts the argument and passes it
 * with the target to one of two static methods on a_2, chosen by the mode.
 */
package com.applovin.exoplayer2.a;

/** @noinspection rawtypes*/
public final class o implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int mode;
    public final b_2.a_2 target;

    public o(b_2.a_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // The mode selects which listener callback is dispatched.
        switch (this.mode) {
            case 0:
                a_2.I(this.target, (b_2) obj);
                return;
            default:
                a_2.P(this.target, (b_2) obj);
                return;
        }
    }
}
