// Stand-in for the ads SDK's sample data queue: the written bytes as a chain of runs, the run
// reads are at (n) and a scratch array (l).
package f3;

import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.tq0;

import q2.h_2;

public final class r_2 {
    public l2_2 n;
    public final tq0 l = new tq0();
    private l2_2 last;
    private long written;

    // Appends the bytes and gives their position among all written bytes.
    public long write(byte[] bytes) {
        l2_2 run = new l2_2(written, bytes.clone());
        if (last == null) {
            n = run;
        } else {
            last.next = run;
        }
        last = run;
        written += bytes.length;
        return run.start;
    }

    // Copies the sample's extras.k bytes from position extras.l into the buffer, starting the
    // search at run; gives the run the copy ended in.
    public static l2_2 f(l2_2 run, qe1 buffer, h_2 extras, tq0 scratch) {
        buffer.data = new byte[extras.k];
        long position = extras.l;
        int copied = 0;
        while (copied < extras.k) {
            while (position >= run.start + run.data.length) {
                run = run.next;
            }
            int from = (int) (position - run.start);
            int length = Math.min(extras.k - copied, run.data.length - from);
            System.arraycopy(run.data, from, buffer.data, copied, length);
            copied += length;
            position += length;
        }
        return run;
    }
}
