// Stand-in for the ads SDK's sample queue: the samples written for one track (flags, times, data
// positions, sizes and their formats) and the read position over them.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.TreeMap;

public final class sl1 {
    public final f3.r_2 a = new f3.r_2();
    public final q2.h_2 b = new q2.h_2();
    public final Spans c = new Spans();
    // Absolute index of the first sample held; nothing is discarded here, so always 0.
    public int o;
    // Samples held (n) and the read position among them (q).
    public int n;
    public int q;
    public int[] k = new int[8];
    public long[] l = new long[8];
    public long[] i = new long[8];
    public int[] j = new int[8];
    // Encryption data per sample; no sample written here carries any.
    public Object[] m = new Object[8];
    // Samples before this time are read flagged as not to be shown.
    public long r;
    // The largest time written.
    public long t = Long.MIN_VALUE;
    // The last sample is queued.
    public boolean u;
    // The format written last (x) and the format handed downstream last (f).
    public x5_2 x;
    public x5_2 f;
    // A pending error; samples are not readable while it is set.
    public tw A;

    public synchronized boolean p(boolean loadingFinished) {
        return q < n || loadingFinished || u;
    }

    public void i(x5_2 format, bg1 holder) {
        f = format;
        holder.format = format;
    }

    public int g(int offset) {
        return offset;
    }

    // From index, counts up to length samples; gives the offset of the last key frame (flag 1)
    // at or before the time when keyFrame is set, of the last sample otherwise; -1 if none.
    public int r(int index, int length, long timeUs, boolean keyFrame) {
        int found = -1;
        for (int s = 0; s < length && l[index + s] <= timeUs; s++) {
            if (!keyFrame || (k[index + s] & 1) != 0) {
                found = s;
            }
        }
        return found;
    }

    public synchronized void o(int count) {
        q += count;
    }

    public synchronized void format(x5_2 format) {
        x = format;
    }

    // Writes one sample's data and metadata, under the format written last.
    public synchronized void sample(long timeUs, int flags, byte[] data) {
        if (n == k.length) {
            int size = n * 2;
            k = Arrays.copyOf(k, size);
            l = Arrays.copyOf(l, size);
            i = Arrays.copyOf(i, size);
            j = Arrays.copyOf(j, size);
            m = Arrays.copyOf(m, size);
        }
        c.put(o + n, x);
        k[n] = flags;
        l[n] = timeUs;
        i[n] = a.write(data);
        j[n] = data.length;
        t = Math.max(t, timeUs);
        n++;
    }

    // The formats by the absolute index of the first sample they apply to.
    public static final class Spans {
        private final TreeMap<Integer, ql1> starts = new TreeMap<>();

        void put(int index, x5_2 format) {
            if (starts.isEmpty() || starts.lastEntry().getValue().a != format) {
                starts.put(index, new ql1(format));
            }
        }

        public Object a(int index) {
            return starts.floorEntry(index).getValue();
        }
    }
}
