/*
 * Binds WordEntry2 items into dictionary rows made by onCreateViewHolder, and opens a study
 * session when a row is tapped. The constructor loads colours, display settings and localized unit
 * and count labels once from the fragment's context. onBindViewHolder combines those fields with
 * lookups for each row (starred state, matching word count, and a database count of lessons
 * containing the word) to fill each row's views and show or hide them. The public flags starred,
 * hideStarred and showEmptyText are read on every bind, so changing them only affects rows bound
 * afterwards. onItemClick hands the fragment a DictionaryWordOpenRequest built from its list,
 * search text and filter.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Dictionary RecyclerView adapter showing each word with its type, word count and lesson count.
 */
public final class WordListAdapter extends RecyclerAdapterBase {
    /**
     * When set, rows show emptyText in highlightColor in place of the level and meaning text.
     */
    public boolean showEmptyText;
    /**
     * When set, rows of starred words are collapsed to zero size instead of shown.
     */
    public boolean hideStarred;
    /**
     * The caller's list, stored without copying, so changes the caller makes show on the next
     * bind; getItemCount treats null as empty.
     */
    public final ArrayList items;
    public String emptyText;
    /**
     * Unit labels in singular and plural, all passed to formatDuration for the starred-time text;
     * year has only a singular label here, giving thirteen labels in all.
     */
    public final String secondSingular;
    public final String secondPlural;
    public final String minuteSingular;
    public final String minutePlural;
    public final String hourSingular;
    public final String hourPlural;
    public final String daySingular;
    public final String dayPlural;
    public final String weekSingular;
    public final String weekPlural;
    public final String monthSingular;
    public final String monthPlural;
    public final String yearSingular;
    /**
     * Labels after the word and lesson counts; the singular one is used only when the count is
     * exactly 1.
     */
    public final String wordPlural;
    public final String wordSingular;
    public final String lessonSingular;
    public final String lessonPlural;
    public final DictionarySearchFragment fragment;
    /** A starred list is shown: rows show when each word was starred, and taps open it as a starred session. */
    public boolean starred;
    public long animationDuration;
    /** The colour of the row's audio and star icons, and the star's colour once the word is starred. */
    public int animationContext;
    /**
     * Colour of the star for words already starred; onBindViewHolder uses animationContext for the
     * star of words not starred.
     */
    public int starredAnimationContext;
    /** The tint of a pressed star button, and the colours a pressed audio button goes from and to. */
    public int animationColor;
    public int animFrom;
    public int animTo;
    public int highlightColor;
    public int textColor;
    /** Words are written in colour (by tone) and in traditional characters, as the settings say. */
    public boolean languageMode;
    public boolean displayMode;
    public int level;

    /**
     * Needs an attached fragment: a null context from getContext fails the getClass check at once.
     * Colours and settings are read only here, so rows keep the old values until setupColors or
     * setupStyles is called again.
     */
    public WordListAdapter(DictionarySearchFragment fragment, ArrayList items, String searchQuery, boolean starred) {
        this.items = items;
        emptyText = "";
        animationDuration = 350L;
        Context context = fragment.getContext();
        this.fragment = fragment;
        Object companion = AppDataAccess.INSTANCE;
        AppDataAccess dataAccess = AppDataAccess.getInstance();
        context.getClass();
        dataAccess.getClass();
        AppDataAccess.isAdminMode(context);
        RecyclerAdapterBase.prepareResources(context);
        this.starred = starred;
        setupColors(context);
        setupStyles(context);
        String string = context.getString(2131707302);
        string.getClass();
        secondSingular = string;
        String string1 = context.getString(2131707303);
        string1.getClass();
        secondPlural = string1;
        String string2 = context.getString(2131693463);
        string2.getClass();
        minuteSingular = string2;
        String string3 = context.getString(2131693466);
        string3.getClass();
        minutePlural = string3;
        String string4 = context.getString(2131691850);
        string4.getClass();
        hourSingular = string4;
        String string5 = context.getString(2131691905);
        string5.getClass();
        hourPlural = string5;
        String string6 = context.getString(2131709937);
        string6.getClass();
        daySingular = string6;
        String string7 = context.getString(2131709938);
        string7.getClass();
        dayPlural = string7;
        String string8 = context.getString(2131707185);
        string8.getClass();
        weekSingular = string8;
        String string9 = context.getString(2131707186);
        string9.getClass();
        weekPlural = string9;
        String string10 = context.getString(2131689723);
        string10.getClass();
        monthSingular = string10;
        String string11 = context.getString(2131689724);
        string11.getClass();
        monthPlural = string11;
        String string12 = context.getString(2131689480);
        string12.getClass();
        yearSingular = string12;
        String string13 = context.getString(2131709953);
        string13.getClass();
        wordPlural = string13;
        String string14 = context.getString(2131709943);
        string14.getClass();
        wordSingular = string14;
        String string15 = context.getString(2131706295);
        string15.getClass();
        lessonSingular = string15;
        String string16 = context.getString(2131706659);
        string16.getClass();
        lessonPlural = string16;
        // emptyText, set to an empty string above, gets its localized text only in this last step.
        String string17 = context.getString(2131711073);
        string17.getClass();
        emptyText = string17;
    }

    public final void setupColors(Context context) {
        animationContext = context.getColor(R.color.dictionary_app_primary_color);
        starredAnimationContext = context.getColor(R.color.starred_list_get_color_0);
        // The three pressed-state colours all start equal to the icon colour.
        animationColor = animationContext;
        animFrom = animationContext;
        animTo = animationContext;
        highlightColor = context.getColor(R.color.orange);
        textColor = context.getColor(R.color.primary_dark);
    }

    public final void setupStyles(Context context) {
        // Read once per call; rows bound afterwards pass these values to formatWord.
        languageMode = AppDataAccess.isToneColorsEnabled(context);
        displayMode = AppDataAccess.isTraditionalEnabled(context);
    }

    /** Row buttons act only while the list's fragment takes clicks (not twice within its click interval). */
    public final boolean isClickEnabled() {
        return fragment.isAdded() && fragment.isClickAllowed();
    }

    public final boolean isInteractionEnabled() {
        return isClickEnabled();
    }

    public final boolean isViewAttached() {
        // Counts the view as present only while the fragment is added and its root view exists.
        return fragment.isAdded() && fragment.rootView != null;
    }

    @Override
    public final int getItemCount() {
        ArrayList items = this.items;
        if (items != null) {
            // A null list reports zero rows.
            return items.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The double cast relies on onCreateViewHolder always creating a SpeakingViewHolder; any
        // other holder type throws ClassCastException.
        RecyclerView.ViewHolder holder = (BaseViewHolder) viewHolder;
        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
        SpeakingViewHolder wordHolder = (SpeakingViewHolder) holder;
        TextView lessonCountText = wordHolder.lessonCountText;
        TextView wordCountText = wordHolder.wordCountText;
        TextView typeLabel = wordHolder.typeLabel;
        LottieAnimationView likeButton = wordHolder.likeButton;
        LottieAnimationView audioButton = wordHolder.audioButton;
        // The headphone animation is loaded before the item checks, so it is set even on a row
        // that gets no word.
        AnimationHelper.loadAnimation(animationContext, 0, audioButton, "animations/buttons/btn_headphones.json");
        ArrayList items = this.items;
        // Uses the holder's current binding position rather than the position argument.
        // RecyclerView reports -1 for an unbound holder, and the range check below turns that into
        // no word, so the row is left as it was.
        if (items != null && wordHolder.getBindingAdapterPosition() < items.size()) {
            int bindingPosition = wordHolder.getBindingAdapterPosition();
            WordEntry2 word;
            if (items.size() > bindingPosition && bindingPosition >= 0) {
                word = (WordEntry2) items.get(bindingPosition);
            } else {
                word = null;
            }
            if (word != null) {
                int id = word.id;
                if (audioButton != null) {
                    // Listeners are replaced on every bind, so a reused holder acts on the word it
                    // now shows, not the one it showed before.
                    audioButton.setOnTouchListener(new DictionaryTouchListener(this, wordHolder, word, 0));
                }
                if (likeButton != null) {
                    likeButton.setOnTouchListener(new TouchFeedbackListener(0, this, wordHolder));
                }
                typeLabel.setOnClickListener(new OnClickDispatcher(this, word, wordHolder, 0));
                if (wordCountText != null) {
                    wordCountText.setOnClickListener(new ActionClickListener(7, this, word));
                }
                if (lessonCountText != null) {
                    lessonCountText.setOnClickListener(new ActionClickListener(13, this, word));
                }
                View itemView = holder.itemView;
                TextView lastAnsweredText = wordHolder.lastAnsweredText;
                TextView meaningText = wordHolder.meaningText;
                TextView levelText = wordHolder.levelText;
                TextView wordText = wordHolder.wordText;
                Context context;
                if (wordText != null) {
                    context = wordText.getContext();
                } else {
                    context = null;
                }
                // Throws here if the row has no word text view, since the context comes from it.
                context.getClass();
                View cardView = wordHolder.cardView;
                int cornerRadius = context.getResources().getDimensionPixelSize(2131165340);
                cardView.getClass();
                // Cards are clipped to rounded corners whose radius comes from a dimension
                // resource.
                cardView.setOutlineProvider(new RoundedOutlineProvider(cornerRadius));
                cardView.setClipToOutline(true);
                if (hideStarred) {
                    Object companion = AppDataAccess.INSTANCE;
                    AppDataAccess dataAccess = AppDataAccess.getInstance();
                    Context starredContext;
                    if (wordText != null) {
                        starredContext = wordText.getContext();
                    } else {
                        starredContext = null;
                    }
                    starredContext.getClass();
                    Integer boxedId = id;
                    dataAccess.getClass();
                    // Starred words are collapsed out of the list
                    if (AppDataAccess.isWordStarred(starredContext, boxedId)) {
                        // GONE with 0 by 0 layout params removes the row's space as well as its
                        // content. Returning here skips all later text and count work but keeps
                        // the listeners set above.
                        itemView.setVisibility(8);
                        itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        return;
                    }
                }
                // VISIBLE with MATCH_PARENT width and WRAP_CONTENT height undoes a collapse that
                // an earlier bind may have left on a reused holder.
                itemView.setVisibility(0);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                if (wordText != null) {
                    wordText.setText(TextFormatter2.formatWord(word, languageMode, this.displayMode));
                }
                int level = this.level;
                TextFormatter formatter = TextFormatter.DEFAULT_FORMATTER;
                // The level label shows inside square brackets; typeLabel below takes its text
                // from the same getLevelLabelRes(word.level).
                levelText.setText("[" + levelText.getContext().getString(TextFormatter2.getLevelLabelRes(word.level)) + "]");
                if (meaningText != null) {
                    String notes = word.translation;
                    // Each '|' in the translation becomes a line break plus a bullet, so
                    // "eat|food" shows "eat" with "• food" on the next line. A null translation
                    // shows empty.
                    meaningText.setText(notes != null ? StringUtils.replace(notes, "|", "\n\u2022 ", false) : "");
                }
                if (likeButton != null) {
                    likeButton.setVisibility(0);
                }
                if (likeButton != null) {
                    Context likeContext = likeButton.getContext();
                    if (likeContext != null) {
                        Object companion = AppDataAccess.INSTANCE;
                        AppDataAccess dataAccess = AppDataAccess.getInstance();
                        Integer boxedId = id;
                        dataAccess.getClass();
                        // The star's colour follows the starred state, which is checked again on
                        // every bind.
                        if (AppDataAccess.isWordStarred(likeContext, boxedId)) {
                            AnimationHelper.loadAnimation(this.starredAnimationContext, 0, likeButton,
                                    "animations/buttons/btn_like.json");
                        } else {
                            AnimationHelper.loadAnimation(animationContext, 0, likeButton,
                                    "animations/buttons/btn_like.json");
                        }
                    }
                }
                // Only starred lists show the elapsed time. word.date is subtracted from
                // currentTimeMillis, so it is taken in milliseconds; formatDuration turns the
                // difference into text with the unit labels, which then fills a format string.
                if (starred) {
                    Context timeContext = lastAnsweredText.getContext();
                    Object[] formatArgs = new Object[1];
                    long elapsed = System.currentTimeMillis() - word.date;
                    String monthPluralText = monthPlural;
                    String yearSingularText = yearSingular;
                    formatArgs[0] = VersionRegistry.formatDuration(elapsed, this.secondSingular, secondPlural,
                            minuteSingular, minutePlural, hourSingular, hourPlural, daySingular, dayPlural,
                            weekSingular, weekPlural, monthSingular, monthPluralText, yearSingularText);
                    lastAnsweredText.setText(timeContext.getString(2131709921, formatArgs));
                    lastAnsweredText.setVisibility(0);
                    lastAnsweredText.setAlpha(0.65F);
                }
                Context countContext;
                if (wordText != null) {
                    countContext = wordText.getContext();
                } else {
                    countContext = null;
                }
                countContext.getClass();
                // For app version 13, a level-0 word gets no word count; every other case counts
                // matching words.
                if (DictionaryApplication.appVersion == 13 && word.level == 0) {
                    if (wordCountText != null) {
                        wordCountText.setVisibility(8);
                    }
                } else {
                    Object companion = AppDataAccess.INSTANCE;
                    AppDataAccess dataAccess = AppDataAccess.getInstance();
                    int appVersion = DictionaryApplication.appVersion;
                    // Versions 21 to 24 pass true to countMatchingWords and also use the YCT-only
                    // lesson query below.
                    boolean yctVersion = appVersion == 21 || appVersion == 22 || appVersion == 23 || appVersion == 24;
                    dataAccess.getClass();
                    int wordCount = AppDataAccess.countMatchingWords(countContext, word, yctVersion);
                    if (wordCount > 0) {
                        if (wordCountText != null) {
                            // The plural text is set first and replaced by the singular one when
                            // the count is 1: 3 gives "3 " plus wordPlural, 1 gives "1 " plus
                            // wordSingular. A count of 0 or less hides the view.
                            wordCountText.setText(String.format("%d %s",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(wordCount), wordPlural}, 2)));
                        }
                        if (wordCount == 1 && wordCountText != null) {
                            wordCountText.setText(String.format("%d %s",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(wordCount), wordSingular}, 2)));
                        }
                        if (wordCountText != null) {
                            wordCountText.setVisibility(0);
                        }
                    } else if (wordCountText != null) {
                        wordCountText.setVisibility(8);
                    }
                }
                Context databaseContext = wordText.getContext();
                databaseContext.getClass();
                Object companion = AppDataAccess.INSTANCE;
                AppDataAccess dataAccess = AppDataAccess.getInstance();
                String wordKey = String.valueOf(word.id);
                dataAccess.getClass();
                LogTag processKey = ProcessKeys.key;
                DescriptorKind.getInstance().getClass();
                int lessonCount;
                try {
                    // A new helper and database are opened on each bind and closed again inside
                    // this block.
                    SQLiteOpenHelper helper = new HskDatabaseHelper(6, databaseContext, null);
                    SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                    int appVersion = DictionaryApplication.appVersion;
                    // Matches a Lessons.words value that contains the id with '|' on both sides.
                    // For id 42 the pattern is %|42|%, which matches "|7|42|" but not "|142|", so
                    // a lesson counts only if its stored list has a '|' on each side of the id.
                    String[] queryArgs = new String[]{"%|" + wordKey + "|%"};
                    Cursor cursor;
                    // These versions only count lessons that belong to YCT
                    if (appVersion != 21 && appVersion != 22 && appVersion != 23 && appVersion != 24) {
                        if (readableDatabase != null) {
                            cursor = readableDatabase.rawQuery(
                                    "SELECT COUNT(*) FROM Lessons WHERE words LIKE ? AND active = 1", queryArgs);
                        } else {
                            cursor = null;
                        }
                    } else if (readableDatabase != null) {
                        cursor = readableDatabase.rawQuery(
                                "SELECT COUNT(*) FROM Lessons WHERE yct > 0 AND words LIKE ? AND active = 1", queryArgs);
                    } else {
                        cursor = null;
                    }
                    if (cursor != null) {
                        cursor.moveToFirst();
                    }
                    Integer count;
                    if (cursor != null) {
                        // COUNT(*) returns a single row, so after moveToFirst the count is read
                        // from column 0 before anything is closed.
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
                    // A null database leaves no cursor, which also counts as zero.
                    if (count != null) {
                        lessonCount = count;
                    } else {
                        lessonCount = 0;
                    }
                } catch (Exception e) {
                    // Any failure, including opening the database, is logged and counted as zero,
                    // which hides the lesson count.
                    e.printStackTrace();
                    lessonCount = 0;
                }
                // The same singular and plural choice as the word count: 1 gives lessonSingular, 2
                // and above give lessonPlural.
                if (lessonCount > 0) {
                    if (lessonCountText != null) {
                        lessonCountText.setText(String.format("%d %s",
                                Arrays.copyOf(new Object[]{Integer.valueOf(lessonCount), lessonPlural}, 2)));
                    }
                    if (lessonCount == 1 && lessonCountText != null) {
                        lessonCountText.setText(String.format("%d %s",
                                Arrays.copyOf(new Object[]{Integer.valueOf(lessonCount), lessonSingular}, 2)));
                    }
                    if (lessonCountText != null) {
                        lessonCountText.setVisibility(0);
                    }
                } else if (lessonCountText != null) {
                    lessonCountText.setVisibility(8);
                }
                // Both branches set the text colour, because a reused holder may still carry the
                // highlight colour from an earlier bind with showEmptyText set.
                if (showEmptyText) {
                    String placeholder = emptyText;
                    levelText.setText(placeholder);
                    if (meaningText != null) {
                        meaningText.setText(placeholder);
                    }
                    if (meaningText != null) {
                        meaningText.setTextColor(highlightColor);
                    }
                    levelText.setTextColor(highlightColor);
                } else {
                    if (meaningText != null) {
                        meaningText.setTextColor(this.textColor);
                    }
                    levelText.setTextColor(this.textColor);
                }
                // Level 0 hides the type label, though its text and background are still set
                // below.
                if (word.level == 0) {
                    typeLabel.setVisibility(8);
                } else {
                    typeLabel.setVisibility(0);
                }
                typeLabel.setText(typeLabel.getContext().getString(TextFormatter2.getLevelLabelRes(word.level)));
                Context labelContext = typeLabel.getContext();
                labelContext.getClass();
                // The background colour is chosen by level through getColorForType.
                typeLabel.setBackgroundColor(AppHelpers.getColorForType(labelContext, word.level));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView adds the row view itself; the new
        // holder is given this adapter.
        return new SpeakingViewHolder(Objects.requireNonNull(
                LayoutInflater.from(parent.getContext()).inflate(2131493036, parent, false)), this);
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Negative positions, such as RecyclerView's -1 for an unbound row, are ignored, and so
        // are positions past the end of the list.
        if (position >= 0) {
            String query = null;
            ArrayList items = this.items;
            Integer size;
            if (items != null) {
                size = items.size();
            } else {
                size = null;
            }
            size.getClass();
            if (size.intValue() > position) {
                DictionarySearchFragment fragment = this.fragment;
                if (fragment != null) {
                    WordEntry2 word = (WordEntry2) items.get(position);
                    Integer boxedPosition = position;
                    boolean starred = this.starred;
                    Context hostContext = fragment.getHostContext();
                    Context applicationContext;
                    if (hostContext != null) {
                        applicationContext = hostContext.getApplicationContext();
                    } else {
                        applicationContext = null;
                    }
                    String wordText;
                    if (word != null) {
                        wordText = fragment.getWordText(word);
                    } else {
                        wordText = null;
                    }
                    // The background task runs on the default dispatcher in the fragment's
                    // lifecycle scope, and only starts when both the application context and the
                    // word's text are present.
                    if (applicationContext != null && wordText != null) {
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                        CoreUtils.launch(scope, Dispatchers.getDefault(), null,
                                new WordBackgroundTask(applicationContext, wordText, null, 0), 2);
                    }
                    // The session is built from fragment.items at the clicked position.
                    ArrayList wordList = fragment.items;
                    LaunchSource searchSource = LaunchSource.DICTIONARY_SEARCH;
                    LaunchSource starredSource = LaunchSource.STARRED;
                    // Starred lists open with the STARRED source and the starred list's id as the
                    // filter; other lists use DICTIONARY_SEARCH with filter -1.
                    LaunchSource source = starred ? starredSource : searchSource;
                    EditText searchInput = fragment.searchInput;
                    Editable text;
                    String searchText;
                    if (searchInput != null && (text = searchInput.getText()) != null) {
                        searchText = text.toString();
                    } else {
                        searchText = null;
                    }
                    int fallbackFilterId = -1;
                    StarredList languageFilter;
                    int filterId;
                    if (starred && (languageFilter = fragment.languageFilter) != null) {
                        filterId = languageFilter.id;
                    } else {
                        filterId = -1;
                    }
                    DictionaryWordOpenRequest request = AppUtils3.buildSessionFromList(wordList, boxedPosition, source,
                            searchText, filterId, fragment.sortOrder, 8);
                    // When no request comes back from the list, a request for the single word is
                    // built with the same source, the current search text and the same filter id.
                    if (request == null) {
                        if (starred) {
                            searchSource = starredSource;
                        }
                        EditText fallbackInput = fragment.searchInput;
                        if (fallbackInput != null) {
                            Editable fallbackText = fallbackInput.getText();
                            if (fallbackText != null) {
                                query = fallbackText.toString();
                            }
                        }
                        if (starred) {
                            StarredList fallbackFilter = fragment.languageFilter;
                            if (fallbackFilter != null) {
                                fallbackFilterId = fallbackFilter.id;
                            }
                        }
                        request = AppUtils3.buildSessionDefault(word, searchSource, query, fallbackFilterId, 4);
                    }
                    // The request from either path is handed to the fragment.
                    fragment.dispatchEvent(request);
                }
            }
        }
    }
}
