/*
 * Abstract base whose subclasses implement process; toString shows the simple class name, '@' and
 * a hex address from DebugStrings.
 */
package internal;

import coroutines.DebugStrings;

public abstract class NamedObject {
    public abstract Object process(Object obj);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
