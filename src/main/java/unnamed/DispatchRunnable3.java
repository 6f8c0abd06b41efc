/*
 * Packs a deferred action into one Runnable: a kind code chooses the action, and two untyped
 * operands, first and second, carry what it works on. run() switches on kind and casts the
 * operands to the types that case expects, so a caller must pair each kind with operands of
 * exactly those types or run() throws ClassCastException. The general constructor takes any kind.
 * The other two constructors fix kind 23, which removes a view entry, and kind 11, which records a
 * non-fatal exception. Kinds without their own case, including any above 28, fall to the default,
 * which opens a word on a dictionary view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.os.CancellationSignal;
import androidx.work.impl.WorkManagerImpl;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.google.common.base.Optional;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class DispatchRunnable3 implements Runnable {
   /**
    * Selects the branch taken in run(); it is fixed at construction.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchRunnable3(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Kind 23: when run, the entry is taken out of entries and its owner's view gets the entry's
    * stored visibility.
    */
   public DispatchRunnable3(ArrayList entries, ViewEntry entry, CancellationSignal options) {
      this.kind = 23;
      this.first = entries;
      this.second = entry;
   }

   /**
    * Kind 11: when run, the handler's reporter records the exception as a non-fatal event.
    */
   public DispatchRunnable3(ExceptionHandler handler, IllegalStateException exception) {
      this.kind = 11;
      Map metadata = Collections.emptyMap();
      this.first = handler;
      this.second = exception;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            ((View)this.first).startAnimation(AnimationUtils.loadAnimation((Context)this.second, 2130771985));
            break;
         case 1: {
            Releasable releaser = (Releasable)this.first;
            Runnable task = (Runnable)this.second;

            // The finally block releases the Releasable even when the task throws, and that
            // exception still propagates out of run().
            try {
               task.run();
            } finally {
               releaser.release();
            }
            break;
         }
         case 2: {
            AppStartTrace trace = (AppStartTrace)this.first;
            MessageBuilder builder = (TraceState)this.second;
            TraceTimer timer = AppStartTrace.I;
            // Builds the event from the second operand and hands it on with the
            // FOREGROUND_BACKGROUND application state.
            trace.m.c((TraceEvent)builder.build(), ApplicationState.FOREGROUND_BACKGROUND);
            break;
         }
         case 3: {
            BaseDictionaryActivity activity = (BaseDictionaryActivity)this.first;
            PurchaseDetails request = (PurchaseDetails)this.second;
            BillingManager billing = BillingManager.INSTANCE;
            // Starts the purchase flow for the request from the given activity.
            BillingManager.launchPurchaseFlow(activity, request);
            break;
         }
         case 4: {
            List references = (List)this.first;
            ErrorSink sink = (ErrorSink)this.second;
            ArrayList seen = new ArrayList<>();
            ArrayList listeners = new ArrayList<>();

            // A weak reference whose target has been collected returns null and is skipped, so
            // only live listeners are considered.
            for (WeakReference reference : (Iterable<WeakReference>)references) {
               ServiceCallbacks listener = (ServiceCallbacks)reference.get();
               if (listener != null) {
                  listeners.add(listener);
               }
            }

            int size = listeners.size();
            int i = 0;

            // Each listener is notified once, even if it was registered more than once.
            next:
            while (i < size) {
               Object item = listeners.get(i);
               i++;
               ServiceCallbacks listener = (ServiceCallbacks)item;
               // Duplicates are found by identity (==), not by equals, and the scan over seen is
               // linear, so n listeners cost up to n² comparisons. For references [A, cleared, A,
               // B], listeners is [A, A, B] and the sink receives A, then B.
               if (!seen.isEmpty()) {
                  int seenSize = seen.size();
                  int j = 0;
                  while (j < seenSize) {
                     Object other = seen.get(j);
                     j++;
                     if ((ServiceCallbacks)other == listener) {
                        continue next;
                     }
                  }
               }

               seen.add(listener);
               BillingManager billing = BillingManager.INSTANCE;
               Activity activity;
               if (listener instanceof Activity) {
                  activity = (Activity)listener;
               } else {
                  activity = null;
               }

               // A listener that is not an Activity is always passed to the sink; an Activity is
               // passed only if isActivityReady(activity, false) accepts it.
               if (activity == null ? true : BillingManager.isActivityReady(activity, false)) {
                  sink.accept(listener);
               }
            }
            break;
         }
         case 5: {
            WorkManagerImpl session = (WorkManagerImpl)this.first;
            // The UUID's text form is the id passed to finishEventScope together with the session.
            String id = ((UUID)this.second).toString();
            id.getClass();
            Checks.finishEventScope(session, id);
            break;
         }
         case 6: {
            EnterHandler handler = (EnterHandler)this.first;
            ItemContainer container = (ItemContainer)this.second;
            // The container and the handler travel together in an EnterAction to the handler's
            // propagator.
            handler.propagator.onEnter(new EnterAction(container, handler));
            break;
         }
         case 7: {
            DeferredHolder holder = (DeferredHolder)this.first;
            ValueProvider source = (ValueProvider)this.second;
            // Only a run made while state is still UNSET stores the source; any later run only
            // logs a warning.
            if (holder.state == DeferredHolder.UNSET) {
               PendingCallback pending;
               // The pending callback is taken and cleared, and the state is set, under the
               // holder's lock; the callback is invoked after the lock is released.
               synchronized(holder) {
                  pending = holder.pending;
                  holder.pending = null;
                  holder.state = source;
               }

               pending.onProvided(source);
            } else {
               Logger2.warn("provide() can be called only once.");
            }
            break;
         }
         case 8: {
            PendingQueue queue = (PendingQueue)this.first;
            ValueProvider source = (ValueProvider)this.second;
            // Holding the queue's lock makes the check of delivered and the add one step. A source
            // is either queued in waiting, or resolved now with get() and appended to delivered,
            // and is never lost between the two.
            synchronized(queue) {
               if (queue.delivered == null) {
                  queue.waiting.add(source);
               } else {
                  queue.delivered.add(source.get());
               }
            }
            break;
         }
         case 9: {
            List entries = (List)this.first;
            Lookup lookup = (Lookup)this.second;

            // Every entry receives a push: Optional.of(matcher.value()) when its matcher accepts
            // lookup.key, Optional.absent() otherwise.
            for (Entry entry : (Iterable<Entry>)entries) {
               Object key = lookup.key;
               Matcher matcher = entry.matcher;
               Optional holder = matcher.matches(key) ? Optional.of(matcher.value()) : Optional.absent();
               BufferedFlow flow = entry.flow;
               // Throws NullPointerException before the push if an entry has no flow.
               flow.getClass();
               flow.push(holder);
            }
            break;
         }
         case 10:
            ((Reporter)this.first).put((String)this.second, Boolean.FALSE);
            break;
         case 11: {
            ExceptionHandler handler = (ExceptionHandler)this.first;
            IllegalStateException exception = (IllegalStateException)this.second;
            Map metadata = Collections.EMPTY_MAP;
            Reporter reporter = handler.reporter;
            Thread thread = Thread.currentThread();
            reporter.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            UncaughtExceptionTracker tracker = reporter.uncaughtHandler;
            // Nothing is written while the uncaught-exception tracker is handling an exception;
            // with no tracker, the event proceeds.
            if (tracker == null || !tracker.handlingException.get()) {
               // Integer division truncates to whole seconds, so 12345 ms becomes 12.
               long timestampSeconds = currentTimeMillis / 1000L;
               String sessionId = reporter.currentSessionId();
               // Without an open session, the event is dropped after a warning.
               if (sessionId == null) {
                  Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
               } else {
                  EventMetadata event = new EventMetadata(sessionId, timestampSeconds, metadata);
                  SessionCoordinator coordinator = reporter.sessionCoordinator;
                  String message = "Persisting non-fatal event for session ".concat(sessionId);
                  // The verbose message is emitted only if the tag is loggable at level 2, which
                  // is Log.VERBOSE.
                  if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                     Log.v("FirebaseCrashlytics", message, null);
                  }

                  // The event is persisted with the type "error", the current thread and the empty
                  // metadata map.
                  coordinator.persistEvent(exception, thread, "error", event, false);
               }
            }
            break;
         }
         case 12: {
            ExecutorProvider provider = (ExecutorProvider)this.first;
            // Kinds 12 to 19 forward the second operand to the callback of the first. Results go
            // through onResult, progress goes through dispatch after unwrapping
            // ProgressState.value, and status and failure events go straight to dispatch.
            provider.callback().onResult((ExecutionResult)this.second);
            break;
         }
         case 13: {
            ExecutorProvider provider = (ExecutorProvider)this.first;
            provider.callback().dispatch(((ProgressState)this.second).value);
            break;
         }
         case 14: {
            ExecutorProvider provider = (ExecutorProvider)this.first;
            provider.callback().dispatch((FailureEvent)this.second);
            break;
         }
         case 15:
            ((TaskCallback)this.first).dispatch(this.second);
            break;
         case 16: {
            ExecutorHolder2 holder = (ExecutorHolder2)this.first;
            holder.callback().dispatch(((ProgressState)this.second).value);
            break;
         }
         case 17: {
            ExecutorHolder2 holder = (ExecutorHolder2)this.first;
            holder.callback().onResult((ExecutionResult)this.second);
            break;
         }
         case 18: {
            ExecutorHolder2 holder = (ExecutorHolder2)this.first;
            holder.callback().dispatch((StatusEvent)this.second);
            break;
         }
         case 19: {
            ExecutorHolder2 holder = (ExecutorHolder2)this.first;
            holder.callback().dispatch((FailureEvent)this.second);
            break;
         }
         case 20:
            // Kinds 20 and 21 hand the callback, with an exception or a progress state, to static
            // helpers of CredentialProviderPlayServicesImpl.
            CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((TaskCallback)this.first, (Exception)this.second);
            break;
         case 21:
            CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((TaskCallback)this.first, (ProgressState)this.second);
            break;
         case 22: {
            ThreadConfig config = (ThreadConfig)this.first;
            Runnable task = (Runnable)this.second;
            // The priority and StrictMode policy apply to the thread running this Runnable and
            // stay in effect after the task returns. A null policy leaves the thread's current
            // policy unchanged.
            android.os.Process.setThreadPriority(config.priority);
            StrictMode.ThreadPolicy policy = config.threadPolicy;
            if (policy != null) {
               StrictMode.setThreadPolicy(policy);
            }

            task.run();
            break;
         }
         case 23: {
            ArrayList entries = (ArrayList)this.first;
            ViewEntry entry = (ViewEntry)this.second;
            // The contains check makes a second run for the same entry do nothing, so the
            // visibility is applied at most once per removal.
            if (entries.contains(entry)) {
               entries.remove(entry);
               View view = entry.owner.itemView;
               int index = entry.index;
               view.getClass();
               // The view of the entry's owner gets the visibility stored in entry.index.
               ViewUtils2.applyVisibility(view, index);
            }
            break;
         }
         case 24: {
            Callable callable = (Callable)this.first;
            SettableResult result = (TaskNode)((FragmentPropertiesBridge)this.second).node;

            // Only Exception is caught and stored on the result; an Error thrown by the callable
            // propagates out of run().
            try {
               result.setResult(callable.call());
            } catch (Exception e) {
               result.setException(e);
            }
            break;
         }
         case 25: {
            UserSessionManager manager = (UserSessionManager)this.first;
            Context context = (Context)this.second;
            // The preferences are opened only once, in mode 0 (Context.MODE_PRIVATE), and not at
            // all when the context is null.
            if (manager.prefs == null && context != null) {
               manager.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
            }
            break;
         }
         case 26: {
            ListingFragment fragment = (ListingFragment)this.first;
            RelativeLayout selected = (RelativeLayout)this.second;
            Iterator iterator = fragment.topTiles.iterator();
            iterator.getClass();

            while(iterator.hasNext()) {
               RelativeLayout tile = (RelativeLayout)iterator.next();
               // Each tile that equalsNullable does not match with the selected layout is faded
               // with animateAlpha.
               if (!AppUtils5.equalsNullable(selected, tile)) {
                  AnimationsProvider.animateAlpha(tile, 0.25F, 0.75F, 0.75F, 250, 0, 1);
               }
            }
            break;
         }
         case 27: {
            WordListAdapter adapter = (WordListAdapter)this.first;
            WordEntry2 answer = (WordEntry2)this.second;
            int wordId = answer.id;
            ArrayList items = adapter.items;
            // Holds the position of the first item whose id equals the answer's id, or -1 when
            // items is null or nothing matches. For ids [5, 9, 7] and answer id 9, the position is
            // 1.
            int position = -1;
            if (items != null) {
               int size = items.size();
               int index = 0;
               int i = 0;
               while (i < size) {
                  Object item = items.get(i);
                  i++;
                  if (((WordEntry2)item).id == wordId) {
                     position = index;
                     break;
                  }

                  index++;
               }
            }

            if (position >= 0) {
               DictionarySearchFragment fragment = adapter.fragment;
               if (fragment != null) {
                  // The position found in adapter.items is used as an index into fragment.items,
                  // so the two lists must hold the words in the same order.
                  ArrayList wordList = fragment.items;
                  // In edit mode with a list filter the word is unstarred; outside edit mode the
                  // word at that position is opened.
                  if (fragment.editMode) {
                     StarredList filter = fragment.languageFilter;
                     if (filter != null) {
                        Object lock = AppDataAccess.LOCK;
                        AppDataAccess dataAccess = AppContainer.instance();
                        Context context = fragment.requireContext();
                        int listId = filter.id;
                        String word = answer.simplified;
                        word.getClass();
                        dataAccess.getClass();
                        // Removes the word from the starred list identified by filter.id, then
                        // records a progress update with code 6.
                        AppDataAccess.removeStarredWord(listId, wordId, context, word);
                        AppDataAccess.updateProgressWithTimestamp(AppContainer.instance(), fragment.requireContext(), 6);
                        Object host = fragment.getHost();
                        BaseDictionaryActivity activity;
                        if (host instanceof BaseDictionaryActivity) {
                           activity = (BaseDictionaryActivity)host;
                        } else {
                           activity = null;
                        }

                        if (activity != null) {
                           String template = fragment.getString(2131709740);
                           template.getClass();
                           // The message template gets the word's display text in place of
                           // MY_WORD, and the list name in place of MY_LIST.
                           String message = StringUtils.replace(template, "MY_WORD", activity.getDisplayText(answer), false);
                           String label = filter.name;
                           if (label != null) {
                              // A name over 60 characters is cut to 60 characters plus "...", so a
                              // 75-character name becomes 63 characters. A null name becomes
                              // empty.
                              if (label.length() > 60) {
                                 label = label.substring(0, 60).concat("...");
                              }
                           } else {
                              label = "";
                           }

                           String text = StringUtils.replace(message, "MY_LIST", label, false);
                           AppContainer.instance().getClass();
                           // The alert shows only if the activity allows custom snackbars.
                           if (AppDataAccess.isSnackbarCustomEnabled(activity)) {
                              BaseDictionaryActivity.showAlert(activity, null, text, 1500L, false, false, null, false, 32);
                           }
                        }

                        if (wordList != null) {
                           // The entry is removed from the list and the adapter is told of one
                           // removed item at the same position, so the list and its adapter stay
                           // in step.
                           WordEntry2 removed = (WordEntry2)wordList.remove(position);
                        }

                        WordListAdapter state = fragment.adapter3;
                        if (state != null) {
                           state.notifyItemRangeRemoved(position, 1);
                        }

                        if (wordList != null) {
                           // An emptied list switches the fragment to its empty state; the count
                           // is updated either way.
                           if (wordList.size() == 0) {
                              fragment.showEmptyState();
                           }

                           fragment.updateCount(wordList.size());
                        }

                        fragment.refreshTiles();
                     }
                  } else if (wordList != null && wordList.size() > position) {
                     WordEntry2 selected = (WordEntry2)wordList.get(position);
                     Object host = fragment.getHost();
                     BaseDictionaryActivity activity = null;
                     if (host instanceof BaseDictionaryActivity) {
                        activity = (BaseDictionaryActivity)host;
                     }

                     if (activity != null) {
                        activity.openStarredWord(selected);
                     }
                  }
               }
            }
            break;
         }
         case 28: {
            DictionarySearchFragment fragment = (DictionarySearchFragment)this.first;
            EditText input = (EditText)this.second;
            // Acts only when the fragment is ready and the field is attached to a window, meaning
            // its window token is not null.
            if (fragment.isReady() && input.getWindowToken() != null) {
               input.requestFocus();
               // Replaces the field's text with "@" and moves the cursor after it, to offset 1.
               input.setText("@");
               input.setSelection(input.getText().length());
               ArrayList tags = AppHelper.buildSearchTags(fragment.requireContext());
               // Suggestions show only when at least one tag was built and the hint popup exists.
               if (!tags.isEmpty()) {
                  InformationPageBinding popup = fragment.hintPopup;
                  if (popup != null) {
                     popup.showSuggestions(tags);
                  }
               }

               try {
                  input.requestFocus();
                  Context context = input.getContext();
                  context.getClass();
                  Object systemService = context.getSystemService("input_method");
                  InputMethodManager manager = null;
                  if (systemService instanceof InputMethodManager) {
                     manager = (InputMethodManager)systemService;
                  }

                  if (manager != null) {
                     // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                     manager.showSoftInput(input, 1);
                  }
               } catch (Throwable e) {
                  // Failing to show the keyboard is ignored.
               }
            }
            break;
         }
         default: {
            // Any kind without its own case, such as 29 or a negative value, opens the answer on
            // the first operand.
            BaseDictionaryActivity view = (DictionaryWordView)this.first;
            WordEntry2 answer = (WordEntry2)this.second;
            int flags = DictionaryWordView.INITIAL_INDEX;
            view.openStarredWord(answer);
         }
      }

   }
}
