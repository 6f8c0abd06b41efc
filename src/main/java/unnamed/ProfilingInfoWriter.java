/*
 * Consumer that records an integer code for a session by encoding it and saving the result to that
 * session's profiling info file.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class ProfilingInfoWriter implements Consumer {
   public final ProOnBoardingBinding holder;
   public final String sessionId;

   public ProfilingInfoWriter(ProOnBoardingBinding holder, String sessionId) {
      this.holder = holder;
      this.sessionId = sessionId;
   }

   @Override
   public final void accept(Object value) {
      String sessionId = this.sessionId;
      // Throws if the value is not an Integer; a null value fails when it is unboxed.
      Integer code = (Integer) value;
      ProfilingManager manager = (ProfilingManager) this.holder.animationPaste;
      int intValue = code;
      // The code is wrapped in a buffer and then a writer before encoding.
      ProfilingBuffer buffer = new ProfilingBuffer(intValue);
      ProfilingWriter writer = new ProfilingWriter(buffer);

      try {
         ProfilingManager.encoder.getClass();
         String encoded = ProfilingEncoder.INSTANCE.encode(writer);
         // The file is looked up by session id with a fixed file name, so a later write for the
         // same session replaces the earlier contents.
         ProfilingManager.save(manager.store.getSessionFile(sessionId, "profiling-manager-info"), encoded);
      } catch (IOException e) {
         // An IOException is logged with the session id and swallowed, so the caller is never told
         // the save failed.
         Log.w("FirebaseCrashlytics", "Could not persist Profiling Manager info " + sessionId, e);
      }
   }
}
