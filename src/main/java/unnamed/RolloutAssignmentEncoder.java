package unnamed;

import java.io.IOException;

/**
 * An {@link Encoder} that writes the rollout id and variant id of a {@link AbstractRolloutVariant}.
 */
public final class RolloutAssignmentEncoder implements Encoder {

    /**
     * Holds no state, so this single instance can be shared by every caller.
     */
    public static final RolloutAssignmentEncoder instance = new RolloutAssignmentEncoder();

    public static final FieldName rolloutIdKey = FieldName.of("rolloutId");
    public static final FieldName variantIdKey = FieldName.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a AbstractRolloutVariant that is also a RolloutVariant, and obj2 a ValueWriter,
        // or a ClassCastException is thrown. The rollout id is always written before the variant
        // id.
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.add(rolloutIdKey, ((RolloutVariant) ((AbstractRolloutVariant) obj)).rolloutId);
        valueWriter.add(variantIdKey, ((RolloutVariant) ((AbstractRolloutVariant) obj)).variantId);
    }
}
