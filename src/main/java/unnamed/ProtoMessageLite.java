/*
 * Protobuf-lite style message holding a long timestamp, a uuid string that starts empty and a
 * presence bit field. GeneratedMessageBase drives it through dynamicMethod, and the static block
 * registers the default instance that dynamicMethod returns.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageBase {
   private static final ProtoMessageLite DEFAULT_INSTANCE;
   private static volatile MessageParser defaultParser;
   private int bitField;
   private long timestamp;
   private String uuid;

   static {
      ProtoMessageLite defaultInstance = new ProtoMessageLite();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessageLite.class, (GeneratedMessageBase)defaultInstance);
   }

   public ProtoMessageLite() {
      this.uuid = "";
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Codes are shifted down by one: 1 is the initialized byte, 3 the message info, 4 a new
      // instance, 5 a builder, 6 the default instance and 7 the parser; 2 and unknown codes throw
      // NullPointerException.
      switch (method - 1) {
         case 0:
            byte initialized = 1;
            return (byte)initialized;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessageLite();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The parser is created lazily and only once, guarded by double-checked locking on the
            // volatile field.
            MessageParser parser = defaultParser;
            if (parser == null) {
               synchronized (ProtoMessageLite.class) {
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
