/*
 * Abstract base for building Typefaces from font families, font infos or font resource files,
 * which subclasses implement. It also holds unrelated static helpers: closing resources while
 * keeping the first failure, freezing lesson buffers, building NetworkRequests, choosing a data
 * file name from the application id, parsing HTTP status lines, reading a retry time from JSON,
 * sharing a file through FileProvider, and small factories. The static helpers share no state with
 * each other or with instances. createFromFontInfoWithFallback throws unless a subclass overrides
 * it.
 */
package unnamed;

import kotlin.ExceptionsKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.FileProvider;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.File;
import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class FontTypefaceFactory {

   /**
    * A shared zero-length array, so callers that need an empty byte array do not have to allocate
    * one.
    */
   public static final byte[] EMPTY_BYTES = new byte[0];

   public FontTypefaceFactory() {
      new ConcurrentHashMap<>();
   }

   /**
    * Closes a helper once a block over it is done. When the block failed (cause), a failure to
    * close is added to that cause; otherwise it is rethrown.
    */
   public static void closeFinally(AutoCloseable closeable, Throwable cause) {
      // A null closeable is a no-op, matching try-with-resources on a null resource.
      if (closeable == null) {
         return;
      }
      try {
         closeable.close();
      } catch (Throwable thrown) {
         if (cause == null) {
            // With no pending cause, the close failure becomes the thrown exception. rethrow lets
            // even a checked Throwable escape without wrapping.
            throw rethrow(thrown);
         }
         // With a pending cause, the close failure is only attached as suppressed, so the block's
         // own exception stays the one that propagates.
         cause.addSuppressed(thrown);
      }
   }

   /**
    * Freezes the buffer and returns it, but a buffer with size 0 is replaced by the shared
    * LessonList.EMPTY. Empty results therefore all share one instance.
    */
   public static LessonList finishBuffer(LessonList buffer) {
      buffer.freeze();
      buffer.frozen = true;
      return buffer.size > 0 ? buffer : LessonList.EMPTY;
   }

   public abstract Typeface createFromFamily(Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style);

   public abstract Typeface createFromFontInfo(Context context, androidx.core.provider.FontsContractCompat.FontInfo[] fonts, int style);

   public Typeface createFromFontInfoWithFallback(int style, Context context, List fonts) {
      // This base version always throws IllegalStateException; a subclass must override it for the
      // call to succeed.
      throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
   }

   public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path);

   /**
    * A false condition goes to CrashReportTransformer.throwEmptyArgument; a true one returns with
    * no effect.
    */
   public static void requireTrue(boolean condition) {
      if (!condition) {
         CrashReportTransformer.throwEmptyArgument();
      }

   }

   /**
    * Closes a resource at the end of a block. With a pending cause, the close runs through
    * ViewUtils2.closeResource and any failure is suppressed into that cause. With no cause, close
    * is called directly, and any throwable from the whole method is rethrown unchecked by the
    * outer catch.
    */
   public static final void closeResource(AutoCloseable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause != null) {
               try {
                  ViewUtils2.closeResource(closeable);
               } catch (Throwable closeError) {
                  // Kotlin's addSuppressed keeps the block's cause as the primary exception and
                  // records the close error on it.
                  ExceptionsKt.addSuppressed(cause, closeError);
               }

            } else if (closeable instanceof AutoCloseable) {
               // With no pending cause, a failure from close is the only error, so it reaches the
               // outer catch and is rethrown.
               closeable.close();
            } else if (closeable instanceof ExecutorService) {
               ExecutorService service = (ExecutorService) closeable;
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;

                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }

            } else if (closeable instanceof TypedArray) {
               ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
               ((MediaMetadataRetriever) closeable).release();
            } else if (closeable instanceof MediaDrm) {
               ((MediaDrm) closeable).release();
            } else {
               CrashReportTransformer.throwEmptyArgument();
            }
         }
      } catch (Throwable thrown) {
         // rethrow lets any Throwable leave unchanged, checked ones included, without wrapping or
         // a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * A fresh list for callers to fill; finishBuffer freezes it once filling is done.
    */
   public static LessonList createBuffer() {
      return new LessonList(10);
   }

   /**
    * Builds a NetworkRequest from the given capabilities and transport types. A capability the
    * builder rejects with IllegalArgumentException is logged and skipped instead of failing the
    * whole request.
    */
   public static NetworkRequestHolder buildNetworkRequest(int[] capabilities, int[] transportTypes) {
      NetworkRequest.Builder builder = new NetworkRequest.Builder();

      for (int capability : capabilities) {
         try {
            builder.addCapability(capability);
         } catch (IllegalArgumentException e) {
            AppLogger logger = AppLogger.get();
            String tag = NetworkRequestHolder.TAG;
            String message = "Ignoring adding capability '" + capability + "'";
            // Log.WARN is 5, so the warning is written only when the logger's minimum level is
            // warn or lower, for example 4.
            if (logger.minimumLevel <= 5) {
               Log.w(tag, message, e);
            }
         }
      }

      // drop the default capabilities that were not asked for
      for (int index = 0; index < 3; ++index) {
         // Only the first three entries of SyncSupport.codes are checked. A code the caller listed
         // stays; a code absent from capabilities (indexOf below 0) is removed, and a removal the
         // builder rejects is logged and skipped.
         int capability = SyncSupport.codes[index];
         if (ArrayUtils2.indexOf(capabilities, capability) < 0) {
            try {
               builder.removeCapability(capability);
            } catch (IllegalArgumentException e) {
               AppLogger logger = AppLogger.get();
               String tag = NetworkRequestHolder.TAG;
               String message = "Ignoring removing default capability '" + capability + "'";
               if (logger.minimumLevel <= 5) {
                  Log.w(tag, message, e);
               }
            }
         }
      }

      for (int transportType : transportTypes) {
         // Unlike capabilities, transport types are added with no catch, so any exception from the
         // builder propagates to the caller.
         builder.addTransportType(transportType);
      }

      NetworkRequest request = builder.build();
      return new NetworkRequestHolder(Objects.requireNonNull(request));
   }

   /**
    * Maps the application id to the name of its bundled data file. It branches on
    * packageName.hashCode() and then confirms with equals, because different strings can share a
    * hash. Any unlisted id, or a hash match that fails equals, returns the same fallback string.
    * Lite and pro ids of one level share a file: for example, both hsk3lite and hsk3pro give
    * hsk3_data_.chs.
    */
   public static String getDataFileName() {
      // appVersion is read into a local, but nothing below uses it.
      int appVersion = DictionaryApplication.appVersion;
      String packageName = DictionaryApplication.appId;
      int hash = packageName.hashCode();
      // The five nested outer tests each pick out one jlpt id by hash. A non-matching hash falls
      // through to the next test and finally to the switch.
      if (hash != -2132079472) {
         if (hash != -2132079471) {
            if (hash != -2132079470) {
               if (hash != -2132079469) {
                  if (hash != -2132079468) {
                     switch (hash) {
                     case -2128037271:
                        // The negated tests here and in a few other cases return the same results
                        // as the positive form: the fallback on a mismatch and the data file on a
                        // match.
                        if (!packageName.equals("es.cyrodor.hsknumberspro")) {
                           return "es.hskfree.ap";
                        }

                        return "hskNumbers_data_.chs";
                     case 244188554:
                        if (packageName.equals("es.cyrodor.hskdictionarylite")) {
                           return "dictionary_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 2062845744:
                        if (packageName.equals("es.cyrodor.hsk6")) {
                           return "hsk6_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -1544773518:
                        if (packageName.equals("es.cyrodor.hsknumberslite")) {
                           return "hskNumbers_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1084171741:
                        if (packageName.equals("es.cyrodor.hskcllite")) {
                           return "hskClassifiers_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -120222033:
                        if (packageName.equals("es.cyrodor.yct1lite")) {
                           return "yct1_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -119298512:
                        if (packageName.equals("es.cyrodor.yct2lite")) {
                           return "yct2_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -118374991:
                        if (packageName.equals("es.cyrodor.yct3lite")) {
                           return "yct3_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -117451470:
                        if (packageName.equals("es.cyrodor.yct4lite")) {
                           return "yct4_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1845480449:
                        if (packageName.equals("es.cyrodor.hsk2pro")) {
                           return "hsk2_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1845510240:
                        if (packageName.equals("es.cyrodor.hsk3pro")) {
                           return "hsk3_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1845540031:
                        if (packageName.equals("es.cyrodor.hsk4pro")) {
                           return "hsk4_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1845569822:
                        if (packageName.equals("es.cyrodor.hsk5pro")) {
                           return "hsk5_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1375191514:
                        if (packageName.equals("es.cyrodor.hsk2lite")) {
                           return "hsk2_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1376115035:
                        if (packageName.equals("es.cyrodor.hsk3lite")) {
                           return "hsk3_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1377038556:
                        if (packageName.equals("es.cyrodor.hsk4lite")) {
                           return "hsk4_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1377962077:
                        if (packageName.equals("es.cyrodor.hsk5lite")) {
                           return "hsk5_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1420450718:
                        if (packageName.equals("es.cyrodor.hskclpro")) {
                           return "hskClassifiers_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case 1652786525:
                        // Two different ids, this one and the one in the next case, both resolve
                        // to hsk1_data_.chs.
                        if (!packageName.equals("es.hsk.ap")) {
                           return "es.hskfree.ap";
                        }

                        return "hsk1_data_.chs";
                     case 1867155313:
                        if (!packageName.equals("es.hskfree.ap")) {
                           return "es.hskfree.ap";
                        }

                        return "hsk1_data_.chs";
                     case -696610676:
                        if (packageName.equals("es.cyrodor.yct1pro")) {
                           return "yct1_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -696580885:
                        if (packageName.equals("es.cyrodor.yct2pro")) {
                           return "yct2_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -696551094:
                        if (packageName.equals("es.cyrodor.yct3pro")) {
                           return "yct3_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -696521303:
                        if (packageName.equals("es.cyrodor.yct4pro")) {
                           return "yct4_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -2049555999:
                        if (packageName.equals("com.cyrodor.topik1")) {
                           return "topik1_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -2049555998:
                        if (packageName.equals("com.cyrodor.topik2")) {
                           return "topik2_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -2049555997:
                        if (packageName.equals("com.cyrodor.topik3")) {
                           return "topik3_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -2049555996:
                        if (packageName.equals("com.cyrodor.topik4")) {
                           return "topik4_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -2049555995:
                        if (packageName.equals("com.cyrodor.topik5")) {
                           return "topik5_data_.chs";
                        }

                        return "es.hskfree.ap";
                     case -2049555994:
                        if (packageName.equals("com.cyrodor.topik6")) {
                           return "topik6_data_.chs";
                        }

                        return "es.hskfree.ap";
                     // A hash not listed at all means an unknown id, which gets the same fallback
                     // as a failed equals check.
                     default:
                        return "es.hskfree.ap";
                     }
                  }

                  if (!packageName.equals("com.cyrodor.jlptn5")) {
                     return "es.hskfree.ap";
                  }

                  return "jlptN5_data_.chs";
               }

               if (!packageName.equals("com.cyrodor.jlptn4")) {
                  return "es.hskfree.ap";
               }

               return "jlptN4_data_.chs";
            }

            if (!packageName.equals("com.cyrodor.jlptn3")) {
               return "es.hskfree.ap";
            }

            return "jlptN3_data_.chs";
         }

         if (!packageName.equals("com.cyrodor.jlptn2")) {
            return "es.hskfree.ap";
         }

         return "jlptN2_data_.chs";
      } else if (!packageName.equals("com.cyrodor.jlptn1")) {
         return "es.hskfree.ap";
      } else {
         return "jlptN1_data_.chs";
      }
   }

   public static FlashcardData getFlashcardData() {
      // Goes through the shared FlashcardData.instance holder on every call; no value is cached in
      // this method.
      return (FlashcardData) FlashcardData.instance.getValue();
   }

   public static List singletonList(Object element) {
      // Collections.singletonList returns an immutable list of size one, so add and set throw
      // UnsupportedOperationException.
      List list = Collections.singletonList(element);
      return list;
   }

   public static ParserFile getSharedParserFile() {
      // Same pattern as getFlashcardData, but through ParserFile.instance.
      return (ParserFile) ParserFile.instance.getValue();
   }

   public static ContextClient createClient(Context context) {
      Object lock = ContextClient.LOCK;
      // A null context is rejected by Checks.checkNotNull before the client is built with a fresh
      // default ClientOptions.
      Checks.checkNotNull(context);
      ClientOptions options = new ClientOptions();
      return new ContextClient(context, options);
   }

   /**
    * Splits an HTTP/1.0, HTTP/1.1 or ICY status line into protocol, a three-digit code and the
    * reason text; any other shape throws ProtocolException. For example, "HTTP/1.1 404 Not Found"
    * gives HTTP_1_1, 404, "Not Found"; "ICY 200 OK" gives HTTP_1_0, 200, "OK"; and "HTTP/1.0 200"
    * gives an empty message.
    */
   public static TaggedHolder parseStatusLine(String line) throws ProtocolException {
      int codeStart;
      HttpProtocol protocol;
      if (StringUtils.startsWith(line, "HTTP/1.", false)) {
         // Index 8 must be the space (char 32) after "HTTP/1.x", which fixes the start of the code
         // at index 9.
         if (line.length() < 9 || line.charAt(8) != 32) {
            throw new ProtocolException("Unexpected status line: " + line);
         }

         version: {
            // Subtracting 48 (the char '0') turns the character after "HTTP/1." into a number.
            // Only 0 and 1 are accepted; any other character, including non-digits, is rejected.
            int minorVersion = line.charAt(7) - 48;
            if (minorVersion != 0) {
               if (minorVersion == 1) {
                  protocol = HttpProtocol.HTTP_1_1;
                  break version;
               }

               throw new ProtocolException("Unexpected status line: " + line);
            }

            protocol = HttpProtocol.HTTP_1_0;
         }

         codeStart = 9;
      } else {
         if (!StringUtils.startsWith(line, "ICY ", false)) {
            throw new ProtocolException("Unexpected status line: " + line);
         }

         codeStart = 4;
         // ICY lines are treated as HTTP/1.0, and their code starts right after the four-character
         // "ICY " prefix.
         protocol = HttpProtocol.HTTP_1_0;
      }

      int codeEnd = codeStart + 3;
      // A line too short to hold three code characters, such as "HTTP/1.1 20", is rejected here,
      // before substring could fail.
      if (line.length() < codeEnd) {
         throw new ProtocolException("Unexpected status line: " + line);
      } else {
         int code;
         try {
            code = Integer.parseInt(line.substring(codeStart, codeEnd));
         } catch (NumberFormatException e) {
            // Non-numeric code text surfaces as ProtocolException rather than
            // NumberFormatException, so callers handle a single exception type.
            throw new ProtocolException("Unexpected status line: " + line);
         }

         String message = "";
         if (line.length() > codeEnd) {
            // Text after the code must begin with a space, so "HTTP/1.1 2000" is rejected.
            if (line.charAt(codeEnd) != 32) {
               throw new ProtocolException("Unexpected status line: " + line);
            }

            // codeStart + 4 skips the code and its space. The message is everything after that,
            // and is empty for "HTTP/1.1 200 ".
            message = line.substring(codeStart + 4);
         }

         return new TaggedHolder(protocol, code, message);
      }
   }

   /**
    * Reads nextAttemptAtMs from a JSON string. Empty input gives null, a positive value gives that
    * value, and anything else gives fallback.
    */
   public static Long parseNextAttemptTime(String json, long fallback) {
      if (json.length() == 0) {
         return null;
      } else {
         try {
            JSONObject object = new JSONObject(json);
            // A missing key reads as "0", which later fails the positive check and leaves
            // fallback.
            String value = object.optString("nextAttemptAtMs", "0");
            Long parsed = NumberParsers.parseLong(value);
            long nextAttempt;
            if (parsed != null) {
               nextAttempt = parsed;
            } else {
               // When NumberParsers.parseLong yields null for the string form, optLong is tried as
               // a second reading of the same key.
               nextAttempt = object.optLong("nextAttemptAtMs", 0L);
            }

            // Only positive times count. For example, "0" or -5 sets parsed to null, so fallback
            // is returned unchanged.
            if (nextAttempt > 0L) {
               parsed = nextAttempt;
            } else {
               parsed = null;
            }

            if (parsed != null) {
               fallback = parsed;
            }

            Long result = fallback;
            return result;
         } catch (Exception e) {
            // Any failure, such as the JSONException the JSONObject constructor throws for invalid
            // text, returns fallback instead of propagating.
            return fallback;
         }
      }
   }

   /**
    * Offers the file to other apps through a chooser. The content URI comes from this app's
    * FileProvider at the authority package name + ".fileprovider", which must match a provider the
    * app declares.
    */
   public static void shareFile(Context context, File file) {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("application/octet-stream");
      StringBuilder authority = new StringBuilder();
      String packageName = context.getPackageName();
      authority.append(packageName + ".fileprovider");
      Uri uri = FileProvider.getUriForFile(context, authority.toString(), file);
      intent.putExtra("android.intent.extra.STREAM", uri);
      // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
      // URI.
      intent.addFlags(1);
      context.startActivity(Intent.createChooser(intent, "Export via:"));
   }

   public static ResponseHolder createDefaultResponse() {
      // A single ResponseEntry built from fixed arguments is wrapped in the holder.
      ResponseEntry part = new ResponseEntry(-1, -1, 0, true);
      Parcelable.Creator<ResponseHolder> creator = ResponseHolder.CREATOR;
      ResponseHolder response = new ResponseHolder(part, false);
      // enabled is forced to false after construction, whatever the constructor set it to.
      response.enabled = false;
      return response;
   }

   public static String formatIndexed(int index, String text) {
      // The output format is decided entirely by ViewUtils2.concatIntString.
      return ViewUtils2.concatIntString(index, text);
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so nothing is checked at runtime and the original throwable is
      // thrown as is. The RuntimeException return type lets callers write throw rethrow(e).
      throw (T) thrown;
   }

}
