package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 12: true for a missing value, so filterNot drops it (CallbackTask's entry times). */
public final class ValueFilter implements Function1<Object, Boolean> {
    public final int kind;

    public ValueFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        return value == null;
    }
}
