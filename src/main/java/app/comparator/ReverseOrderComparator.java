/*
 * Sorts Comparable values descending by calling compareTo with the arguments swapped.
 */
package app.comparator;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator<Comparable<Object>> {

    public static final ReverseOrderComparator INSTANCE =
            new ReverseOrderComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // For a=1 and b=2 this returns 2.compareTo(1), which is positive, so 2 sorts before 1.
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
