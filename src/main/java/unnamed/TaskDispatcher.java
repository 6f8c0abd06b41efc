/*
 * Runs one of several unrelated deferred actions behind a single ActionTask. The kind fixed at
 * construction picks a branch of call, and payload is cast to the type that branch needs. Branches
 * return an iterator, an open helper, a UUID string or a Worker result, or they act on a view or
 * callback and return UnitValue.INSTANCE. Any throwable, checked or not, leaves call unchanged
 * through sneakyThrow, and invoke simply forwards to call.
 */
package unnamed;

import androidx.work.Logger;
import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebChromeClient;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.cyrodor.baselibrary.mvp.view.exam.ExamStartView;
import com.cyrodor.baselibrary.mvp.view.games.FlashcardsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.WordsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.help.InformationPageView;
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiCircleImageView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class TaskDispatcher implements ActionTask {
    /**
     * Fixed at construction. A payload whose type does not fit the chosen branch fails with
     * ClassCastException, which sneakyThrow rethrows.
     */
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /** Hands a scheduled entry's task to the entry's callback (DispatchRunnable4 kind 16). */
    public final void dispatch(DelegatingWrapper task, EntryCallback callback) {
        callback.onDispatched(task);
    }

    @Override // unnamed.ActionTask
    public final Object invoke() {
        return call();
    }

    public final Object call() {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            UnitValue unitValue = null;
            switch (kind) {
                case 0:
                    return ((List) payload).iterator();
                case 3: {
                    FlashcardsGameMenuView flashcardsGameMenuView = (FlashcardsGameMenuView) payload;
                    int i = FlashcardsGameMenuView.INITIAL_VALUE;
                    flashcardsGameMenuView.openActivity(WordsGameMenuView.class);
                    return unit;
                }
                case 4: {
                    DatabaseConfig config = (DatabaseConfig) payload;
                    Context context = config.context;
                    String str = config.name;
                    // With a name and useNoBackupDirectory set, the database lives in the
                    // no-backup files directory, so name "app.db" becomes <noBackupDir>/app.db. A
                    // null name, or the flag turned off, passes the name through unchanged. A null
                    // no-backup directory throws NullPointerException.
                    OpenHelper mySQLiteOpenHelper = (str == null || !config.useNoBackupDirectory) ? new OpenHelper(context, config.name, new ResultHolder2(12), config.callback, config.allowDataLoss) : new OpenHelper(context, new File(Objects.requireNonNull(context.getNoBackupFilesDir()), str).getAbsolutePath(), new ResultHolder2(12), config.callback, config.allowDataLoss);
                    // Write-ahead logging is set on the helper before it is returned, so callers
                    // receive it already configured.
                    mySQLiteOpenHelper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return mySQLiteOpenHelper;
                }
                case 5: {
                    HomeDashboardView homeDashboardView = (HomeDashboardView) payload;
                    // Acts only when the dashboard is in the foreground, resumed, not busy and
                    // loaded. Otherwise, or when there is no current course or practice activity,
                    // nothing happens and UnitValue is returned.
                    if (homeDashboardView.isForeground && homeDashboardView.isResumed2() && !homeDashboardView.isBusy() && homeDashboardView.contentLoaded) {
                        HomeCourseCardSnapshot lessonSource = homeDashboardView.currentCourse;
                        if (lessonSource != null) {
                            boolean sandboxMode = DictionaryApplication.sandboxMode;
                            // The course must already have an activity, or agree to show a lesson,
                            // before the practice card is considered.
                            if (lessonSource.activity != null || lessonSource.shouldShowLesson(true)) {
                                HomeCourseCardSnapshot activitySource = homeDashboardView.currentPractice;
                                if (activitySource != null) {
                                    ActivitySnapshot activitySnapshot = activitySource.activity;
                                    if (activitySnapshot != null) {
                                        int[] levels = PracticeEntryFactory.difficultyLevels;
                                        int itemId = activitySnapshot.itemId;
                                        String type = activitySnapshot.type;
                                        ReminderType2[] values = ReminderType2.values();
                                        int length = values.length;
                                        int i3 = 0;
                                        ReminderType2 reminderType2;
                                        // Searches ReminderType2 in order for the entry whose id
                                        // equals the activity type. No match leaves null, which
                                        // reloads the practice card below.
                                        while (true) {
                                            if (i3 >= length) {
                                                reminderType2 = null;
                                                break;
                                            }
                                            reminderType2 = values[i3];
                                            if (reminderType2.id.equals(type)) {
                                                break;
                                            }
                                            i3++;
                                        }
                                        if (reminderType2 != null) {
                                            if (reminderType2.premiumOnly) {
                                                boolean premiumSandbox = DictionaryApplication.sandboxMode;
                                                if (1 == 0) {
                                                    homeDashboardView.reloadPracticeCard();
                                                    return unit;
                                                }
                                            }
                                            // When isGameAvailable returns false, nothing is
                                            // launched and the code falls through to reload the
                                            // practice card.
                                            if (PracticeEntryFactory.isGameAvailable(homeDashboardView, reminderType2, null)) {
                                                // Picture cards also need stored content for itemId;
                                                // without it the card reloads and nothing is
                                                // launched.
                                                if (reminderType2 == ReminderType2.PICTURECARD) {
                                                    Object lock = ContentAccess.LOCK;
                                                    AppDataAccess.getInstance().getClass();
                                                    if (!ContentAccess.hasContent(homeDashboardView, itemId)) {
                                                        homeDashboardView.reloadPracticeCard();
                                                        return unit;
                                                    }
                                                }
                                                int[] levels2 = PracticeEntryFactory.difficultyLevels;
                                                // The activity URI is parsed even for exam
                                                // reminders. A malformed URI therefore throws
                                                // URISyntaxException, rethrown by sneakyThrow,
                                                // before the exam branch replaces the intent.
                                                Intent intent = Intent.parseUri(activitySnapshot.uri, 0);
                                                if (type.equals("app_exam_reminder")) {
                                                    // Exam reminders open ExamStartView with an
                                                    // ExamProgress that holds the item id as the exam
                                                    // type, plus its title.
                                                    intent = new Intent(homeDashboardView, ExamStartView.class);
                                                    ExamProgress examProgress = new ExamProgress();
                                                    examProgress.type = itemId;
                                                    examProgress.title = ExamIdHelper.titleFor(itemId);
                                                    TextFormatter2.attachExamProgress(intent, examProgress);
                                                } else {
                                                    intent.getClass();
                                                }
                                                homeDashboardView.startActivity(intent);
                                                // After the launch, the activity type is saved under
                                                // the last-action key in MODULE_PREFERENCES.
                                                String key = PracticeEntryFactory.getLastActionKey(homeDashboardView);
                                                new Preferences(homeDashboardView, "MODULE_PREFERENCES").putString(key, type);
                                                return unit;
                                            }
                                        }
                                        // Reached when the type matches no ReminderType2 or the
                                        // game is unavailable.
                                        homeDashboardView.reloadPracticeCard();
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 6:
                    ((InformationPageView) payload).finishView();
                    return unit;
                case 8: {
                    KhanjiCircleImageView khanjiCircleImageView = (KhanjiCircleImageView) payload;
                    // A null payload skips the border reset.
                    if (khanjiCircleImageView != null) {
                        khanjiCircleImageView.setBorderWidth(0);
                    }
                    return unit;
                }
                case 9: {
                    LessonDetailView lessonDetailView = (LessonDetailView) payload;
                    int i = LessonDetailView.INITIAL_VALUE;
                    lessonDetailView.finishView();
                    return unit;
                }
                case 12: {
                    ((IdGenerator) payload).getClass();
                    // The payload is only null-checked. Each call returns a fresh random UUID
                    // string.
                    String s = UUID.randomUUID().toString();
                    return s;
                }
                case 15:
                    StoryDetailView.callSuperNavigateBack((StoryDetailView) payload);
                    return unit;
                case 16: {
                    Activity activity = (VocabularyView) payload;
                    int i = VocabularyView.INITIAL_VALUE;
                    // Finishing is skipped when the activity is already finishing or destroyed, so
                    // calling this more than once has no further effect.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                    return unit;
                }
                case 17:
                    ((WebChromeClient.CustomViewCallback) payload).onCustomViewHidden();
                    return unit;
                default:
                    // Every other kind, including 1, 2, 7, 10, 11, 13 and 14, treats the payload
                    // as a Worker and returns its doWork result.
                    return ((Worker) payload).doWork();
            }
        } catch (Throwable e) {
            // All throwables are rethrown as they are, not wrapped, so callers see the original
            // exception type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (such as those from Intent.parseUri) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is thrown. The
        // RuntimeException return type lets call write throw sneakyThrow(e) as a statement that
        // ends the method.
        throw (T) thrown;
    }
}
