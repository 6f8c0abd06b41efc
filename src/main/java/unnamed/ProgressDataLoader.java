/*
 * One suspend lambda class with two behaviors, chosen by mode. Mode 0, set by the Resources
 * constructor, turns a list of word entries into CardImage items with drawable ids and unlock
 * state. Mode 1, set by the callbacks constructor, logs an analytics event and passes the error
 * text to AccountCallbacks.onError. invoke builds a fresh copy through create and runs
 * invokeSuspend on it, and create feeds the fields back into the constructor that matches the
 * mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressDataLoader extends SuspendLambda implements Function2 {
   /**
    * Holds the ArrayList of entries in mode 0 and the Exception in mode 1.
    */
   public final Serializable data;
   /**
    * Holds the Resources in mode 0 and the AccountCallbacks in mode 1.
    */
   public final Object payload;
   public final Context context;
   /**
    * In mode 0, when set, every card is unlocked; in mode 1 it picks the worker event name.
    */
   public final boolean flag;
   public final int mode;

   public ProgressDataLoader(boolean flag, Context context, AccountCallbacks callbacks, Exception error, Continuation continuation) {
      super(2, continuation);
      this.mode = 1;
      this.context = context;
      this.payload = callbacks;
      this.data = error;
      this.flag = flag;
   }

   public ProgressDataLoader(Context context, Resources resources, ArrayList list, boolean flag, Continuation continuation) {
      super(2, continuation);
      this.mode = 0;
      this.context = context;
      this.payload = resources;
      this.data = list;
      this.flag = flag;
   }

   public final Object invoke(Object scope, Object continuation) {
      UnitValue unit = UnitValue.INSTANCE;
      CoroutineScope scopeHandle = (CoroutineScope)scope;
      Continuation continuationHandle = (Continuation)continuation;
      switch(this.mode) {
      case 0:
         // Mode 0 returns the list of images; mode 1 discards the body's result and returns the
         // unit value.
         return ((ProgressDataLoader)this.create(continuationHandle, scopeHandle)).invokeSuspend(unit);
      default:
         ((ProgressDataLoader)this.create(continuationHandle, scopeHandle)).invokeSuspend(unit);
         return unit;
      }
   }

   public final Continuation create(Continuation continuation, Object value) {
      switch(this.mode) {
      case 0:
         // Each mode rebuilds through its own constructor, so the copy keeps the same mode and
         // fields and differs only in its continuation.
         return new ProgressDataLoader(this.context, (Resources)this.payload, (ArrayList)this.data, this.flag, continuation);
      default:
         return new ProgressDataLoader(this.flag, this.context, (AccountCallbacks)this.payload, (Exception)this.data, continuation);
      }
   }

   public final Object invokeSuspend(Object result) {
      CoreUtils.throwIfFailed(result);
      boolean flag = this.flag;
      Context context = this.context;
      Object data = this.data;
      Object payload = this.payload;
      LogTag tag;
      switch(this.mode) {
      case 0:
         tag = FlashcardData.cache4;
         FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
         Resources resources = (Resources)payload;
         resources.getClass();
         ArrayList entries = (ArrayList)data;
         flashcardData.getClass();
         ArrayList images = new ArrayList();
         Object appData = AppDataAccess.INSTANCE;
         AppContainer.getInstance().getClass();
         // Fetched once before the loop and checked against each entry's id.
         ArrayList unlockedIds = AppDataAccess.getUnlockedFlashcardIds(context);
         int size = entries.size();

         for(int index = 0; index < size; ++index) {
            Object item = entries.get(index);
            item.getClass();
            WordEntry2 entry = (WordEntry2)item;
            String assetName = FlashcardData.getFlashcardAsset(context, entry);
            String packageName = context.getPackageName();
            packageName.getClass();
            int identifier;
            // getIdentifier returns 0 when no drawable has that name, and a NotFoundException also
            // gives 0, so every entry still gets a card.
            try {
               identifier = resources.getIdentifier(assetName, "drawable", packageName);
            } catch (Resources.NotFoundException e) {
               e.printStackTrace();
               identifier = 0;
            }

            // With flag set, every card is unlocked. Otherwise a card is unlocked only if its id
            // is in unlockedIds: for example, id 7 with the list [3, 7] gives true. The id is
            // boxed so that contains can match Integer elements.
            if(flag) {
               images.add(new CardImage(entry, identifier, true));
            } else {
               images.add(new CardImage(entry, identifier, unlockedIds.contains(Integer.valueOf(entry.id))));
            }
         }

         return images;
      default:
         // The flag picks the event name, using the _worker variant when it is set.
         if(flag) {
            tag = AnalyticsLogger.scheduler;
            AnalyticsLogger.logEvent(context, "generate_app_progress_data_worker", null);
         } else {
            tag = AnalyticsLogger.scheduler;
            AnalyticsLogger.logEvent(context, "generate_app_progress_data", null);
         }

         ((AccountCallbacks)payload).onError(((Exception)data).toString());
         return UnitValue.INSTANCE;
      }
   }
}
