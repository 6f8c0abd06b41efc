package unnamed;

import java.util.List;

/**
 * Describes the shape of a serializable type: its name, its kind and its elements by index.
 */
public interface Descriptor {
    String getSerialName();

    DescriptorKind getKind();

    boolean isInline();

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    Descriptor getElementDescriptor(int index);
}
