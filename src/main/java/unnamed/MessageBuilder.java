/*
 * Builds a generated message by copy-on-write. buildPartial freezes instance in place and returns
 * it. Before the next change, copyOnWrite replaces a frozen instance with a fresh mutable copy
 * merged from it, so a message already returned stays as it was. addAll is a separate helper that
 * appends values to a list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Builder of a generated message: setters change instance, which is copied first once it has been
 * built, so a built message never changes.
 */
public class MessageBuilder implements Cloneable {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;

    public MessageBuilder(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default is refused because every copy starts from it and mergeFrom compares
        // against it.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (!this.instance.isMutable()) {
            GeneratedMessageBase copy = this.defaultInstance.newMutableInstance();
            // The schema merge fills the fresh copy from the frozen instance, so no field set so
            // far is lost.
            SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, this.instance);
            this.instance = copy;
        }
    }

    public final GeneratedMessageBase buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        // Freezing in place avoids a copy. A second call finds the instance immutable and returns
        // the same object.
        this.instance.makeImmutable();
        return this.instance;
    }

    public final GeneratedMessageBase build() {
        GeneratedMessageBase message = buildPartial();
        if (!message.isInitialized()) {
            throw new MessageNotInitializedException(message);
        }
        return message;
    }

    public final MessageBuilder mergeFrom(GeneratedMessageBase message) {
        // Merging the default instance adds nothing, so the copy is skipped as well.
        if (this.defaultInstance.equals(message)) {
            return this;
        }
        copyOnWrite();
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).mergeFrom(this.instance, message);
        return this;
    }

    public final MessageBuilder cloneBuilder() {
        // buildPartial freezes this builder's instance too, so the clone and this builder share
        // one frozen message. Whichever one changes next copies it first.
        MessageBuilder builder = this.defaultInstance.createBuilder();
        builder.instance = buildPartial();
        return builder;
    }

    /** Adds every value to list; a null value is refused, and what was added before it is taken out again. */
    public static void addAll(Iterable values, List list) {
        if (values instanceof Collection && list instanceof java.util.ArrayList) {
            ((java.util.ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
        }
        int sizeBefore = list.size();
        for (Object value : values) {
            if (value == null) {
                // The index counts from the first new value. For example, with 3 elements before
                // and a null as the third value, the message names index 2 and the two values just
                // added are removed again.
                String message = "Element at index " + (list.size() - sizeBefore) + " is null.";
                for (int i = list.size() - 1; i >= sizeBefore; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
