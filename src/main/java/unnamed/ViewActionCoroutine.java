/*
 * Runs one of thirty short actions as a coroutine body; caseIndex picks the action and target is
 * the object it works on, with a different runtime type for each case. A caller starts the action
 * through invoke, which asks create for a fresh instance bound to the same caseIndex and target
 * and then runs that instance's invokeSuspend with Unit. invokeSuspend switches on caseIndex. Most
 * cases set up a screen: they read intent extras or presenter state, query the app's SQLite
 * database through HskDatabaseHelper, attach RecyclerView adapters, swap the loading view for
 * content and record the screen name. The longest cases live in private methods, such as
 * showLessonDetail, which loads a lesson's HTML asset, injects CSS coloured for the lesson's level
 * and marks the lesson read. Every case returns Unit except 22, which returns its scope, and 23,
 * which returns whether the file was deleted.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.io.TextStreamsKt;
import kotlin.collections.ArraysKt;
import java.nio.charset.StandardCharsets;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.certificate.MyCertificateView;
import com.cyrodor.baselibrary.mvp.view.course.CourseMenuView;
import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView;
import com.cyrodor.baselibrary.mvp.view.course.CourseTasksView;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamMenuView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamStartView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;
import com.cyrodor.baselibrary.mvp.view.games.FlashcardsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.SentencesGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.StoriesGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;
import com.cyrodor.baselibrary.mvp.view.gamification.GamificationView;
import com.cyrodor.baselibrary.mvp.view.help.FaqListView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.progress.ProgressView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryListView;
import com.google.android.flexbox.FlexboxLayoutManager;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that runs one of several screen setup steps, selected by caseIndex.
public final class ViewActionCoroutine extends SuspendLambda implements Function2 {
    /**
     * Chooses the action invokeSuspend runs. Values 0 to 28 have their own branches, and any other
     * value falls to the default branch of each switch, which handles 29. create copies the value
     * unchanged into each new instance, so a running copy always performs the same action as the
     * instance it came from.
     */
    public final int caseIndex;
    /**
     * The object the action works on. Its runtime type must match the type create and
     * invokeSuspend cast it to for this caseIndex, such as LessonDetailView for 16, StoryState for
     * 26 or File for 23. Any other type makes the cast in create throw ClassCastException before
     * the action starts.
     */
    public final Object target;

    /**
     * Passes 2 to the superclass, matching the two arguments invoke receives: the coroutine scope
     * and the continuation. For example, caseIndex 0 with a Glide target gives an instance that
     * clears Glide's disk cache when it runs.
     */
    public ViewActionCoroutine(Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Case 16: fills the lesson detail screen. It reloads the lesson from the LESSON_DETAIL_ID
     * extra and records it as read. It then sets the toolbar title and icon, loads the lesson's
     * HTML asset into the summary WebView with CSS coloured for the lesson's level, and logs an
     * analytics event. If no lesson can be loaded, it opens LessonListView and finishes this
     * screen. Both paths return Unit.
     */
    private final Object showLessonDetail(Object result) {
        ResultChecks.throwOnFailure(result);
        LessonDetailView activity = (LessonDetailView) this.target;
        int stableFlag = LessonDetailView.STABLE_FLAG;
        AccountPurchasePresenter presenter = activity.presenter;
        presenter.getClass();
        LessonDetailPresenter detailPresenter = (LessonDetailPresenter) presenter;
        // The lesson is cleared before the lookup so a lesson from an earlier run never stays in
        // place. If the intent carries no usable id, lesson stays null and the method ends at the
        // redirect to the lesson list.
        detailPresenter.lesson = null;
        LessonDetailView view = detailPresenter.view;
        Intent intent = view.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("LESSON_DETAIL_ID")) {
                // The -1 default covers the case where the key holds something other than an int.
                // Only ids above zero reach the database, so 0 or a negative value leaves lesson
                // null. Example: an extra of 42 loads lesson 42 through AppDataAccess.getLesson
                // with the application context.
                int requestedId = extras.getInt("LESSON_DETAIL_ID", -1);
                if (requestedId > 0) {
                    Object lock = AppDataAccess.lock;
                    AppDataAccess repository = AppContainer.getRepository();
                    Context applicationContext = view.getApplicationContext();
                    // The getClass calls here, and the same calls on the repository and on other
                    // references in this class, only make a null reference fail at once with
                    // NullPointerException; their results are not used.
                    applicationContext.getClass();
                    repository.getClass();
                    detailPresenter.lesson = AppDataAccess.getLesson(applicationContext, requestedId);
                }
            }
        }
        if (detailPresenter.lesson == null) {
            List defaultItems = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
        }
        AccountPurchasePresenter presenter2 = activity.presenter;
        presenter2.getClass();
        // The lesson is read back through the presenter, so the rest of the method works on the
        // object getLesson returned. A null lesson skips the whole labelled block and reaches the
        // redirect at the end.
        Lesson2 lesson = ((LessonDetailPresenter) presenter2).lesson;
        UnitValue unit = UnitValue.INSTANCE;
        checkAccess: {
            // Only a null lesson goes to the redirect. Every non-null lesson, whatever its lite
            // value, reaches the read-marking step and the display code below.
            if (lesson != null) {
                int lessonId = lesson.id;
                if (lesson.lite == 0) {
                    boolean premium = DictionaryApplication.isPremium;
                    if (1 == 0) {
                        if (!activity.courseMode) {
                            break checkAccess;
                        }
                        Course module = activity.courseModule;
                        if ((module != null ? module.access : null) != AccessLevel.FREE) {
                            break checkAccess;
                        }
                        Lesson task = activity.courseTask;
                        if (task == null) {
                            break checkAccess;
                        }
                        Integer taskLessonId = task.lessonId;
                        if (taskLessonId == null || taskLessonId.intValue() != lessonId) {
                            break checkAccess;
                        }
                    }
                }
                AccountPurchasePresenter presenter3 = activity.presenter;
                presenter3.getClass();
                LessonDetailPresenter detailPresenter2 = (LessonDetailPresenter) presenter3;
                Context context = detailPresenter2.view;
                Lesson2 currentLesson = detailPresenter2.lesson;
                if (currentLesson != null) {
                    int currentLessonId = currentLesson.id;
                    // For most app versions, shouldMarkRead decides whether opening the lesson
                    // counts. With appVersion 13 the lesson is recorded as read whatever
                    // shouldMarkRead returns, and the preference flag in the next block is never
                    // written.
                    boolean markRead = LessonDetailPresenter.shouldMarkRead(currentLesson);
                    // Outside appVersion 13, opening a lesson that should be marked read also
                    // stores true under the versioned "lessonsFlag" key in the MODULE_PREFERENCES
                    // store. If that write throws, the error is printed and the screen goes on
                    // loading.
                    if (DictionaryApplication.appVersion != 13 && markRead) {
                        Object lock = AppDataAccess.lock;
                        AppDataAccess repository = AppContainer.getRepository();
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        repository.getClass();
                        String key = AppSettings2.getInstance().getVersionedKey(applicationContext, "lessonsFlag");
                        key.getClass();
                        try {
                            new Preferences(applicationContext, "MODULE_PREFERENCES").putBoolean(key, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (DictionaryApplication.appVersion == 13 || markRead) {
                        Object lock = AppDataAccess.lock;
                        AppDataAccess repository = AppContainer.getRepository();
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        repository.getClass();
                        // The isLessonRead check keeps a single LessonsRead row for each lesson
                        // id. Reopening a lesson that is already recorded skips the insert.
                        if (!AppDataAccess.isLessonRead(applicationContext, currentLessonId)) {
                            AppDataAccess repository2 = AppContainer.getRepository();
                            Context appContext = context.getApplicationContext();
                            appContext.getClass();
                            repository2.getClass();
                            appContext.getClass();
                            try {
                                // Each database use in this class creates its own
                                // HskDatabaseHelper from 6, a context and null, and closes it when
                                // the use is finished, so no connection stays open between calls.
                                SQLiteOpenHelper helper = new HskDatabaseHelper(6, appContext, null);
                                SQLiteDatabase writableDatabase = null;
                                try {
                                    writableDatabase = helper.getWritableDatabase();
                                    if (writableDatabase != null) {
                                        writableDatabase.execSQL("INSERT INTO LessonsRead (id_caracter) VALUES (" + currentLessonId + ")");
                                    }
                                } finally {
                                    helper.close();
                                    if (writableDatabase != null) {
                                        writableDatabase.close();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            boolean isPremium = DictionaryApplication.isPremium;
                            if (1 == 0) {
                                AppContainer.getRepository().getClass();
                                if (!AppDataAccess.isAchievementUnlocked(appContext, "user_journey_lessons")) {
                                    int lessonCount;
                                    if (DictionaryApplication.appVersion == 13) {
                                        AppContainer.getRepository().getClass();
                                        try {
                                            SQLiteOpenHelper helper = new HskDatabaseHelper(6, appContext, null);
                                            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                                            Cursor cursor;
                                            if (readableDatabase != null) {
                                                cursor = readableDatabase.rawQuery("SELECT COUNT(*) FROM Lessons WHERE lite = 1",
                                                        null);
                                            } else {
                                                cursor = null;
                                            }
                                            if (cursor != null) {
                                                cursor.moveToFirst();
                                            }
                                            Integer count;
                                            if (cursor != null) {
                                                count = cursor.getInt(0);
                                            } else {
                                                count = null;
                                            }
                                            helper.close();
                                            if (readableDatabase != null) {
                                                readableDatabase.close();
                                            }
                                            if (cursor != null) {
                                                cursor.close();
                                            }
                                            if (count != null) {
                                                lessonCount = count;
                                            } else {
                                                lessonCount = 0;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            lessonCount = 0;
                                        }
                                    } else {
                                        AppContainer.getRepository().getClass();
                                        try {
                                            SQLiteOpenHelper helper = new HskDatabaseHelper(6, appContext, null);
                                            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                                            int appId = DictionaryApplication.appVersion;
                                            Cursor cursor;
                                            if (appId != 21 && appId != 22 && appId != 23 && appId != 24) {
                                                if (readableDatabase != null) {
                                                    cursor = readableDatabase.rawQuery("SELECT COUNT(*) FROM Lessons WHERE lite = 1 AND app = "
                                                            + appId, null);
                                                } else {
                                                    cursor = null;
                                                }
                                            } else if (readableDatabase != null) {
                                                cursor = readableDatabase.rawQuery("SELECT COUNT(*) FROM Lessons WHERE lite = 1 AND yct = "
                                                        + appId, null);
                                            } else {
                                                cursor = null;
                                            }
                                            if (cursor != null) {
                                                cursor.moveToFirst();
                                            }
                                            Integer count;
                                            if (cursor != null) {
                                                count = cursor.getInt(0);
                                            } else {
                                                count = null;
                                            }
                                            helper.close();
                                            if (readableDatabase != null) {
                                                readableDatabase.close();
                                            }
                                            if (cursor != null) {
                                                cursor.close();
                                            }
                                            if (count != null) {
                                                lessonCount = count;
                                            } else {
                                                lessonCount = 0;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            lessonCount = 0;
                                        }
                                    }
                                    AppContainer.getRepository().getClass();
                                    if (AppDataAccess.getReadLessonCount(appContext) >= lessonCount) {
                                        ViewUtils.tryShowPrompt(null, appContext, "user_journey_lessons", 24);
                                    }
                                }
                            }
                        }
                    }
                }
                // The toolbar shows the lesson's title. The header image is chosen separately on
                // the next lines from the course icon resource.
                activity.bindToolbarAction(lesson.title, null);
                // The lesson's course icon heads the page; without one the toolbar image is hidden.
                int headerImage = AppUtils3.getCourseIconRes(activity, lesson);
                activity.setToolbarImage(headerImage != 0 ? Integer.valueOf(headerImage) : null, activity.helpButton);
                String language = activity.getString(2131706907);
                language.getClass();
                String path = "file:///android_asset/lessons/course_" + lessonId + "_" + language + ".html";
                InformationPageBinding binding = activity.binding;
                // If binding is still null the method ends with an exception either way:
                // throwUninitialized is called with the field name and, if that call returns,
                // throw null raises a NullPointerException. Every binding check in this class
                // follows the same pattern.
                if (binding == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }
                ((WebView) binding.summaryWebView).setWebViewClient(new HtmlPageWebClient(activity, lesson, 1));
                // The asset root. It is used as the WebView base URL when the path has no folder
                // part.
                String defaultBaseUrl = "file:///android_asset/";
                if (StringUtils.startsWith(path, "file:///android_asset/", false)) {
                    path = StringUtils.removePrefix(path, "file:///android_asset/");
                } else if (StringUtils.startsWith(path, "android_asset/", false)) {
                    path = StringUtils.removePrefix(path, "android_asset/");
                } else if (StringUtils.startsWith(path, "/", false)) {
                    path = StringUtils.removePrefix(path, "/");
                }
                // A blank path shows the load error and never touches the assets.
                if (StringUtils.isBlank(path)) {
                    activity.showLoadError();
                } else {
                    Object content;
                    // The labelled blocks read the whole asset as text and then close the reader.
                    // Any throwable from opening, reading or closing ends up wrapped in a
                    // FailureResult instead of leaving the method. After the block, content holds
                    // either the page text or that failure.
                    readAsset: {
                        Throwable error;
                        readFailed: {
                            BufferedReader reader;
                            try {
                                InputStream stream = activity.getAssets().open(path);
                                stream.getClass();
                                Charset charset = StandardCharsets.UTF_8;
                                InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                // The file is decoded with StandardCharsets.UTF_8, read through an
                                // 8192-char buffer.
                                reader = new BufferedReader(streamReader, 8192);
                            } catch (Throwable e1) {
                                error = e1;
                                break readFailed;
                            }
                            try {
                                content = TextStreamsKt.readText(reader);
                            } catch (Throwable e1) {
                                try {
                                    throw e1;
                                } catch (Throwable e2) {
                                    try {
                                        SharedHelpers.closeFinally(reader, e1);
                                        throw e2;
                                    } catch (Throwable e3) {
                                        error = e3;
                                        break readFailed;
                                    }
                                }
                            }
                            try {
                                reader.close();
                                break readAsset;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        content = new FailureResult(error);
                    }
                    // A failed read becomes null. Both null and blank HTML show the load error
                    // instead of an empty page.
                    String html = (String) (content instanceof FailureResult ? null : content);
                    if (html != null && !StringUtils.isBlank(html)) {
                        int slash = StringUtils.lastIndexOf(path, '/', 0, 6);
                        String folder;
                        if (slash == -1) {
                            folder = "";
                        } else {
                            folder = path.substring(0, slash);
                        }
                        String baseUrl = !StringUtils.isBlank(folder) ? Strings.concat("file:///android_asset/", folder, "/") : defaultBaseUrl;
                        String fixedHtml = StringUtils.replace(StringUtils.replace(html, "src=\"img/", "src=\"../img/", false), "src='img/", "src='../img/",
                                false);
                        // The colour level is the lesson's yct value when appVersion is 21 to 24
                        // and yct is above zero. Otherwise it is the lesson's category. Example:
                        // appVersion 22 with yct 0 falls back to category, and appVersion 5 always
                        // uses category.
                        int appId = DictionaryApplication.appVersion;
                        int colorLevel;
                        if (appId != 21 && appId != 22 && appId != 23 && appId != 24 || (colorLevel = lesson.yct) <= 0) {
                            colorLevel = lesson.category;
                        }
                        int color;
                        // uiMode & 0x30 keeps the configuration's night-mode bits, and 32 (0x20)
                        // means night mode is on, so this branch picks the colours used with the
                        // dark theme.
                        if ((activity.getResources().getConfiguration().uiMode & 0x30) == 32) {
                            // In night mode, levels 1, 2 and 3 use the same colour resources as
                            // 21, 22 and 23. Levels 5, 6, 14 and 15 each have their own resource,
                            // and any other level, 4 for example, gets its colour from
                            // LevelColors.getColor.
                            if (colorLevel != 1) {
                                if (colorLevel != 2) {
                                    if (colorLevel != 3) {
                                        if (colorLevel == 5) {
                                            color = activity.getColor(2131099781);
                                        } else if (colorLevel == 6) {
                                            color = activity.getColor(2131099783);
                                        } else if (colorLevel == 14) {
                                            color = activity.getColor(2131099784);
                                        } else if (colorLevel == 15) {
                                            color = activity.getColor(2131099776);
                                        } else {
                                            switch (colorLevel) {
                                                case 21:
                                                    color = activity.getColor(2131099777);
                                                    break;
                                                case 22:
                                                    color = activity.getColor(2131099778);
                                                    break;
                                                case 23:
                                                    color = activity.getColor(2131099779);
                                                    break;
                                                default:
                                                    color = LevelColors.getColor(activity, colorLevel);
                                                    break;
                                            }
                                        }
                                    } else {
                                        color = activity.getColor(2131099779);
                                    }
                                } else {
                                    color = activity.getColor(2131099778);
                                }
                            } else {
                                color = activity.getColor(2131099777);
                            }
                        } else if (colorLevel != 4) {
                            if (colorLevel == 5) {
                                color = activity.getColor(2131099782);
                            } else if (colorLevel != 24) {
                                color = LevelColors.getColor(activity, colorLevel);
                            } else {
                                color = activity.getColor(2131099780);
                            }
                        } else {
                            color = activity.getColor(2131099780);
                        }
                        // Masking with 0xffffff drops the alpha byte so the CSS gets exactly six
                        // hex digits. Locale.US makes the formatting independent of the device
                        // locale. Example: 0xFF1E88E5 becomes #1E88E5, and 0xFF00000A becomes
                        // #00000A because %06X pads with zeros.
                        String hexColor = String.format(Locale.US, "#%06X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(color & 0xffffff)}, 1));
                        // The CSS sets two custom properties to the colour. It also applies the
                        // colour to links whose href starts with the dictionary scheme, to table
                        // headers that carry the listed table classes and to the listed
                        // colour-name classes. Each of these rules is skipped when the body has
                        // the disableDynamicLessonColors class. tableError and tableSuccess keep
                        // fixed backgrounds.
                        StringBuilder builder = Strings.startBuilder(hexColor, hexColor, "\n            :root{--lesson-dictionary-link-color:",
                                ";--lesson-table-accent-color:",
                                ";}\n            a[href^=\"chinesimple://dictionary\"],\n            a[href^=\"chinesimple://dictionary\"]:visited,\n            a[href^=\"chinesimple://dictionary\"]:hover,\n            a[href^=\"chinesimple://dictionary\"]:active,\n            a[href^=\"chinesimple://dictionary\"]:focus{color:");
                        Strings.append(builder, hexColor,
                                " !important;text-decoration:none !important;}\n            body:not(.disableDynamicLessonColors) thead.table1,\n            body:not(.disableDynamicLessonColors) thead.table2,\n            body:not(.disableDynamicLessonColors) thead.table3,\n            body:not(.disableDynamicLessonColors) thead.table4,\n            body:not(.disableDynamicLessonColors) thead.table5,\n            body:not(.disableDynamicLessonColors) thead.table6,\n            body:not(.disableDynamicLessonColors) thead.tableClassifiers,\n            body:not(.disableDynamicLessonColors) thead.tableNumbers,\n            body:not(.disableDynamicLessonColors) thead.tableDictionary,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.table1,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.table2,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.table3,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.table4,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.table5,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.table6,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.tableClassifiers,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.tableNumbers,\n            body:not(.disableDynamicLessonColors) thead:not(.tableError):not(.tableSuccess) th.tableDictionary{background-color:",
                                hexColor,
                                " !important;}\n            body:not(.disableDynamicLessonColors) .colorRed,\n            body:not(.disableDynamicLessonColors) .colorGreen,\n            body:not(.disableDynamicLessonColors) .colorBlue,\n            body:not(.disableDynamicLessonColors) .colorYellow,\n            body:not(.disableDynamicLessonColors) .colorGrey,\n            body:not(.disableDynamicLessonColors) .colorViolet,\n            body:not(.disableDynamicLessonColors) .colorFucsia,\n            body:not(.disableDynamicLessonColors) .colorBrown,\n            body:not(.disableDynamicLessonColors) .colorTurquoise{color:");
                        // trimIndent removes the common leading whitespace of the multi-line
                        // templates, so the style element is inserted without the source
                        // indentation.
                        String styleBlock = StringsKt.trimIndent("\n            <style>\n            " + StringsKt.trimIndent(builder.append(hexColor)
                                .append(" !important;}\n            .tableError{background-color:#F44336 !important;}\n            .tableSuccess{background-color:#4bae4f !important;}\n        ")
                                .toString()) + "\n            </style>\n        ");
                        // The style block is inserted just before </head> when the page has one,
                        // which puts it after whatever the head already contains. A page without
                        // </head> gets the block at its very start.
                        int headIndex = StringUtils.indexOf(fixedHtml, "</head>", 0, false, 2);
                        String finalHtml = headIndex >= 0 ? Strings.concat(fixedHtml.substring(0, headIndex), styleBlock, fixedHtml.substring(headIndex)) : styleBlock.concat(fixedHtml);
                        // Loading the edited string with loadDataWithBaseURL lets the injected CSS
                        // and the rewritten image paths take effect, while relative links still
                        // resolve against baseUrl. The page is declared as text/html in UTF-8.
                        InformationPageBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        ((WebView) binding2.summaryWebView).loadDataWithBaseURL(baseUrl, finalHtml, "text/html", "UTF-8", null);
                    } else {
                        activity.showLoadError();
                    }
                }
                // The course_lesson_view event is logged for every lesson that reached display,
                // also when its HTML failed to load. lesson_id is sent as a string, for example
                // "12".
                LogTag analyticsHolder = AnalyticsLogger.scheduler;
                AnalyticsLogger analytics = SharedHelpers.getAnalytics();
                String lessonIdText = String.valueOf(lessonId);
                analytics.getClass();
                lessonIdText.getClass();
                Map map = Collections.singletonMap("lesson_id", lessonIdText);
                map.getClass();
                AnalyticsLogger.logEvent(activity, "course_lesson_view", map);
                return unit;
            }
        }
        // This point is reached only when no lesson was found. The screen opens the lesson list,
        // finishes itself and sets the enter and exit animations from the two resource ids.
        activity.startActivity(new Intent(activity, LessonListView.class));
        activity.finish();
        activity.overridePendingTransition(2130772008, 2130772012);
        return unit;
    }

    /**
     * Case 20: sets up the progress screen. A ViewPager gets a TabPagerAdapter and a pre-draw
     * listener, then the tabs are built, one page on each side stays alive, and an action is
     * posted for a second later. Last, the screen name is recorded.
     */
    private final Object setupProgress(Object result) {
        ResultChecks.throwOnFailure(result);
        ProgressView view = (ProgressView) this.target;
        // Any exception while creating the adapter or finding the pager is printed and skipped.
        // setupTabs and the rest still run, and viewPager may then be null, which the null checks
        // below allow.
        try {
            view.progressRefresher = new TabPagerAdapter(view.getSupportFragmentManager(), view);
            ViewPager pager = (ViewPager) view.findViewById(2131298222);
            view.viewPager = pager;
            if (pager != null) {
                ViewTreeObserver viewTreeObserver = pager.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnPreDrawListener(new PreDrawCallback(view, 2));
                }
            }
            ViewPager pager1 = view.viewPager;
            if (pager1 != null) {
                pager1.setAdapter(view.progressRefresher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setupTabs runs after the adapter is attached, so the tabs can read the pages the adapter
        // provides.
        view.setupTabs();
        ViewPager pager = view.viewPager;
        if (pager != null) {
            // Keeps one page on each side of the current page built while it is off screen.
            pager.setOffscreenPageLimit(1);
        }
        View pagerView = view.viewPager;
        if (pagerView != null) {
            // DelayedAction, built with 24 and the view, runs once through the pager's message
            // queue 1000 ms after this step, on the UI thread. It is only posted when the pager
            // exists.
            pagerView.postDelayed(new DelayedAction(24, view), 1000L);
        }
        AccountPurchasePresenter presenter = view.presenter;
        String screenName = null;
        if (presenter == null) {
            presenter = null;
        }
        // trackScreen gets the presenter's screenName, or null when there is no presenter. The
        // second argument is false here as in most cases. The home screen, the starred list and
        // the lesson list pass true.
        view.trackScreen(presenter != null ? presenter.screenName : screenName, false);
        return UnitValue.INSTANCE;
    }

    /**
     * Cases 21 and 25 follow the same order: build the menu, record the screen name, then run the
     * startup checks.
     */
    private final Object setupSentencesMenu(Object result) {
        ResultChecks.throwOnFailure(result);
        SentencesGameMenuView view = (SentencesGameMenuView) this.target;
        view.setupMenu();
        AccountPurchasePresenter presenter = view.presenter;
        String screenName = null;
        if (presenter == null) {
            presenter = null;
        }
        view.trackScreen(presenter != null ? presenter.screenName : screenName, false);
        view.ensureStartupChecks();
        return UnitValue.INSTANCE;
    }

    /**
     * Case 24: reads up to three intent extras to configure the starred-word list, then builds and
     * loads the list. With no extras the list is built with the view's current flags.
     */
    private final Object setupStarredList(Object result) {
        ResultChecks.throwOnFailure(result);
        StarredListView view = (StarredListView) this.target;
        Integer icon = 2131231595;
        // With wordId, the word is looked up in the language AppDataAccess reports, and the
        // toolbar shows a string resource, a space and the formatted word next to the fixed icon.
        BaseBundle extras = view.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("wordId")) {
                int wordId = extras.getInt("wordId");
                Object lock = AppDataAccess.lock;
                AppContainer.getRepository().getClass();
                view.languageConfig = WordLookup.findWord(view, wordId, AppDataAccess.getLanguageCode(view));
                view.bindToolbarAction(view.getString(2131709936) + " " + view.formatWord(view.languageConfig), icon);
            }
            // STARRED_LIST_SELECTION gives the toolbar its own title and turns on showAddItem.
            // When wordId is also present, this call replaces the word title set just above.
            if (extras.containsKey("STARRED_LIST_SELECTION")) {
                view.bindToolbarAction(view.getString(2131709934), icon);
                view.showAddItem = true;
            }
            // compactMode is turned on only when IS_FLASHCARD_GAME is present and true. A false
            // value leaves the flag as it was.
            if (extras.containsKey("IS_FLASHCARD_GAME") && extras.getBoolean("IS_FLASHCARD_GAME")) {
                view.compactMode = true;
            }
        }
        // The extras are applied before setupList and loadList, so showAddItem, compactMode and
        // languageConfig already hold their new values when those two run.
        view.setupList();
        view.loadList();
        AccountPurchasePresenter presenter = view.presenter;
        String screenName = null;
        if (presenter == null) {
            presenter = null;
        }
        view.trackScreen(presenter != null ? presenter.screenName : screenName, true);
        return UnitValue.INSTANCE;
    }

    /**
     * Case 25 follows the same three steps as case 21, for the stories menu.
     */
    private final Object setupStoriesMenu(Object result) {
        ResultChecks.throwOnFailure(result);
        StoriesGameMenuView view = (StoriesGameMenuView) this.target;
        view.setupMenu();
        AccountPurchasePresenter presenter = view.presenter;
        String screenName = null;
        if (presenter == null) {
            presenter = null;
        }
        view.trackScreen(presenter != null ? presenter.screenName : screenName, false);
        view.ensureStartupChecks();
        return UnitValue.INSTANCE;
    }

    /**
     * Case 26: shows the story the presenter holds. For a story with at least one part, it titles
     * the toolbar with the first part's simplified text, sets the story's cover image, records the
     * story in StoriesRead, fills the sentence list and shows the warning button. A null or empty
     * story shows a hint and closes the screen.
     */
    private final Object showStoryDetail(Object result) {
        ResultChecks.throwOnFailure(result);
        // The target is the story state, and the view's presenter is cast to the same type, so
        // both must be StoryState.
        StoryDetailView view = ((StoryState) target).view;
        AccountPurchasePresenter presenter = view.presenter;
        presenter.getClass();
        ChineseStoryState story = ((StoryState) presenter).story;
        // A null story counts as zero parts, so a null story and an empty story both go to the
        // hint branch at the end.
        if ((story != null ? story.parts.size() : 0) > 0) {
            view.setStoryText(null);
            AccountPurchasePresenter presenter2 = view.presenter;
            presenter2.getClass();
            ChineseStoryState story2 = ((StoryState) presenter2).story;
            ChineseStoryPartState sentence;
            String firstText;
            // The title comes from the first part only. A null first part leaves the toolbar title
            // null.
            if (story2 != null && (sentence = (ChineseStoryPartState) story2.parts.get(0)) != null) {
                firstText = sentence.simplified;
            } else {
                firstText = null;
            }
            view.bindToolbarAction(firstText, null);
            Resources resources = view.getResources();
            resources.getClass();
            String packageName = view.getPackageName();
            packageName.getClass();
            String storyIdForImage;
            if (story != null) {
                storyIdForImage = story.storyId;
            } else {
                storyIdForImage = null;
            }
            // story is non-null in this branch because its parts count was above zero. The
            // getClass call fails at once with NullPointerException if the story has no id.
            storyIdForImage.getClass();
            // The cover image resource is looked up by story id in this package's resources and
            // placed in the toolbar next to helpButton.
            view.setToolbarImage(StoryImages.getCoverResource(resources, packageName, storyIdForImage), view.helpButton);
            AccountPurchasePresenter presenter3 = view.presenter;
            presenter3.getClass();
            AccountPurchasePresenter storyPresenter = (StoryState) presenter3;
            String storyId = story.storyId;
            storyId.getClass();
            Object lock = AppDataAccess.lock;
            AppDataAccess repository = AppContainer.getRepository();
            Context context = storyPresenter.getContext();
            repository.getClass();
            context.getClass();
            storyId.getClass();
            // The story id is bound as an argument of the insert. The helper and the database are
            // closed in finally even when the insert fails, and the error is printed while the
            // screen still loads. This insert has no read check of its own, so each time the story
            // is shown a new row is added.
            try {
                SQLiteOpenHelper helper = new HskDatabaseHelper(6, context, null);
                SQLiteDatabase writableDatabase = null;
                try {
                    writableDatabase = helper.getWritableDatabase();
                    if (writableDatabase != null) {
                        writableDatabase.execSQL("INSERT INTO StoriesRead (story_id) VALUES (?)", new Object[]{storyId});
                    }
                } finally {
                    helper.close();
                    if (writableDatabase != null) {
                        writableDatabase.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Context context1 = storyPresenter.getContext();
            boolean premium = DictionaryApplication.isPremium;
            if (1 == 0) {
                AppContainer.getRepository().getClass();
                if (!AppDataAccess.isAchievementUnlocked(context1, "user_journey_stories")) {
                    AppContainer.getRepository().getClass();
                    if (AppDataAccess.getReadStoryCount(context1) >= 3) {
                        ViewUtils.tryShowPrompt(null, context1, "user_journey_stories", 24);
                    }
                }
            }
            // An existing adapter is only refreshed. The first run sets a FlexboxLayoutManager on
            // the RecyclerView and attaches a SentenceAdapter over the story with both flags
            // false.
            RecyclerAdapterBase adapter = view.adapter;
            if (adapter != null) {
                adapter.refresh();
            } else {
                FlexboxLayoutManager manager = new FlexboxLayoutManager(view, 0, 0);
                RecyclerView recyclerView = view.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(manager);
                }
                SentenceAdapter storyAdapter = view.adapter = new SentenceAdapter(view, story, false, false);
                RecyclerView recyclerView1 = view.recyclerView;
                if (recyclerView1 != null) {
                    recyclerView1.setAdapter(storyAdapter);
                }
            }
            // The loading view is hidden and the content shown only after the list is attached, so
            // the content never appears without its sentences.
            view.hideLoading();
            view.showContentView();
            // The warning button is optional in the layout. When it exists it gets the btn_warning
            // Lottie animation, sized by a dimension resource, is made visible, and gets a touch
            // listener that carries the warning text and this screen's label.
            View warningButton = view.findViewById(2131296796);
            String warning = view.getString(2131710686);
            warning.getClass();
            String label = AppUtils5.screenLabel(view);
            if (warningButton != null) {
                AnimationHelper animations = AnimationHelper.INSTANCE;
                LottieAnimationView animationView = (LottieAnimationView) warningButton;
                AnimationHelper.loadAnimation(view.screenContext, view.getResources().getDimensionPixelSize(2131165381), animationView,
                        "animations/buttons/btn_warning.json");
                animationView.setVisibility(0);
                warningButton.setOnTouchListener(new WarningTouchListener(view, warningButton, warning, label, 3));
            }
        } else {
            // Shows the message as a hint and closes the screen, so an empty story never leaves a
            // blank page open.
            String message = view.getString(2131692181);
            message.getClass();
            BaseDictionaryActivity.showHint(6, view, message);
            view.closeScreen();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Case 27: loads the stories once per presenter and shows them as a list of cards, then
     * records the screen name and runs the startup checks.
     */
    private final Object showStoryList(Object result) {
        ResultChecks.throwOnFailure(result);
        StoryListView view = (StoryListView) this.target;
        String screenName = null;
        // The adapter is cleared and the list hidden, so each run reaches the else branch below
        // and builds a new StoryListAdapter.
        view.adapter = null;
        View recyclerView = view.recyclerView;
        if (recyclerView != null) {
            recyclerView.setVisibility(8);
        }
        AccountPurchasePresenter presenter = view.presenter;
        presenter.getClass();
        StoryListPresenter listPresenter = (StoryListPresenter) presenter;
        ArrayList list = listPresenter.stories;
        // stories is filled only on the first run. Later runs reuse the same list object, so
        // reopening the screen does not load the stories from the database again.
        if (list == null) {
            listPresenter.stories = new ArrayList<>();
            Object lock = AppDataAccess.lock;
            AppDataAccess repository = AppContainer.getRepository();
            Context applicationContext = listPresenter.view.getApplicationContext();
            applicationContext.getClass();
            list = listPresenter.stories;
            repository.getClass();
            AppDataAccess.loadStories(applicationContext, list);
        }
        RecyclerAdapterBase adapter = view.adapter;
        if (adapter != null) {
            adapter.refresh();
        } else {
            // decorationAdded makes sure the spacing decoration is added only once. Without it,
            // each run would add another decoration to the same RecyclerView and the gaps would
            // grow.
            if (!view.decorationAdded) {
                view.decorationAdded = true;
                int dimensionPixelSize = view.getResources().getDimensionPixelSize(2131165329);
                RecyclerView recyclerView1 = view.recyclerView;
                if (recyclerView1 != null) {
                    recyclerView1.addItemDecoration(new GridSpacingDecoration(dimensionPixelSize, 1, dimensionPixelSize));
                }
            }
            RecyclerView recyclerView1 = view.recyclerView;
            if (recyclerView1 != null) {
                recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(1));
            }
            RecyclerView recyclerView2 = view.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setItemAnimator(new CardItemAnimator());
            }
            RecyclerView recyclerView3 = view.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.setHasFixedSize(true);
            }
            // The adapter shares the presenter's list, so changes to that list show up after a
            // refresh.
            StoryListAdapter listAdapter = view.adapter = new StoryListAdapter(view, list);
            RecyclerView recyclerView4 = view.recyclerView;
            if (recyclerView4 != null) {
                recyclerView4.setAdapter(listAdapter);
            }
        }
        // The loading view is swapped for content after the adapter is in place, then the screen
        // is tracked and the startup checks run.
        view.hideLoading();
        view.showContentView();
        AccountPurchasePresenter presenter2 = view.presenter;
        if (presenter2 == null) {
            presenter2 = null;
        }
        view.trackScreen(presenter2 != null ? presenter2.screenName : screenName, false);
        view.ensureStartupChecks();
        return UnitValue.INSTANCE;
    }

    /**
     * Case 28: starts a round of the stroke count game on the target view.
     */
    private final Object startStrokeCount(Object result) {
        ResultChecks.throwOnFailure(result);
        ((StrokeCountGameView) target).startRound();
        return UnitValue.INSTANCE;
    }

    /**
     * Starts the action. create gives a fresh instance bound to the same caseIndex and target, and
     * that instance's invokeSuspend runs with Unit. Cases 22 and 23 return what invokeSuspend
     * produced, the scope or the result of the file deletion. Every other case ignores it and
     * returns Unit. Because each call works on a new instance, the same object can be invoked many
     * times.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    // The scope target is returned as is, because invokeSuspend's case 22 hands
                    // back the scope it was built with.
                    CoroutineScope capturedScope = (CoroutineScope) scope;
                    return ((ViewActionCoroutine) create((Continuation) continuation, capturedScope)).invokeSuspend(unit);
                }
            case 23:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    // Returns the Boolean from File.delete: false when the file was not deleted,
                    // for example when it does not exist.
                    return ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                }
            case 24:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    ((ViewActionCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Builds a new instance with this instance's caseIndex and target. Each case casts target to
     * the type its action expects, so a target of the wrong type fails here with
     * ClassCastException before any action runs.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                return new ViewActionCoroutine((com.bumptech.glide.Glide) target, continuation, 0);
            case 1:
                return new ViewActionCoroutine((CourseMenuView) target, continuation, 1);
            case 2:
                return new ViewActionCoroutine((CourseModulesView) target, continuation, 2);
            case 3:
                return new ViewActionCoroutine((CourseTasksView) target, continuation, 3);
            case 4:
                return new ViewActionCoroutine((DictionaryAppHomeView) target, continuation, 4);
            case 5:
                return new ViewActionCoroutine((DictionaryListView) target, continuation, 5);
            case 6:
                return new ViewActionCoroutine((ExamMenuView) target, continuation, 6);
            case 7:
                return new ViewActionCoroutine((ExamStartView) target, continuation, 7);
            case 8:
                return new ViewActionCoroutine((FaqListView) target, continuation, 8);
            case 9:
                return new ViewActionCoroutine((FlashcardFullScreenView) target, continuation, 9);
            case 10:
                return new ViewActionCoroutine((FlashcardListView) target, continuation, 10);
            case 11:
                return new ViewActionCoroutine((FlashcardsGameMenuView) target, continuation, 11);
            case 12:
                return new ViewActionCoroutine((GamificationView) target, continuation, 12);
            case 13:
                return new ViewActionCoroutine((BaseReviewActivity) target, continuation, 13);
            case 14:
                return new ViewActionCoroutine((LottieAnimationView) target, continuation, 14);
            case 15:
                return new ViewActionCoroutine((BaseDictionaryActivity) target, continuation, 15);
            case 16:
                return new ViewActionCoroutine((LessonDetailView) target, continuation, 16);
            case 17:
                return new ViewActionCoroutine((LessonListView) target, continuation, 17);
            case 18:
                return new ViewActionCoroutine((LoginPresenter) target, continuation, 18);
            case 19:
                return new ViewActionCoroutine((MyCertificateView) target, continuation, 19);
            case 20:
                return new ViewActionCoroutine((ProgressView) target, continuation, 20);
            case 21:
                return new ViewActionCoroutine((SentencesGameMenuView) target, continuation, 21);
            case 22:
                return new ViewActionCoroutine((CoroutineScope) target, continuation, 22);
            case 23:
                return new ViewActionCoroutine((File) target, continuation, 23);
            case 24:
                return new ViewActionCoroutine((StarredListView) target, continuation, 24);
            case 25:
                return new ViewActionCoroutine((StoriesGameMenuView) target, continuation, 25);
            case 26:
                return new ViewActionCoroutine((StoryState) target, continuation, 26);
            case 27:
                return new ViewActionCoroutine((StoryListView) target, continuation, 27);
            case 28:
                return new ViewActionCoroutine((StrokeCountGameView) target, continuation, 28);
            // Any caseIndex outside 0 to 28 becomes 29 in the copy and expects a
            // StrokeWritingGameView. For example, a caseIndex of 40 yields an instance whose
            // caseIndex is 29.
            default:
                return new ViewActionCoroutine((StrokeWritingGameView) target, continuation, 29);
        }
    }

    /**
     * Runs the action for caseIndex on target. Every case first passes o to
     * ResultChecks.throwOnFailure. Most then call methods on a screen and return Unit. Any
     * throwable, checked or not, leaves this method unchanged through sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        try {
            int caseIndex = this.caseIndex;
            int mainThread = 1;
            Pair2 position = null;
            Integer foundIndex = null;
            String screenName = null;
            Object result = null;
            int itemIndex = 0;
            UnitValue unit = UnitValue.INSTANCE;
            Object target = this.target;
            switch (caseIndex) {
                case 0:
                    {
                        // Case 0: clears Glide's disk cache. This must not happen on the main
                        // thread.
                        ResultChecks.throwOnFailure(o);
                        com.bumptech.glide.Glide glide = (com.bumptech.glide.Glide) target;
                        // The expression gives 0 only when the current looper is not the main
                        // looper, and only then is the cache cleared. On the main thread the case
                        // throws IllegalArgumentException, which sneakyThrow passes on to the
                        // caller.
                        if ((Looper.myLooper() != Looper.getMainLooper() ? 0 : mainThread) == 0) {
                            glide.clearDiskCache();
                            result = unit;
                        } else {
                            throw new IllegalArgumentException("You must call this method on a background thread");
                        }
                        return result;
                    }
                case 1:
                    {
                        // Case 1: records the course menu screen, then updates which buttons are
                        // visible.
                        ResultChecks.throwOnFailure(o);
                        CourseMenuView view = (CourseMenuView) target;
                        int flag = CourseMenuView.defaultIndex;
                        AccountPurchasePresenter presenter = view.presenter;
                        if (presenter == null) {
                            presenter = null;
                        }
                        if (presenter != null) {
                            screenName = presenter.screenName;
                            result = screenName;
                        }
                        view.trackScreen(screenName, false);
                        view.updateButtonVisibility();
                        return unit;
                    }
                case 2:
                    {
                        // Case 2: shows the course modules from the presenter's course bundle,
                        // then the module progress.
                        ResultChecks.throwOnFailure(o);
                        CourseModulesView view = (CourseModulesView) target;
                        // The adapter is cleared and the list hidden just above, so each run
                        // reaches the else branch and builds a new CourseAdapter over the bundle.
                        view.adapter = null;
                        View recyclerView = view.recyclerView;
                        if (recyclerView != null) {
                            recyclerView.setVisibility(8);
                        }
                        AccountPurchasePresenter presenter = view.presenter;
                        presenter.getClass();
                        Course2 bundle = ((CourseMenuPresenter) presenter).getCourseBundle();
                        RecyclerAdapterBase adapter = view.adapter;
                        if (adapter != null) {
                            adapter.refresh();
                        } else {
                            RecyclerView recyclerView1 = view.recyclerView;
                            if (recyclerView1 != null) {
                                recyclerView1.setItemAnimator(new CardItemAnimator());
                            }
                            RecyclerView recyclerView2 = view.recyclerView;
                            if (recyclerView2 != null) {
                                recyclerView2.setHasFixedSize(true);
                            }
                            CourseAdapter courseAdapter = view.adapter = new CourseAdapter(view, bundle);
                            RecyclerView recyclerView3 = view.recyclerView;
                            if (recyclerView3 != null) {
                                recyclerView3.setAdapter(courseAdapter);
                            }
                        }
                        // showModuleProgress and updateButtonVisibility run after the adapter is
                        // attached. After that the loading view gives way to the content and the
                        // screen name is recorded.
                        view.showModuleProgress();
                        view.updateButtonVisibility();
                        view.hideLoading();
                        view.showContentView();
                        AccountPurchasePresenter presenter2 = view.presenter;
                        if (presenter2 == null) {
                            presenter2 = null;
                        }
                        if (presenter2 != null) {
                            screenName = presenter2.screenName;
                            result = screenName;
                        }
                        view.trackScreen(screenName, false);
                        return unit;
                    }
                case 3:
                    {
                        // Case 3: shows the tasks of one course module, chosen by the
                        // COURSE_MODULE_ID extra, and closes the screen when no single module
                        // matches.
                        ResultChecks.throwOnFailure(o);
                        CourseTasksView view = (CourseTasksView) target;
                        int flag = CourseTasksView.initialIndex;
                        AccountPurchasePresenter presenter = view.presenter;
                        presenter.getClass();
                        CourseTasksPresenter tasksPresenter = (CourseTasksPresenter) presenter;
                        Intent intent = tasksPresenter.view.getIntent();
                        String moduleId;
                        // A missing intent or a missing extra leaves moduleId null, and the screen
                        // then closes.
                        if (intent != null) {
                            moduleId = intent.getStringExtra("COURSE_MODULE_ID");
                        } else {
                            moduleId = null;
                        }
                        Course2 bundle = tasksPresenter.bundle;
                        bundle.getClass();
                        Course module;
                        if (moduleId != null) {
                            // Picks the single module whose id equals moduleId. The first match is
                            // kept, a second match resets match to null, and no match also gives
                            // null. Example: module ids a, b, a with moduleId a give null, while
                            // ids a, b give the module with id a.
                            Iterator iterator = bundle.modules.iterator();
                            Object match = null;
                            int found = 0;
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object next;
                                    Object candidate = next = iterator.next();
                                    if (!AppUtils5.areEqual(((Course) next).id, moduleId)) {
                                        continue;
                                    }
                                    if (found == 0) {
                                        match = candidate;
                                        found = 1;
                                        continue;
                                    }
                                } else if (found != 0) {
                                    break;
                                }
                                match = null;
                                break;
                            }
                            module = (Course) match;
                        } else {
                            module = null;
                        }
                        // The chosen module, or null, is stored on the presenter before the
                        // branch, so getModule below returns this module.
                        tasksPresenter.module = module;
                        if (module != null) {
                            // The toolbar shows the module title with a fixed icon resource.
                            view.bindToolbarAction(tasksPresenter.getModule().title, new Integer(2131231502));
                            view.adapter = null;
                            View recyclerView = view.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.setVisibility(8);
                            }
                            AccountPurchasePresenter presenter2 = view.presenter;
                            presenter2.getClass();
                            Course currentModule = ((CourseTasksPresenter) presenter2).getModule();
                            RecyclerAdapterBase adapter = view.adapter;
                            if (adapter != null) {
                                adapter.refresh();
                            } else {
                                // pendingScroll acts here as the once-only guard for the spacing
                                // decoration, so repeated runs add the decoration a single time.
                                if (!view.pendingScroll) {
                                    view.pendingScroll = true;
                                    int dimensionPixelSize = view.getResources().getDimensionPixelSize(2131165329);
                                    RecyclerView recyclerView1 = view.recyclerView;
                                    if (recyclerView1 != null) {
                                        recyclerView1.addItemDecoration(new GridSpacingDecoration(dimensionPixelSize, 1, dimensionPixelSize));
                                    }
                                }
                                RecyclerView recyclerView1 = view.recyclerView;
                                if (recyclerView1 != null) {
                                    recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(1));
                                }
                                RecyclerView recyclerView2 = view.recyclerView;
                                if (recyclerView2 != null) {
                                    recyclerView2.setItemAnimator(new CardItemAnimator());
                                }
                                RecyclerView recyclerView3 = view.recyclerView;
                                if (recyclerView3 != null) {
                                    recyclerView3.setHasFixedSize(true);
                                }
                                AccountPurchasePresenter presenter3 = view.presenter;
                                presenter3.getClass();
                                // Flattens the module's units into one task list in unit order.
                                // For example, units with 2 and 3 lessons give 5 entries. A module
                                // whose units are null gets an empty list.
                                Iterable sections = ((CourseTasksPresenter) presenter3).getModule().units;
                                List list;
                                if (sections != null) {
                                    ArrayList items = new ArrayList<>();
                                    list = items;
                                    for (CourseUnit section : (Iterable<CourseUnit>) sections) {
                                        CollectionUtils.addAll(items, section.lessons);
                                    }
                                } else {
                                    list = CollectionsKt.emptyList();
                                }
                                CourseAdapter courseAdapter = view.adapter = new CourseAdapter(view, currentModule, list);
                                RecyclerView recyclerView4 = view.recyclerView;
                                if (recyclerView4 != null) {
                                    recyclerView4.setAdapter(courseAdapter);
                                }
                            }
                            view.hideLoading();
                            view.showContentView();
                            AccountPurchasePresenter presenter3 = view.presenter;
                            if (presenter3 == null) {
                                presenter3 = null;
                            }
                            if (presenter3 != null) {
                                screenName = presenter3.screenName;
                                result = screenName;
                            }
                            view.trackScreen(screenName, false);
                        } else {
                            view.closeScreen();
                        }
                        return unit;
                    }
                case 4:
                    {
                        // Case 4: builds the dictionary home screen, records it, checks prompts,
                        // handles a pending deep link and evaluates the startup overlays.
                        DictionaryAppHomeView view = (DictionaryAppHomeView) target;
                        ResultChecks.throwOnFailure(o);
                        // The dictionary_startup_overlays_evaluated step is marked whether the
                        // setup succeeds or throws. On failure it is marked before the throwable
                        // is rethrown.
                        try {
                            int flag = DictionaryAppHomeView.STABLE_FLAG;
                            view.setupHome();
                            AccountPurchasePresenter presenter = view.presenter;
                            AccountPurchasePresenter homePresenter;
                            // Only a DictionaryAppHomePresenter supplies the screen name. Any
                            // other presenter type, or none, records null.
                            if (presenter instanceof DictionaryAppHomePresenter) {
                                homePresenter = (DictionaryAppHomePresenter) presenter;
                            } else {
                                homePresenter = null;
                            }
                            view.trackScreen(homePresenter != null ? homePresenter.screenName : null, true);
                            view.checkPrompts();
                            view.handleDeepLink(null);
                            // The overlays are evaluated on every run. The initialized flag is set
                            // only when it is still false, so later runs find it already set.
                            StartupOverlays.evaluate(view);
                            if (!StartupOverlays.isInitialized(view)) {
                                StartupOverlays.setInitialized(view, true);
                            }
                        } catch (Throwable e) {
                            int flag = DictionaryAppHomeView.STABLE_FLAG;
                            view.markStartupStep("dictionary_startup_overlays_evaluated");
                            throw e;
                        }
                        view.markStartupStep("dictionary_startup_overlays_evaluated");
                        return unit;
                    }
                case 5:
                    {
                        // Case 5: setupContent reports whether the list was set up. Only when it
                        // returns true are the screen recorded and the startup checks run. On
                        // false the case just returns Unit.
                        ResultChecks.throwOnFailure(o);
                        DictionaryListView view = (DictionaryListView) target;
                        int flag = DictionaryListView.DEFAULT_INDEX;
                        if (view.setupContent()) {
                            AccountPurchasePresenter presenter = view.presenter;
                            if (presenter == null) {
                                presenter = null;
                            }
                            if (presenter != null) {
                                screenName = presenter.screenName;
                                result = screenName;
                            }
                            view.trackScreen(screenName, false);
                            view.ensureStartupChecks();
                        }
                        return unit;
                    }
                case 6:
                    {
                        // Case 6: builds the exam menu, then records the screen name.
                        ResultChecks.throwOnFailure(o);
                        ExamMenuView view = (ExamMenuView) target;
                        view.setupMenu();
                        AccountPurchasePresenter presenter = view.presenter;
                        if (presenter == null) {
                            presenter = null;
                        }
                        if (presenter != null) {
                            screenName = presenter.screenName;
                            result = screenName;
                        }
                        view.trackScreen(screenName, false);
                        return unit;
                    }
                case 7:
                    // Case 7: starts the exam on the target view. Nothing is recorded here.
                    ResultChecks.throwOnFailure(o);
                    ((ExamStartView) target).startExam();
                    return unit;
                case 8:
                    {
                        // Case 8: builds the help list from the presenter's items and shows it.
                        ResultChecks.throwOnFailure(o);
                        FaqListView view = (FaqListView) target;
                        int flag = FaqListView.STABLE_FLAG;
                        AccountPurchasePresenter presenter = view.presenter;
                        presenter.getClass();
                        ScreenPresenter faqPresenter = (ScreenPresenter) presenter;
                        ArrayList list = faqPresenter.items;
                        // The list is filled only while it is empty, so repeated runs do not add
                        // the entries twice. It gets 47 items in six groups. Each group opens with
                        // a FaqItem built from one string and continues with entries of type 1,
                        // each with an icon, a key and a title. One entry uses type 2 with an
                        // empty key.
                        if (list.isEmpty()) {
                            String s1 = faqPresenter.activity.getString(2131692427);
                            list.add(new FaqItem(s1));
                            String s2 = faqPresenter.activity.getString(2131692456);
                            Integer icon1 = 2131231354;
                            list.add(new FaqItem(1, icon1, "faq_what_is_khanji_school", s2));
                            String s3 = faqPresenter.activity.getString(2131692459);
                            Integer icon2 = 2131231356;
                            list.add(new FaqItem(1, icon2, "faq_where_download", s3));
                            String s4 = faqPresenter.activity.getString(2131692457);
                            Integer icon3 = 2131231355;
                            list.add(new FaqItem(1, icon3, "faq_what_languages", s4));
                            String s5 = faqPresenter.activity.getString(2131692452);
                            Integer icon4 = 2131231338;
                            list.add(new FaqItem(1, icon4, "faq_offline_app", s5));
                            String s6 = faqPresenter.activity.getString(2131692451);
                            Integer icon5 = 2131231337;
                            list.add(new FaqItem(1, icon5, "faq_how_to_use_app", s6));
                            String s7 = faqPresenter.activity.getString(2131692443);
                            Integer icon6 = 2131231334;
                            list.add(new FaqItem(1, icon6, "faq_dictionary_app", s7));
                            String s8 = faqPresenter.activity.getString(2131692444);
                            Integer icon7 = 2131231335;
                            list.add(new FaqItem(1, icon7, "faq_dictionary_tags", s8));
                            String s9 = faqPresenter.activity.getString(2131692455);
                            Integer icon8 = 2131231348;
                            list.add(new FaqItem(1, icon8, "faq_unlock_flashcards", s9));
                            String s10 = faqPresenter.activity.getString(2131692434);
                            Integer icon9 = 2131231345;
                            list.add(new FaqItem(1, icon9, "faq_progress", s10));
                            String s11 = faqPresenter.activity.getString(2131692435);
                            Integer icon10 = 2131231346;
                            list.add(new FaqItem(1, icon10, "faq_settings", s11));
                            String s12 = faqPresenter.activity.getString(2131692433);
                            Integer icon11 = 2131231332;
                            list.add(new FaqItem(2, icon11, "", s12));
                            String s13 = faqPresenter.activity.getString(2131692428);
                            list.add(new FaqItem(s13));
                            String s14 = faqPresenter.activity.getString(2131692446);
                            Integer icon12 = 2131231349;
                            list.add(new FaqItem(1, icon12, "faq_user_account", s14));
                            String s15 = faqPresenter.activity.getString(2131692448);
                            Integer icon13 = 2131231351;
                            list.add(new FaqItem(1, icon13, "faq_user_progress", s15));
                            String s16 = faqPresenter.activity.getString(2131692449);
                            Integer icon14 = 2131231353;
                            list.add(new FaqItem(1, icon14, "faq_user_subscriptions", s16));
                            String s17 = faqPresenter.activity.getString(2131692450);
                            Integer icon15 = 2131231352;
                            list.add(new FaqItem(1, icon15, "faq_user_restart", s17));
                            String s18 = faqPresenter.activity.getString(2131692447);
                            Integer icon16 = 2131231350;
                            list.add(new FaqItem(1, icon16, "faq_user_delete", s18));
                            String s19 = faqPresenter.activity.getString(2131692431);
                            list.add(new FaqItem(s19));
                            String s20 = faqPresenter.activity.getString(2131692425);
                            Integer icon17 = 2131231340;
                            list.add(new FaqItem(1, icon17, "faq_plan_free", s20));
                            String s21 = faqPresenter.activity.getString(2131692430);
                            Integer icon18 = 2131231342;
                            list.add(new FaqItem(1, icon18, "faq_plan_pro", s21));
                            String s22 = faqPresenter.activity.getString(2131692458);
                            Integer icon19 = 2131231343;
                            list.add(new FaqItem(1, icon19, "faq_plan_subscriptions", s22));
                            String s23 = faqPresenter.activity.getString(2131692453);
                            Integer icon20 = 2131231341;
                            list.add(new FaqItem(1, icon20, "faq_plan_per_level", s23));
                            String s24 = faqPresenter.activity.getString(2131692445);
                            Integer icon21 = 2131231339;
                            list.add(new FaqItem(1, icon21, "faq_plan_discount", s24));
                            String s25 = faqPresenter.activity.getString(2131692429);
                            list.add(new FaqItem(s25));
                            String s26 = faqPresenter.activity.getString(2131692437);
                            Integer icon22 = 2131231328;
                            list.add(new FaqItem(1, icon22, "faq_billing_manage", s26));
                            String s27 = faqPresenter.activity.getString(2131692438);
                            Integer icon23 = 2131231329;
                            list.add(new FaqItem(1, icon23, "faq_billing_payment_methods", s27));
                            String s28 = faqPresenter.activity.getString(2131692440);
                            Integer icon24 = 2131231331;
                            list.add(new FaqItem(1, icon24, "faq_billing_refund", s28));
                            String s29 = faqPresenter.activity.getString(2131692442);
                            Integer icon25 = 2131231327;
                            list.add(new FaqItem(1, icon25, "faq_billing_googleplay_restore", s29));
                            String s30 = faqPresenter.activity.getString(2131692441);
                            Integer icon26 = 2131231325;
                            list.add(new FaqItem(1, icon26, "faq_billing_appstore_restore", s30));
                            String s31 = faqPresenter.activity.getString(2131692436);
                            Integer icon27 = 2131231326;
                            list.add(new FaqItem(1, icon27, "faq_billing_coupon_codes", s31));
                            String s32 = faqPresenter.activity.getString(2131692439);
                            Integer icon28 = 2131231330;
                            list.add(new FaqItem(1, icon28, "faq_billing_promo_codes", s32));
                            String s33 = faqPresenter.activity.getString(2131692426);
                            list.add(new FaqItem(s33));
                            String s34 = faqPresenter.activity.getString(2131702270);
                            Integer icon29 = 2131231423;
                            list.add(new FaqItem(1, icon29, "hsk_how_much_time", s34));
                            String s35 = faqPresenter.activity.getString(2131702281);
                            Integer icon30 = 2131231424;
                            list.add(new FaqItem(1, icon30, "hsk_v2_information_page", s35));
                            String s36 = faqPresenter.activity.getString(2131702275);
                            Integer icon31 = 2131231425;
                            list.add(new FaqItem(1, icon31, "hsk_v3_information_page", s36));
                            String s37 = faqPresenter.activity.getString(2131702278);
                            Integer icon32 = 2131231426;
                            list.add(new FaqItem(1, icon32, "hsk_vocabulary_differences", s37));
                            String s38 = faqPresenter.activity.getString(2131702279);
                            Integer icon33 = 2131231427;
                            list.add(new FaqItem(1, icon33, "hsk_vocabulary_switch", s38));
                            String s39 = faqPresenter.activity.getString(2131702267);
                            Integer icon34 = 2131231422;
                            list.add(new FaqItem(1, icon34, "hsk_chinesimple_exam", s39));
                            String s40 = faqPresenter.activity.getString(2131712981);
                            Integer icon35 = 2131231826;
                            list.add(new FaqItem(1, icon35, "yct_information_page", s40));
                            String s41 = faqPresenter.activity.getString(2131692454);
                            list.add(new FaqItem(s41));
                            String s42 = faqPresenter.activity.getString(2131692422);
                            Integer icon36 = 2131231344;
                            list.add(new FaqItem(1, icon36, "faq_pro_subscription_problems", s42));
                            String s43 = faqPresenter.activity.getString(2131692416);
                            Integer icon37 = 2131231323;
                            list.add(new FaqItem(1, icon37, "faq_account_problem", s43));
                            String s44 = faqPresenter.activity.getString(2131692423);
                            Integer icon38 = 2131231347;
                            list.add(new FaqItem(1, icon38, "faq_sync_problem", s44));
                            String s45 = faqPresenter.activity.getString(2131692419);
                            Integer icon39 = 2131231336;
                            list.add(new FaqItem(1, icon39, "faq_google_voice", s45));
                            String s46 = faqPresenter.activity.getString(2131692417);
                            Integer icon40 = 2131231324;
                            list.add(new FaqItem(1, icon40, "faq_app_problem", s46));
                            String s47 = faqPresenter.activity.getString(2131692418);
                            Integer icon41 = 2131231333;
                            list.add(new FaqItem(1, icon41, "faq_content_error", s47));
                        }
                        // An existing adapter is only refreshed. The first run sets a fixed size,
                        // a spacing decoration and a StaggeredGridLayoutManager built with 1, then
                        // attaches a FaqAdapter over the presenter's list.
                        RecyclerAdapterBase adapter = view.adapter;
                        if (adapter != null) {
                            adapter.refresh();
                        } else {
                            int dimensionPixelSize = view.getResources().getDimensionPixelSize(2131165329);
                            RecyclerView recyclerView = view.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.setHasFixedSize(true);
                            }
                            RecyclerView recyclerView1 = view.recyclerView;
                            if (recyclerView1 != null) {
                                recyclerView1.addItemDecoration(new GridSpacingDecoration(dimensionPixelSize, 1, dimensionPixelSize));
                            }
                            RecyclerView recyclerView2 = view.recyclerView;
                            if (recyclerView2 != null) {
                                recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(1));
                            }
                            // The adapter shares the presenter's list, so the items built above
                            // and any later changes to that list are what it shows.
                            FaqAdapter faqAdapter = view.adapter = new FaqAdapter((Context) view, list);
                            RecyclerView recyclerView3 = view.recyclerView;
                            if (recyclerView3 != null) {
                                recyclerView3.setAdapter(faqAdapter);
                            }
                        }
                        view.hideLoading();
                        view.showContentView();
                        return unit;
                    }
                case 9:
                    {
                        // Case 9: chooses the card the full-screen flashcard view starts on and
                        // the number of cards. The cards come either from deckIds or from the
                        // whole character table. Then autoplay and the first card are shown.
                        ResultChecks.throwOnFailure(o);
                        FlashcardFullScreenView view = (FlashcardFullScreenView) target;
                        int flag = FlashcardFullScreenView.ZERO;
                        view.setupViews();
                        int[] wordIds = view.deckIds;
                        // With no deck ids, the cards come from the whole character table.
                        // Otherwise they are the ids in deckIds, handled in the else branch.
                        if (wordIds.length == 0) {
                            // The start word is deckId when it is above zero, otherwise the id of
                            // the current card's answer when that is above zero, otherwise null.
                            int startWordId = view.deckId;
                            Number number = startWordId;
                            if (startWordId <= 0) {
                                number = null;
                            }
                            if (number == null) {
                                CardImage currentItem = view.currentCard;
                                if (currentItem != null) {
                                    WordEntry2 word = currentItem.answer;
                                    if (word != null) {
                                        int wordId = word.id;
                                        number = wordId;
                                        if (wordId <= 0) {
                                            number = null;
                                        }
                                    } else {
                                        number = null;
                                    }
                                } else {
                                    number = null;
                                }
                            }
                            // Finds the start word's place in table order. Every _id is read in
                            // audio, _id order, and the index of the row with the matching id is
                            // kept, giving a pair of index and row count. For example, id 90 as
                            // the fifth of 300 rows gives (4, 300). Nothing is found with
                            // appVersion 13, without a start word, or when no row matches, and
                            // result stays null.
                            findPosition: {
                                if (number != null) {
                                    int intValue = number.intValue();
                                    Object lock = AppDataAccess.lock;
                                    AppContainer.getRepository().getClass();
                                    // The query is skipped for appVersion 13, so that version
                                    // always takes the fallback below.
                                    if (intValue > 0 && DictionaryApplication.appVersion != 13) {
                                        SQLiteOpenHelper helper;
                                        try {
                                            helper = new HskDatabaseHelper(6, view, null);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            break findPosition;
                                        }
                                        // An Exception while querying or closing the cursor is
                                        // printed, the helper is closed and the card falls back to
                                        // the default position. Any other throwable closes the
                                        // helper and propagates.
                                        Throwable e;
                                        Throwable e1;
                                        queryFailed: {
                                            Cursor cursor;
                                            int matchIndex;
                                            int rowIndex;
                                            try {
                                                try {
                                                    cursor = helper.getReadableDatabase()
                                                            .rawQuery("SELECT _id FROM Caracteres ORDER BY audio, _id",
                                                            null);
                                                    matchIndex = -1;
                                                    rowIndex = 0;
                                                } catch (Exception e2) {
                                                    e = e2;
                                                    break queryFailed;
                                                }
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                helper.close();
                                                throw e1;
                                            }
                                            Pair2 found;
                                            try {
                                                // Scans to the end so each row is counted. The last
                                                // row whose id matches sets matchIndex, and rowIndex
                                                // counts every row read.
                                                while (cursor.moveToNext()) {
                                                    if (cursor.getInt(0) == intValue) {
                                                        matchIndex = rowIndex;
                                                    }
                                                    rowIndex++;
                                                }
                                                if (matchIndex >= 0) {
                                                    Integer indexValue = matchIndex;
                                                    Integer countValue = cursor.getCount();
                                                    found = new Pair2(indexValue, countValue);
                                                } else {
                                                    found = null;
                                                }
                                            } catch (Throwable e2) {
                                                try {
                                                    throw e2;
                                                } catch (Throwable e3) {
                                                    try {
                                                        try {
                                                            SharedHelpers.closeFinally(cursor, e2);
                                                            throw e3;
                                                        } catch (Exception e4) {
                                                            e = e4;
                                                            break queryFailed;
                                                        }
                                                    } catch (Throwable e4) {
                                                        e1 = e4;
                                                        helper.close();
                                                        throw e1;
                                                    }
                                                }
                                            }
                                            try {
                                                try {
                                                    cursor.close();
                                                } catch (Exception e2) {
                                                    e = e2;
                                                    break queryFailed;
                                                }
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                helper.close();
                                                throw e1;
                                            }
                                            helper.close();
                                            position = found;
                                            result = position;
                                            break findPosition;
                                        }
                                        // Reached after a failed query. The error is printed and
                                        // the helper closed. result stays null, so the fallback
                                        // below applies.
                                        try {
                                            e.printStackTrace();
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            helper.close();
                                            throw e1;
                                        }
                                        helper.close();
                                    }
                                }
                            }
                            // With a match, the row count becomes the number of cards. Otherwise
                            // the count comes from AppDataAccess.getCharacterCount.
                            int total;
                            if (result != null) {
                                total = ((Number) position.second).intValue();
                            } else {
                                Object lock = AppDataAccess.lock;
                                AppContainer.getRepository().getClass();
                                total = AppDataAccess.getCharacterCount(view);
                            }
                            view.cardCount = total;
                            int current;
                            // The start index comes from the matching row. Otherwise, in loop mode
                            // with a deckPosition of zero or more, it comes from deckPosition, and
                            // fromPictureList is true only when that index is below total. In all
                            // other cases the view starts at card 0.
                            if (result != null) {
                                current = ((Number) position.first).intValue();
                                view.cardIndex = current;
                                view.fromPictureList = true;
                            } else if (view.loopMode && (current = view.deckPosition) >= 0) {
                                view.cardIndex = current;
                                view.fromPictureList = current >= 0 && current < total;
                            } else {
                                view.cardIndex = 0;
                                view.fromPictureList = false;
                                current = 0;
                            }
                            // Loop mode wraps an index past the end: 120 with 50 cards becomes 20.
                            // A count of 0 leaves the index unchanged and no division takes place.
                            if (view.loopMode) {
                                int count = view.cardCount;
                                if (count > 0 && current >= count) {
                                    view.cardIndex = current % count;
                                }
                            }
                        } else {
                            // With explicit ids, the count is the array length and the view always
                            // counts as coming from a list.
                            view.fromPictureList = true;
                            view.cardCount = wordIds.length;
                            int length = wordIds.length;
                            int savedIndex = view.deckPosition;
                            // A saved position inside the array is kept. Otherwise deckId, when
                            // above zero, is looked up in the array, and 0 is used if it is not
                            // there. Without deckId, the current cardIndex is kept if it is in
                            // range, else 0. Example: ids 7, 12, 30 with deckPosition -1 and
                            // deckId 12 give index 1.
                            if (savedIndex < 0 || savedIndex >= length) {
                                int startWordId = view.deckId;
                                if (startWordId > 0) {
                                    int wordIndex = ArraysKt.indexOf(wordIds, startWordId);
                                    Integer boxedIndex = wordIndex;
                                    if (wordIndex >= 0) {
                                        foundIndex = boxedIndex;
                                        result = foundIndex;
                                    }
                                    if (result != null) {
                                        savedIndex = foundIndex;
                                    } else {
                                        savedIndex = 0;
                                    }
                                } else {
                                    int length1 = wordIds.length;
                                    savedIndex = view.cardIndex;
                                    if (savedIndex < 0 || savedIndex >= length1) {
                                        savedIndex = 0;
                                    }
                                }
                            }
                            view.cardIndex = savedIndex;
                        }
                        // The expanded view always turns autoplay on and loop mode off, whatever
                        // the earlier steps chose.
                        if (view.isExpanded) {
                            view.autoPlay = true;
                            view.loopMode = false;
                        }
                        view.showCurrentCard();
                        // When autoplay is enabled it is started first, and then its delay is set
                        // to 1000 ms. The expanded view shows the current card a second time after
                        // autoplay starts.
                        if (view.isAutoPlayEnabled()) {
                            view.startAutoPlay();
                            view.autoPlayDelay = 1000L;
                            if (view.isExpanded) {
                                view.showCurrentCard();
                            }
                        }
                        return unit;
                    }
                case 10:
                    {
                        // Case 10: records the flashcard list screen before its views are built,
                        // then adjusts the toolbar in expanded mode and loads the cards.
                        ResultChecks.throwOnFailure(o);
                        FlashcardListView view = (FlashcardListView) target;
                        int flag = FlashcardListView.DEFAULT_MODE;
                        AccountPurchasePresenter presenter = view.presenter;
                        if (presenter == null) {
                            presenter = null;
                        }
                        view.trackScreen(presenter != null ? presenter.screenName : null, false);
                        view.setupViews();
                        // In expanded mode the toolbar title shows the course task's title, or
                        // null text when there is no task, and the grid-size button is hidden.
                        if (view.isExpanded) {
                            TextView toolbarTitle = view.helpButton;
                            if (toolbarTitle != null) {
                                Lesson task = view.courseTask;
                                if (task != null) {
                                    screenName = task.title;
                                    result = screenName;
                                }
                                toolbarTitle.setText(screenName);
                            }
                            View optionsView = view.gridSizeButton;
                            if (optionsView != null) {
                                optionsView.setVisibility(8);
                            }
                        }
                        // Both modes load their cards: the course's words or every word.
                        view.reloadCards();
                        view.ensureStartupChecks();
                        return unit;
                    }
                case 11:
                    {
                        // Case 11: updates button visibility before the menu is built, then
                        // records the screen name and runs the startup checks.
                        ResultChecks.throwOnFailure(o);
                        FlashcardsGameMenuView view = (FlashcardsGameMenuView) target;
                        int flag = FlashcardsGameMenuView.INITIAL_VALUE;
                        view.updateButtonVisibility();
                        view.setupMenu();
                        AccountPurchasePresenter presenter = view.presenter;
                        if (presenter == null) {
                            presenter = null;
                        }
                        if (presenter != null) {
                            screenName = presenter.screenName;
                            result = screenName;
                        }
                        view.trackScreen(screenName, false);
                        view.ensureStartupChecks();
                        return unit;
                    }
                case 12:
                    {
                        // Case 12: updates button visibility, loads the items and records the
                        // screen name.
                        ResultChecks.throwOnFailure(o);
                        GamificationView view = (GamificationView) target;
                        view.updateButtonVisibility();
                        // The achievement cards (nothing else loads them at the start).
                        view.loadItems();
                        AccountPurchasePresenter presenter = view.presenter;
                        if (presenter == null) {
                            presenter = null;
                        }
                        if (presenter != null) {
                            screenName = presenter.screenName;
                            result = screenName;
                        }
                        view.trackScreen(screenName, false);
                        return unit;
                    }
                case 13:
                    {
                        // Case 13: sets up the review screen and refreshes its grid fragments.
                        ResultChecks.throwOnFailure(o);
                        BaseReviewActivity view = (BaseReviewActivity) target;
                        // With no extras, both flags keep their earlier values. When extras exist
                        // but a key is missing, that flag becomes false, the default of
                        // getBoolean.
                        BaseBundle arguments = view.getIntent().getExtras();
                        if (arguments != null) {
                            view.showMistakes = arguments.getBoolean("showMistakes");
                            view.showProgress = arguments.getBoolean("showProgress");
                        }
                        AccountPurchasePresenter presenter = view.presenter;
                        if (presenter == null) {
                            presenter = null;
                        }
                        if (presenter != null) {
                            screenName = presenter.screenName;
                            result = screenName;
                        }
                        view.trackScreen(screenName, false);
                        // The review screen's toolbar, empty state and list container, as the
                        // other screens' start steps set theirs up.
                        view.setupViews();
                        // The pages of the review: the learned-words or mistakes grid (nothing else builds them at the start).
                        view.setupPager();
                        view.updateButtonVisibility();
                        // All fragments come from the support fragment manager. Those that are not
                        // MasteryGridFragment are left out before the refresh loop.
                        Iterable fragments = view.getSupportFragmentManager().getFragments();
                        fragments.getClass();
                        ArrayList list = new ArrayList<>();
                        // Only MasteryGridFragment children are refreshed, in the order the fragment
                        // list returns them.
                        for (Object fragment : fragments) {
                            if (fragment instanceof MasteryGridFragment) {
                                list.add(fragment);
                            }
                        }
                        int size = list.size();
                        while (itemIndex < size) {
                            Object fragment = list.get(itemIndex);
                            itemIndex++;
                            ((MasteryGridFragment) fragment).refresh();
                        }
                        return unit;
                    }
                case 14:
                    // Case 14: makes the animation view visible; 0 is View.VISIBLE.
                    ResultChecks.throwOnFailure(o);
                    ((LottieAnimationView) target).setVisibility(0);
                    return unit;
                case 15:
                    {
                        // Case 15: onContentLoaded runs before refreshContent, so the refresh
                        // happens once the activity treats its content as loaded.
                        ResultChecks.throwOnFailure(o);
                        BaseDictionaryActivity activity = (BaseDictionaryActivity) target;
                        activity.onContentLoaded();
                        activity.refreshContent();
                        return unit;
                    }
                case 16:
                    // Case 16 is handled in showLessonDetail.
                    return showLessonDetail(o);
                case 17:
                    {
                        // Case 17: builds the lesson list, either filtered by a word to open or
                        // with the search controls, then restores saved state and loads the
                        // lessons.
                        ResultChecks.throwOnFailure(o);
                        LessonListView view = (LessonListView) target;
                        int flag = LessonListView.FLAG_NONE;
                        view.setupViews();
                        AccountPurchasePresenter presenter = view.presenter;
                        presenter.getClass();
                        LessonListPresenter listPresenter = (LessonListPresenter) presenter;
                        LessonListView listView = listPresenter.lessonView;
                        // A pending id is looked up as a word in the language AppDataAccess
                        // reports and stored as selectedWord. Without an id, selectedWord becomes
                        // null.
                        Number number = listPresenter.idToOpen;
                        WordEntry2 word;
                        if (number != null) {
                            int intValue = number.intValue();
                            Object lock = AppDataAccess.lock;
                            AppContainer.getRepository().getClass();
                            word = WordLookup.findWord(listView, intValue, AppDataAccess.getLanguageCode(listView));
                        } else {
                            word = null;
                        }
                        listPresenter.selectedWord = word;
                        AccountPurchasePresenter presenter2 = view.presenter;
                        if (presenter2 == null) {
                            presenter2 = null;
                        }
                        if (presenter2 != null) {
                            // For a selected word, the toolbar shows a string resource, ": " and
                            // the word's simplified text, with a fixed icon.
                            WordEntry2 selectedWord = presenter2.selectedWord;
                            if (selectedWord != null) {
                                view.bindToolbarAction(ViewUtils2.concat3(view.getString(2131706659), ": ", selectedWord.simplified), 2131231545);
                            }
                        }
                        AccountPurchasePresenter presenter3 = view.presenter;
                        if (presenter3 == null) {
                            presenter3 = null;
                        }
                        // With a selected word, search mode is turned off and the search controls
                        // are left as they are. Otherwise fonts, the search animation button, the
                        // text watcher, the Enter-key listener and the clear and close touch
                        // listeners are set up.
                        if (presenter3 != null && presenter3.selectedWord != null) {
                            view.searchMode = false;
                        } else {
                            ActivityLessonListBinding binding = view.binding;
                            if (binding == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            view.setRoundCorners((EditText) binding.searchInput);
                            ActivityLessonListBinding binding1 = view.binding;
                            if (binding1 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            ((AppCompatTextView) binding1.titleText).setTypeface(AppUtils.fontBold);
                            TextView subtitleView = view.subtitleView;
                            Typeface regular = AppUtils.fontRegular;
                            if (subtitleView != null) {
                                subtitleView.setTypeface(regular);
                            }
                            ActivityLessonListBinding binding2 = view.binding;
                            if (binding2 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            ((EditText) binding2.searchInput).setTypeface(AppUtils.fontRegular);
                            // The search button is looked up by id, stored on the view and given
                            // the btn_search animation, sized by a dimension resource.
                            LottieAnimationView animationView = view.animationView = (LottieAnimationView) view.findViewById(2131296796);
                            AnimationHelper animations = AnimationHelper.INSTANCE;
                            AnimationHelper.loadAnimation(view.screenContext, view.getResources().getDimensionPixelSize(2131165385), animationView,
                                    "animations/buttons/btn_search.json");
                            View searchButton = view.animationView;
                            if (searchButton != null) {
                                searchButton.setVisibility(0);
                            }
                            View searchButton1 = view.animationView;
                            if (searchButton1 != null) {
                                searchButton1.setOnTouchListener(new LessonListTouchListener(view, 0));
                            }
                            ActivityLessonListBinding binding3 = view.binding;
                            if (binding3 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            ((EditText) binding3.searchInput).setFocusable(true);
                            ActivityLessonListBinding binding4 = view.binding;
                            if (binding4 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            ((EditText) binding4.searchInput).addTextChangedListener(new InputWatcher(2, view));
                            ActivityLessonListBinding binding5 = view.binding;
                            if (binding5 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            ((EditText) binding5.searchInput).setOnKeyListener(new EnterKeyListener(1, view));
                            ActivityLessonListBinding binding6 = view.binding;
                            if (binding6 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            ((LottieAnimationView) binding6.clearButton).setOnTouchListener(new LessonListTouchListener(view, 1));
                            ActivityLessonListBinding binding7 = view.binding;
                            if (binding7 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            ((LottieAnimationView) binding7.closeButton).setOnTouchListener(new LessonListTouchListener(view, 2));
                        }
                        // Saved state is restored only when it holds SCREEN_STATE. firstInit,
                        // searchMode and the visibility of the search container are read back, and
                        // updateSearchState then applies them.
                        BaseBundle savedState = view.savedState;
                        if (savedState != null && savedState.containsKey("SCREEN_STATE")) {
                            view.firstInit = savedState.getBoolean("firstInit");
                            view.searchMode = savedState.getBoolean("searchMode");
                            boolean containerVisible = savedState.getBoolean("searchContainerVisible");
                            ActivityLessonListBinding binding = view.binding;
                            if (containerVisible) {
                                if (binding == null) {
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                ((LinearLayout) binding.searchContainer).setVisibility(0);
                            } else {
                                if (binding == null) {
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                ((LinearLayout) binding.searchContainer).setVisibility(8);
                            }
                            view.updateSearchState();
                        }
                        // loadLessons runs after the restore, so firstInit and searchMode already
                        // hold their saved values when the lessons load.
                        view.loadLessons();
                        AccountPurchasePresenter presenter4 = view.presenter;
                        if (presenter4 == null) {
                            presenter4 = null;
                        }
                        if (presenter4 != null) {
                            screenName = presenter4.screenName;
                            result = screenName;
                        }
                        view.trackScreen(screenName, true);
                        view.ensureStartupChecks();
                        return unit;
                    }
                case 18:
                    {
                        // Case 18: tells the login presenter's activity that content has loaded,
                        // then dispatches with null and 0.
                        ResultChecks.throwOnFailure(o);
                        AccountPurchasePresenter presenter = (LoginPresenter) target;
                        int flag = LoginPresenter.DEFAULT_TYPE;
                        BaseDictionaryActivity activity = presenter.activity;
                        activity.getClass();
                        // A null activity fails at the getClass call above, before onContentLoaded
                        // is reached.
                        activity.onContentLoaded();
                        presenter.dispatchPending(null, 0);
                        return unit;
                    }
                case 19:
                    {
                        // Case 19: fills the certificate screen with the score percentage, the
                        // passed-exam count, a warning and a coloured progress bar.
                        ResultChecks.throwOnFailure(o);
                        MyCertificateView view = (MyCertificateView) target;
                        int flag = MyCertificateView.DEFAULT_INDEX;
                        // With appVersion 1 nothing is filled and the case returns at once.
                        if (DictionaryApplication.appVersion != 1) {
                            float maxScore = ProgressTracker.getMaxScore(view);
                            float score = ProgressTracker.getScore(view);
                            CertificateBinding binding = view.binding;
                            if (binding == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            TextView scoreText = binding.scoreText;
                            String label = view.getString(2131713315);
                            Object[] args = new Object[1];
                            // ratio is the share of the maximum score. Example: 45 of 60 gives
                            // 0.75 and the text "75.00%". String.format uses the default locale,
                            // so some locales show a comma as the decimal separator. A maxScore of
                            // 0 gives NaN or Infinity in float division instead of an exception.
                            float ratio = score / maxScore;
                            args[0] = 100.0F * ratio;
                            scoreText.setText(label + ": " + String.format("%.2f", Arrays.copyOf(args, 1)) + "%");
                            CertificateBinding binding1 = view.binding;
                            if (binding1 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            binding1.progressBar.setMax(maxScore);
                            CertificateBinding binding2 = view.binding;
                            if (binding2 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            binding2.progressBar.setProgress(score);
                            int passed = ExamRegistry.countPassed(view);
                            CertificateBinding binding3 = view.binding;
                            if (binding3 == null) {
                                AppUtils5.throwUninitialized("binding");
                                throw null;
                            }
                            // Shows a string resource, then passed over the number of registered
                            // exams, for example 3/5.
                            binding3.examsText.setText(view.getString(2131708744) + ": " + passed + "/" + ExamRegistry.EXAMS.size());
                            // The warning appears when no exam is passed or the score is below
                            // 60%. This case never hides it again.
                            if (passed == 0 || ratio < 0.6F) {
                                CertificateBinding binding4 = view.binding;
                                if (binding4 == null) {
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                binding4.warningView.setVisibility(0);
                            }
                            CertificateBinding binding5 = view.binding;
                            // The bar colour has three bands: at least 60% of the maximum, at
                            // least 30%, and below that. For example, with a maximum of 60, a
                            // score of 45 takes the first colour, 20 the second and 10 the third.
                            if (score >= 0.6F * maxScore) {
                                if (binding5 == null) {
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                binding5.progressBar.setProgressColor(view.getColor(2131099785));
                            } else if (score >= maxScore * 0.3F) {
                                if (binding5 == null) {
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                binding5.progressBar.setProgressColor(view.getColor(2131099788));
                            } else {
                                if (binding5 == null) {
                                    AppUtils5.throwUninitialized("binding");
                                    throw null;
                                }
                                binding5.progressBar.setProgressColor(view.getColor(2131099789));
                            }
                        }
                        return unit;
                    }
                case 20:
                    return setupProgress(o);
                case 21:
                    return setupSentencesMenu(o);
                case 22:
                    // Case 22: returns the scope target itself, and invoke passes that value to
                    // its caller.
                    ResultChecks.throwOnFailure(o);
                    return (CoroutineScope) target;
                case 23:
                    // Case 23: deletes the file and returns the result boxed as a Boolean.
                    ResultChecks.throwOnFailure(o);
                    return ((File) target).delete();
                case 24:
                    return setupStarredList(o);
                case 25:
                    return setupStoriesMenu(o);
                case 26:
                    return showStoryDetail(o);
                case 27:
                    return showStoryList(o);
                case 28:
                    return startStrokeCount(o);
                default:
                    {
                        // Case 29 and any other caseIndex: handles the stroke writing game.
                        ResultChecks.throwOnFailure(o);
                        StrokeWritingGameView view = (StrokeWritingGameView) target;
                        int flag = StrokeWritingGameView.INITIAL_VALUE;
                        // With autoReplay on, the word replay is posted to the board view and runs
                        // 150 ms later on the UI thread. With it off nothing happens.
                        if (view.autoReplay) {
                            view.boardView.postDelayed(new WordReplayRunnable(view, 8), 150L);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable from a case, checked or unchecked, leaves unchanged, so callers see
            // the original type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so no ClassCastException replaces the
        // original. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}
