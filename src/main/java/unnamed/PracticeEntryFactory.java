/*
 * Chooses the next item a practice reminder should offer for a given ReminderType2 and packages it
 * as a ReminderPayload that holds a content key, a title, a launch Intent and an icon bitmap.
 * createNextEntry hands lessons, stories and exams to their own builders. For every other type it
 * scans content ids upward from a computed start id and skips ids that are already practiced, or
 * already in the AppTaskReminderHistory table unless the call is forced. Lookups go through a
 * ContentRepository when one is passed; otherwise they go through AppContainer and direct SQLite
 * helpers, and app version 13 uses its own tables for some types. The shared state is the lock
 * around history reads and clears, the exam difficulty rotation index kept in preferences, and the
 * repository's per-table count cache.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import androidx.core.math.MathUtils;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.MultiOptionGameDictionaryAppView;
import com.cyrodor.baselibrary.mvp.view.exam.ExamStartView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.MultiCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.FillTheGapGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.OrderSentenceGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.TrueOrFalseGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionPinyinGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.SimVsTraGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.ToneGameView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.stories.StoryDetailView;
import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.ranges.IntRange;

/**
 * Builds practice reminder entries: picks the content, creates the launch intent and the icon.
 */
public final class PracticeEntryFactory {
    /**
     * Difficulty levels in rotation order. The stored rotation index, 0 to 2, selects from this
     * array, so index 0 gives level 1 and index 2 gives level 3.
     */
    public static final int[] difficultyLevels = {1, 2, 3};
    /**
     * Types that isGameAvailable allows when the app version is 13. Any type not in this set is
     * reported as unavailable for that version.
     */
    public static final Set<ReminderType2> wordGameTypes = ArrayUtils2.toSet(new ReminderType2[]{
            ReminderType2.MULTI_OPTION, ReminderType2.LESSON, ReminderType2.VOCABULARY_WORD_LIST
    });
    /**
     * Types that isGameAvailable allows for app versions 14, 15 and 21 to 24. Versions outside
     * these and 13 allow every type.
     */
    public static final Set<ReminderType2> otherGameTypes = ArrayUtils2.toSet(new ReminderType2[]{
            ReminderType2.MULTI_OPTION, ReminderType2.MULTI_CARD, ReminderType2.MULTI_OPTION_PINYIN,
            ReminderType2.BOARD_GAME, ReminderType2.PICTURECARD, ReminderType2.FILL_THE_GAP,
            ReminderType2.TONE, ReminderType2.LESSON, ReminderType2.WRITE_PINYIN,
            ReminderType2.VOCABULARY_WORD_LIST, ReminderType2.SENTENCE_STRUCTURE, ReminderType2.STROKE_COUNT,
            ReminderType2.HANZI_WRITING, ReminderType2.PAIR_CARD, ReminderType2.TRUE_OR_FALSE,
            ReminderType2.SPEAKING, ReminderType2.PINYIN_CARD, ReminderType2.SIMPLIFIED_VS_TRADITIONAL,
            ReminderType2.HANZI_CARD
    });
    /**
     * Eighteen string resource ids, kept as a public table for callers.
     */
    public static final int[] hintStringIds = {
            2131708533, 2131708543, 2131708544, 2131708545, 2131708546, 2131708547, 2131708548, 2131708549,
            2131708550, 2131708534, 2131708535, 2131708536, 2131708537, 2131708538, 2131708539, 2131708540,
            2131708541, 2131708542
    };
    /**
     * Monitor shared by hasReminderHistory and clearAllReminderHistories, so a history lookup
     * never runs while the history tables are being cleared from this class.
     */
    public static final Object lock = new Object();

    /**
     * Builds an exam reminder. The level is forcedLevel when given, otherwise 1 for non-premium
     * users, otherwise the next level in the stored rotation. Only that last path may advance the
     * rotation, and only when rotateLevel is true.
     */
    public static ReminderPayload createExamEntry(Context context, ReminderType2 type, boolean rotateLevel, Integer forcedLevel) {
        int level;
        // A forced level is used as given and is never written back to the rotation preference, so
        // createNextEntry can pick a level without moving the rotation.
        if (forcedLevel != null) {
            level = forcedLevel;
        } else if (!DictionaryApplication.isPremium) {
            // Non-premium users always get level 1, and the rotation preference is left untouched.
            level = 1;
        } else {
            // Rotates through the difficulty levels, starting after the last one offered
            int previousIndex = AppUtils3.hasKey(context, "KEY_APP_TASK_REMINDER_LAST_EXAM_DIFFICULTY_INDEX")
                    ? MathUtils.clamp(AppUtils3.getIntPreference(context, "KEY_APP_TASK_REMINDER_LAST_EXAM_DIFFICULTY_INDEX"), -1, 2)
                    : -1;
            // Example: a stored index of 2 gives (2 + 1) % 3 = 0, which is level 1. A missing key
            // counts as -1 and also gives index 0. The clamp keeps a corrupted stored value inside
            // -1 to 2, so the modulo always yields 0, 1 or 2.
            int nextIndex = (previousIndex + 1) % 3;
            // When rotateLevel is false the same next level is computed but not saved, so repeated
            // calls keep offering it.
            if (rotateLevel) {
                try {
                    // A failed write is printed and ignored; the entry is still built with the
                    // computed level.
                    new Preferences(context, "MODULE_PREFERENCES").putInt(nextIndex, "KEY_APP_TASK_REMINDER_LAST_EXAM_DIFFICULTY_INDEX");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            level = difficultyLevels[nextIndex];
        }

        ExamProgress launchParams = new ExamProgress();
        // The exam screen receives an exam id derived from the level rather than the level itself.
        launchParams.type = ExamIdHelper.examIdForLevel(level);

        Intent intent = new Intent(context, ExamStartView.class);
        TextFormatter2.attachExamProgress(intent, launchParams);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a context
        // that is not an Activity, such as a reminder.
        intent.setFlags(268435456);

        // Levels 2 and 3 each get their own title string. Any other value, including 1 or an
        // out-of-range forced level, falls back to the last string.
        String title = level == 2 ? context.getString(2131708490) : level == 3 ? context.getString(2131708486) : context.getString(2131708484);
        // The content key is the type key, a colon and the level, for example "K:2" for a type
        // whose key is "K". Exam history is therefore tracked per level, not per exam id.
        String itemId = Strings.concat(type.key, ":", level);
        // The icon drawable follows the same rule as the title: its own drawables for 2 and 3, and
        // the last one for every other level.
        Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), level == 2 ? 2131231521 : level == 3 ? 2131231519 : 2131231522);
        // decodeResource may return an immutable bitmap, and a Canvas needs a mutable one, so a
        // mutable copy is made. A null config is replaced by ARGB_8888 because copy needs a
        // concrete config.
        Bitmap tintedIcon = iconBitmap.copy(iconBitmap.getConfig() != null ? iconBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        // LightingColorFilter multiplies each pixel's RGB channels by the color resource. This
        // tints the icon in the same way getGameIcon does.
        paint.setColorFilter(new LightingColorFilter(context.getColor(2131099712), 1));
        new Canvas(tintedIcon).drawBitmap(tintedIcon, 0.0F, 0.0F, paint);
        Bitmap icon = tintedIcon;
        return new ReminderPayload(type, level, itemId, title, intent, icon);
    }

    /**
     * Empties the AppTaskReminderHistory table in the main database for one vocabulary version.
     * Any failure, including a missing database name, is printed and swallowed, so callers never
     * see an exception.
     */
    public static void resetReminderHistory(Context context, VocabularyVersionContext versionContext) {
        SQLiteDatabase db = null;
        SQLiteOpenHelper helper = null;
        try {
            String databaseName = versionContext.resolveDatabaseName(DbKind.MAIN);
            if (databaseName == null) {
                // A null database name is thrown here only to reach the catch below. The history
                // is then left as it was.
                throw new IllegalArgumentException("Required value was null.");
            }

            helper = new HskDatabaseHelper(context, databaseName, versionContext);
            db = helper.getWritableDatabase();
            // The table is created first so that the delete below also succeeds on a database that
            // never stored reminder history. The columns match the ones hasReminderHistory
            // queries.
            db.execSQL("CREATE TABLE IF NOT EXISTS AppTaskReminderHistory (_id integer primary key autoincrement, contentKey text, action text, contentId integer, date integer)");
            // Null whereClause and whereArgs delete every row. The table and its autoincrement
            // sequence stay in place.
            db.delete("AppTaskReminderHistory", null, null);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // The database is closed before the helper that opened it. The null checks cover a
            // failure before either was assigned.
            if (db != null) {
                db.close();
            }
            if (helper != null) {
                helper.close();
            }
        }
    }

    /**
     * Returns a payload for the first lesson in list order that the user may open and has not
     * read, or null when none qualify. When requireUnread is true, lessons whose content key is
     * already in the reminder history are skipped as well.
     */
    public static ReminderPayload createLessonEntry(Context context, ReminderType2 type, boolean requireUnread, ContentRepository repository) {
        ArrayList<Lesson2> lessons;
        if (repository != null) {
            LessonList source = repository.getLessons();
            // With a repository, the lesson list is copied into a new ArrayList before iteration.
            // Without one, the source depends on the app version: version 13 loads dictionary
            // lessons, every other version loads lessons for the current app id.
            lessons = new ArrayList<>(source);
        } else if (DictionaryApplication.appVersion == 13) {
            lessons = new ArrayList<>();
            AppContainer.getInstance().loadDictionaryLessons(context, lessons);
        } else {
            lessons = new ArrayList<>();
            AppContainer.getInstance().loadLessons(context, DictionaryApplication.appId, lessons);
        }

        for (Lesson2 lesson : lessons) {
            if (lesson == null) {
                continue;
            }

            int lessonId = lesson.id;
            // Non-premium users are offered only lessons whose lite flag is non-zero. A lite value
            // of 0 marks premium-only content here.
            if (!DictionaryApplication.isPremium && lesson.lite == 0) {
                continue;
            }

            boolean isRead;
            Set readLessons;
            // The repository's "LessonsRead" id set is used when it exists. A null set falls back
            // to the per-lesson read check in AppContainer.
            if (repository != null && (readLessons = repository.getCharacterIds("LessonsRead")) != null) {
                isRead = readLessons.contains(lessonId);
            } else {
                isRead = AppContainer.getInstance().isLessonRead(context, lessonId);
            }
            if (isRead) {
                continue;
            }

            // The content key is the type key, a colon and the lesson id, for example "K:12".
            // hasReminderHistory and the history table use the same form.
            String itemId = Strings.concat(type.key, ":", lessonId);
            if (requireUnread && hasReminderHistory(context, itemId)) {
                continue;
            }

            String title = lesson.title;
            String displayTitle;
            if (title != null) {
                // A blank or null lesson title is replaced by a fixed string resource, so the
                // reminder never shows an empty title.
                boolean blank = StringUtils.isBlank(title);
                displayTitle = (blank ? null : title);
                if (displayTitle == null) {
                    displayTitle = context.getString(2131706659);
                }
            } else {
                displayTitle = context.getString(2131706659);
            }

            Intent intent = new Intent(context, LessonDetailView.class);
            intent.putExtra("LESSON_DETAIL_ID", lessonId);
            intent.setFlags(268435456);
            int courseIndex = lesson.id;
            Resources resources = context.getResources();
            String packageName = context.getPackageName();
            // The drawable name is built from the "course_" prefix and the lesson id.
            // getIdentifier returns 0 when no drawable has that name.
            String mipmapKey = ViewUtils2.concatIntString(courseIndex, "course_");
            int drawableId = 0;
            try {
                drawableId = resources.getIdentifier(mipmapKey, "drawable", packageName);
            } catch (Resources.NotFoundException exception) {
                exception.printStackTrace();
            }

            Bitmap icon;
            if (drawableId != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
                icon = bitmap;
            } else {
                icon = getGameIcon(context, type);
            }
            // The payload id is the lesson id. The loop returns on the first lesson that passes
            // all checks, so later lessons are never looked at in that call.
            return new ReminderPayload(type, courseIndex, itemId, displayTitle, intent, icon);
        }
        // Reached when the list is empty or every lesson is null, premium-locked, read, or already
        // in the history.
        return null;
    }

    /**
     * Finds the next reminder item for a type. includePracticed disables the practiced check.
     * force relaxes the history check, the lesson and story unread rules, and the exam rotation,
     * and it enables the picture-card id filter. Returns null when nothing qualifies.
     */
    public static ReminderPayload createNextEntry(Context context, ReminderType2 type, boolean includePracticed, boolean force, ContentRepository repository) throws IOException {
        // The branches below follow ReminderType2 ordinals: 7 lessons, 15 stories, 23 exams, and
        // the switch cases for the rest. Reordering the enum changes which branch runs.
        int ordinal = type.ordinal();
        int contentType = type.contentType;
        String tableName = type.tableName;
        if (ordinal == 7) {
            // A forced lesson request uses the repository and ignores history. An unforced one
            // requires no history entry and always reads from AppContainer, even when a repository
            // was passed.
            return force
                    ? createLessonEntry(context, type, false, repository)
                    : createLessonEntry(context, type, true, null);
        } else if (ordinal == 15) {
            // Stories follow the same split as lessons: forced requests use the repository and
            // ignore history, and unforced requests check history without the repository.
            return force
                    ? createStoryEntry(context, type, false, repository)
                    : createStoryEntry(context, type, true, null);
        } else if (ordinal == 23) {
            if (repository == null) {
                // Without a repository, an unforced call advances and saves the exam rotation. A
                // forced call only peeks at the next level.
                return createExamEntry(context, type, !force, null);
            } else {
                Cursor cursor = repository.dbHelper.getReadableDatabase()
                        .rawQuery("SELECT type, MAX(score) FROM Exams_Completed GROUP BY type", null);
                ScoreMapBuilder examScores;
                try {
                    ScoreMapBuilder builder = new ScoreMapBuilder();
                    while (cursor.moveToNext()) {
                        builder.put(cursor.getInt(0), cursor.getInt(1));
                    }
                    examScores = builder.build();
                } catch (Throwable throwable) {
                    StudyHelpers.closeQuietly(cursor, throwable);
                    throw throwable;
                }
                cursor.close();

                int previousIndex = AppUtils3.hasKey(context, "KEY_APP_TASK_REMINDER_LAST_EXAM_DIFFICULTY_INDEX")
                        ? MathUtils.clamp(AppUtils3.getIntPreference(context, "KEY_APP_TASK_REMINDER_LAST_EXAM_DIFFICULTY_INDEX"), -1, 2)
                        : -1;
                // The levels are tried in rotation order, starting after the last offered one.
                // Example: a stored index of 0 gives start index 1, so the candidates are levels
                // 2, 3, 1.
                int levelStartIndex = (previousIndex + 1) % 3;
                IntRange levelsToTry = new IntRange(0, 2);
                ArrayList levelCandidates = new ArrayList<>(CollectionUtils.sizeOrDefault(levelsToTry, 10));
                Iterator offsetIterator = levelsToTry.iterator();
                while (offsetIterator.hasNext()) {
                    // Each offset 0 to 2 is shifted by the start index and wrapped with % 3, so
                    // every level appears exactly once in the candidate list.
                    int levelIndex = (((Number) offsetIterator.next()).intValue() + levelStartIndex) % 3;
                    levelCandidates.add(Integer.valueOf(difficultyLevels[levelIndex]));
                }

                // First level in rotation order that has no passing score yet
                int size = levelCandidates.size();
                int index = 0;
                Object candidateLevel;
                while (true) {
                    if (index >= size) {
                        candidateLevel = null;
                        break;
                    }
                    candidateLevel = levelCandidates.get(index);
                    index++;
                    int level = ((Number) candidateLevel).intValue();
                    // Non-premium users only consider level 1. Higher levels are skipped even when
                    // they have no passing score.
                    if (!DictionaryApplication.isPremium && level != 1) {
                        continue;
                    }
                    Number bestScore = (Integer) examScores.get(level);
                    // A level with no recorded score, or a best score that ExamIdHelper does not
                    // count as passed for that level, becomes the chosen level. A passed level
                    // moves the search on to the next candidate.
                    if (bestScore == null || !ExamIdHelper.isPassed(bestScore.intValue(), level)) {
                        break;
                    }
                }

                // candidateLevel is null only when the loop ran past the end, meaning every
                // allowed level already has a passing score.
                Integer nextLevel = (Integer) candidateLevel;
                if (nextLevel != null) {
                    // The chosen level is passed as forcedLevel with rotation off, so this path
                    // never changes the stored rotation index.
                    return createExamEntry(context, type, false, nextLevel);
                }

                return null;
            }
        } else {
            // All other types scan content ids from 1 up to this count. The ids are assumed to be
            // contiguous and to end at the number of rows in the content table.
            int totalAvailable = countContent(context, type, repository);
            if (totalAvailable > 0
                    && !(force && ArrayUtils2.toSet(new ReminderType2[]{ReminderType2.BOARD_GAME, ReminderType2.PAIR_CARD}).contains(type) && totalAvailable < 6)) {
                int startId;
                if (repository == null) {
                    // For app version 13 multi-option, the start id is found by probing the quiz
                    // game_table one id at a time until an id with no row is found.
                    if (DictionaryApplication.appVersion == 13 && type == ReminderType2.MULTI_OPTION) {
                        // First id without a row in the quiz table
                        AnimationsProvider.getInstance();
                        SQLiteOpenHelper quizDbHelper = new QuizDatabaseHelper(context);
                        SQLiteDatabase db = quizDbHelper.getReadableDatabase();
                        int firstFreeId = 1;
                        while (true) {
                            // The probe stops at 100360. Reaching that bound closes the helper and
                            // database and falls back to 1, so the scan then starts from the
                            // beginning.
                            if (firstFreeId >= 100360) {
                                quizDbHelper.close();
                                if (db != null) {
                                    db.close();
                                }
                                firstFreeId = 1;
                                break;
                            }
                            Cursor cursor = db != null
                                    ? db.rawQuery("SELECT * FROM game_table WHERE id_caracter = " + firstFreeId, null)
                                    : null;
                            Integer count = cursor != null ? cursor.getCount() : null;
                            // Fewer than one row means this id has never been played, so it is the
                            // first free id. The cursor, helper and database are closed before
                            // leaving the loop.
                            if (count.intValue() < 1) {
                                cursor.close();
                                quizDbHelper.close();
                                db.close();
                                break;
                            }
                            cursor.close();
                            firstFreeId++;
                        }

                        // The clamp keeps the start inside the scan range. Example: a first free
                        // id of 620 with 500 items gives 500, so only the last id is checked.
                        startId = MathUtils.clamp(firstFreeId, 1, totalAvailable);
                    } else if (DictionaryApplication.appVersion != 13 || type != ReminderType2.VOCABULARY_WORD_LIST) {
                        StudyProgressStore.listFactory.getValue();
                        SQLiteOpenHelper helper = new HskDatabaseHelper(6, context, null);
                        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                        int firstFreeId;
                        try {
                            try {
                                // The content table follows the type's content kind: 2 gives
                                // Frases, 3 gives Stories, and anything else gives the character
                                // table, which is "chinese" on app version 13 and Caracteres
                                // otherwise.
                                String contentTable = contentType != 2
                                        ? contentType != 3 ? DictionaryApplication.appVersion == 13 ? "chinese" : "Caracteres" : "Stories"
                                        : "Frases";
                                // Selects the lowest content _id that has no row in the type's
                                // progress table. Example: when ids 1 to 4 have progress and 5
                                // does not, the result is 5. When every id has progress, no row is
                                // returned and the start defaults to 1.
                                Cursor cursor = readableDatabase.rawQuery(StringsKt.trimIndent("\n                SELECT content._id\n                "
                                        + StringsKt.trimIndent("\n                FROM " + contentTable
                                        + " content\n                WHERE NOT EXISTS (\n                    SELECT 1\n                    FROM "
                                        + tableName
                                        + " progress\n                    WHERE progress.id_caracter = content._id\n                )\n            ")
                                        + "\n                ORDER BY content._id ASC\n                LIMIT 1\n            "),
                                        null);
                                try {
                                    firstFreeId = cursor.moveToFirst() ? cursor.getInt(0) : 1;
                                } catch (Throwable throwable) {
                                    StudyHelpers.closeQuietly(cursor, throwable);
                                    throw throwable;
                                }
                                cursor.close();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                // If the query fails, for example because the progress table does
                                // not exist, the exception is printed and the first unpracticed id
                                // is computed another way.
                                firstFreeId = WithTable.findFirstUnpracticedId(contentType, context, tableName);
                            }
                        } finally {
                            // The finally block closes the helper and database whether the query,
                            // the fallback or neither succeeded.
                            helper.close();
                            readableDatabase.close();
                        }
                        startId = MathUtils.clamp(firstFreeId, 1, totalAvailable);
                    } else {
                        // Version 13 vocabulary word lists have no progress table to start from,
                        // so the scan covers every id from 1.
                        startId = 1;
                    }
                } else {
                    // With a repository the scan always starts at 1. The practiced set below does
                    // the skipping instead.
                    startId = 1;
                }

                Set practicedIds;
                if (repository != null) {
                    if (includePracticed) {
                        // A null practicedIds means "no set"; the per-id branch below then decides
                        // whether an id was practiced.
                        practicedIds = null;
                    } else {
                        practicedIds = repository.getCharacterIds(tableName);
                    }
                } else if (includePracticed || DictionaryApplication.appVersion == 13 && type == ReminderType2.MULTI_OPTION
                        || DictionaryApplication.appVersion == 13 && type == ReminderType2.VOCABULARY_WORD_LIST) {
                    practicedIds = null;
                } else {
                    // Practiced ids for the whole scan range are loaded in one call, so the loop
                    // does not query the progress table once per id.
                    practicedIds = ((StudyProgressStore) StudyProgressStore.listFactory.getValue()).getCharacterIdsInRange(startId, totalAvailable, context, tableName);
                }

                Set availableIds;
                // Only forced picture-card requests are limited to ids that have a picture card.
                // The repository's primary set is used when present, otherwise AppContainer's
                // list. Every other request leaves availableIds null and accepts any id.
                if (force && type == ReminderType2.PICTURECARD) {
                    if (repository == null || (availableIds = (Set) repository.lazyPrimary.getValue()) == null) {
                        availableIds = ListUtils.toSet(AppContainer.getInstance().getPictureCardIds(context));
                    }
                } else {
                    availableIds = null;
                }

                // The scan runs upward from startId to totalAvailable inclusive. Ids below startId
                // are not visited in this call.
                if (startId <= totalAvailable) {
                    int id = startId;
                    while (true) {
                        // An id that is not in availableIds skips both the practiced check and the
                        // payload build, and goes straight to the next id.
                        if (availableIds == null || availableIds.contains(id)) {
                            ReminderPayload candidate = null;
                            boolean practiced = false;
                            if (!includePracticed) {
                                // For version 13 multi-option, an id counts as practiced when
                                // game_table has at least one row for it. A missing database or
                                // cursor leaves quizCount null, which counts as not practiced.
                                if (DictionaryApplication.appVersion == 13 && type == ReminderType2.MULTI_OPTION) {
                                    AnimationsProvider.getInstance();
                                    SQLiteOpenHelper quizDbHelper = new QuizDatabaseHelper(context);
                                    SQLiteDatabase quizDb = quizDbHelper.getReadableDatabase();
                                    Cursor quizCursor = quizDb != null
                                            ? quizDb.rawQuery("SELECT id_caracter FROM game_table WHERE id_caracter = " + id, null)
                                            : null;
                                    Integer quizCount = quizCursor != null ? quizCursor.getCount() : null;
                                    if (quizCursor != null) {
                                        quizCursor.close();
                                    }

                                    quizDbHelper.close();
                                    if (quizDb != null) {
                                        quizDb.close();
                                    }

                                    practiced = quizCount != null && quizCount.intValue() > 0;
                                } else if (DictionaryApplication.appVersion != 13 || type != ReminderType2.VOCABULARY_WORD_LIST) {
                                    if (practicedIds != null) {
                                        // The preloaded set, either from the repository or from
                                        // the range query, answers membership. Without it,
                                        // AppContainer is asked separately for each id.
                                        practiced = practicedIds.contains(id);
                                    } else {
                                        practiced = AppContainer.getInstance().isPracticed(id, context, tableName);
                                    }
                                } else {
                                    // Version 13 vocabulary word lists are never treated as
                                    // practiced, so every id is a candidate.
                                    practiced = false;
                                }
                            }

                            if (!practiced) {
                                String typeKey = type.key;
                                // Each case number is a ReminderType2 ordinal. A case that breaks
                                // early leaves candidate null, and the scan moves on to the next
                                // id.
                                switch (type.ordinal()) {
                                    case 0: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            // A missing character row, or one with no simplified
                                            // text, leaves candidate null, and the scan moves on.
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        // App version 13 opens the dictionary-app variant of the
                                        // multi-option game; other versions open the standard one.
                                        // Both receive the character text and the numeric id.
                                        Intent intent = new Intent(context, DictionaryApplication.appVersion == 13 ? MultiOptionGameDictionaryAppView.class : MultiOptionGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.putExtra("id", id);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        // The title is a format string filled with the character
                                        // text. The icon is the generic game icon, not the
                                        // character drawable.
                                        String title = context.getString(2131708501, characterText);
                                        Bitmap icon = getGameIcon(context, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 1: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, MultiCardGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708500, characterText);
                                        Bitmap icon = getGameIcon(context, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 2: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        // A null or blank translation falls back to the character
                                        // text, so the title always has a non-empty argument.
                                        String translation = word.translation;
                                        if (translation != null) {
                                            if (StringUtils.isBlank(translation)) {
                                                translation = null;
                                            }
                                            if (translation == null) {
                                                translation = characterText;
                                            }
                                        } else {
                                            translation = characterText;
                                        }
                                        Intent intent = new Intent(context, MultiOptionPinyinGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708502, translation);
                                        // getCharacterIcon uses the character's flashcard drawable
                                        // when one exists, otherwise the tinted game icon.
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 3: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, BoardGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708477);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 4: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        String pinyin = word.pinyin;
                                        // Every "5" in the pinyin is removed, so "ma5" becomes
                                        // "ma". A null pinyin gives an empty string.
                                        String plainPinyin = pinyin != null ? StringUtils.replace(pinyin, "5", "", false) : "";
                                        String translation = word.translation;
                                        if (translation == null) {
                                            translation = "";
                                        }
                                        // The title has the form character, space, pinyin in
                                        // brackets, space, translation, and it is trimmed. With an
                                        // empty translation it ends at "]" and loses the trailing
                                        // space.
                                        String title = StringUtils.trim(characterText + " [" + plainPinyin + "] " + translation).toString();
                                        Intent intent = new Intent(context, FlashcardFullScreenView.class);
                                        intent.putExtra("id", id);
                                        // The full-screen flashcard opens by numeric id, and
                                        // KEY_FORCE_UNLOCK is set to true.
                                        intent.putExtra("KEY_FORCE_UNLOCK", true);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 5: {
                                        ChineseSentenceState sentence;
                                        if (repository != null) {
                                            sentence = repository.getPhrase(id);
                                        } else {
                                            // Sentences come from the repository's phrase lookup
                                            // when one is passed, otherwise from AppDataAccess. A
                                            // null sentence or a null audio key skips this id.
                                            sentence = AppDataAccess.findSentence(AppContainer.getInstance(), context, id);
                                        }
                                        if (sentence == null) {
                                            break;
                                        }
                                        String sentenceKey = sentence.audio;
                                        if (sentenceKey == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, FillTheGapGameView.class);
                                        // The game receives the sentence's audio value, not its
                                        // numeric id.
                                        intent.putExtra("CARACTERER_TO_OPEN", sentenceKey);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        // Each of the four parts defaults to an empty string, so
                                        // the concatenation below never contains "null".
                                        String firstPart = sentence.firstPart;
                                        if (firstPart == null) {
                                            firstPart = "";
                                        }
                                        String secondPart = sentence.secondPart;
                                        if (secondPart == null) {
                                            secondPart = "";
                                        }
                                        String thirdPart = sentence.thirdPart;
                                        if (thirdPart == null) {
                                            thirdPart = "";
                                        }
                                        String fourthPart = sentence.fourthPart;
                                        if (fourthPart == null) {
                                            fourthPart = "";
                                        }

                                        // The part at the gap position is replaced by "__"
                                        String gapText;
                                        // hiddenPart 1 to 4 replaces that part with "__". Example:
                                        // parts "A", "B", "C", "D" with hiddenPart 2 give "A__CD".
                                        // Any other value shows the whole sentence without a gap.
                                        switch (sentence.hiddenPart) {
                                            case 1:
                                                gapText = Strings.concat("__", secondPart, thirdPart, fourthPart);
                                                break;
                                            case 2:
                                                gapText = Strings.concat(firstPart, "__", thirdPart, fourthPart);
                                                break;
                                            case 3:
                                                gapText = Strings.concat(firstPart, secondPart, "__", fourthPart);
                                                break;
                                            case 4:
                                                gapText = Strings.concat(firstPart, secondPart, thirdPart, "__");
                                                break;
                                            default:
                                                gapText = Strings.concat(firstPart, secondPart, thirdPart, fourthPart);
                                        }

                                        String title = context.getString(2131708494, gapText);
                                        Bitmap icon = getGameIcon(context, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 6: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, ToneGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708551, characterText);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    // Lessons, stories and exams are returned earlier by their own
                                    // builders, so these ordinals never build a payload inside the
                                    // scan.
                                    case 7:
                                    case 15:
                                    case 23:
                                        candidate = null;
                                        break;
                                    case 8: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, WritePinyinGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708554, characterText);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 9: {
                                        WordEntry2 word;
                                        if (DictionaryApplication.appVersion == 13) {
                                            // On app version 13 the vocabulary word list is
                                            // searched first, and the character table is searched
                                            // when that finds nothing. Other versions always use
                                            // the character table.
                                            word = AppContainer.getInstance().findVocabularyWord(context, id, false);
                                            if (word == null) {
                                                word = findCharacter(context, id, repository);
                                            }
                                        } else {
                                            word = findCharacter(context, id, repository);
                                        }

                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        // On version 13, a word whose level is 0 is skipped, the
                                        // same as a word without simplified text.
                                        if (characterText == null || DictionaryApplication.appVersion == 13 && word.level == 0) {
                                            break;
                                        }

                                        int exampleCount;
                                        if (repository != null) {
                                            AppSettings2.getInstance();
                                            int appId = DictionaryApplication.appVersion;
                                            // App versions 21 to 24 read examples from a different
                                            // asset database than the other versions.
                                            boolean useAssetDb = appId == 21 || appId == 22 || appId == 23 || appId == 24;
                                            SQLiteOpenHelper mainHelper = new HskDatabaseHelper(6, context, null);
                                            int mainCount;
                                            try {
                                                // Counts the word's example rows in the main
                                                // database. The cursor is closed on success and
                                                // closed quietly before a rethrow on failure. The
                                                // helper is closed in both cases.
                                                Cursor mainCursor = DictionaryQueries.buildQuery(mainHelper.getReadableDatabase(), word, false);
                                                if (mainCursor == null) {
                                                    mainCount = 0;
                                                } else {
                                                    try {
                                                        mainCount = mainCursor.getCount();
                                                    } catch (Throwable throwable) {
                                                        StudyHelpers.closeQuietly(mainCursor, throwable);
                                                        throw throwable;
                                                    }
                                                    mainCursor.close();
                                                }
                                            } catch (Throwable throwable) {
                                                FontTypefaceFactory.closeFinally(mainHelper, throwable);
                                                throw throwable;
                                            }
                                            FontTypefaceFactory.closeFinally(mainHelper, null);

                                            SQLiteOpenHelper dictHelper;
                                            if (useAssetDb) {
                                                dictHelper = new AssetDbHelper(context);
                                            } else {
                                                dictHelper = new AssetDatabaseHelper(context);
                                            }
                                            int dictCount;
                                            try {
                                                // The second count uses the dictionary asset
                                                // database with the query's flag set to true. It has
                                                // the same close handling as the main count.
                                                Cursor dictCursor = DictionaryQueries.buildQuery(dictHelper.getReadableDatabase(), word, true);
                                                if (dictCursor == null) {
                                                    dictCount = 0;
                                                } else {
                                                    try {
                                                        dictCount = dictCursor.getCount();
                                                    } catch (Throwable throwable) {
                                                        StudyHelpers.closeQuietly(dictCursor, throwable);
                                                        throw throwable;
                                                    }
                                                    dictCursor.close();
                                                }
                                            } catch (Throwable throwable) {
                                                FontTypefaceFactory.closeFinally(dictHelper, throwable);
                                                throw throwable;
                                            }
                                            FontTypefaceFactory.closeFinally(dictHelper, null);
                                            // Example: 3 example rows in the main database and 0
                                            // in the asset database give 3, so the word qualifies.
                                            exampleCount = mainCount + dictCount;
                                        } else {
                                            int appId = DictionaryApplication.appVersion;
                                            boolean isMiddleSchool = appId == 21 || appId == 22 || (appId == 23 || appId == 24);
                                            // Without a repository, AppContainer counts the
                                            // examples. The same version 21 to 24 flag is passed
                                            // to choose the source.
                                            exampleCount = AppContainer.getInstance().countWordExamples(context, word, isMiddleSchool);
                                        }

                                        // Only words with at least one example become a payload.
                                        // Words with none leave candidate null and the scan
                                        // continues.
                                        if (exampleCount > 0) {
                                            Intent intent = new Intent(context, VocabularyView.class);
                                            // The vocabulary screen opens by the word's own id,
                                            // which may differ from the scan id when the word came
                                            // from the version 13 vocabulary table.
                                            intent.putExtra("wordId", word.id);
                                            intent.setFlags(268435456);
                                            String itemId = Strings.concat(typeKey, ":", id);
                                            // The title is the character text, a space, and a
                                            // fixed string resource.
                                            String title = Strings.concat(characterText, " ", context.getString(2131709953));
                                            Bitmap icon = getCharacterIcon(context, word, type);
                                            candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        }
                                        break;
                                    }
                                    case 10: {
                                        ChineseSentenceState sentence;
                                        if (repository != null) {
                                            sentence = repository.getPhrase(id);
                                        } else {
                                            sentence = AppDataAccess.findSentence(AppContainer.getInstance(), context, id);
                                        }
                                        if (sentence == null) {
                                            break;
                                        }
                                        String sentenceKey = sentence.audio;
                                        if (sentenceKey == null) {
                                            break;
                                        }
                                        String thirdPart = sentence.thirdPart;
                                        if (thirdPart == null) {
                                            thirdPart = "";
                                        }
                                        String firstPart = sentence.firstPart;
                                        if (firstPart == null) {
                                            firstPart = "";
                                        }
                                        // The preview is the third part, then the first part, then
                                        // "...". For parts "A", "B", "C" it is "CA...".
                                        String preview = Strings.concat(thirdPart, firstPart, "...");
                                        Intent intent = new Intent(context, OrderSentenceGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", sentenceKey);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708505, preview);
                                        Bitmap icon = getGameIcon(context, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 11: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, StrokeCountGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708528, characterText);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 12: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, StrokeWritingGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String pinyin = word.pinyin;
                                        String plainPinyin = pinyin != null ? StringUtils.replace(pinyin, "5", "", false) : "";

                                        // Stroke count of each character, joined with "/"
                                        ArrayList strokeCounts = new ArrayList<>();
                                        // Stroke data is loaded per character of the text.
                                        // Characters without stroke data are left out of the list.
                                        int length = characterText.length();
                                        for (int i = 0; i < length; i++) {
                                            StrokeSet strokeSet = AppNavigator.loadStrokeFromAssets(context, String.valueOf(characterText.charAt(i)));
                                            if (strokeSet != null) {
                                                strokeCounts.add(String.valueOf(strokeSet.strokes.size()));
                                            }
                                        }

                                        // Example: "AB" with stroke sets of 7 and 6 strokes gives
                                        // "7/6". If no character had stroke data, the text is "0".
                                        String strokeText = strokeCounts.isEmpty() ? "0" : ListUtils.join(strokeCounts, "/", null, null, null, 62);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        // The title is filled with the character text, the pinyin
                                        // with every "5" removed, and the stroke text.
                                        String title = context.getString(2131708529, characterText, plainPinyin, strokeText);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 13: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, PairCardGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708506);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 14: {
                                        ChineseSentenceState sentence;
                                        if (repository != null) {
                                            sentence = repository.getPhrase(id);
                                        } else {
                                            sentence = AppDataAccess.findSentence(AppContainer.getInstance(), context, id);
                                        }
                                        if (sentence == null) {
                                            break;
                                        }
                                        String sentenceKey = sentence.audio;
                                        if (sentenceKey == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, TrueOrFalseGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", sentenceKey);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131711611);
                                        Bitmap icon = getGameIcon(context, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 16: {
                                        ChineseSentenceState sentence;
                                        if (repository != null) {
                                            sentence = repository.getPhrase(id);
                                        } else {
                                            sentence = AppDataAccess.findSentence(AppContainer.getInstance(), context, id);
                                        }
                                        if (sentence == null) {
                                            break;
                                        }
                                        String sentenceKey = sentence.audio;
                                        if (sentenceKey == null) {
                                            break;
                                        }
                                        String firstPart = sentence.firstPart;
                                        if (firstPart == null) {
                                            firstPart = "";
                                        }
                                        String secondPart = sentence.secondPart;
                                        if (secondPart == null) {
                                            secondPart = "";
                                        }
                                        String thirdPart = sentence.thirdPart;
                                        if (thirdPart == null) {
                                            thirdPart = "";
                                        }
                                        String fourthPart = sentence.fourthPart;
                                        if (fourthPart == null) {
                                            fourthPart = "";
                                        }
                                        // The speaking title shows all four parts joined, with
                                        // null parts as empty strings.
                                        String sentenceText = Strings.concat(firstPart, secondPart, thirdPart, fourthPart);
                                        Intent intent = new Intent(context, SpeakingGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", sentenceKey);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131709103, sentenceText);
                                        Bitmap icon = getGameIcon(context, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 17: {
                                        ChineseStoryPartState storyPart;
                                        if (repository != null) {
                                            storyPart = repository.getStory(id);
                                        } else {
                                            storyPart = AppContainer.getInstance().findStory(context, id);
                                        }
                                        // With a repository, a missing story part skips this id.
                                        // Without one, a null part still yields a payload with the
                                        // base title and the game icon.
                                        if (repository != null && storyPart == null) {
                                            break;
                                        }
                                        String title = context.getString(2131706876);
                                        String storyTitle;
                                        if (storyPart != null) {
                                            storyTitle = storyPart.title;
                                        } else {
                                            storyTitle = null;
                                        }
                                        // A non-blank part title is appended after a space. A null
                                        // or blank title leaves only the fixed string.
                                        if (storyTitle != null && !StringUtils.isBlank(storyTitle)) {
                                            title = Strings.concat(title, " ", storyPart != null ? storyPart.title : null);
                                        }
                                        Intent intent = new Intent(context, ListeningStoriesGameView.class);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        // getStoryIcon looks up a cover by the part's story id and
                                        // falls back to the game icon when the part or id is
                                        // missing.
                                        Bitmap icon = getStoryIcon(context, storyPart, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 18: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, PinyinCardGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708507);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 19: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, SimVsTraGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708525, characterText);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 20: {
                                        ChineseStoryPartState storyPart;
                                        if (repository != null) {
                                            storyPart = repository.getStory(id);
                                        } else {
                                            storyPart = AppContainer.getInstance().findStory(context, id);
                                        }
                                        if (storyPart == null) {
                                            break;
                                        }
                                        // getStoryKey returns the part's non-blank story id, or
                                        // the numeric id as text when there is none.
                                        String storyKey = getStoryKey(storyPart, id);
                                        Intent intent = new Intent(context, OrderTheStoryGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", storyKey);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708664);
                                        Bitmap icon = getStoryIcon(context, storyPart, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 21: {
                                        WordEntry2 word = findCharacter(context, id, repository);
                                        if (word == null) {
                                            break;
                                        }
                                        String characterText = word.simplified;
                                        if (characterText == null) {
                                            break;
                                        }
                                        Intent intent = new Intent(context, HanziCardGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", characterText);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131708496);
                                        Bitmap icon = getCharacterIcon(context, word, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    case 22: {
                                        ChineseStoryPartState storyPart;
                                        if (repository != null) {
                                            storyPart = repository.getStory(id);
                                        } else {
                                            storyPart = AppContainer.getInstance().findStory(context, id);
                                        }
                                        if (storyPart == null) {
                                            break;
                                        }
                                        String storyKey = getStoryKey(storyPart, id);
                                        Intent intent = new Intent(context, WriteTheStoryGameView.class);
                                        intent.putExtra("CARACTERER_TO_OPEN", storyKey);
                                        intent.setFlags(268435456);
                                        String itemId = Strings.concat(typeKey, ":", id);
                                        String title = context.getString(2131712306);
                                        Bitmap icon = getStoryIcon(context, storyPart, type);
                                        candidate = new ReminderPayload(type, id, itemId, title, intent, icon);
                                        break;
                                    }
                                    default:
                                        // Reached only for an ordinal with no case above. It
                                        // reports an unexpected state, and the method returns null
                                        // if control comes back.
                                        CrashReportTransformer.throwUnexpectedState();
                                        return null;
                                }
                            }

                            // Without force, a payload whose content key is already in the
                            // reminder history is dropped and the scan continues. With force, the
                            // first built payload is returned.
                            if (candidate != null && (force || !hasReminderHistory(context, candidate.contentKey))) {
                                return candidate;
                            }
                        }
                        // Stops after checking totalAvailable, so the range is inclusive at both
                        // ends.
                        if (id == totalAvailable) {
                            break;
                        }
                        id++;
                    }
                }
                // Reached when no id in the range produced an acceptable payload.
                return null;
            } else {
                // Reached when there is no content, or when a forced board or pair-card game has
                // fewer than 6 items.
                return null;
            }
        }
    }

    /**
     * Returns a payload for the first unread story, in list order, that the user may open,
     * pointing at its first part. Returns null when none qualify.
     */
    public static ReminderPayload createStoryEntry(Context context, ReminderType2 type, boolean requireUnread, ContentRepository repository) {
        Iterable stories;
        if (repository != null) {
            stories = repository.getStories();
        } else {
            ArrayList storyList = new ArrayList<>();
            AppContainer.getInstance().loadStories(context, storyList);
            stories = storyList;
        }

        Iterator iterator = stories.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // The position counts every story in the list, including null ones and ones with blank
            // ids. Non-premium access is therefore based on list order, not on the number of valid
            // stories.
            int nextIndex = index + 1;
            ChineseStoryState story = (ChineseStoryState) iterator.next();
            if (story != null) {
                String storyId = story.storyId;
                if (storyId != null && !StringUtils.isBlank(storyId)) {
                    // Without premium only the first three stories are offered
                    if (DictionaryApplication.isPremium || index <= 2) {
                        Set readStories;
                        boolean isRead;
                        // The repository's secondary id set decides read state when it is
                        // available, otherwise AppContainer checks each story.
                        if (repository != null && (readStories = (Set) repository.lazySecondary.getValue()) != null) {
                            isRead = readStories.contains(storyId);
                        } else {
                            isRead = AppContainer.getInstance().isStoryRead(context, storyId);
                        }

                        if (!isRead) {
                            // A story with no parts is skipped, because the payload needs the
                            // first part's id and title.
                            ChineseStoryPartState part = (ChineseStoryPartState) ListUtils.firstOrNull(story.parts);
                            if (part != null) {
                                int partId = part.id;
                                // The content key uses the story id, not the part id, so history
                                // is tracked per story.
                                String itemId = Strings.concat(type.key, ":", storyId);
                                if (!requireUnread || !hasReminderHistory(context, itemId)) {
                                    String partTitle = part.title;
                                    String displayTitle;
                                    if (partTitle != null) {
                                        boolean blank = StringUtils.isBlank(partTitle);
                                        displayTitle = blank ? null : partTitle;
                                        if (displayTitle == null) {
                                            displayTitle = context.getString(2131710686);
                                        }
                                    } else {
                                        displayTitle = context.getString(2131710686);
                                    }

                                    // The title is a fixed prefix string, a space, and the part
                                    // title, or a fallback string when the part title is null or
                                    // blank.
                                    String title = ViewUtils2.concat3(context.getString(2131711026), " ", displayTitle);
                                    Intent intent = new Intent(context, StoryDetailView.class);
                                    intent.putExtra("storyId", storyId);
                                    intent.setFlags(268435456);
                                    // The cover is looked up by story id, with the tinted game
                                    // icon as fallback.
                                    Bitmap icon = loadResourceBitmap(context, storyId, type);
                                    // The payload's numeric id is the first part's id, while the
                                    // intent opens the story by its story id.
                                    return new ReminderPayload(type, partId, itemId, title, intent, icon);
                                }
                            }
                        }
                    }
                }
            }
            index = nextIndex;
        }

        return null;
    }

    /**
     * Maps each ReminderType2 ordinal to its icon drawable. The case numbers must follow the enum
     * order. Ordinal 23 returns the same drawable as the level-3 exam icon.
     */
    public static int getGameIconResource(ReminderType2 type) {
        switch (type.ordinal()) {
            case 0:
                return 2131231561;
            case 1:
                return 2131231560;
            case 2:
                return 2131231562;
            case 3:
                return 2131231492;
            case 4:
                return 2131231505;
            case 5:
                return 2131231527;
            case 6:
                return 2131231614;
            case 7:
                return 2131231545;
            case 8:
                return 2131231663;
            case 9:
                return 2131231662;
            case 10:
                return 2131231571;
            case 11:
                return 2131231598;
            case 12:
                return 2131231599;
            case 13:
                return 2131231573;
            case 14:
                return 2131231655;
            case 15:
                return 2131231596;
            case 16:
                return 2131231581;
            case 17:
                return 2131231546;
            case 18:
                return 2131231574;
            case 19:
                return 2131231590;
            case 20:
                return 2131231572;
            case 21:
                return 2131231534;
            case 22:
                return 2131231664;
            case 23:
                return 2131231519;
            // An ordinal without a mapped drawable reports an unexpected state, and 0 is returned
            // if control comes back.
            default:
                CrashReportTransformer.throwUnexpectedState();
                return 0;
        }
    }

    /**
     * Loads the type's drawable, makes a mutable copy and draws it through a LightingColorFilter
     * that multiplies each pixel by the color resource. The tinted copy is used as the fallback
     * icon throughout this class.
     */
    public static Bitmap getGameIcon(Context context, ReminderType2 type) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), getGameIconResource(type));
        Bitmap tinted = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setColorFilter(new LightingColorFilter(context.getColor(2131099712), 1));
        new Canvas(tinted).drawBitmap(tinted, 0.0F, 0.0F, paint);
        return tinted;
    }

    /**
     * Returns how many items of the type's content kind exist. This count is the upper bound of
     * the id scan in createNextEntry.
     */
    public static int countContent(Context context, ReminderType2 type, ContentRepository repository) throws IOException {
        if (repository != null) {
            int contentType = type.contentType;
            String tableName;
            // The table follows the content kind: 2 gives Frases, 3 gives Stories, anything else
            // gives Caracteres. Types of the same kind share one cached count.
            if (contentType != 2) {
                if (contentType != 3) {
                    tableName = "Caracteres";
                } else {
                    tableName = "Stories";
                }
            } else {
                tableName = "Frases";
            }

            LinkedHashMap cache = repository.listCache;
            Object cached = cache.get(tableName);
            // The first request for a table runs COUNT(*) and stores the result in the
            // repository's listCache. Later calls reuse it, so rows added afterwards are not
            // counted while that cache lives.
            if (cached == null) {
                Cursor cursor = repository.dbHelper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM ".concat(tableName), null);
                int count;
                try {
                    if (!cursor.moveToFirst()) {
                        // COUNT(*) always returns one row, so an empty cursor means the query
                        // itself failed. The cursor is closed quietly and the failure is rethrown.
                        throw new IllegalStateException("Check failed.");
                    }
                    count = cursor.getInt(0);
                } catch (Throwable throwable) {
                    StudyHelpers.closeQuietly(cursor, throwable);
                    throw throwable;
                }
                cursor.close();
                cached = count;
                cache.put(tableName, cached);
            }

            return ((Number) cached).intValue();
        }
        // Without a repository, app version 13 counts quiz characters for multi-option and
        // vocabulary words for word lists. These match the special start and practiced logic used
        // for those types in createNextEntry.
        if (DictionaryApplication.appVersion == 13 && type == ReminderType2.MULTI_OPTION) {
            return AppContainer.getInstance().getQuizCharacterCount(context);
        }
        if (DictionaryApplication.appVersion == 13 && type == ReminderType2.VOCABULARY_WORD_LIST) {
            return AppContainer.getInstance().getVocabularyWordCount(context);
        }
        int contentType = type.contentType;
        // All other cases count by content kind through AppContainer: characters by default,
        // stories for kind 3, sentences for kind 2.
        if (contentType != 2) {
            if (contentType != 3) {
                return AppContainer.getInstance().getCharacterCount(context);
            }
            return AppContainer.getInstance().getStoryCount(context);
        }
        return AppContainer.getInstance().getSentenceCount(context);
    }

    public static Bitmap getCharacterIcon(Context context, WordEntry2 row, ReminderType2 type) {
        Resources resources = context.getResources();
        String drawableName = FontTypefaceFactory.getFlashcardData().getFlashcardAsset(context, row);
        // getIdentifier returns 0 when no drawable has the flashcard asset name. That case falls
        // back to the tinted game icon.
        int drawableId = resources.getIdentifier(drawableName, "drawable", context.getPackageName());
        if (drawableId != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
            return bitmap;
        }
        return getGameIcon(context, type);
    }

    /**
     * Returns the character row for an id, or null when there is none. A repository is queried
     * directly, with the id bound as a parameter; otherwise WordLookup is used in AUTO level mode.
     */
    public static WordEntry2 findCharacter(Context context, int id, ContentRepository repository) throws IOException {
        if (repository != null) {
            Cursor cursor = repository.dbHelper.getReadableDatabase()
                    .rawQuery("SELECT * FROM Caracteres WHERE _id = ?", new String[]{String.valueOf(id)});
            WordEntry2 word;
            try {
                // Only the first row is read. If reading it fails, the cursor is closed quietly
                // before the error is rethrown.
                word = cursor.moveToFirst() ? CursorReaders.readWordEntry(cursor, false) : null;
            } catch (Throwable throwable) {
                StudyHelpers.closeQuietly(cursor, throwable);
                throw throwable;
            }
            cursor.close();
            return word;
        }
        return WordLookup.findWord(context, id, LevelMode.AUTO, false);
    }

    public static Bitmap getStoryIcon(Context context, ChineseStoryPartState part, ReminderType2 type) {
        // A null part, or a null or blank story id, skips the cover lookup and returns the game
        // icon.
        if (part != null) {
            String imageKey = part.storyId;
            if (imageKey != null) {
                if (StringUtils.isBlank(imageKey)) {
                    imageKey = null;
                }
                if (imageKey != null) {
                    return loadResourceBitmap(context, imageKey, type);
                }
            }
        }
        return getGameIcon(context, type);
    }

    public static Bitmap loadResourceBitmap(Context context, String key, ReminderType2 type) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // StoryImages resolves the cover drawable for the key. 0 means no cover and gives the
        // tinted game icon.
        int resourceId = StoryImages.getCoverResource(resources, packageName, key);
        if (resourceId != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
            return bitmap;
        }
        return getGameIcon(context, type);
    }

    public static String getStoryKey(ChineseStoryPartState row, int id) {
        String hashKey = row.storyId;
        // The part's story id is returned when it is not blank, otherwise the numeric id as text,
        // for example "42".
        if (hashKey != null && !StringUtils.isBlank(hashKey)) {
            return hashKey;
        } else {
            String originalLabel = row.storyId;
            if (originalLabel != null && !StringUtils.isBlank(originalLabel)) {
                return originalLabel;
            }

            return String.valueOf(id);
        }
    }

    public static String getLastActionKey(Context context) {
        int appId = DictionaryApplication.appVersion;
        AppContainer.getInstance();
        String userKey = AppContainer.getInstance().getUserKey(context);
        // The preference key combines the "KEY_HOME_PRACTICE_LAST_ACTION_" prefix with the app
        // version and the user key, separated by "_", so each app and user has its own last-action
        // entry.
        return Strings.join(appId, userKey, "KEY_HOME_PRACTICE_LAST_ACTION_", "_");
    }

    /**
     * Returns true when any row in AppTaskReminderHistory has exactly this content key. Errors,
     * such as a missing table, are printed and count as no history.
     */
    public static boolean hasReminderHistory(Context context, String contentKey) {
        boolean found;
        synchronized (lock) {
            found = false;
            SQLiteOpenHelper helper = null;
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                helper = new HskDatabaseHelper(6, context, null);
                db = helper.getReadableDatabase();
                // Only the contentKey column is selected, with LIMIT "1", because the result only
                // needs to show whether a row exists.
                cursor = db.query("AppTaskReminderHistory", new String[]{"contentKey"}, "contentKey = ?", new String[]{contentKey}, null, null, null, "1");
                if (cursor.getCount() > 0) {
                    found = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                // The finally block closes the cursor, then the database, then the helper. The
                // null checks cover a failure before each was opened.
                if (cursor != null) {
                    cursor.close();
                }

                if (db != null) {
                    db.close();
                }

                if (helper != null) {
                    helper.close();
                }
            }
        }
        return found;
    }

    /**
     * Returns whether a reminder of this type may be offered. The type must be supported by the
     * app version, must not be premium-only for non-premium users, and must pass its
     * learning-progress threshold unless all content is unlocked.
     */
    public static boolean isGameAvailable(Context context, ReminderType2 type, ContentRepository repository) {
        int appId = DictionaryApplication.appVersion;
        boolean supported;
        if (appId == 13) {
            supported = wordGameTypes.contains(type);
        } else if (appId != 15 && appId != 14 && appId != 21 && appId != 22 && appId != 23 && appId != 24) {
            supported = true;
        } else {
            supported = otherGameTypes.contains(type);
        }

        if (!supported) {
            return false;
        }

        Float requiredProgress = type.requiredProgress;
        if (type.premiumOnly && !DictionaryApplication.isPremium) {
            return false;
        }

        // The progress threshold is waived only when unlock mode is enabled and all content is
        // unlocked.
        boolean allUnlocked = AppContainer.getInstance().isUnlockModeEnabled(context)
                && AppContainer.getInstance().isAllContentUnlocked(context);

        // Requires a share of the content to be learned first
        if (requiredProgress != null && !allUnlocked) {
            if (repository != null) {
                int learnedCount = ((Set) repository.lazyPrimary.getValue()).size();
                float total = AppContainer.getInstance().getQuizCharacterCount(context);
                // Example: a required progress of 0.25 with 400 quiz characters needs 100 learned,
                // so 99 returns false. The product is truncated by the int cast, so 0.3 × 333 =
                // 99.9 needs only 99.
                if (learnedCount < (int) (requiredProgress * total)) {
                    return false;
                }
            } else {
                FlashcardData flashcardData = FontTypefaceFactory.getFlashcardData();
                float fraction = requiredProgress;
                // Without a repository, the learned-character count is compared against the
                // flashcard total times the fraction, with the same truncation.
                if (AppContainer.getInstance().getLearnedCharacterCount(context) < (int) (flashcardData.getTotalCount(context) * fraction)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Clears the reminder history for each known vocabulary version while holding the lock, so no
     * history lookup in this class overlaps the clear.
     */
    public static void clearAllReminderHistories(Context context) {
        synchronized (lock) {
            ArrayList versionKeys = DefaultVocabulary.versions;
            int size = versionKeys.size();
            for (int i = 0; i < size; i++) {
                String versionKey = (String) versionKeys.get(i);
                int appId = DictionaryApplication.appVersion;
                VocabularyVersionContext versionContext;
                // Only "v2" and "v3" get a version context. Any other key throws
                // IllegalArgumentException, which ends the loop after the earlier versions were
                // already cleared.
                if (!versionKey.equals("v2") && !versionKey.equals("v3")) {
                    versionContext = null;
                } else {
                    versionContext = new VocabularyVersionContext(appId, versionKey);
                }
                if (versionContext == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // resetReminderHistory swallows its own failures, so one version failing to clear
                // does not stop the next one.
                resetReminderHistory(context, versionContext);
            }
        }
    }

    /** The task reminder's names for isGameAvailable, createNextEntry and hasReminderHistory. */
    public static boolean isAvailable(Context context, ReminderType2 type, ContentRepository repository) {
        return isGameAvailable(context, type, repository);
    }

    public static ReminderPayload createPayload(Context context, ReminderType2 type, boolean includePracticed, boolean force, ContentRepository repository) throws IOException {
        return createNextEntry(context, type, includePracticed, force, repository);
    }

    public static boolean isInHistory(Context context, String contentKey) {
        return hasReminderHistory(context, contentKey);
    }

    /**
     * Returns true when the last reminder's stored key hash equals this key's hashCode and its
     * stored repeat count is at least 2. A missing count counts as 0.
     */
    public static boolean isSameReminderContent(Context context, String contentKey) {
        int repeatCount = 0;
        if (AppUtils3.hasKey(context, "KEY_APP_TASK_REMINDER_LAST_CONTENT_KEY_HASH")
                && AppUtils3.getIntPreference(context, "KEY_APP_TASK_REMINDER_LAST_CONTENT_KEY_HASH") == contentKey.hashCode()) {
            if (AppUtils3.hasKey(context, "KEY_APP_TASK_REMINDER_LAST_CONTENT_REPEAT_COUNT")) {
                repeatCount = AppUtils3.getIntPreference(context, "KEY_APP_TASK_REMINDER_LAST_CONTENT_REPEAT_COUNT");
            }

            // Example: a matching hash with a stored count of 2 returns true. A count of 1 returns
            // false, and so does any non-matching hash, whatever the count.
            return repeatCount >= 2;
        } else {
            return false;
        }
    }
}
