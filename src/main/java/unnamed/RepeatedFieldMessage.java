/*
 * An immutable-by-default message with four repeated fields: two int lists and two ProtoByteList
 * object lists. Each field starts as a shared EMPTY list. An addAll method first swaps a list
 * whose mutable flag is false for a mutable copy, then appends. A clear method puts EMPTY back.
 * dynamicMethod answers the base class's requests by numeric code, and a static initializer
 * creates and registers DEFAULT_INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RepeatedFieldMessage extends GeneratedMessageBase {

    private IntList primaryInts;
    private IntList secondaryInts;
    private ProtoByteList primaryObjects;
    private ProtoByteList secondaryObjects;

    public final void addAllPrimaryInts(Iterable value) {
      IntList intList = primaryInts;
      if (!((BaseList) intList).mutable) {
        IntListImpl current = (IntListImpl) intList;
        int size = current.size;
        // The copy gets twice the current size as its capacity. For example, size 3 gives room for
        // 6, and an empty list gives capacity 0 and grows on append. The copy replaces the field,
        // so later calls append to it directly.
        intList = current.mutableCopyWithCapacity(size + size);
        primaryInts = intList;
      }

      MessageBuilder.addAll(value, intList);
    }

    public final void clearPrimaryInts() {
      IntList intList = IntListImpl.EMPTY;
      // Resetting to the shared EMPTY list means the next addAll has to copy again before writing.
      primaryInts = intList;
    }

    public final void addAllSecondaryInts(List list) {
      IntList secondaryInts = this.secondaryInts;
      if (!((BaseList) secondaryInts).mutable) {
        IntListImpl current = (IntListImpl) secondaryInts;
        int size = current.size;
        secondaryInts = current.mutableCopyWithCapacity(size + size);
        this.secondaryInts = secondaryInts;
      }

      MessageBuilder.addAll(list, secondaryInts);
    }

    public final void clearSecondaryInts() {
      IntList intList = IntListImpl.EMPTY;
      secondaryInts = intList;
    }

    public final void addAllPrimaryObjects(ArrayList list2) {
      ProtoByteList protoList = primaryObjects;
      if (!((BaseList) protoList).mutable) {
        // Object lists are copied through GeneratedMessageBase.mutableCopy rather than a
        // capacity-based copy.
        protoList = GeneratedMessageBase.mutableCopy(protoList);
        primaryObjects = protoList;
      }

      MessageBuilder.addAll(list2, protoList);
    }

    public final void clearPrimaryObjects() {
      primaryObjects = ProtoArrayList.EMPTY;
    }

    public final void addAllSecondaryObjects(Iterable value) {
      ProtoByteList protoList = secondaryObjects;
      if (!((BaseList) protoList).mutable) {
        protoList = GeneratedMessageBase.mutableCopy(protoList);
        secondaryObjects = protoList;
      }

      MessageBuilder.addAll(value, protoList);
    }

    public final void clearSecondaryObjects() {
      ProtoByteList protoList = ProtoArrayList.EMPTY;
      secondaryObjects = protoList;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
      // The code map is: 1 gives byte 1, 3 gives the field info, 4 a new empty message, 5 a new
      // ControlsDelegate, 6 the default instance, and 7 the shared parser. Code 2 and any other
      // value reach throw null, which raises a NullPointerException.
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 2:
          // The info table has six entries, with SubMessage.class at positions 3 and 5.
          Object[] objects = new Object[6];
          objects[0] = "";
          objects[1] = "";
          objects[2] = "";
          objects[3] = SubMessage.class;
          objects[4] = "";
          objects[5] = SubMessage.class;
          return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
        case 3:
          return new RepeatedFieldMessage();
        case 4:
          return new ControlsDelegate(DEFAULT_INSTANCE);
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          MessageParser parser = PARSER;
          if (parser == null) {
            // Double-checked locking on the class object, together with the volatile PARSER, means
            // only one LazyParser is created and every thread sees it once published.
            synchronized (RepeatedFieldMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new LazyParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }

          return parser;
        default:
          throw null;
      }
    }

    public final List getPrimaryInts() {
      return primaryInts;
    }

    public final int getPrimaryIntsCount() {
      // The count getters assume both int fields hold IntListImpl instances, which is true of
      // EMPTY and of the copies made in the addAll methods.
      return ((IntListImpl) primaryInts).size();
    }

    public final List getSecondaryInts() {
      return secondaryInts;
    }

    public final int getSecondaryIntsCount() {
      return ((IntListImpl) secondaryInts).size();
    }

    public final ProtoByteList getPrimaryObjects() {
      return primaryObjects;
    }

    public final int getPrimaryObjectsCount() {
      return primaryObjects.size();
    }

    public final ProtoByteList getSecondaryObjects() {
      return secondaryObjects;
    }

    public final int getSecondaryObjectsCount() {
      return secondaryObjects.size();
    }

    /**
     * All four fields start out pointing at shared EMPTY instances. This depends on the addAll
     * methods copying any list whose mutable flag is false before they append.
     */
    public RepeatedFieldMessage() {
      IntList intList = IntListImpl.EMPTY;
      primaryInts = intList;
      secondaryInts = intList;
      ProtoByteList protoList = ProtoArrayList.EMPTY;
      primaryObjects = protoList;
      secondaryObjects = protoList;
    }

    public static RepeatedFieldMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    static {
      // DEFAULT_INSTANCE has to be set before it is registered, because dynamicMethod and
      // newBuilder read it.
      RepeatedFieldMessage defaultInstance = new RepeatedFieldMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(RepeatedFieldMessage.class, defaultInstance);
    }

    public static ControlsDelegate newBuilder() {
      // The cast matches dynamicMethod code 5, which builds a ControlsDelegate around
      // DEFAULT_INSTANCE.
      return (ControlsDelegate)
        (DEFAULT_INSTANCE.createBuilder());
    }

    private static final RepeatedFieldMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
}
