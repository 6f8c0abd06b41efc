/*
 * Writes one scalar into a ScalarWriter, chosen by kind: 0 writes the value as a String, any other
 * kind as a Boolean.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveValueEncoder implements PageContract {

    public final int kind;

    public PrimitiveValueEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object value, Object writer) throws IOException {
        switch (this.kind) {
            case 0:
                String stringValue = (String) value;
                ScalarWriter scalarWriter = (ScalarWriter) writer;
                scalarWriter.writeString(stringValue);
                return;
            default:
                Boolean booleanValue = (Boolean) value;
                ScalarWriter scalarWriter2 = (ScalarWriter) writer;
                scalarWriter2.writeBoolean(booleanValue);
                return;
        }
    }
}
