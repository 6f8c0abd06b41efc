package com.cyrodor.baselibrary.mvp.view.dictionary;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import unnamed.AnimationHelper;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppServices;
import unnamed.DictionaryBinding;
import unnamed.DictionaryDbHelper;
import unnamed.DictionaryQueries;
import unnamed.OnlineDictionaryDbHelper;
import unnamed.PendingTask;
import unnamed.PersonalDbHelper;
import unnamed.StringUtils;
import unnamed.StrokeWritingBaseActivity;
import unnamed.TextFormatter;
import unnamed.ThemeHelper;
import unnamed.WordEntry2;

public final class DictionaryWordView extends StrokeWritingBaseActivity {

    public DictionaryBinding binding;

    public WordEntry2 currentWord;

    public PendingTask pendingTask;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fills the examples section for the current word. A null word leaves the section untouched.
     * Sentences come first from the personal database and then from the dictionary database, up to
     * ten in total.
     */
    public final void loadExampleCount() {
        // In app version 13 the word's own examples field decides: zero hides the whole section
        // without querying any database.
        if (DictionaryApplication.appVersion == 13) {
            WordEntry2 word = this.currentWord;
            if (word != null && word.examples == 0) {
                this.binding.examplesText.setVisibility(View.GONE);
                this.binding.examplesTitle.setVisibility(View.GONE);
                this.binding.moreExamplesButton.setVisibility(View.GONE);
                return;
            }
        }
        WordEntry2 word = this.currentWord;
        if (word != null) {
            int version = DictionaryApplication.appVersion;
            // Versions 21 to 24 read examples from the online dictionary database; every other
            // version reads the bundled dictionary database.
            boolean online = version == 21 || version == 22 || version == 23 || version == 24;
            int exampleCount = AppDataAccess.countMatchingWords(this, word, online);
            if (exampleCount > 0) {
                this.binding.examplesTitle.setText(this.getString(2131709953) + " [" + exampleCount + "]");
                // Exactly one example replaces the counted title with a title that carries no
                // count.
                if (exampleCount == 1) {
                    this.binding.examplesTitle.setText(this.getString(2131709943));
                }

                TextView examplesView = this.binding.examplesText;
                AppContainer.dataAccess();
                boolean useTraditional = this.useTraditional;
                AppServices.getInstance();

                // Builds up to ten example sentences as an HTML bullet list
                String html;
                try {
                    StringBuilder builder = new StringBuilder();
                    // One budget of ten shared by both sources, so personal sentences take
                    // priority and the dictionary only fills what is left.
                    int remaining = 10;
                    // Version 13 has no personal examples and goes straight to the dictionary
                    // source.
                    if (DictionaryApplication.appVersion != 13) {
                        SQLiteOpenHelper helper = new PersonalDbHelper(6, this, null);
                        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                        Cursor cursor = DictionaryQueries.queryExamples(readableDatabase, word, false);
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        // A null cursor counts as zero rows, so the loop is skipped.
                        int count = cursor != null ? cursor.getCount() : 0;
                        // Rows past the budget are still iterated but add nothing.
                        for (int row = 0; row < count; row++) {
                            if (remaining > 0) {
                                // Only the first bullet has no line break, so the list never
                                // starts with an empty line.
                                if (row == 0) {
                                    builder.append("\u2022 ");
                                } else {
                                    builder.append("<br/>\u2022 ");
                                }
                                // Traditional text lives in columns 12 to 15 and simplified text
                                // in columns 2 to 5; the four fragments are joined without spaces.
                                if (useTraditional) {
                                    builder.append(cursor != null ? cursor.getString(12) : null);
                                    builder.append(cursor != null ? cursor.getString(13) : null);
                                    builder.append(cursor != null ? cursor.getString(14) : null);
                                    builder.append(cursor != null ? cursor.getString(15) : null);
                                } else {
                                    builder.append(cursor != null ? cursor.getString(2) : null);
                                    builder.append(cursor != null ? cursor.getString(3) : null);
                                    builder.append(cursor != null ? cursor.getString(4) : null);
                                    builder.append(cursor != null ? cursor.getString(5) : null);
                                }
                                // End the sentence with an ideographic full stop unless it already has punctuation
                                String last = String.valueOf(StringUtils.last(builder));
                                if (!last.equals("?") && !last.equals("!") && !last.equals(".")) {
                                    builder.append("\u3002");
                                }
                                if (cursor != null) {
                                    cursor.moveToNext();
                                }
                                remaining--;
                            }
                        }
                        helper.close();
                        if (readableDatabase != null) {
                            readableDatabase.close();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // The second source is queried only while fewer than ten sentences have been
                    // collected.
                    if (remaining > 0) {
                        SQLiteDatabase readableDatabase;
                        SQLiteOpenHelper helper;
                        SQLiteOpenHelper onlineHelper;
                        if (online) {
                            onlineHelper = new OnlineDictionaryDbHelper(this);
                            readableDatabase = onlineHelper.getReadableDatabase();
                            helper = null;
                        } else {
                            helper = new DictionaryDbHelper(this, null);
                            readableDatabase = helper.getReadableDatabase();
                            onlineHelper = null;
                        }
                        Cursor cursor = DictionaryQueries.queryExamples(readableDatabase, word, true);
                        // A break is needed only when both sources contribute, because the first
                        // bullet of this loop has no leading break. Without it, the first
                        // dictionary sentence would run onto the last personal one.
                        if (builder.length() > 0 && (cursor != null ? cursor.getCount() : 0) > 0) {
                            builder.append("<br/>");
                        }
                        if (cursor != null) {
                            cursor.moveToFirst();
                        }
                        int count = cursor != null ? cursor.getCount() : 0;
                        for (int row = 0; row < count; row++) {
                            if (remaining > 0) {
                                if (row == 0) {
                                    builder.append("\u2022 ");
                                } else {
                                    builder.append("<br/>\u2022 ");
                                }
                                if (useTraditional) {
                                    builder.append(cursor != null ? cursor.getString(12) : null);
                                    builder.append(cursor != null ? cursor.getString(13) : null);
                                    builder.append(cursor != null ? cursor.getString(14) : null);
                                    builder.append(cursor != null ? cursor.getString(15) : null);
                                } else {
                                    builder.append(cursor != null ? cursor.getString(2) : null);
                                    builder.append(cursor != null ? cursor.getString(3) : null);
                                    builder.append(cursor != null ? cursor.getString(4) : null);
                                    builder.append(cursor != null ? cursor.getString(5) : null);
                                }
                                String last = String.valueOf(StringUtils.last(builder));
                                if (!last.equals("?") && !last.equals("!") && !last.equals(".")) {
                                    builder.append("\u3002");
                                }
                                if (cursor != null) {
                                    cursor.moveToNext();
                                }
                                remaining--;
                            }
                        }
                        if (onlineHelper != null) {
                            onlineHelper.close();
                        }
                        if (helper != null) {
                            helper.close();
                        }
                        if (readableDatabase != null) {
                            readableDatabase.close();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    // Highlights the word in the same script as the sentences, so matches are
                    // found.
                    if (useTraditional) {
                        html = TextFormatter.highlightWord(builder.toString(), String.valueOf(word.traditional), ThemeHelper.getHighlightColor(this));
                    } else {
                        html = TextFormatter.highlightWord(builder.toString(), String.valueOf(word.simplified), ThemeHelper.getHighlightColor(this));
                    }
                } catch (Exception e) {
                    // Any failure while reading leaves the text empty, but the title and button
                    // are still shown below.
                    e.printStackTrace();
                    html = "";
                }
                Spanned spanned = Html.fromHtml(html, 63);
                examplesView.setText(spanned);

                this.binding.examplesText.setVisibility(View.VISIBLE);
                this.binding.examplesTitle.setVisibility(View.VISIBLE);
                this.binding.moreExamplesButton.setVisibility(View.VISIBLE);
                // Locked styling; never taken in this build
                if (false) {
                    AnimationHelper.show(this.binding.lockView);
                    this.binding.examplesText.setAlpha(0.5F);
                    this.binding.moreExamplesButton.setAlpha(0.5F);
                } else {
                    this.binding.lockView.setVisibility(View.GONE);
                    this.binding.examplesText.setAlpha(1.0F);
                    this.binding.moreExamplesButton.setAlpha(1.0F);
                }
            } else {
                // With no examples, the lock view is hidden too, so nothing from the section
                // remains on screen.
                this.binding.lockView.setVisibility(View.GONE);
                this.binding.examplesText.setVisibility(View.GONE);
                this.binding.examplesTitle.setVisibility(View.GONE);
                this.binding.moreExamplesButton.setVisibility(View.GONE);
            }

            // Runs even when the count is zero and the button is hidden. More than ten means not
            // every example fits in the preview, so the button text changes.
            if (exampleCount > 10) {
                this.binding.moreExamplesButton.setText(this.getString(2131691912));
            } else {
                this.binding.moreExamplesButton.setText(this.getString(2131691911));
            }
        }
    }

    /**
     * Always makes the like button visible, then sets its animation to match the word's starred
     * state. With no current word, the button shows whatever frame it already had.
     */
    public final void updateLikeButton() {
        this.binding.likeButton.setVisibility(View.VISIBLE);
        WordEntry2 word = this.currentWord;
        if (word != null) {
            int wordId = word.wordId;
            AppContainer.dataAccess();
            Integer wordKey = wordId;
            if (AppDataAccess.isWordStarred(this, wordKey)) {
                LottieAnimationView likeButton = this.binding.likeButton;
                AnimationHelper.playLottie(this.likedState, 0, likeButton, "animations/buttons/btn_like.json");
                return;
            }
            LottieAnimationView likeButton = this.binding.likeButton;
            AnimationHelper.playLottie(this.unlikedState, 0, likeButton, "animations/buttons/btn_like.json");
        }
    }
}
