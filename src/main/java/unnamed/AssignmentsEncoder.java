/*
 * Encodes an object's assignments list as a single field named "assignments": encode casts its
 * first argument to AssignmentsState and its second to ValueWriter, then adds the list under that
 * key.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AssignmentsEncoder implements Encoder {
    /**
     * One shared instance; the encoder holds no state, so a single copy serves every call.
     */
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldName ASSIGNMENTS_KEY = FieldName.of("assignments");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AssignmentsSource testingBehavior = (AssignmentsSource) obj;
        ValueWriter context = (ValueWriter) obj2;
        List assignments = ((AssignmentsState) testingBehavior).assignments;
        context.add(ASSIGNMENTS_KEY, assignments);
    }
}
