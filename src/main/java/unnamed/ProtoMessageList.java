/*
 * Protobuf-lite style message with a list field, an int version that defaults to 1 and a presence
 * bit field. GeneratedMessageBase supplies all the generic behaviour by calling dynamicMethod with
 * an operation code. The static block registers the single default instance that the info,
 * builder, default-instance and parser cases hand out.
 */
package unnamed;

public final class ProtoMessageList extends GeneratedMessageBase {
   private static final ProtoMessageList DEFAULT_INSTANCE;
   private static volatile MessageParser defaultParser;
   private int bitField0;
   private ProtoByteList items;
   private int version;

   static {
      ProtoMessageList defaultInstance = new ProtoMessageList();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessageList.class, (GeneratedMessageBase)defaultInstance);
   }

   public ProtoMessageList() {
      this.version = 1;
      this.items = ProtoArrayList.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Codes are shifted down by one: 1 returns the initialized byte 1, 3 the message info, 4 a
      // new instance, 5 a builder, 6 the default instance and 7 the shared parser; 2 and unknown
      // codes throw NullPointerException.
      switch (method - 1) {
         case 0:
            byte initialized = 1;
            return (byte)initialized;
         case 1:
         default:
            throw null;
         case 2:
            Class itemClass = ProtoMessageLite.class;
            String emptyName = "";
            Object[] objects = new Object[]{"", "", FieldVerifier.INSTANCE, emptyName, itemClass};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessageList();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile field creates the parser once, even under
            // concurrent calls.
            MessageParser parser = defaultParser;
            if (parser == null) {
               synchronized (ProtoMessageList.class) {
                  parser = defaultParser;
                  if (parser == null) {
                     parser = new LazyParser(DEFAULT_INSTANCE);
                     defaultParser = parser;
                  }
               }
            }

            return parser;
      }
   }
}
