package unnamed;

import java.nio.charset.StandardCharsets;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// The methods of AppUtils3.java that nothing calls, kept apart and outside the build (a held-out
// piece): the DataStore serializer of variants 13 (preferences) and the others (session configs).
// createDefault, write and readFrom implement androidx.datastore's Serializer, which AppUtils3
// doesn't implement (their @Override has nothing to override), and they are written against the
// preferences proto internal to datastore-preferences (PreferencesProto, ValueProto,
// StringSetProto), a proto writer and kotlinx-serialization types that the build doesn't serve
// under these names. Only DataStoreProvider, itself outside the build and created only by the
// held-out ResumableTask.2.kt, hands THIRTEEN_HELPER on (to a StoreFactory no file holds).
// sneakyThrow moved with readFrom, its only user.
class AppUtils3 {
   /**
    * Variant 13 starts from a DataStoreResult, every other variant from the all-null
    * SessionConfig.
    */
   @Override
   public Object createDefault() {
      switch (variant) {
         case 13:
            return new DataStoreResult(true);
         default:
            return EMPTY_SESSION_CONFIG;
      }
   }

   /**
    * Variant 13 writes the preferences map as a proto; every other variant writes SessionConfig as
    * JSON.
    */
   @Override
   public void write(Object obj, OutputSink output) throws IOException {
      switch (variant) {
         case 13: {
            Map preferences = ((DataStoreResult)obj).toMap();
            MessageBuilder builder = PreferencesProto.newBuilder();

            for (Map.Entry entry : (Set<Map.Entry>)preferences.entrySet()) {
               StringValue key = (StringValue)entry.getKey();
               Object value = entry.getValue();
               String name = key.value;
               ValueProto proto;
               if (value instanceof Boolean) {
                  MessageBuilder valueBuilder = ValueProto.newBuilder();
                  boolean booleanValue = (Boolean)value;
                  valueBuilder.clearField();
                  ((ValueProto)valueBuilder.instance).setBooleanValue(booleanValue);
                  proto = (ValueProto)valueBuilder.build();
               } else if (value instanceof Float) {
                  MessageBuilder valueBuilder = ValueProto.newBuilder();
                  float floatValue = ((Number)value).floatValue();
                  valueBuilder.clearField();
                  ((ValueProto)valueBuilder.instance).setFloatValue(floatValue);
                  proto = (ValueProto)valueBuilder.build();
               } else if (value instanceof Double) {
                  MessageBuilder valueBuilder = ValueProto.newBuilder();
                  double doubleValue = ((Number)value).doubleValue();
                  valueBuilder.clearField();
                  ((ValueProto)valueBuilder.instance).setDoubleValue(doubleValue);
                  proto = (ValueProto)valueBuilder.build();
               } else if (value instanceof Integer) {
                  MessageBuilder valueBuilder = ValueProto.newBuilder();
                  int intValue = ((Number)value).intValue();
                  valueBuilder.clearField();
                  ((ValueProto)valueBuilder.instance).setIntValue(intValue);
                  proto = (ValueProto)valueBuilder.build();
               } else if (value instanceof Long) {
                  MessageBuilder valueBuilder = ValueProto.newBuilder();
                  long longValue = ((Number)value).longValue();
                  valueBuilder.clearField();
                  ((ValueProto)valueBuilder.instance).setLongValue(longValue);
                  proto = (ValueProto)valueBuilder.build();
               } else if (value instanceof String) {
                  MessageBuilder valueBuilder = ValueProto.newBuilder();
                  String stringValue = (String)value;
                  valueBuilder.clearField();
                  ((ValueProto)valueBuilder.instance).setStringValue(stringValue);
                  proto = (ValueProto)valueBuilder.build();
               } else if (value instanceof Set) {
                  MessageBuilder valueBuilder = ValueProto.newBuilder();
                  MessageBuilder setBuilder = StringSetProto.newBuilder();
                  Set inSet = (Set)value;
                  setBuilder.clearField();
                  ((StringSetProto)setBuilder.instance).addAllStrings(inSet);
                  valueBuilder.clearField();
                  ((ValueProto)valueBuilder.instance).setStringSetValue((StringSetProto)setBuilder.build());
                  proto = (ValueProto)valueBuilder.build();
               } else {
                  if (!(value instanceof byte[])) {
                     // An unsupported value type ends the whole write, so nothing is written for
                     // any entry.
                     throw new IllegalStateException("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                  }

                  MessageBuilder valueBuilder = ValueProto.newBuilder();
                  byte[] byteArray = (byte[])value;
                  ByteString bytes = ByteString.copyFrom(byteArray, 0, byteArray.length);
                  valueBuilder.clearField();
                  ((ValueProto)valueBuilder.instance).setBytesValue(bytes);
                  proto = (ValueProto)valueBuilder.build();
               }

               builder.clearField();
               ((PreferencesProto)builder.instance).getMutablePreferencesMap().put(name, proto);
            }

            MessageLite message = (PreferencesProto)builder.build();
            int size = message.getSerializedSize(null);
            // Buffer size is the message size, capped at 4096 bytes.
            ProtoWriter writer = new ProtoWriter(output, size > 4096 ? 4096 : size);
            message.writeTo(writer);
            // Flushes bytes still held in the writer's buffer.
            if (writer.remaining > 0) {
               writer.flushBuffer();
            }

            return;
         }
         default: {
            SessionConfig config = (SessionConfig)obj;
            byte[] configBytes = SerialContext.json.encodeToString(SessionConfig.Companion.serializer(), config).getBytes(StandardCharsets.UTF_8);
            output.stream.write(configBytes);
         }
      }
   }

   /**
    * Variant 13 parses the proto into a DataStoreResult; others decode SessionConfig JSON. Parse
    * failures become CorruptionData, and sneakyThrow passes any throwable on unchanged without a
    * throws clause.
    */
   @Override
   public Object readFrom(FileInputStream input) {
      try {
         switch (variant) {
            case 13: {
               PreferencesProto preferencesProto;
               try {
                  if (false) {
                     throw (ProtoParseException)null;
                  }

                  preferencesProto = PreferencesProto.parseFrom(input);
               } catch (ProtoParseException e) {
                  throw new CorruptionData("Unable to parse preferences proto.", e);
               }

               ValueHandler[] handlers = new ValueHandler[0];
               DataStoreResult prefs = new DataStoreResult(false);
               ValueHandler[] handlersCopy = Arrays.copyOf(handlers, 0);
               prefs.seal();
               int length = handlersCopy.length;
               DataStoreResult result = null;
               if (length > 0) {
                  throw null;
               }

               Map map = preferencesProto.getPreferencesMap();

               for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                  String name = (String)entry.getKey();
                  ValueProto value = (ValueProto)entry.getValue();
                  int valueCase = value.getValueCase();
                  // A value with no case set is treated as corrupt data.
                  switch (valueCase == 0 ? -1 : ValueCases.indices[Strings.ordinal(valueCase)]) {
                     case -1:
                        throw new CorruptionData("Value case is null.", null);
                     case 1:
                        prefs.put(new StringValue(name), value.getBooleanValue());
                        continue;
                     case 2:
                        prefs.put(new StringValue(name), value.getIntValue());
                        continue;
                     case 3:
                        prefs.put(new StringValue(name), value.getFloatValue());
                        continue;
                     case 4:
                        prefs.put(new StringValue(name), value.getLongValue());
                        continue;
                     case 5:
                        prefs.put(new StringValue(name), value.getDoubleValue());
                        continue;
                     case 6: {
                        StringValue key = new StringValue(name);
                        String stringValue = value.getStringValue();
                        prefs.put(key, stringValue);
                        continue;
                     }
                     case 7: {
                        StringValue key = new StringValue(name);
                        StringListProto stringsList = value.getStringSetValue().getStringsList();
                        prefs.put(key, ListUtils.toSet(stringsList));
                        continue;
                     }
                     case 8: {
                        StringValue key = new StringValue(name);
                        ByteString byteString = value.getBytesValue();
                        int size = byteString.size();
                        byte[] bytes;
                        // Empty byte values share one empty array instead of allocating.
                        if (size == 0) {
                           bytes = new byte[0];
                        } else {
                           bytes = new byte[size];
                           byteString.copyTo(size, bytes);
                        }

                        prefs.put(key, bytes);
                        continue;
                     }
                     case 9:
                        throw new CorruptionData("Value not set.", null);
                     default:
                        CrashReportTransformer.throwNoBranchMatched();
                        break;
                  }

                  return result;
               }

               Map values = prefs.toMap();
               // The result is built over a copy of the map; LinkedHashMap keeps its order.
               LinkedHashMap copy = new LinkedHashMap(values);
               result = new DataStoreResult(copy, true);
               return result;
            }
            default:
               try {
                  SerialContext json = SerialContext.json;
                  byte[] bytes = FeatureRegistry.readAllBytes(input);
                  Charset charset = StandardCharsets.UTF_8;
                  String text = new String(bytes, charset);
                  return (SessionConfig)json.decodeFromString(SessionConfig.Companion.serializer(), text);
               } catch (Exception e) {
                  throw new CorruptionData("Cannot parse session configs", e);
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
