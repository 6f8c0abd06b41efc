/*
 * Computes one of two values for a serial descriptor, picked by mode. Mode 0 hands off to the
 * owner's kind computation. Any other mode builds a hash code from the type parameters, the serial
 * name, and the serial name and kind of each element, read in order.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKeyHasher implements ActionTask {
    public final int mode;
    public final GeneratedSerialDescriptor owner;

    public CacheKeyHasher(GeneratedSerialDescriptor generatedSerialDescriptor, int i) {
        this.mode = i;
        this.owner = generatedSerialDescriptor;
    }

    @Override // unnamed.ActionTask
    public final Object invoke() {
        // Only mode 0 takes the kind path; every other mode value falls through to the hash
        // branch.
        switch (this.mode) {
            case 0:
                return this.owner.kind.compute();
            default:
                Descriptor[] typeParams = (Descriptor[]) this.owner.typeParameters.getValue();
                typeParams.getClass();
                int result = Arrays.hashCode(typeParams) + (this.owner.getSerialName().hashCode() * 31);
                // Hash of the element names
                int namesHash = 1;
                // Counting i down from the element count while reading index count minus i visits
                // elements 0 up to count-1 in order, so element order affects the hash.
                for (int i = this.owner.getElementsCount(); i > 0; i--) {
                    int index = this.owner.getElementsCount() - i;
                    String name = this.owner.getElementDescriptor(index).getSerialName();
                    namesHash = (namesHash * 31) + (name != null ? name.hashCode() : 0);
                }
                // Hash of the element kinds
                int kindsHash = 1;
                for (int i = this.owner.getElementsCount(); i > 0; i--) {
                    int index = this.owner.getElementsCount() - i;
                    DescriptorKind kind = this.owner.getElementDescriptor(index).getKind();
                    kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
                }
                // Folds the three partial hashes in a fixed order with multiplier 31: first the
                // type-parameter and name part, then the element names, then the element kinds.
                return (((result * 31) + namesHash) * 31) + kindsHash;
        }
    }
}
