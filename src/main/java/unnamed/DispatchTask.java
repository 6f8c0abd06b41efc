/*
 * Bundles several unrelated jobs behind one Runnable and picks one by kind. Each job reads its
 * inputs from four untyped argument fields whose meaning depends on kind. Kinds 0 to 7 have their
 * own cases, and any other value falls to the default, which builds sentence details for a
 * listener. The jobs schedule a transport event, remove a pending trophy runnable, forward an
 * answer check, pass a purchase receipt to a presenter, run a traced action, reschedule work,
 * close a tutorial, and persist session data for crash reports.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.jvm.internal.Ref;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Fixes kind 4: arg1 is the trace section name, arg2 the action, arg3 the result holder and
     * arg4 the completer.
     */
    public DispatchTask(final TaskScheduler dispatcher, final String name, final ActionTask action, final ResultHolder resultHolder, final DeferredCompleter completer) {
        this.kind = 4;
        this.arg1 = name;
        this.arg2 = action;
        this.arg3 = resultHolder;
        this.arg4 = completer;
    }

    /**
     * Argument types must match the casts of the chosen kind in run(). A mismatch shows up only as
     * a ClassCastException when the task runs.
     */
    public DispatchTask(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind outside 0 to 7 lands here. The listener gets a resource string, a
            // notification-permission message built from the view's context, a details line and
            // the sentence id as text. The details line is built by a helper from the sentence's
            // four parts and " [". The pinyin, formatted per the card's pinyinMode, then "] " and
            // the translation are appended to it.
            default: {
                final ResultListener listener = (ResultListener)this.arg1;
                final View view = (View)this.arg2;
                final ChineseSentenceState state = (ChineseSentenceState) this.arg3;
                final StudyCardState adapter = (StudyCardState) this.arg4;
                final String string = view.getContext().getString(2131709952);
                // getClass() throws NullPointerException before the listener is called if the
                // string or the context is null.
                string.getClass();
                final Context context = view.getContext();
                context.getClass();
                final String notificationPermissionMessage = AppUtils5.buildNotificationPermissionMessage(context);
                final String headline = state.firstPart;
                final String subtitle = state.secondPart;
                final String caption = state.thirdPart;
                final String description = state.fourthPart;
                final int style = adapter.pinyinMode;
                final TextFormatter instance = TextFormatter.INSTANCE;
                final String formattedText = TextFormatter2.formatSentencePinyin(state, style);
                final String origin = state.translation;
                listener.onDetails(string, notificationPermissionMessage, StringHelper.appendThree(ViewUtils2.buildString5(headline, subtitle, caption, description, " ["), formattedText, "] ", origin), String.valueOf(state.id));
                return;
            }
            case 0: {
                final Scheduler scheduler = (Scheduler)this.arg1;
                final RetryCallback request = (RetryCallback)this.arg2;
                final String backendName = request.backendName;
                final ScheduleCallback callback = (ScheduleCallback)this.arg3;
                final Event event = (Event)this.arg4;
                scheduler.getClass();
                final Logger logger = Scheduler.logger;
                try {
                    // An unknown backend name is reported to the callback as an
                    // IllegalArgumentException, not thrown. Any exception during lookup,
                    // decoration or submission is logged and passed to the callback too.
                    final TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        final String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    } else {
                        final Event decorated = ((DefaultBackend) backend).decorate(event);
                        // The decorated event is submitted through the scheduler's guard as a
                        // PendingTask of kind 3. The callback gets null once execute returns.
                        scheduler.guard.execute(new PendingTask(scheduler, request, decorated, 3));
                        callback.onComplete(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onComplete(e);
                }
                return;
            }
            case 1: {
                final AchievementTrophy achievementTrophy = (AchievementTrophy)this.arg1;
                final RelativeLayout relativeLayout = (RelativeLayout)this.arg2;
                final Ref.ObjectRef runnableRef = (Ref.ObjectRef) this.arg3;
                final ActionTask onDone = (ActionTask) this.arg4;
                final Object element = runnableRef.element;
                // The reference must be filled in before this runs. If it is still null, a helper
                // reports it as uninitialized, and throw null keeps the method from going on.
                if (element == null) {
                    AppUtils5.throwUninitialized("runnable");
                    throw null;
                }
                final Runnable runnable = (Runnable) element;
                // Under runnablesLock, this runnable is removed from the list stored for the
                // layout. A layout with no list is skipped.
                synchronized (achievementTrophy.runnablesLock) {
                    final List remove = (List) achievementTrophy.pendingRunnables.get(relativeLayout);
                    if (remove != null) {
                        remove.remove(runnable);
                    }
                }
                // 0 is View.VISIBLE, so onDone runs only while the layout is still visible.
                if (relativeLayout.getVisibility() == 0) {
                    onDone.invoke();
                }
                return;
            }
            case 2: {
                BaseGameActivity.onAnswerChecked((ActionTask) this.arg1, (ActionTask) this.arg2, (RelatedLessonRecommendation) this.arg3, (BaseGameActivity) this.arg4);
                return;
            }
            case 3: {
                final BaseDictionaryActivity baseDictionaryActivity = (BaseDictionaryActivity) this.arg1;
                final AccountPurchasePresenter accountPurchasePresenter = (AccountPurchasePresenter) this.arg2;
                final Exception ex = (Exception) this.arg3;
                final String s = (String) this.arg4;
                // Nothing happens once the activity is destroyed. Otherwise the receipt string
                // goes to the presenter's handleReceipt.
                if (baseDictionaryActivity.isDestroyed()) {
                    return;
                }
                ex.toString();
                accountPurchasePresenter.handleReceipt(s);
                return;
            }
            case 4: {
                final String sectionName = (String) this.arg1;
                final ActionTask actionTask = (ActionTask) this.arg2;
                final ResultHolder resultHolder = (ResultHolder) this.arg3;
                final DeferredCompleter completer = (DeferredCompleter) this.arg4;
                // The trace flag is read once, so beginSection and endSection stay paired even if
                // tracing changes while the action runs.
                final boolean traceEnabled = AppHelper.isTraceEnabled();
                if (traceEnabled) {
                    // Trace rejects section names longer than its limit, so the name is truncated
                    // by a helper first.
                    Trace.beginSection(AppHelper.truncateToMaxLength(sectionName));
                }
                try {
                    // On success the holder and the completer get the same default result. Any
                    // Throwable from the action is wrapped in a FailureResult for the holder and
                    // passed to completeExceptionally, so it is not rethrown.
                    actionTask.invoke();
                    resultHolder.set(AppUtils3.defaultResult);
                    completer.complete(AppUtils3.defaultResult);
                } catch (Throwable t) {
                    resultHolder.set(new FailureResult(t));
                    completer.completeExceptionally(t);
                } finally {
                    if (traceEnabled) {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 5: {
                final List listeners = (List) this.arg1;
                final Item workSpec = (Item) this.arg2;
                final Configuration foregroundProcessor = (Configuration) this.arg3;
                final WorkDatabase database = (WorkDatabase) this.arg4;
                // Each scheduler in the list first cancels work by the spec's name. Then
                // Schedulers.schedule runs with the configuration, the database and the same list.
                for (androidx.work.impl.Scheduler listener : (List<androidx.work.impl.Scheduler>) listeners) {
                    listener.cancel(workSpec.name);
                }
                Schedulers.schedule(foregroundProcessor, database, listeners);
                return;
            }
            case 6: {
                final BaseDictionaryActivity activity = (BaseDictionaryActivity) this.arg1;
                final String value = (String) this.arg2;
                final RelativeLayout tutorialView = (RelativeLayout) this.arg3;
                final BaseDictionaryActivity baseDictionaryActivity2 = (BaseDictionaryActivity) this.arg4;
                // Hides the tutorial, marks it as shown for value, then notifies the second
                // activity. Any exception along the way is logged as an app error tagged
                // "tutorial" instead of propagating.
                try {
                    final LogTag sharedMetrics = AnimationUtil.sharedMetrics;
                    AnimationsProvider.getInstance().getClass();
                    AnimationUtil.hideView(tutorialView);
                    final Object lock = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    // Marking comes after hiding, so a failure while hiding skips both the mark
                    // and onTutorialClosed.
                    AppDataAccess.markTutorialShown(activity, value);
                    baseDictionaryActivity2.onTutorialClosed();
                }
                catch (Exception e) {
                    final LogTag scheduler = AnalyticsLogger.scheduler;
                    StudyHelpers.getAnalyticsLogger().getClass();
                    AnalyticsLogger.logAppErrorDescription(activity, "tutorial");
                }
                return;
            }
            case 7: {
                final PreviewBinding previewBinding = (PreviewBinding) this.arg1;
                final String sessionId = (String) this.arg2;
                final Map attrs = (Map) this.arg3;
                final List rolloutsState = (List) this.arg4;
                // Writes three files keyed by sessionId. A user-data JSON holding the userId is
                // written when one is set. Attributes are written when the map is non-empty, and
                // the rollouts state when the list is non-empty.
                final Storage previewStore = (Storage) previewBinding.storage;
                final AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) previewBinding.userIdRef;
                if ((String) atomicMarkableReference.getReference() != null) {
                    final String userId = (String) atomicMarkableReference.getReference();
                    final File file = previewStore.fileStore.getFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        final JSONObject metadata = new UserMetadata();
                        metadata.put("userId", userId);
                        final String json = metadata.toString();
                        // The writer opens only after the JSON is built, so a failure in building
                        // it leaves the file untouched. closeQuietly runs in finally whether or
                        // not the writer was opened.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), Storage.CHARSET));
                        bufferedWriter.write(json);
                        bufferedWriter.flush();
                    } catch (Exception ex2) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex2);
                    } finally {
                        DescriptorKind.closeQuietly(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                if (!attrs.isEmpty()) {
                    previewStore.writeAttributes(sessionId, attrs, false);
                }
                if (!rolloutsState.isEmpty()) {
                    final File file2 = previewStore.fileStore.getFile(sessionId, "rollouts-state");
                    if (rolloutsState.isEmpty()) {
                        Storage.logEmptyState(file2, "Rollout state is empty for session: " + sessionId);
                    }
                    else {
                        BufferedWriter bufferedWriter2 = null;
                        try {
                            final String json = Storage.encodeRollouts(rolloutsState);
                            bufferedWriter2 = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file2), Storage.CHARSET));
                            bufferedWriter2.write(json);
                            bufferedWriter2.flush();
                        } catch (Exception ex5) {
                            // When writing the rollouts state fails, the file is deleted so no
                            // partial JSON is left behind.
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", ex5);
                            Storage.deleteFile(file2);
                        } finally {
                            DescriptorKind.closeQuietly(bufferedWriter2, "Failed to close rollouts state file.");
                        }
                    }
                }
                return;
            }
        }
    }
}
