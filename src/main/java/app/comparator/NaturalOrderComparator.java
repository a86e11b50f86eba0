/*
 * Sorts Comparable values ascending with their own compareTo.
 */
package app.comparator;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator<Comparable<Object>> {

    public static final NaturalOrderComparator INSTANCE =
            new NaturalOrderComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Hands back the shared ReverseOrderComparator; reversing that again returns INSTANCE
        // itself.
        return ReverseOrderComparator.INSTANCE;
    }
}
