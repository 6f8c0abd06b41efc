/*
 * Protocol-buffer style message holding a repeated list of SubMessage items and optional name and
 * description strings with presence bits. Its statically registered default instance backs the
 * builders and the lazily created parser. Methods that change items first call ensureItemsMutable,
 * so a list whose mutable flag is unset is copied before it changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList extends GeneratedMessageBase {
    private static volatile MessageParser parser;
    private static final ItemList defaultInstance;
    /**
     * Presence bits: setName sets 1 and setDescription sets 2, so after both calls the field holds
     * 3.
     */
    private int bitField0;
    private int kind;
    private ProtoByteList items = ProtoArrayList.EMPTY;
    private String name = "";
    private String description = "";

    static {
        ItemList itemList = new ItemList();
        defaultInstance = itemList;
        GeneratedMessageBase.registerDefaultInstance(ItemList.class, itemList);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    public static MessageBuilder newBuilderFrom(ItemList itemList) {
        MessageBuilder builder = defaultInstance.createBuilder();
        builder.mergeFrom(itemList);
        return (MessageBuilder) builder;
    }

    public final void setItem(int i, SubMessage item) {
        ensureItemsMutable();
        this.items.set(i, item);
    }

    public final void addItem(SubMessage item) {
        ensureItemsMutable();
        this.items.add(item);
    }

    public final void addAllItems(ArrayList list) {
        ensureItemsMutable();
        MessageBuilder.addAll(list, this.items);
    }

    /**
     * Points back at the shared EMPTY list instead of clearing in place, so the next add goes
     * through ensureItemsMutable again.
     */
    public final void clearItems() {
        this.items = ProtoArrayList.EMPTY;
    }

    public final void setName(String str) {
        // getClass throws NullPointerException on null, so null is rejected before the presence
        // bit is set.
        str.getClass();
        this.bitField0 |= 1;
        this.name = str;
    }

    public final void setDescription(String str) {
        str.getClass();
        this.bitField0 |= 2;
        this.description = str;
    }

    public final void ensureItemsMutable() {
        ProtoByteList protoByteList = this.items;
        // A list already flagged mutable is changed in place. Otherwise it is replaced by a
        // mutableCopy before any change.
        if (((BaseList) protoByteList).mutable) {
            return;
        }
        this.items = GeneratedMessageBase.mutableCopy(protoByteList);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on a method code: 1 returns the byte 1, 3 the field layout info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser. Code 2 and any other code
        // reach throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(defaultInstance, "", new Object[]{"", "", SubMessage.class, "", "", "", FieldVerifier.INSTANCE});
            case 3:
                return new ItemList();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser messageParser = parser;
                // Double-checked locking on the volatile field: the second read under the class
                // lock keeps two threads from each creating a LazyParser.
                if (messageParser == null) {
                    synchronized (ItemList.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new LazyParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final List getItemList() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final SubMessage getItem(int i) {
        return (SubMessage) this.items.get(i);
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getDescription() {
        return this.description;
    }
}
