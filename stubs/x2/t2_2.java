// Stand-in for the ads SDK's request configuration parcel, under its short name.
package x2;

import q2.o_2;

public final class t2_2 {
    public t2_2(o_2 configuration) {
    }
}
