package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Small value factories and dialog actions, chosen by kind.
 * 7: the shared SoundPlayer. 25: a new maintenance operation id (a random UUID).
 * 27: an empty cache map. Every other kind is a dialog button action that only closes the dialog.
 */
public final class Provider3 implements ActionTask {
    public final int kind;

    public Provider3(int kind) {
        this.kind = kind;
    }

    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                return new SoundPlayer();
            case 25:
                return UUID.randomUUID().toString();
            case 27:
                return new LinkedHashMap<>();
            default:
                return UnitValue.INSTANCE;
        }
    }
}
