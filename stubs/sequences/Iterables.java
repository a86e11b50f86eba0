// Stands for kotlin-stdlib's Sequence.toList, renamed.
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Iterables {
    /**
     * Always returns a new mutable ArrayList, unlike Kotlin's Sequence.toList, which gives
     * read-only emptyList() or listOf(element) for zero or one element.
     */
    public static <T> List<T> toList(Iterator<T> iterator) {
        List<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
