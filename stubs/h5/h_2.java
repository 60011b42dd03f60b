// Stand-in for Kotlin's EmptyList: the one immutable empty list.
package h5;

import java.util.AbstractList;

public final class h_2 extends AbstractList {
    public static final h_2 k = new h_2();

    private h_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
