/*
 * Describes a primitive serial type by its name and kind. It is never inline and has zero
 * elements, so every element lookup throws IllegalStateException whatever index it gets.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a primitive type: a serial name and a kind, with no elements.
 */
public final class PrimitiveDescriptor implements Descriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    /**
     * Each element accessor builds a new exception from here, so all three give the same message.
     */
    private static IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int getElementsCount() {
        // With no elements, no index is valid, and the accessors below throw without looking at
        // the index.
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throw noElements();
    }

    @Override
    public final List getElementAnnotations(int index) {
        throw noElements();
    }

    @Override
    public final Descriptor getElementDescriptor(int index) {
        throw noElements();
    }

    @Override
    public final String toString() {
        // Only the serial name is shown; the kind is left out.
        return "PrimitiveDescriptor(" + this.serialName + ')';
    }
}
