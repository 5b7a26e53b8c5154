/*
 * Checks that small holder objects pass on what they were given. Event holders hand their stored
 * event time and values to a listener, p_2 chooses a factory or stream by its int, and the
 * remaining holders reach a decoder or a seek map. Each check compares against what the target
 * recorded.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForwardingTest {
    @Test
    public void holdersForwardTheirEventTimeAndValues() throws Exception {
        b_2.a_2 time = new b_2.a_2(42);
        Exception error = new Exception("e");
        com.applovin.exoplayer2.l.m_2 flags = new com.applovin.exoplayer2.l.m_2();
        List<String> events = new ArrayList<>();
        // Records "time event [values]", with "-" when no event time is passed, so one string
        // captures all three arguments.
        b_2 listener = (eventTime, event, values) ->
                events.add((eventTime == null ? "-" : eventTime.a) + " " + event + " " + Arrays.asList(values));
        new o(time, 0).invoke(listener);
        new o(time, 1).invoke(listener);
        new r_2(time, "audio").invoke(listener);
        new s0_2(time, error).invoke(listener);
        new s_2(time, error).invoke(listener);
        new u0_2(time).invoke(listener);
        new r0_2(time).invoke(listener);
        new p_2(0).invoke(listener, flags);
        // The expected order follows the order of the invoke calls. The last entry has no event
        // time because p_2 is invoked with only the flags.
        assertEquals(Arrays.asList("42 I []", "42 P []", "42 E [audio]", "42 o [" + error + "]",
                "42 x [" + error + "]", "42 q []", "42 h []", "- i0 [" + flags + "]"), events);
    }

    @Test
    public void factoriesAndPlayerCallsReachTheirTargets() throws Exception {
        Bundle bundle = new Bundle();
        // The same empty Bundle is used each time; only the int chooses which type fromBundle
        // builds.
        assertTrue(new p_2(1).fromBundle(bundle) instanceof com.applovin.exoplayer2.az);
        assertTrue(new p_2(4).fromBundle(bundle) instanceof com.applovin.exoplayer2.h.ad);
        assertTrue(new p_2(5).fromBundle(bundle) instanceof com.applovin.exoplayer2.i.a_2);
        assertTrue(new p_2(6).fromBundle(bundle) instanceof com.applovin.exoplayer2.j.i_2);
        assertTrue(new p_2(0).fromBundle(bundle) instanceof com.applovin.exoplayer2.m.o);
        assertTrue(new p_2(2).createExtractors()[0] instanceof com.applovin.exoplayer2.e.a.a_2);
        assertTrue(new p_2(3).a(null, null)[0] instanceof com.applovin.exoplayer2.e.i.a_2);

        // Serializes {7, 8} so the stream from p_2(0) can be shown to read the same array back.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new int[]{7, 8});
        }
        assertArrayEquals(new int[]{7, 8}, (int[]) new p_2(0)
                .provideObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());

        com.applovin.exoplayer2.i.d_2 decoder = new com.applovin.exoplayer2.i.d_2();
        com.applovin.exoplayer2.i.k_2 buffer = new com.applovin.exoplayer2.i.k_2();
        new r0_2(decoder).releaseOutputBuffer(buffer);
        assertSame(buffer, decoder.released.get(0));

        com.applovin.exoplayer2.e.p_2 seekMap = new com.applovin.exoplayer2.e.p_2();
        seekMap.b = 1000;
        // With b set to 1000, converting 500 is expected to give 1500.
        assertEquals(1500, new u0_2(seekMap).timeUsToTargetTime(500));
    }
}
