package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of a starred list for the list screen's orders: its date for the date orders
 * (modes 11 and 13), its name for the name orders (12 and 14) and its id otherwise (15).
 */
public final class StarredListKeySelector implements Function1<Object, Object> {
    public final int mode;

    public StarredListKeySelector(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object item) {
        StarredList list = (StarredList) item;
        switch (mode) {
            case 11:
            case 13:
                return list.date;
            case 12:
            case 14:
                return list.name;
            default:
                return list.id;
        }
    }
}
