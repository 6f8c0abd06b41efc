/*
 * Turns each StarredList into a card. For each row it queries the word count and whether the list
 * is the default, and, when a word is set, whether that word is stored in the list. It then sets
 * texts, visibility and opacity from labels cached in the constructor. Null entries, and list rows
 * that never reach the early return, fall through to the hint layout. With a word set, onItemClick
 * removes or inserts the word and then calls refreshLists so the rows bind again; with no word, it
 * returns the chosen list id or opens the list.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListNonSingleTaskView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over the starred lists. Each entry is a StarredList or null, and a null entry renders
 * as a hint row. When word is non-null, rows show whether that word is in each list, and a click
 * adds the word to the list or removes it. When word is null, a click opens or selects the list.
 */
public final class StarredListAdapter extends RecyclerAdapterBase {
    /**
     * Entries are cast to StarredList; a null entry still counts toward getItemCount and binds as
     * a hint row.
     */
    public final ArrayList dataSet;
    /**
     * Decides which click path runs and whose membership each row shows; this word's id is used
     * for the membership check, while the word actually added or removed on click is the view's
     * languageConfig.
     */
    public final WordEntry2 word;
    /**
     * When true, the name, date, count and status texts of the default list are drawn at half
     * opacity, except in app version 13.
     */
    public final boolean dimDefaultList;
    /**
     * Supplies strings, settings and navigation; onItemClick does nothing when it is null.
     */
    public final StarredListView activity;
    /**
     * Holds a MY_WORD placeholder that binding fills with the word text cut to seven characters.
     */
    public final String wordInListTemplate;
    /**
     * Count label choice: 0 words gives noWordsLabel, exactly 1 gives oneWordLabel, and any other
     * count, say 5, gives manyWordsLabel.
     */
    public final String manyWordsLabel;
    public final String oneWordLabel;
    public final String noWordsLabel;
    /**
     * Holds a MY_WORD placeholder, used on hint rows at positions other than 0 when a word with
     * non-empty simplified text is set.
     */
    public final String addWordTemplate;
    /**
     * The labels from here through yearsLabel go to TimeFormatter.formatElapsed as singular and
     * plural pairs, followed by justNowLabel.
     */
    public final String minuteLabel;
    public final String minutesLabel;
    public final String hourLabel;
    public final String hoursLabel;
    public final String dayLabel;
    public final String daysLabel;
    public final String weekLabel;
    public final String weeksLabel;
    public final String monthLabel;
    public final String monthsLabel;
    public final String yearLabel;
    public final String yearsLabel;
    public final String justNowLabel;
    /**
     * Status text for a non-empty default list.
     */
    public final String defaultListLabel;
    /**
     * Application name looked up from the package, used as status text for a non-empty list that
     * is not the default.
     */
    public final String packageLabel;
    public final String emptyListHint;
    /**
     * Both icon sizes come from the same dimension resource and are passed to the Lottie loader
     * for the delete and edit buttons.
     */
    public final int deleteIconSize;
    public final int editIconSize;
    /**
     * Background of the count view and of the word badge on list rows.
     */
    public final int accentColor;
    /** Words show in traditional hanzi while the traditional setting is on. */
    public final boolean showTraditional;

    /**
     * All labels are read once here and reused by each bind instead of being looked up per row.
     */
    public StarredListAdapter(StarredListView starredListView, ArrayList dataSet, WordEntry2 word, boolean dimDefaultList) {
        this.dataSet = dataSet;
        this.word = word;
        this.dimDefaultList = dimDefaultList;
        this.activity = starredListView;
        attachContext(starredListView);
        RecyclerAdapterBase.prepareResources(starredListView);
        this.wordInListTemplate = starredListView.getString(2131705301);
        this.manyWordsLabel = starredListView.getString(2131712289);
        this.oneWordLabel = starredListView.getString(2131712269);
        this.noWordsLabel = starredListView.getString(2131711344);
        this.addWordTemplate = starredListView.getString(2131711290);
        this.minuteLabel = starredListView.getString(2131707302);
        this.minutesLabel = starredListView.getString(2131707303);
        this.hourLabel = starredListView.getString(2131693463);
        this.hoursLabel = starredListView.getString(2131693466);
        this.dayLabel = starredListView.getString(2131691850);
        this.daysLabel = starredListView.getString(2131691905);
        this.weekLabel = starredListView.getString(2131709937);
        this.weeksLabel = starredListView.getString(2131709938);
        this.monthLabel = starredListView.getString(2131707185);
        this.monthsLabel = starredListView.getString(2131707186);
        this.yearLabel = starredListView.getString(2131689723);
        this.yearsLabel = starredListView.getString(2131689724);
        this.justNowLabel = starredListView.getString(2131689480);
        this.defaultListLabel = starredListView.getString(2131707399);
        this.packageLabel = TextFormatter2.getAppName(starredListView, starredListView.getPackageName());
        String hint;
        if (1 != 0) {
            hint = starredListView.getString(2131711291);
        } else {
            hint = ViewUtils2.concat(starredListView.getString(2131711291), "\n", starredListView.getString(2131707125));
        }
        // Shown alone on the hint row at position 0, and appended after the add-word line on other
        // hint rows.
        this.emptyListHint = hint;
        this.deleteIconSize = starredListView.getResources().getDimensionPixelSize(2131165388);
        this.editIconSize = starredListView.getResources().getDimensionPixelSize(2131165388);
        this.accentColor = starredListView.accentColor;
        this.showTraditional = AppDataAccess.isTraditionalHanziGamesOn(starredListView);
    }

    @Override
    public final int getItemCount() {
        // Counts null entries too, so each hint row takes a position.
        return this.dataSet.size();
    }

    /**
     * A non-null entry fills the list layout and returns once the edit button's listener is set;
     * otherwise control reaches the hint layout. Because holders are reused, both branches set
     * visibility and alpha explicitly instead of relying on layout defaults.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates StarredWordViewHolder instances.
        StarredWordViewHolder viewHolder = (StarredWordViewHolder) holder;
        TextView dateView = viewHolder.dateView;
        ArrayList dataSet = this.dataSet;
        // May be null; a null entry skips the list branch and binds as a hint row.
        StarredList languageFilter = (StarredList) dataSet.get(position);
        TextView nameView = viewHolder.nameView;
        TextView countLabelView = viewHolder.countLabelView;
        LottieAnimationView editButton = viewHolder.editButton;
        LottieAnimationView deleteButton = viewHolder.deleteButton;
        View wordBadgeView = viewHolder.wordBadgeView;
        View contentView = viewHolder.contentView;
        TextView wordInListView = viewHolder.wordInListView;
        TextView statusView = viewHolder.statusView;
        TextView countView = viewHolder.countView;
        TextView emptyView = viewHolder.emptyView;
        Context context;
        // Binding needs nameView: without it, context stays null and reading the corner radius
        // below throws.
        if (nameView != null) {
            context = nameView.getContext();
        } else {
            context = null;
        }
        View cardView = viewHolder.cardView;
        int cornerRadius = context.getResources().getDimensionPixelSize(2131165340);
        // The outline provider and clipping are set again on each bind, so recycled cards keep
        // their rounded corners.
        cardView.setOutlineProvider(new RoundedOutlineProvider(cornerRadius));
        cardView.setClipToOutline(true);
        WordEntry2 wordEntry2 = this.word;
        if (languageFilter != null) {
            int listId = languageFilter.id;
            // 8 is View.GONE and 0 is View.VISIBLE; a recycled holder may last have shown the
            // hint, so the hint is hidden and the content shown.
            if (emptyView != null) {
                emptyView.setVisibility(8);
            }
            if (contentView != null) {
                contentView.setVisibility(0);
            }
            if (countView != null) {
                countView.setBackgroundColor(this.accentColor);
            }
            if (wordBadgeView != null) {
                wordBadgeView.setBackgroundColor(this.accentColor);
            }
            if (nameView != null) {
                String name = languageFilter.name;
                if (name != null) {
                    // Names over 60 characters are cut: a 75-character name shows its first 60
                    // characters plus "...", and a null name shows as empty.
                    if (name.length() > 60) {
                        name = name.substring(0, 60).concat("...");
                    }
                } else {
                    name = "";
                }
                nameView.setText(name);
            }
            if (dateView != null) {
                Context dateContext = dateView.getContext();
                String dateText;
                if (dateContext != null) {
                    // Elapsed milliseconds since the list's date, formatted with the cached unit
                    // labels and placed into a format string.
                    long elapsed = System.currentTimeMillis() - languageFilter.date;
                    dateText = dateContext.getString(2131691469, TimeFormatter.formatElapsed(elapsed, minuteLabel,
                            minutesLabel, hourLabel, hoursLabel, dayLabel, daysLabel, weekLabel, weeksLabel,
                            monthLabel, monthsLabel, yearLabel, yearsLabel, justNowLabel));
                } else {
                    dateText = null;
                }
                dateView.setText(dateText);
            }
            // Each bind reloads the Lottie delete and edit animations from assets at the cached
            // icon sizes.
            AnimationHelper.loadAnimation(activity, deleteIconSize, deleteButton, "animations/buttons/btn_delete.json");
            AnimationHelper.loadAnimation(activity, editIconSize, editButton, "animations/buttons/btn_edit.json");
            AppContainer.dataAccess();
            Context defaultListContext;
            if (countView != null) {
                defaultListContext = countView.getContext();
            } else {
                defaultListContext = null;
            }
            // The default-list check and the word count both use countView's context, so a list
            // row without countView fails here.
            Objects.requireNonNull(defaultListContext);
            boolean defaultList = AppDataAccess.isDefaultList(defaultListContext, listId);
            AppContainer.dataAccess();
            Context countContext;
            if (countView != null) {
                countContext = countView.getContext();
            } else {
                countContext = null;
            }
            Objects.requireNonNull(countContext);
            // The count is shown as a plain number, and its label follows the zero, one or other
            // rule of the count labels.
            int wordCount = AppDataAccess.getWordCount(countContext, listId);
            if (countView != null) {
                countView.setText(String.valueOf(wordCount));
            }
            boolean emptyList;
            if (wordCount != 0) {
                if (wordCount != 1) {
                    if (countLabelView != null) {
                        countLabelView.setText(manyWordsLabel);
                    }
                } else if (countLabelView != null) {
                    countLabelView.setText(oneWordLabel);
                }
                emptyList = false;
            } else {
                if (countLabelView != null) {
                    countLabelView.setText(noWordsLabel);
                }
                emptyList = true;
            }
            // Status is hidden for version 13 or an empty list; otherwise a list with 3 words
            // shows defaultListLabel if it is the default list and the application name if not.
            if (DictionaryApplication.appVersion == 13 || emptyList) {
                statusView.setVisibility(8);
            } else if (defaultList) {
                statusView.setText(defaultListLabel);
                statusView.setVisibility(0);
            } else {
                statusView.setText(packageLabel);
                statusView.setVisibility(0);
            }
            if (contentView != null) {
                // The container stays fully opaque; dimming applies only to the texts set below.
                contentView.setAlpha(1.0F);
            }
            float alpha;
            computeAlpha: {
                // Version 13 draws every row at full opacity regardless of dimDefaultList.
                if (DictionaryApplication.appVersion == 13) {
                    alpha = 1.0F;
                } else {
                    if (1 == 0) {
                        int listCount;
                        if (dataSet.isEmpty()) {
                            listCount = 0;
                        } else {
                            int size = dataSet.size();
                            int index = 0;
                            listCount = 0;
                            while (index < size) {
                                Object item = dataSet.get(index);
                                index++;
                                if ((StarredList) item != null && ++listCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        if (listCount > 3 || defaultList) {
                            alpha = 0.5F;
                            break computeAlpha;
                        }
                        if (wordEntry2 != null && wordEntry2.level != DictionaryApplication.appVersion) {
                            alpha = 0.5F;
                            break computeAlpha;
                        }
                    }
                    // Alpha is 0.5 only for the default list while dimDefaultList is set, and 1.0
                    // otherwise.
                    if (!dimDefaultList || !defaultList) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.5F;
                    }
                }
            }
            if (countView != null) {
                countView.setAlpha(alpha);
            }
            if (countLabelView != null) {
                countLabelView.setAlpha(alpha);
            }
            // statusView is used without a null check here and above, so the row layout must
            // provide it.
            statusView.setAlpha(alpha);
            if (dateView != null) {
                dateView.setAlpha(alpha);
            }
            if (nameView != null) {
                nameView.setAlpha(alpha);
            }
            // Buttons stay fully opaque even on a dimmed row.
            if (deleteButton != null) {
                deleteButton.setAlpha(1.0F);
            }
            if (editButton != null) {
                editButton.setAlpha(1.0F);
            }
            // Membership is shown only when the adapter was given a word.
            if (wordEntry2 != null) {
                AppContainer.dataAccess();
                Context wordContext;
                if (countView != null) {
                    wordContext = countView.getContext();
                } else {
                    wordContext = null;
                }
                Objects.requireNonNull(wordContext);
                int wordId = wordEntry2.id;
                // Looks up the word id in this list through the cached StarredWordDb instance.
                if (((StarredWordDb) StarredWordDb.cache.getValue()).isStarred(wordContext, listId, wordId)) {
                    String wordText;
                    // Text follows the traditional setting and is cut at seven characters, so a
                    // 9-character word shows as its first 7 plus "..." before filling MY_WORD.
                    if (showTraditional) {
                        wordText = wordEntry2.traditional;
                    } else {
                        wordText = wordEntry2.simplified;
                    }
                    if (wordText.length() > 7) {
                        wordText = wordText.substring(0, 7).concat("...");
                    }
                    if (wordInListView != null) {
                        wordInListView.setText(StringUtils.replace(wordInListTemplate, "MY_WORD", wordText, false));
                    }
                    if (wordInListView != null) {
                        wordInListView.setVisibility(0);
                    }
                    if (wordBadgeView != null) {
                        wordBadgeView.setVisibility(0);
                    }
                } else {
                    // Text is cleared and both views hidden, so a recycled row does not keep the
                    // badge of a list that held the word.
                    if (wordInListView != null) {
                        wordInListView.setText("");
                    }
                    if (wordInListView != null) {
                        wordInListView.setVisibility(8);
                    }
                    if (wordBadgeView != null) {
                        wordBadgeView.setVisibility(8);
                    }
                }
            }
            if (deleteButton != null) {
                // The same listener type serves both buttons, built with 0 for delete and 1 for
                // edit and given the holder and the list.
                deleteButton.setOnTouchListener(new StarredListTouchListener(this, viewHolder, languageFilter, 0));
            }
            if (editButton != null) {
                editButton.setOnTouchListener(new StarredListTouchListener(this, viewHolder, languageFilter, 1));
                // The early return is what keeps a bound list row from being switched to the hint
                // layout below.
                return;
            }
        }
        // No list to show (or no edit button): show the hint row instead
        int holderPosition = viewHolder.getAdapterPosition();
        String hint = emptyListHint;
        if (holderPosition == 0) {
            if (emptyView != null) {
                emptyView.setText(hint);
            }
        } else {
            String simplified;
            if (wordEntry2 != null) {
                simplified = wordEntry2.simplified;
            } else {
                simplified = null;
            }
            // With a word whose simplified text is non-empty, the row shows the add-word template
            // with MY_WORD filled, then a newline, then the hint.
            if (simplified != null && simplified.length() != 0) {
                if (emptyView != null) {
                    String wordText;
                    if (wordEntry2 != null) {
                        if (showTraditional) {
                            wordText = wordEntry2.traditional;
                        } else {
                            wordText = wordEntry2.simplified;
                        }
                        // With the traditional setting on, a word without traditional text fails
                        // here.
                        Objects.requireNonNull(wordText);
                    } else {
                        wordText = "";
                    }
                    String addText = StringUtils.replace(addWordTemplate, "MY_WORD", wordText, false);
                    emptyView.setText(new StringBuilder(addText).append("\n").append(hint).toString());
                }
            } else if (emptyView != null) {
                emptyView.setText(hint);
            }
        }
        // The hint replaces the content, the reverse of the list branch.
        if (contentView != null) {
            contentView.setVisibility(8);
        }
        if (emptyView != null) {
            emptyView.setVisibility(0);
        }
        if (emptyView != null) {
            // The hint row gets a click listener of its own; list rows respond through the touch
            // listeners set above.
            emptyView.setOnClickListener(new IndexedClickListener(16, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // One layout serves list rows and hint rows; binding switches between its content and hint
        // views, and viewType is not used.
        View inflate = from.inflate(2131493019, viewGroup, false);
        // The holder keeps a reference to the adapter.
        return new StarredWordViewHolder(inflate, this);
    }

    /**
     * Does nothing unless activity is set, position lies from 0 to dataSet size minus 1, the view
     * has a context and the entry is not null. Otherwise there are three paths: with a word,
     * remove it if stored or add it if not; with no word, handle edit mode, return a selection or
     * open the list.
     */
    @Override
    public final void onItemClick(View view, int position) {
        StarredListView starredListView = this.activity;
        if (starredListView != null && position >= 0) {
            ArrayList arrayList = this.dataSet;
            if (arrayList.size() > position) {
                Context context = view.getContext();
                if (context != null) {
                    StarredList languageFilter = (StarredList) arrayList.get(position);
                    if (languageFilter != null) {
                        String str = languageFilter.name;
                        int listId = languageFilter.id;
                        WordEntry2 wordEntry2 = this.word;
                        if (wordEntry2 != null) {
                            AppContainer.dataAccess();
                            int wordId = wordEntry2.id;
                            // Membership uses this adapter's word id, while the removal and insert
                            // below use the view's languageConfig.
                            if (((StarredWordDb) StarredWordDb.cache.getValue()).isStarred(context, listId, wordId)) {
                                // Nothing happens while the view is editing or deleting, or while
                                // this list is pending removal.
                                if (!starredListView.isEditing() && !starredListView.isDeleting()
                                        && !starredListView.isPendingRemoval(languageFilter)) {
                                    AppContainer.dataAccess();
                                    WordEntry2 selectedWord = starredListView.languageConfig;
                                    String simplified = selectedWord.simplified;
                                    Objects.requireNonNull(simplified);
                                    int selectedWordId = starredListView.languageConfig.id;
                                    // Deletes the selected word from this list, then records the
                                    // action.
                                    AppDataAccess.removeWordFromList(listId, selectedWordId, starredListView, simplified);
                                    AppDataAccess.registerAction(AppContainer.dataAccess(), starredListView, 6);
                                    String string = starredListView.getString(2131709740);
                                    // The message fills MY_WORD with the view's word text and
                                    // MY_LIST with the list name, cut to 60 characters plus "..."
                                    // or empty when null.
                                    String message = StringUtils.replace(string, "MY_WORD",
                                            starredListView.getWordText(starredListView.languageConfig), false);
                                    if (str != null) {
                                        if (str.length() > 60) {
                                            str = str.substring(0, 60).concat("...");
                                        }
                                    } else {
                                        str = "";
                                    }
                                    String fullMessage = StringUtils.replace(message, "MY_LIST", str, false);
                                    AppContainer.dataAccess();
                                    // The alert appears only when the snackbar setting is on; the
                                    // refresh below runs either way.
                                    if (AppDataAccess.isSnackbarEnabled(starredListView)) {
                                        BaseDictionaryActivity.showAlert(starredListView, null, fullMessage, 1500L,
                                                false, false, null, true, 32);
                                    }
                                    // Reloading the lists rebinds the rows, so the badge reflects
                                    // the change.
                                    starredListView.refreshLists();
                                }
                            } else if (!starredListView.isEditing() && !starredListView.isDeleting()
                                    && !starredListView.isPendingRemoval(languageFilter)) {
                                AppContainer.dataAccess();
                                WordEntry2 selectedWord = starredListView.languageConfig;
                                StudyHelpers.getAnalyticsLogger();
                                Map map = Collections.singletonMap("word_id", selectedWord.simplified);
                                // The add is logged before the database write, so it is logged
                                // even when the write fails.
                                AnalyticsLogger.logEvent(starredListView, "dictionary_favorite_add", map);
                                StarredWordDb starredWordDb = (StarredWordDb) StarredWordDb.cache.getValue();
                                int selectedWordId = selectedWord.id;
                                try {
                                    // A new helper opens the database for this one insert and is
                                    // closed afterwards.
                                    SQLiteOpenHelper hskDatabaseHelper = new HskDatabaseHelper(6, starredListView, null);
                                    SQLiteDatabase writableDatabase = hskDatabaseHelper.getWritableDatabase();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // The row is inserted only if the word is not already in this
                                    // list, so repeated taps do not store duplicates.
                                    if (!starredWordDb.isWordInList(starredListView, listId, selectedWordId)
                                            && writableDatabase != null) {
                                        // Apostrophes are doubled to keep the SQL string literals
                                        // valid, so pinyin xi'an becomes 'xi''an'; the date column
                                        // gets the current time in milliseconds.
                                        writableDatabase.execSQL("INSERT INTO StarredWords (wordId, simplified, pinyin, listId, date) VALUES ("
                                                + selectedWordId + ", '" + StringUtils.replace(selectedWord.simplified, "'", "''", false) + "', '"
                                                + StringUtils.replace(selectedWord.pinyin, "'", "''", false) + "', " + listId + ", "
                                                + currentTimeMillis + ")");
                                    }
                                    hskDatabaseHelper.close();
                                    if (writableDatabase != null) {
                                        writableDatabase.close();
                                    }
                                } catch (Exception e2) {
                                    // Failures are only printed, so the message and refresh below
                                    // still run after a failed insert.
                                    e2.printStackTrace();
                                }
                                ViewUtils journeys = ViewUtils.instance;
                                if (1 == 0) {
                                    AppContainer.dataAccess();
                                    if (!AppDataAccess.isJourneyCompleted(starredListView, "user_journey_starred_word")) {
                                        AppContainer.dataAccess();
                                        StarredWordDb.cache.getValue();
                                        boolean hasLargeList;
                                        // Looks for any list holding more than 25 words
                                        try {
                                            SQLiteOpenHelper hskDatabaseHelper2 = new HskDatabaseHelper(6, starredListView, null);
                                            SQLiteDatabase readableDatabase = hskDatabaseHelper2.getReadableDatabase();
                                            String query = StringsKt.trimIndent("\n                SELECT 1 FROM StarredWords\n                GROUP BY listId\n                HAVING COUNT(*) > 25\n                LIMIT 1\n            ");
                                            Cursor rawQuery;
                                            if (readableDatabase != null) {
                                                rawQuery = readableDatabase.rawQuery(query, null);
                                            } else {
                                                rawQuery = null;
                                            }
                                            hasLargeList = rawQuery != null && rawQuery.moveToFirst();
                                            hskDatabaseHelper2.close();
                                            if (readableDatabase != null) {
                                                readableDatabase.close();
                                            }
                                            if (rawQuery != null) {
                                                rawQuery.close();
                                            }
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                            hasLargeList = false;
                                        }
                                        if (hasLargeList) {
                                            ViewUtils.completeJourney$default(journeys, starredListView,
                                                    "user_journey_starred_word", 24);
                                        }
                                    }
                                }
                                // From here the add path mirrors removal: record the action, build
                                // the message, show the alert if enabled, and refresh.
                                AppDataAccess.registerAction(AppContainer.dataAccess(), starredListView, 6);
                                String string5 = starredListView.getString(2131689550);
                                String message = StringUtils.replace(string5, "MY_WORD",
                                        starredListView.getWordText(starredListView.languageConfig), false);
                                if (str != null) {
                                    if (str.length() > 60) {
                                        str = str.substring(0, 60).concat("...");
                                    }
                                } else {
                                    str = "";
                                }
                                String fullMessage = StringUtils.replace(message, "MY_LIST", str, false);
                                AppContainer.dataAccess();
                                if (AppDataAccess.isSnackbarEnabled(starredListView)) {
                                    BaseDictionaryActivity.showAlert(starredListView, null, fullMessage, 1500L,
                                            false, false, null, true, 32);
                                }
                                starredListView.refreshLists();
                            }
                        } else {
                            // In edit mode, a tap on the default list only shows a dialog with a
                            // banner image and goes no further.
                            if (starredListView.editMode) {
                                AppContainer.dataAccess();
                                if (AppDataAccess.isDefaultList(starredListView, listId)) {
                                    AppUtils3.addBannerImage(starredListView, 2131231720, null);
                                    String string = starredListView.getString(2131692616);
                                    String string1 = starredListView.getString(2131692615);
                                    BaseDictionaryActivity.showDialogWithOptions(starredListView, string, string1,
                                            starredListView.getString(2131689529), null, null, null, null, true, 0L, true,
                                            false, false, false, false, null, false, null, 523640);
                                    return;
                                }
                            }
                            // Unlike the word paths, this check does not look at the deleting
                            // state.
                            if (!starredListView.isEditing() && !starredListView.isPendingRemoval(languageFilter)) {
                                BaseBundle extras = starredListView.getIntent().getExtras();
                                // The presence of the STARRED_LIST_SELECTION key, whatever its
                                // value, turns the tap into a selection.
                                if (extras != null && extras.containsKey("STARRED_LIST_SELECTION")) {
                                    AppContainer.dataAccess();
                                    // A list with zero words cannot be picked and shows a dialog
                                    // instead of returning.
                                    if (AppDataAccess.getWordCount(starredListView, listId) <= 0) {
                                        AppUtils3.addBannerImage(starredListView, 2131231720, null);
                                        String string2 = starredListView.getString(2131692126);
                                        String string3 = starredListView.getString(2131692125);
                                        BaseDictionaryActivity.showDialogWithOptions(starredListView, string2, string3,
                                                starredListView.getString(2131689529), null, null, null, null, true, 0L,
                                                true, false, false, false, false, null, false, null, 523640);
                                    } else {
                                        // -1 is Activity.RESULT_OK; the caller receives the chosen
                                        // list id and the screen closes.
                                        starredListView.setResult(-1, new Intent().putExtra("STARRED_LIST_ID", listId));
                                        starredListView.closeScreen();
                                    }
                                } else {
                                    // Outside selection mode, the tap opens the list's words in
                                    // DictionaryListNonSingleTaskView, marked as starred.
                                    Intent intent2 = new Intent(starredListView, DictionaryListNonSingleTaskView.class);
                                    intent2.putExtra("IS_STARRED", true);
                                    intent2.putExtra("STARRED_LIST_ID", listId);
                                    starredListView.startActivity(intent2);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
