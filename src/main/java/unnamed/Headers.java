/*
 * Holds header pairs in one flat array, with each name at an even index and its value at the next
 * odd index. name(i), value(i) and size() read through that layout, and get searches the names
 * starting from the end. Iteration, equality, hashing and toString all derive from the same array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class Headers implements Iterable, KMappedMarker {

    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    // Searches from the last pair backwards, ignoring case.
    public final String get(String name) {
        name.getClass();
        String[] namesAndValues = this.namesAndValues;
        // Starts at the last name and steps back two at a time, stopping after the comparison at
        // lastIndex. When roundToStep gives a lastIndex above the start, nothing is compared and
        // null is returned.
        int index = namesAndValues.length - 2;
        int lastIndex = AppHelper.roundToStep(index, 0, -2);
        if (lastIndex <= index) {
            while (!StringUtils.equals(name, namesAndValues[index], true)) {
                if (index == lastIndex) {
                    return null;
                }
                index = index - 2;
            }
            return namesAndValues[index + 1];
        }

        return null;
    }


    public final Iterator iterator() {
        int size = this.size();
        // Builds a snapshot of Pair2 objects. The iterator comes from Arrays.asList, so calling
        // remove on it throws UnsupportedOperationException.
        Pair2[] pairArray = new Pair2[size];

        for (int index = 0; index < size; ++index) {
            String name = this.name(index);
            String value = this.value(index);
            Pair2 pair = new Pair2(name, value);
            pairArray[index] = pair;
        }

        return Arrays.asList(pairArray).iterator();
    }


    public final String value(int index) {
        // For example, pair index 1 reads element 3, and its name is at element 2.
        return this.namesAndValues[index * 2 + 1];
    }

    public final String name(int index) {
        return this.namesAndValues[index * 2];
    }


    public final int size() {
        // An array of odd length leaves its trailing element out of the count.
        return this.namesAndValues.length / 2;
    }

    public final boolean equals(Object other) {
        if (other instanceof Headers) {
            String[] otherNamesAndValues = ((Headers) other).namesAndValues;
            // Order and case both matter here, unlike in get.
            return Arrays.equals(this.namesAndValues, otherNamesAndValues);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }


    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int size = this.size();
        int next = 0;

        while (next < size) {
            int index = next++;
            String name = this.name(index);
            String value = this.value(index);
            builder.append(name);
            builder.append(": ");
            // Values whose names HttpText.isSensitiveHeader flags are masked, so the real value
            // never appears in this text.
            if (HttpText.isSensitiveHeader(name)) {
                value = "██";
            }

            builder.append(value);
            builder.append("\n");
        }
        return builder.toString();
    }


    public final ListHolder newBuilder() {
        ListHolder builder = new ListHolder(14);
        CollectionUtils.addAll((ArrayList) builder.items, this.namesAndValues);
        return builder;
    }

}
