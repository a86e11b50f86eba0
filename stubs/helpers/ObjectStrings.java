// Stands for play-services-basement's Objects.toStringHelper, renamed; hands on to the real one.
package helpers;

import com.google.android.gms.common.internal.Objects;

public final class ObjectStrings {
    public static final class Builder {
        private final Objects.ToStringHelper helper;

        public Builder(Object instance) {
            this.helper = Objects.toStringHelper(instance);
        }

        public Builder add(String name, Object value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
