/*
 * Runs one of three jobs when invoked, chosen by kind, which each constructor fixes: kind 0 sets
 * up SessionTracker for a platform name and works out its next allowed time, kind 1 handles the
 * result of a SessionRequest, and kind 2 opens a URL from a dictionary activity. The payload and
 * enabled fields are shared by all three, and each branch reads them with its own type and
 * meaning. Kinds 0 and 1 read and write static SessionTracker state and stored values through
 * AppDataAccess, so their effects last beyond this object.
 */
package unnamed;

import java.util.Collections;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class CallbackTask implements ActionTask {
  /**
   * Holds a String platform name for kind 0, a SessionRequest for kind 1 and a String URL for kind
   * 2; invoke casts it to match kind.
   */
  public final Object payload;
  public final Context context;
  /**
   * Means the cacheFirst flag for kind 0, the request's success for kind 1 and the safeMode flag
   * for kind 2.
   */
  public final boolean enabled;
  /**
   * Only 0 and 1 have their own branch; kind 2, and any other value, runs the default branch.
   */
  public final int kind;

  public CallbackTask(Context context, String platformName, boolean cacheFirst) {
    kind = 0;
    payload = platformName;
    this.context = context;
    enabled = cacheFirst;
  }

  public CallbackTask(Context context, SessionRequest request, boolean success) {
    kind = 1;
    this.context = context;
    payload = request;
    enabled = success;
  }

  public CallbackTask(boolean safeMode, BaseDictionaryActivity activity, String url) {
    kind = 2;
    enabled = safeMode;
    context = activity;
    payload = url;
  }

  @Override
  public Object invoke() {
    switch(this.kind) {
      case 0: {
        String platformName = (String) this.payload;
        // An empty platform name changes nothing; the task just returns Unit.
        if (platformName.length() != 0) {
          SessionTracker.appContext = this.context.getApplicationContext();
          EventCallback config = new EventCallback(platformName, this.enabled);
          // Reconfigures only on the first run or when the new EventCallback is not equal to the
          // current one, so repeating the same config does nothing.
          if (!SessionTracker.initialized || !Objects.equals(SessionTracker.eventCallback, config)) {
            // Read before initialized is set to true, so it records whether an earlier config
            // existed.
            boolean wasConfigured = SessionTracker.initialized;
            SessionTracker.eventCallback = config;
            SessionTracker.initialized = true;
            SessionTracker.refreshIdentity(this.context);
            long startTime = System.currentTimeMillis();
            AppContainer.getAppDataAccess();
            long savedTime = AppDataAccess.getStoredTime(this.context);
            // A saved time still ahead is kept; otherwise the time comes from the stored entries.
            Number storedTime = savedTime > startTime ? Long.valueOf(savedTime) : null;
            if (storedTime != null) {
              SessionTracker.setNextAllowedTime(storedTime.longValue());
            } else {
              EntryParser.instance.getValue();
              AppContainer.getAppDataAccess();
              String storedEntries = AppDataAccess.getStoredEntries(this.context);
              Object parsed = EntryParser.parse(storedEntries);
              String identifier = ContextUtils.getIdentifier(this.context);
              // A null parse result counts as no entries, so no time is found and startTime stays
              // the current time.
              Object entries = parsed == null ? Collections.emptyList() : parsed;
              // Keeps only the entries that EntryFilter accepts for this identifier and config,
              // maps each through EntryMapper, then drops the values that ValueFilter rejects.
              Sequence matching = SequencesKt.filter(CollectionsKt.asSequence((Iterable) entries), new EntryFilter(0, identifier, config));
              Sequence times = SequencesKt.filterNot(SequencesKt.map(matching, new EntryMapper(1)), new ValueFilter(12));
              Iterator iterator = times.iterator();
              // latest of the matching entries
              Comparable latest = null;
              if (iterator.hasNext()) {
                latest = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                  Comparable candidate = (Comparable) iterator.next();
                  // Only a strictly larger candidate replaces latest, so on equal values the first
                  // one seen is kept.
                  if (latest.compareTo(candidate) < 0) {
                    latest = candidate;
                  }
                }
              }
              // Null when no value passed the filters.
              Long latestTime = (Long) latest;
              if (latestTime != null) {
                long value = latestTime.longValue();
                // cut to whole seconds, then start one minute later
                long rounded = value <= 0L ? 0L : value / 1000L * 1000L;
                // Example: 125700 is cut to 125000 and gives 185000. A value of zero or less gives
                // 0, and startTime keeps the current time.
                long nextTime = rounded == 0L ? 0L : rounded + 60000L;
                // Any positive result replaces startTime, even one earlier than the current time.
                if (nextTime > 0L) {
                  startTime = nextTime;
                }
              }
              SessionTracker.setNextAllowedTime(startTime);
            }
            // Only on a reconfiguration with a known identity: the stored session time is reset to
            // 0, the id is saved, and the next allowed time becomes now.
            if (wasConfigured) {
              String sessionId = SessionTracker.identity;
              if (sessionId != null) {
                AppContainer.getAppDataAccess();
                AppDataAccess.setSessionTime(this.context, 0L);
                AppContainer.getAppDataAccess();
                AppDataAccess.setSessionId(this.context, sessionId);
                SessionTracker.setNextAllowedTime(System.currentTimeMillis());
              }
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 1: {
        SessionRequest request = (SessionRequest) this.payload;
        SessionTracker.appContext = this.context.getApplicationContext();
        // Results for a request that is no longer current are ignored.
        if (SessionTracker.isCurrentRequest(request)) {
          SessionTracker.currentRequest = null;
          SessionTracker.cancelScheduledTimeout();
          // When another request is pending, this result is not recorded; the tracker is marked
          // ready to send and the next request is scheduled.
          if (SessionTracker.pending) {
            SessionTracker.pending = false;
            SessionTracker.readyToSend = true;
            SessionTracker.scheduleNextRequest();
          } else {
            // On success the session time and id are stored and the failure state is cleared; on
            // failure failureCount grows and the attempt time is kept.
            if (this.enabled) {
              String sessionId = (String) request.identity;
              AppContainer.getAppDataAccess();
              long now = System.currentTimeMillis();
              AppDataAccess.setSessionTime(this.context, now);
              AppContainer.getAppDataAccess();
              AppDataAccess.setSessionId(this.context, sessionId);
              SessionTracker.failureCount = 0;
              SessionTracker.lastAttemptTime = 0L;
              SessionTracker.readyToSend = false;
            } else {
              SessionTracker.failureCount++;
              SessionTracker.lastAttemptTime = System.currentTimeMillis();
              SessionTracker.readyToSend = true;
            }
            SessionTracker.scheduleNextRequest();
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        boolean suppressAutoJump = this.enabled;
        BaseDictionaryActivity activity = (BaseDictionaryActivity)this.context;
        String url = (String)this.payload;
        boolean auto = suppressAutoJump;
        // When the flag is set, the CTA-opened preference is saved and the versioned show flag is
        // removed before the URL is opened.
        if (auto) {
          AppContainer.getAppDataAccess();
          AppContainer.getInstance();
          try {
            new ModulePreferences(activity, "MODULE_PREFERENCES").putBoolean("KEY_NEXT_LEVEL_CTA_OPENED", true);
          } catch (Exception e) {
            // A failed write is only printed, and the flag is still removed.
            e.printStackTrace();
          }
          String flagKey = AppSettings2.getInstance().getVersionedKey(activity, "SHOW_NEXT_LEVEL_FLAG");
          new ModulePreferences(activity, "MODULE_PREFERENCES").remove(flagKey);
        }

        StudyHelpers.getAnalyticsLogger();
        AnalyticsLogger.logEvent(activity, "user_journey_next_level_tap", null);
        AppContainer.getAppDataAccess();
        AppDataAccess.markDownloadAppFlag(activity);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(0x10000000);

        try {
          activity.startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
