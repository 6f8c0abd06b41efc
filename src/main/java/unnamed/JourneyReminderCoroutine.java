/*
 * A suspend lambda with three behaviors chosen by kind, each run by building a fresh instance
 * through create and then calling invokeSuspend. Kind 1 holds a Context and enables or disables
 * the WorkManager RescheduleReceiver component. Kind 0 holds a Context and, while enabled is
 * false, clears the user journey paywall flags once enough time has passed, then always arms the
 * reminder alarm. Any other kind holds an AccountPurchasePresenter and either starts its sync or
 * posts a UI refresh. For kind 1 the enabled flag comes from the boolean argument; the other kinds
 * copy it from the creating instance.
 */
package unnamed;

import androidx.work.impl.utils.PackageManagerHelper;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class JourneyReminderCoroutine extends SuspendLambda implements Function2 {
    /**
     * Holds a Context for kinds 0 and 1 and an AccountPurchasePresenter for other kinds; create
     * and invokeSuspend cast it by kind, so a mismatched object throws ClassCastException.
     */
    public final Object data;
    public boolean enabled;
    public final int kind;

    /**
     * Builds only kind-1 instances; enabled stays false here and is filled in by create.
     */
    public JourneyReminderCoroutine(final Context data, final Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.data = data;
    }

    public JourneyReminderCoroutine(final boolean enabled, final Object data, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
        this.data = data;
    }

    /**
     * Builds a fresh instance with create and runs invokeSuspend with Unit as the incoming result;
     * its return value is discarded and Unit returned. For kind 1 the first argument must be a
     * Boolean; for the other kinds it must be a CoroutineScope.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                ((JourneyReminderCoroutine)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((Boolean)o).booleanValue();
                ((JourneyReminderCoroutine)this.create((Continuation)o2, (Boolean)o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 0: {
                ((JourneyReminderCoroutine)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 reads enabled from the Boolean argument. Kind 0 and the other kinds ignore the
     * argument and copy this instance's enabled and data into a new instance; every other kind
     * becomes kind 2.
     */
    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        switch (this.kind) {
            case 1: {
                final JourneyReminderCoroutine journeyReminderCoroutine = new JourneyReminderCoroutine((Context)this.data, continuation);
                journeyReminderCoroutine.enabled = (Boolean)o;
                return journeyReminderCoroutine;
            }
            case 0: {
                return new JourneyReminderCoroutine(this.enabled, (Context)this.data, continuation, 0);
            }
            default: {
                return new JourneyReminderCoroutine(this.enabled, (AccountPurchasePresenter)this.data, continuation, 2);
            }
        }
    }

    /**
     * Each branch calls throwOnFailure on the incoming result first, so a failed result stops the
     * body before any side effect.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        final int kind = this.kind;
        final UnitValue instance = UnitValue.INSTANCE;
        switch (kind) {
            default: {
                ResultChecks.throwOnFailure(o);
                final boolean enabled = this.enabled;
                final AccountPurchasePresenter presenter = (AccountPurchasePresenter)this.data;
                // True starts the presenter's sync if needed; false only posts a UI refresh on its
                // activity.
                if (enabled) {
                    presenter.startSyncIfNeeded();
                }
                else {
                    presenter.activity.postUiRefresh();
                }
                return instance;
            }
            case 1: {
                ResultChecks.throwOnFailure(o);
                // Turns the RescheduleReceiver component on or off to match enabled.
                PackageManagerHelper.setComponentEnabled((Context)this.data, RescheduleReceiver.class, this.enabled);
                return instance;
            }
            case 0: {
                final Context context = (Context)this.data;
                ResultChecks.throwOnFailure(o);
                checks: {
                    // All paywall work is skipped when enabled is true, but the alarm below is
                    // still armed.
                    if (!this.enabled) {
                        final ViewUtils viewUtils = ViewUtils.instance;
                        final long currentTimeMillis = System.currentTimeMillis();
                        AppContainer.getAppDataAccess();
                        AppUtils4.getKeyCache().getClass();
                        long long1;
                        try {
                            // A missing key or a read failure gives 0, so the elapsed time equals
                            // the current epoch time and passes the check below on any real clock,
                            // clearing the flags.
                            long1 = new Preferences(context, "MODULE_PREFERENCES").getLong("KEY_LAST_USER_JOURNEY_PAYWALL_TIMESTAMP", 0L);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            long1 = 0L;
                        }
                        // 1,213,200,000 ms is 14 days plus 1 hour. Example: a timestamp 10 days
                        // old gives 864,000,000 ms, below the limit, so nothing is cleared. At 15
                        // days (1,296,000,000 ms) all thirteen user journey flags are cleared and
                        // recordPaywallTimestamp is called.
                        if (currentTimeMillis - long1 >= 1213200000L) {
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_inactive");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_back2pro");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_longsession");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_tryagain");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_starred_list");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_starred_word");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_exam_done");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_perfectexam");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_jumptopro");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_giftinside");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_freetopro");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_fasttrack");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.clearPaywallShown(context, "user_journey_lastchance");
                            AppContainer.getAppDataAccess();
                            AppDataAccess.recordPaywallTimestamp(context);
                        }
                        final boolean sandboxMode = DictionaryApplication.sandboxMode;
                        boolean inactiveShown;
                        // Constant-false: the journey reminder checks below never run.
                        if (1 == 0) {
                            AppContainer.getAppDataAccess();
                            if (AppDataAccess.getUserJourneyPaywallFlag(context).length() <= 0) {
                                AppContainer.getAppDataAccess();
                                if (!AppDataAccess.hasUserJourneyPaywallShown(context, "user_journey_inactive")) {
                                    AppContainer.getAppDataAccess();
                                    StudyProgressStore.listFactory.getValue().getClass();
                                    GameSessionState gameSessionState;
                                    SQLiteOpenHelper helper = null;
                                    try {
                                        helper = new HskDatabaseHelper(6, context, null);
                                        final Cursor rawQuery = helper.getReadableDatabase().rawQuery("SELECT * FROM GameSessions ORDER BY date DESC LIMIT 1", null);
                                        if (rawQuery == null) {
                                            gameSessionState = new GameSessionState();
                                        }
                                        else {
                                            try {
                                                gameSessionState = rawQuery.moveToFirst() ? CursorReaders.readGameSession(rawQuery)
                                                        : new GameSessionState();
                                            }
                                            catch (Throwable t) {
                                                StudyHelpers.closeQuietly(rawQuery, t);
                                                throw t;
                                            }
                                            rawQuery.close();
                                        }
                                    }
                                    catch (Exception ex2) {
                                        ex2.printStackTrace();
                                        gameSessionState = new GameSessionState();
                                    }
                                    finally {
                                        if (helper != null) {
                                            helper.close();
                                        }
                                    }
                                    final long n = gameSessionState.timestamp * 1000L;
                                    if (n > 0L && System.currentTimeMillis() - n >= 604800000L) {
                                        inactiveShown = ViewUtils.isDueAfter(viewUtils, context, "user_journey_inactive", 24);
                                    }
                                    else {
                                        inactiveShown = false;
                                    }
                                }
                                else {
                                    inactiveShown = false;
                                }
                            }
                            else {
                                inactiveShown = false;
                            }
                        }
                        else {
                            inactiveShown = false;
                        }
                        if (!inactiveShown) {
                            final boolean sandboxModeAgain = DictionaryApplication.sandboxMode;
                            if (1 == 0) {
                                AppContainer.getAppDataAccess();
                                if (AppDataAccess.getUserJourneyPaywallFlag(context).length() <= 0) {
                                    AppContainer.getAppDataAccess();
                                    if (ViewUtils.isOnline(context)) {
                                        AppContainer.getAppDataAccess();
                                        if (!AppDataAccess.hasUserJourneyPaywallShown(context, "user_journey_back2pro")) {
                                            AppContainer.getAppDataAccess();
                                            if ((int)AppDataAccess.getElapsedMinutes(context) != 0) {
                                                final PurchaseJsonParser replace = (PurchaseJsonParser)PurchaseJsonParser.converter.getValue();
                                                final ArrayList<PurchaseRecord> list = new ArrayList<PurchaseRecord>();
                                                AppContainer.getAppDataAccess();
                                                replace.addPurchaseItems(AppDataAccess.getPurchaseData(context), list);
                                                if (!list.isEmpty()) {
                                                    final int size = list.size();
                                                    int i = 0;
                                                    while (i < size) {
                                                        final String timestamp = list.get(i).purchaseEndDate;
                                                        i++;
                                                        Date parse = null;
                                                        try {
                                                            parse = GameSessionUtils.INSTANCE.date().parse(timestamp);
                                                        }
                                                        catch (Exception ex3) {}
                                                        // A missing or recent purchase date skips the reminder.
                                                        if (parse == null || System.currentTimeMillis() - parse.getTime() < 604800000L) {
                                                            break checks;
                                                        }
                                                    }
                                                    ViewUtils.isDueAfter(viewUtils, context, "user_journey_back2pro", 24);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The next reminder is armed on every kind-0 path, including early exits from the checks block.
                AppNavigator.scheduleReminderAlarm(context, false);
                return instance;
            }
        }
    }
}
