/*
 * Reads one track of an nl1 source, bound by a track index into its array y of sl1 queues. a()
 * reports whether a read can proceed, j() throws any pending track or loader error, c() delivers
 * one sample or format into the buffer or holder, and b() skips queued entries up to a position.
 * Both c() and b() do nothing while source.B() is true. Otherwise they call source.x(track) before
 * touching the queue and source.y(track) when nothing was produced.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class ll1 implements tl1 {
    public final nl1 b;
    public final int a;

    public ll1(nl1 source, int track) {
        this.b = source;
        this.a = track;
    }

    @Override
    public final boolean a() {
        nl1 source = this.b;
        // Ready only when source.B() is false and the track's queue accepts the source's ended
        // flag Q through p().
        return !source.B() && source.y[this.a].p(source.Q);
    }

    @Override
    public final void j() {
        try {
            nl1 source = this.b;
            // An error held on the track's own queue is thrown first, cast to bj1.
            tw pending = source.y[this.a].A;
            if (pending != null) {
                throw (bj1) pending.l;
            }
            // Task errors are thrown only after more than 6 attempts when source.H is 7, else more
            // than 3; for example, with H of 7 and task.o of 5, the error stays silent.
            int minRetryCount = source.H == 7 ? 6 : 3;
            in1 loader = source.q;
            // A loader-level error c is thrown regardless of the retry count.
            IOException fatalError = loader.c;
            if (fatalError != null) {
                throw fatalError;
            }
            fn1 task = loader.b;
            if (task != null) {
                IOException currentError = task.n;
                if (currentError != null && task.o > minRetryCount) {
                    throw currentError;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final int c(bg1 holder, qe1 buffer, int flags) {
        nl1 source = this.b;
        int track = this.a;
        // Result codes: -3 nothing read, -4 sample or end flag written to buffer, -5 format
        // written to holder.
        int result = -3;
        if (!source.B()) {
            source.x(track);
            sl1 queue = source.y[track];
            boolean ended = source.Q;
            queue.getClass();
            // Flag 2 forces a format report even when unchanged; flag 1 peeks without advancing;
            // flag 4 advances without copying sample data.
            boolean formatRequired = (flags & 2) != 0;
            q2.h_2 extras = queue.b;
            int status;
            synchronized (queue) {
                buffer.e = false;
                int readPosition = queue.q;
                // A read position equal to n means every queued entry has been consumed.
                if (readPosition == queue.n) {
                    if (ended || queue.u) {
                        // Flag 4 on the buffer makes the later buffer.h(4) check skip the data
                        // step.
                        buffer.b = 4;
                        status = -4;
                    } else {
                        x5_2 format = queue.x;
                        // With no format yet, or an unchanged one that flag 2 does not force,
                        // there is nothing to deliver.
                        if (format == null || !formatRequired && format == queue.f) {
                            status = -3;
                        } else {
                            queue.i(format, holder);
                            status = -5;
                        }
                    }
                } else {
                    // Entries in c are keyed by absolute position, so o + q finds the format for
                    // the next sample.
                    x5_2 format = ((ql1) queue.c.a(queue.o + readPosition)).a;
                    if (!formatRequired && format == queue.f) {
                        int index = queue.g(queue.q);
                        boolean readable;
                        if (queue.A != null) {
                            int sampleFlag = queue.k[index] & 0x40000000;
                            readable = false;
                        } else {
                            readable = true;
                        }
                        if (!readable) {
                            buffer.e = true;
                            status = -3;
                        } else {
                            int sampleFlags = buffer.b = queue.k[index];
                            // Mark the last sample once the stream has ended
                            if (queue.q == queue.n - 1 && (ended || queue.u)) {
                                buffer.b = 0x20000000 | sampleFlags;
                            }
                            // Entries of l below queue.r add the top bit 0x80000000 to the buffer
                            // flags.
                            if ((buffer.f = queue.l[index]) < queue.r) {
                                buffer.b |= 0x80000000;
                            }
                            // extras is queue.b, which f() receives below along with the buffer.
                            extras.k = queue.j[index];
                            extras.l = queue.i[index];
                            extras.m = queue.m[index];
                            status = -4;
                        }
                    } else {
                        queue.i(format, holder);
                        status = -5;
                    }
                }
            }
            result = status;
            if (status == -4) {
                if (!buffer.h(4)) {
                    boolean peek = (flags & 1) != 0;
                    // Peek calls f() but drops its result and leaves q unchanged, so the next read
                    // sees the same sample again.
                    if ((flags & 4) == 0) {
                        f3.r_2 reader = queue.a;
                        if (peek) {
                            f3.r_2.f((l2_2) reader.n, buffer, queue.b, (tq0) reader.l);
                        } else {
                            // A normal read stores the reader position f() returns and then
                            // advances q by one.
                            reader.n = f3.r_2.f((l2_2) reader.n, buffer, queue.b, (tq0) reader.l);
                            queue.q++;
                        }
                    } else if (!peek) {
                        queue.q++;
                    }
                }
            }
            // Only an empty read (-3) reaches source.y; -4 and -5 return without it.
            if (result == -3) {
                source.y(track);
            }
        }
        return result;
    }

    @Override
    public final int b(long position) {
        nl1 source = this.b;
        int track = this.a;
        int skipped = 0;
        if (!source.B()) {
            source.x(track);
            sl1 queue = source.y[track];
            boolean ended = source.Q;
            int count;
            synchronized (queue) {
                int readPosition = queue.q;
                int index = queue.g(readPosition);
                int length = queue.n;
                // Nothing is skipped when the queue is drained or the position lies before the
                // next entry's l value.
                if (queue.q == length || position < queue.l[index]) {
                    count = 0;
                } else if (position > queue.t && ended) {
                    count = length - readPosition;
                } else {
                    // Otherwise r() counts entries up to the position, and -1 (none qualifies)
                    // becomes 0.
                    count = queue.r(index, length - readPosition, position, true);
                    if (count == -1) {
                        count = 0;
                    }
                }
            }
            // The count is applied through o() after the queue lock is released.
            queue.o(count);
            if (count == 0) {
                source.y(track);
            } else {
                skipped = count;
            }
        }
        return skipped;
    }

    // Throws a checked exception through a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
