/*
 * Describes a serialized structure with a fixed number of named elements, which addElement fills
 * in order, one slot per call. Name lookup uses a map that stays empty until the last slot is
 * filled; before that getElementIndex returns -3 for every name. Child descriptors, type
 * parameters and the hash code are built lazily from helper objects on first use. getKind always
 * returns ListKind.VALUE, whatever SerializerProvider was passed in.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import java.util.Collections;

public class GeneratedSerialDescriptor implements Descriptor, SetDescriptor {
    public final String serialName;
    public final SerializerProvider kind;
    public final int elementCount;
    /**
     * Index of the last added element; it starts at -1 so the first addElement writes slot 0.
     */
    public int position;
    public final String[] names;
    public final List[] elementAnnotations;
    public final Lazy typeParameters;
    public final Lazy childSerializers;
    /**
     * Empty until addElement fills the last slot, then replaced by a name-to-index HashMap.
     */
    public Map indices;
    public final Lazy hashCodeValue;
    public final boolean[] elementOptional;

    public final String getSerialName() {
        return this.serialName;
    }

    /**
     * Returns -3 when the name is unknown or the map is not built yet. The getClass() call throws
     * NullPointerException for a null name.
     */
    public final int getElementIndex(String str) {
        str.getClass();
        Integer num = (Integer) this.indices.get(str);
        if (num != null) {
            return num.intValue();
        }
        return -3;
    }

    /**
     * Unfilled slots hold "[UNINITIALIZED]"; an index outside 0 to elementCount-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String getElementName(int i) {
        return this.names[i];
    }

    public final Set getElementNames() {
        return this.indices.keySet();
    }

    public final List getAnnotations() {
        return Collections.emptyList();
    }

    public final boolean isInline() {
        return false;
    }

    /**
     * addElement stores null here, so callers get an empty list rather than null.
     */
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * The first call forces the childSerializers Lazy; later calls reuse its array.
     */
    public final Descriptor getElementDescriptor(int i) {
        return ((ChildSerializer[]) this.childSerializers.getValue())[i].getDescriptor();
    }

    /**
     * Equality compares the serial name, the type-parameter arrays, the element count and each
     * element descriptor's serial name and kind. Element names and optional flags take no part.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedSerialDescriptor)) {
            return false;
        }
        Descriptor descriptor = (Descriptor) obj;
        if (getSerialName().equals(descriptor.getSerialName()) && Arrays.equals((Descriptor[]) this.typeParameters.getValue(), (Descriptor[]) ((GeneratedSerialDescriptor) obj).typeParameters.getValue()) && descriptor.getElementsCount() == getElementsCount()) {
            int elementsCount = getElementsCount();
            for (int i = 0; i < elementsCount; i++) {
                if (!AppUtils5.equalsNullable(getElementDescriptor(i).getSerialName(), descriptor.getElementDescriptor(i).getSerialName()) || !AppUtils5.equalsNullable(getElementDescriptor(i).getKind(), descriptor.getElementDescriptor(i).getKind())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public boolean isNullable() {
        return false;
    }

    public final DescriptorKind getKind() {
        return ListKind.VALUE;
    }

    public final int getElementsCount() {
        return this.elementCount;
    }

    public int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    public final String toString() {
        // rangeUntil(0, n) yields the n element indices. Each is formatted by the dispatcher,
        // joined with ", " and wrapped in "serialName(" and ")".
        return ListUtils.joinToString(MiscUtils2.rangeUntil(0, this.elementCount), ", ", this.serialName.concat("("), ")", new ViewActionDispatcher(18, this), 24);
    }

    /**
     * The arrays are sized by i, so a negative count throws NegativeArraySizeException.
     */
    public GeneratedSerialDescriptor(String str, SerializerProvider serializerProvider, int i) {
        this.serialName = str;
        this.kind = serializerProvider;
        this.elementCount = i;
        this.position = -1;
        String[] strArr = new String[i];
        for (int i2 = 0; i2 < i; i2++) {
            strArr[i2] = "[UNINITIALIZED]";
        }
        this.names = strArr;
        int count = this.elementCount;
        this.elementAnnotations = new List[count];
        this.elementOptional = new boolean[count];
        this.indices = MapsKt.emptyMap();
        // With PUBLICATION mode several threads may run an initializer at once, but all of them
        // see the first value stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.childSerializers = WordLookup.lazy(mode, new CacheKeyHasher(this, 0));
        this.typeParameters = WordLookup.lazy(mode, new ThreadPoolConfig(1, this));
        this.hashCodeValue = WordLookup.lazy(mode, new CacheKeyHasher(this, 1));
    }

    /**
     * There is no bounds check of its own: a call beyond elementCount throws
     * ArrayIndexOutOfBoundsException. For example, with elementCount 3 the map is built on the
     * third call, when i is 2.
     */
    public final void addElement(String str, boolean z) {
        int i = this.position + 1;
        this.position = i;
        String[] strArr = this.names;
        strArr[i] = str;
        this.elementOptional[i] = z;
        this.elementAnnotations[i] = null;
        // Builds the name-to-index map once the last element is added
        if (i == this.elementCount - 1) {
            HashMap hashMap = new HashMap();
            int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                // If two elements share a name, the later index overwrites the earlier one in the
                // map.
                hashMap.put(strArr[i2], Integer.valueOf(i2));
            }
            this.indices = hashMap;
        }
    }
}
