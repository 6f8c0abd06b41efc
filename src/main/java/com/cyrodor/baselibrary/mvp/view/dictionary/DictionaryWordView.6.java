package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import java.util.ArrayList;
import java.util.Locale;
import unnamed.StringUtils;
import unnamed.DictionaryWordTask;
import unnamed.HskDatabaseHelper;
import unnamed.TextFormatter2;
import unnamed.StrokeWritingBaseActivity;
import unnamed.AppHelper;
import unnamed.StudyHelpers;
import unnamed.StringUtils2;
import unnamed.AppUtils5;
import unnamed.CursorReaders;
import unnamed.StrokeSet;
import unnamed.ViewHelper;
import unnamed.DictionaryBinding;
import unnamed.AppContainer;
import unnamed.DictionaryWordOpenRequest;
import unnamed.WordEntry2;
import unnamed.Checks;
import unnamed.CoreUtils;

/**
 * Wörterbuch-Detailansicht.
 */
public final class DictionaryWordView extends StrokeWritingBaseActivity {

    public DictionaryBinding binding;

    public WordEntry2 currentWord;

    public DictionaryWordOpenRequest openRequest;

    public int charIndex;

    public int lastPosition;

    public ArrayList relatedWords = new ArrayList<>();

    public int[] entryIds = new int[0];

    public int selectedIndex = -1;

    public final Handler mainHandler3 = new Handler(Looper.getMainLooper());

    public final Handler secondaryHandler = new Handler(Looper.getMainLooper());

    /**
     * Rebuilds the whole detail screen from currentWord and returns without touching any view when
     * ensureWordLoaded() fails. Most sections reread currentWord rather than sharing one local
     * copy.
     */
    public final void updateWordDisplay() {
        if (!ensureWordLoaded()) {
            return;
        }
        Integer titleIcon = 2131231506;
        // Title shows the position when several entries were opened
        if (this.entryIds.length > 1 && this.selectedIndex >= 0 && this.selectedIndex < this.entryIds.length) {
            // selectedIndex is zero-based and -1 means no selection, which falls back to the plain
            // title. For example, selectedIndex 2 with five entryIds gives the suffix " (3/5)".
            setScreenTitle(getString(2131712270) + " (" + (this.selectedIndex + 1) + "/" + this.entryIds.length + ")", titleIcon);
        } else {
            setScreenTitle(getString(2131712270), titleIcon);
        }

        WordEntry2 word = this.currentWord;
        if (word != null) {
            this.binding.wordText.setText(TextFormatter2.formatWord(word, showPinyin, isTraditionalMode));
            WordEntry2 current = this.currentWord;
            // The alternate row appears only when simplified and traditional differ. In
            // traditional mode it shows the simplified form; otherwise it shows the traditional
            // form.
            if (!AppUtils5.areEqual(current != null ? current.simplified : null, current != null ? current.traditional : null)) {
                if (isTraditionalMode) {
                    this.binding.alternateLabel.setText(getString(2131710596).toUpperCase(Locale.getDefault()));
                    this.binding.alternateText.setText(TextFormatter2.formatWord(word, showPinyin, false));
                } else {
                    this.binding.alternateLabel.setText(getString(2131711595).toUpperCase(Locale.getDefault()));
                    this.binding.alternateText.setText(TextFormatter2.formatWord(word, showPinyin, true));
                }
                this.binding.alternateLabel.setVisibility(0);
                this.binding.alternateText.setVisibility(0);
            } else {
                this.binding.alternateLabel.setVisibility(8);
                this.binding.alternateText.setVisibility(8);
            }

            // For category 33 the alternate row is set again from originalTranslation, overriding
            // the block above. The four branches cover equal or unequal scripts combined with an
            // empty or non-empty originalTranslation, whose length is read without a null check.
            if (word.category == 33) {
                if (AppUtils5.areEqual(word.simplified, word.traditional) && word.originalTranslation.length() == 0) {
                    this.binding.alternateLabel.setVisibility(8);
                    this.binding.alternateText.setVisibility(8);
                } else if (AppUtils5.areEqual(word.simplified, word.traditional) && word.originalTranslation.length() > 0) {
                    this.binding.alternateLabel.setText(getString(2131709460).toUpperCase(Locale.getDefault()));
                    this.binding.alternateText.setText(word.originalTranslation);
                    this.binding.alternateLabel.setVisibility(0);
                    this.binding.alternateText.setVisibility(0);
                } else if (!AppUtils5.areEqual(word.simplified, word.traditional) && word.originalTranslation.length() == 0) {
                    if (isTraditionalMode) {
                        this.binding.alternateLabel.setText(getString(2131710596).toUpperCase(Locale.getDefault()));
                        this.binding.alternateText.setText(word.simplified);
                    } else {
                        this.binding.alternateLabel.setText(getString(2131711595).toUpperCase(Locale.getDefault()));
                        this.binding.alternateText.setText(word.traditional);
                    }
                    this.binding.alternateLabel.setVisibility(0);
                    this.binding.alternateText.setVisibility(0);
                } else if (!AppUtils5.areEqual(word.simplified, word.traditional) && word.originalTranslation.length() > 0) {
                    if (isTraditionalMode) {
                        this.binding.alternateLabel.setText(getString(2131709458).toUpperCase(Locale.getDefault()));
                        this.binding.alternateText.setText(word.simplified + "\n" + word.originalTranslation);
                    } else {
                        this.binding.alternateLabel.setText(getString(2131709459).toUpperCase(Locale.getDefault()));
                        this.binding.alternateText.setText(word.traditional + "\n" + word.originalTranslation);
                    }
                    this.binding.alternateLabel.setText(getString(2131709460).toUpperCase(Locale.getDefault()));
                    this.binding.alternateText.setText(word.originalTranslation);
                    this.binding.alternateLabel.setVisibility(0);
                    this.binding.alternateText.setVisibility(0);
                }
            }
        }

        WordEntry2 badgeWord = this.currentWord;
        if (badgeWord != null) {
            int category = badgeWord.category;
            // && binds tighter than ||, so category 15 always hides the badge, while category 0
            // hides it only when hideDefaultCategory() is true.
            if (TextFormatter2.hideDefaultCategory() && category == 0 || category == 15) {
                this.binding.categoryBadge.setVisibility(8);
            } else {
                this.binding.categoryBadge.setText(TextFormatter2.getCategoryLabel(category));
                this.binding.categoryBadge.setBackgroundResource(TextFormatter2.getCategoryBackground(category));
                this.binding.categoryBadge.setVisibility(0);
            }
        } else {
            this.binding.categoryBadge.setVisibility(8);
        }

        this.binding.frequencyBadge.setVisibility(0);
        WordEntry2 frequencyWord = this.currentWord;
        String frequencySimplified = frequencyWord != null ? frequencyWord.simplified : null;
        if (frequencySimplified == null) {
            this.binding.frequencyBadge.setBackgroundResource(2131230875);
            this.binding.frequencyBadge.setText(getString(2131712273));
        } else if (DictionaryApplication.appVersion == 13) {
            WordEntry2 entry = AppContainer.getRepository().findWord(this, frequencySimplified, false);
            if (entry == null) {
                this.binding.frequencyBadge.setBackgroundResource(2131230875);
                this.binding.frequencyBadge.setText(getString(2131712273));
            } else {
                double popularity = entry.popularity;
                // An exact 0.0 gets its own badge, separate from small positive values below 5.
                if (popularity == 0.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230881);
                    this.binding.frequencyBadge.setText(getString(2131712274));
                } else if (popularity < 5.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230883);
                    this.binding.frequencyBadge.setText(getString(2131712276));
                } else if (popularity < 50.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230874);
                    this.binding.frequencyBadge.setText(getString(2131712272));
                } else if (popularity < 100.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230875);
                    this.binding.frequencyBadge.setText(getString(2131712273));
                } else if (popularity < 200.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230873);
                    this.binding.frequencyBadge.setText(getString(2131712271));
                } else {
                    this.binding.frequencyBadge.setBackgroundResource(2131230882);
                    this.binding.frequencyBadge.setText(getString(2131712275));
                }
            }
        } else {
            // Average the popularity of the single characters
            double total = 0.0;
            for (int i = 0; i < frequencySimplified.length(); i++) {
                String character = String.valueOf(frequencySimplified.charAt(i));
                WordEntry2 entry = AppContainer.getRepository().findCharacter(this, character);
                total += entry != null ? entry.popularity : 0.0;
            }
            // Characters that are not found add 0 and still count in the divisor, so they pull the
            // average down. For example, one character at 3500 and one not found gives an average
            // of 1750, which lands in the band above 1000. An empty word totals 0 and hides the
            // badge, so the division below never sees a zero length.
            if (total < 1.0) {
                this.binding.frequencyBadge.setVisibility(8);
            } else {
                double average = total / frequencySimplified.length();
                if (average > 4000.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230883);
                    this.binding.frequencyBadge.setText(getString(2131712276));
                } else if (average > 3000.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230874);
                    this.binding.frequencyBadge.setText(getString(2131712272));
                } else if (average > 2000.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230875);
                    this.binding.frequencyBadge.setText(getString(2131712273));
                } else if (average > 1000.0) {
                    this.binding.frequencyBadge.setBackgroundResource(2131230873);
                    this.binding.frequencyBadge.setText(getString(2131712271));
                } else {
                    this.binding.frequencyBadge.setBackgroundResource(2131230882);
                    this.binding.frequencyBadge.setText(getString(2131712275));
                }
            }
        }

        CharSequence relatedText = "";
        WordEntry2 tagWord = this.currentWord;
        if (tagWord != null) {
            // String.valueOf turns null definitions into the text "null" instead of throwing.
            String definitions = String.valueOf(tagWord.definitions);
            String[] tags = AppHelper.MARKER_TAGS;
            ArrayList<String> cleanTags = new ArrayList<>(6);
            // Only the first six MARKER_TAGS are used, each with "@" replaced by an empty string.
            // The array must therefore hold at least six entries.
            for (int i = 0; i < 6; i++) {
                cleanTags.add(StringUtils2.replace(tags[i], "@", "", false));
            }
            boolean tagFound = false;
            for (String tag : cleanTags) {
                if (StringUtils.contains(definitions, tag, false)) {
                    tagFound = true;
                    break;
                }
            }
            // The icon shows if any one of the cleaned tags occurs in the definitions.
            this.binding.tagIcon.setVisibility(tagFound ? 0 : 8);
        }

        this.binding.pinyinText.setText(getPinyinText(this.currentWord));
        WordEntry2 definitionWord = this.currentWord;
        if (definitionWord != null) {
            TextView definitionsView = this.binding.definitionsText;
            String definitions = definitionWord.definitions;
            // Senses are separated by "|", and each separator starts a new bulleted line. For
            // example, "a|b" becomes "a", then "• b" on the next line; the first sense gets no
            // bullet.
            definitionsView.setText(definitions != null ? StringUtils2.replace(definitions, "|", "\n\u2022 ", false) : "");
            this.binding.definitionsTitle.setText(getString(2131710591));
        }

        renderWord();

        // Confusing characters section
        DictionaryBinding views = this.binding;
        ViewHelper[] confusingItems = {views.confusingItem1, views.confusingItem2, views.confusingItem3,
                views.confusingItem4, views.confusingItem5, views.confusingItem6};
        this.binding.confusingTitle.setVisibility(8);
        // All six slots are hidden first so slots left unfilled for this word do not keep the
        // previous word's content.
        this.binding.confusingSection.setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem1.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem2.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem3.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem4.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem5.root).setVisibility(8);
        ((RelativeLayout) this.binding.confusingItem6.root).setVisibility(8);
        // This reads currentWord without a null check, relying on ensureWordLoaded() having set
        // it.
        String word2 = this.currentWord.simplified;
        int cntSimilar = 0;
        // cntSimilar counts filled slots across all characters of the word and never exceeds six.
        // Matches past the sixth slot are skipped.
        for (int i = 0; i < word2.length(); i++) {
            char c = word2.charAt(i);
            if (cntSimilar > 5) {
                break;
            }
            AppContainer.getRepository();
            String character = String.valueOf(c);
            boolean isTW = isTraditionalMode;
            StudyHelpers.getInstance();
            ArrayList list = new ArrayList<>();
            try {
                // A helper and a database are opened and closed for each character. Any exception
                // is printed and leaves that character with no matches. The pattern "%|c|%" only
                // matches the character where it is stored between pipe delimiters.
                SQLiteOpenHelper helper = new HskDatabaseHelper(6, this, null);
                SQLiteDatabase db = helper.getReadableDatabase();
                Cursor cursor;
                if (db != null) {
                    cursor = db.rawQuery("SELECT * FROM ConfusingWords WHERE similiar_simplified LIKE ?",
                            new String[]{"%|" + character + "|%"});
                } else {
                    cursor = null;
                }
                // cursor is null when no database was returned, and it is passed on to readWords
                // as is.
                CursorReaders.readWords(cursor, list, isTW);
                helper.close();
                if (db != null) {
                    db.close();
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (Object item : list) {
                WordEntry2 similar = (WordEntry2) item;
                if (cntSimilar < 6) {
                    View itemView = (RelativeLayout) confusingItems[cntSimilar].root;
                    TextView traditionalView = (TextView) itemView.findViewById(2131297517);
                    TextView spelledPinyinView = (TextView) itemView.findViewById(2131297522);
                    // An entry with an empty simplified form hides its slot but still uses up one
                    // of the six.
                    if (similar.simplified.length() > 0) {
                        traditionalView.setText(TextFormatter2.formatWord(similar, showPinyin, isTraditionalMode));
                        spelledPinyinView.setText("[" + getPinyinText(similar) + "] " + similar.definitions);
                        itemView.setVisibility(0);
                    } else {
                        itemView.setVisibility(8);
                    }
                    cntSimilar++;
                }
            }
        }
        // The section header appears only if at least one slot was used.
        if (cntSimilar > 0) {
            this.binding.confusingTitle.setVisibility(0);
            this.binding.confusingSection.setVisibility(0);
        }

        updateLetterViews();
        refreshSenseCards();
        loadExampleCount();

        WordEntry2 relatedSource = this.currentWord;
        if (relatedSource != null) {
            String simplified = relatedSource.simplified;
            ArrayList related = AppContainer.getRepository().findRelatedWords(this, simplified, simplified, isTraditionalMode);
            this.relatedWords = related;
            WordEntry2 current = this.currentWord;
            if (current != null) {
                // Leave out the entry that is currently shown
                ArrayList filtered = new ArrayList<>();
                // An entry is dropped only when simplified, traditional and reading all match the
                // shown word.
                for (Object element : related) {
                    WordEntry2 entry = (WordEntry2) element;
                    if (entry != null && AppUtils5.areEqual(entry.simplified, current.simplified)
                            && AppUtils5.areEqual(entry.traditional, current.traditional)
                            && AppUtils5.areEqual(entry.reading, current.reading)) {
                        continue;
                    }
                    filtered.add(element);
                }
                related = new ArrayList<>(filtered);
                this.relatedWords = related;
            }

            if (related.isEmpty()) {
                this.binding.relatedTitle.setVisibility(8);
                this.binding.relatedText.setVisibility(8);
                this.binding.relatedDivider.setVisibility(8);
            } else {
                // The count is taken after filtering, e.g. "[3]" for three remaining related
                // words.
                this.binding.relatedTitle.setText(getString(2131709728) + " [" + this.relatedWords.size() + "]");
                this.binding.relatedTitle.setVisibility(0);
                this.binding.relatedText.setVisibility(0);
                this.binding.relatedDivider.setVisibility(0);
                for (Object element : this.relatedWords) {
                    WordEntry2 entry = (WordEntry2) element;
                    // TextUtils.concat keeps any spans that formatWord returns, which plain string
                    // joining would drop.
                    if (relatedText.length() > 0) {
                        relatedText = TextUtils.concat(relatedText, ", ");
                    }
                    relatedText = TextUtils.concat(relatedText, TextFormatter2.formatWord(entry, showPinyin, isTraditionalMode));
                }
                this.binding.relatedText.setText(relatedText);
            }
        }

        clearStrokes();
        refreshActions();
        refreshStrokeState();

        // Restart the stroke animation for the new word
        WordEntry2 strokeWord = this.currentWord;
        if (strokeWord != null && strokeWord.simplified != null) {
            strokeAnimationRunning = false;
            this.charIndex = 0;
            // Pending callbacks and the play timer are cleared before drawing restarts, so
            // animation steps queued for the previous word do not run on the new one.
            this.lastPosition++;
            this.mainHandler3.removeCallbacksAndMessages(null);
            CountDownTimer timer = playTimer;
            if (timer != null) {
                timer.cancel();
            }
            clearStrokes();
            View drawing = this.drawingView;
            if (drawing != null) {
                drawing.setVisibility(0);
            }
            updateEntryLabel();
            StrokeSet strokes = referenceStrokes;
            if (strokes != null) {
                this.binding.strokePanel.setVisibility(0);
                // With reference strokes, the panel is shown and scheduling starts. Without them,
                // the panel is hidden, pending work is cleared and wordText is forced visible.
                scheduleAction(false);
            } else {
                this.binding.strokePanel.setVisibility(8);
                clearPending();
                this.binding.wordText.setVisibility(0);
            }
        }

        refreshStrokeState();
        updateLikeButton();

        WordEntry2 favoriteWord = this.currentWord;
        // The favorite button applies only to entries whose category equals appVersion; for all
        // other entries it is hidden.
        if (favoriteWord != null && favoriteWord.category == DictionaryApplication.appVersion) {
            // A hidden button jumps straight to its alpha. A visible one animates only when its
            // alpha sits exactly at the opposite end value (1.0 or 0.35), so an intermediate alpha
            // starts no new fade.
            boolean hidden = this.binding.favoriteButton.getVisibility() == 8;
            WordEntry2 current = this.currentWord;
            if (current != null && current.category == DictionaryApplication.appVersion) {
                boolean favorite = AppContainer.getRepository().isFavorite(this, current.id);
                float alpha = favorite ? 1.0F : 0.35F;
                if (hidden) {
                    this.binding.favoriteButton.setAlpha(alpha);
                    this.binding.favoriteButton.setVisibility(0);
                } else if (favorite) {
                    if (this.binding.favoriteButton.getAlpha() == 0.35F) {
                        Checks.animateAlpha(this.binding.favoriteButton, 0.35F, 1.0F, 1.0F, 250, 100, -1);
                    }
                } else {
                    if (this.binding.favoriteButton.getAlpha() == 1.0F) {
                        Checks.animateAlpha(this.binding.favoriteButton, 1.0F, 0.35F, 0.35F, 250, 100, -1);
                    }
                }
            }
        } else {
            this.binding.favoriteButton.setVisibility(8);
        }

        // A DictionaryWordTask is launched on uiScope on every update of the view.
        DictionaryWordTask task = new DictionaryWordTask(this, null, 0);
        CoreUtils.launch(uiScope, null, null, task, 3);
    }
}
