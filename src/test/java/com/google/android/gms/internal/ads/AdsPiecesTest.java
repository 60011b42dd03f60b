/*
 * Checks, through their public fields and short-named methods, how a sample stream bound to track
 * 0 of an nl1 source reports readiness, errors, reads and skips. It then checks how o00 builds a
 * different object for each variant number, how oo0 routes a payload, and what l11.a builds. The
 * stream tests feed the source's first queue with sample(time, flags, bytes) calls. Each case is
 * steered by setting source or queue fields between calls and reading back the return codes. JUnit
 * builds a new instance for each test, so no samples or flags carry from one test to the next.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class AdsPiecesTest {
    /**
     * queue is element 0 of the source's y array and stream is built on index 0, so all three
     * fields act on the same track.
     */
    private final nl1 source = new nl1(1);
    private final sl1 queue = source.y[0];
    private final ll1 stream = new ll1(source, 0);

    @Test
    public void streamIsReadyWithDataOrAtTheEnd() {
        assertFalse(stream.a());
        queue.sample(0, 1, new byte[1]);
        assertTrue(stream.a());
        source.resetPending = true;
        assertFalse(stream.a());
        source.resetPending = false;
        // After o(1) the single queued sample no longer makes the stream ready, so only setting Q
        // brings a() back to true.
        queue.o(1);
        assertFalse(stream.a());
        source.Q = true;
        assertTrue(stream.a());
    }

    @Test
    public void errorsSurfaceInOrderAndPastTheRetryLimit() {
        stream.j();
        fn1 task = source.q.b = new fn1();
        task.n = new IOException();
        task.o = 4;
        // A task error is thrown only once the count o reaches the limit H: o = 4 throws under the
        // default H, but with H = 7 it stays silent until o is also 7.
        assertSame(task.n, assertThrows(IOException.class, stream::j));
        source.H = 7;
        stream.j();
        task.o = 7;
        assertSame(task.n, assertThrows(IOException.class, stream::j));
        // The task error is still set here, so the error on q.c must be thrown ahead of it, and
        // the queue's own error set next is thrown ahead of both.
        source.q.c = new IOException();
        assertSame(source.q.c, assertThrows(IOException.class, stream::j));
        queue.A = new tw(new bj1("session"));
        assertSame(queue.A.l, assertThrows(bj1.class, stream::j));
    }

    @Test
    public void readGivesFormatFirstThenFlaggedSamplesThenTheEnd() {
        bg1 holder = new bg1();
        qe1 buffer = new qe1();
        assertEquals(-3, stream.c(holder, buffer, 0));
        assertTrue(source.retryWanted[0]);
        x5_2 format = new x5_2();
        queue.format(format);
        queue.r = 10;
        queue.sample(5, 1, new byte[] {1, 2});
        queue.sample(20, 0, new byte[] {3});
        // A format pushed after the earlier empty read comes out first as -5 and fills
        // holder.format; with flags 2 the format is reported again rather than a sample.
        assertEquals(-5, stream.c(holder, buffer, 0));
        assertSame(format, holder.format);
        assertEquals(-5, stream.c(holder, buffer, 2));
        // The flags-1 read does not move past the first sample, because the flags-0 read that
        // follows gets the same bytes, time 5, and flags 1 plus the 0x80000000 bit, which time 20
        // (not below r = 10) never gets.
        for (int flags : new int[] {1, 0}) {
            assertEquals(-4, stream.c(holder, buffer, flags));
            assertArrayEquals(new byte[] {1, 2}, buffer.data);
            assertEquals(1 | 0x80000000, buffer.b);
            assertEquals(5, buffer.f);
        }
        // A tw holding a null l makes the read return -3 and set buffer.e instead of giving sample
        // 20.
        queue.A = new tw(null);
        assertEquals(-3, stream.c(holder, buffer, 0));
        assertTrue(buffer.e);
        queue.A = null;
        source.Q = true;
        assertEquals(-4, stream.c(holder, buffer, 0));
        assertArrayEquals(new byte[] {3}, buffer.data);
        assertEquals(0x20000000, buffer.b);
        // With every sample read and Q set, the next read returns -4 with only bit 4 in b.
        assertEquals(-4, stream.c(holder, buffer, 0));
        assertEquals(4, buffer.b);
    }

    @Test
    public void skipStopsAtTheLastKeyFrameOrTakesAllWhenEnded() {
        for (int t = 10; t <= 40; t += 10) {
            queue.sample(t, t == 30 ? 1 : 0, new byte[1]);
        }
        // Samples sit at times 10, 20, 30 and 40, and only 30 has flags 1. b(5) skips none, and
        // b(35) skips 10 and 20 and stops at 30. With Q set, b(100) takes the last two.
        assertEquals(0, stream.b(5));
        assertEquals(2, stream.b(35));
        assertEquals(0, stream.b(35));
        source.Q = true;
        assertEquals(2, stream.b(100));
        assertEquals(0, stream.b(100));
    }

    @Test
    public void providerBuildsPerVariant() {
        l00 l = new l00();
        // Variants 0 and 3 build a w40 but on different executors, and variant 3 wraps its
        // listener in an ox.
        w40 pair = (w40) new o00(null, () -> l, 0).d();
        assertSame(l, pair.listener);
        assertSame(gs.f, pair.executor);
        d40 holder = new d40();
        o00 groups = new o00(holder, new de1(() -> "x"), 1);
        i10 group = (i10) groups.d();
        assertEquals(Set.of("x"), group.listeners);
        // Variant 1 returns the same i10 on a second d() call.
        assertSame(group, groups.d());
        z70 z = new z70();
        assertSame(z, new o00(null, () -> z, 2).d());
        // Variant 2 returns the supplied object itself and throws on a null one.
        assertThrows(NullPointerException.class, () -> new o00(null, () -> null, 2).d());
        ru r = new ru();
        pair = (w40) new o00(null, new z90(() -> r), 3).d();
        assertSame(r, ((ox) pair.listener).b);
        assertSame(gs.e, pair.executor);
        aq0 a = new aq0();
        assertSame(a, ((w40) new o00(null, () -> a, 9).d()).listener);
    }

    @Test
    public void payloadGoesToNForVariantZeroElseO() {
        // Variant 0 sends the payload to the pair's n side and variant 2 to its o side.
        po0 pair = new po0();
        x2.d2_2 payload = new x2.d2_2();
        new oo0(new xm0(pair), payload, 0).run();
        assertEquals(List.of(payload), pair.n.received);
        new oo0(new xm0(pair), payload, 2).run();
        assertEquals(List.of(payload), pair.o.received);
    }

    @Test
    public void messageKeepsNameACopyOfTheBytesAndTheMappedType() {
        byte[] bytes = {1, 2};
        e71 message = l11.a(1, "key", bytes).a;
        // Changing the array after the call leaves the message's bytes unchanged, so l11.a keeps
        // its own copy. Types 1, 2 and 3 map to 2, 3 and 4.
        bytes[0] = 9;
        assertEquals("key", message.name);
        assertArrayEquals(new byte[] {1, 2}, message.bytes.toByteArray());
        assertEquals(2, message.type);
        assertEquals(3, l11.a(2, "", bytes).a.type);
        assertEquals(4, l11.a(3, "", bytes).a.type);
    }
}
