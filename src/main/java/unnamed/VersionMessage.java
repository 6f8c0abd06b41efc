/*
 * Protocol-buffer-lite message with one int field, version_, which has field number 1. The static
 * initializer creates one default instance and registers it, and that instance is the prototype
 * for parsing, builders and message info. dynamicMethod answers the runtime's per-operation
 * requests, choosing by the ordinal of the requested operation.
 */
package unnamed;

public final class VersionMessage extends GeneratedMessageBase {
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final VersionMessage DEFAULT_INSTANCE;
   /**
    * Created lazily. The field is volatile so that a parser published by one thread is fully
    * visible to the others.
    */
   private static volatile MessageParser PARSER;
   private int version_;

   static {
      VersionMessage instance = new VersionMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(VersionMessage.class, instance);
   }

   public static VersionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * The chunk is copied into a byte array before parsing. Malformed input throws
    * InvalidProtocolBufferException.
    */
   public static VersionMessage parseFrom(ByteChunk data, InstanceHolder extensions) throws InvalidProtocolBufferException {
      return (VersionMessage)GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, data.toByteArray(), extensions);
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch(Strings.ordinal(method)) {
         case 0:
            // Case 0 returns the byte 1, case 1 returns null, and case 2 returns the message info
            // listing the single field name.
            return (byte)1;
         case 1:
            return null;
         case 2: {
            Object[] fieldNames = new Object[]{"version_"};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         }
         case 3:
            return new VersionMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            MessageParser parser = PARSER;
            if (parser == null) {
               MessageParser created;
               // The second check inside the lock makes sure that only one LazyParser is created,
               // even when several threads arrive at once.
               synchronized(VersionMessage.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new LazyParser(DEFAULT_INSTANCE);
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         }
         default:
            // An ordinal outside 0..6 goes through throwUnsupported; null is returned only if that
            // call returns.
            CrashReportTransformer.throwUnsupported();
            return null;
      }
   }
}
