package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/** Kind 1: a stored purchase-request entry's time, or null when it has none (CallbackTask). */
public final class EntryMapper implements Function1<Object, Object> {
    public final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        JSONObject entry = (JSONObject) value;
        return entry.has("time") ? Long.valueOf(entry.optLong("time")) : null;
    }
}
