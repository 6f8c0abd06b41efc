/*
 * Runnable that refreshes a speaking game's view from four flags captured at construction. It sets
 * the sentence and translation texts and marks the game done. It can also reveal the first and
 * second help layers and lock their buttons. It shows the top sentence, applies an extra hint for
 * certain versions, and finally rewrites the score line as colored HTML built from the correct and
 * wrong counts.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

public final class SpeakingGameUpdater implements Runnable {
    public final boolean markDone;
    public final boolean showHelp;
    public final boolean showHint;
    public final boolean showSecondHelp;
    public final SpeakingGameView view;

    public SpeakingGameUpdater(SpeakingGameView view, boolean showHelp, boolean markDone, boolean showSecondHelp, boolean showHint) {
        this.view = view;
        this.showHelp = showHelp;
        this.markDone = markDone;
        this.showSecondHelp = showSecondHelp;
        this.showHint = showHint;
    }

    public final void run() {
        int state = SpeakingGameView.defaultState;
        SpeakingGameView game = this.view;
        boolean showHelp = this.showHelp;
        boolean markDone = this.markDone;
        boolean showSecondHelp = this.showSecondHelp;
        boolean keepTop = this.showHint;
        // Any view field may be null, so each access is guarded, and a missing view just skips
        // that step.
        if(game.pinyinText != null) {
            game.pinyinText.setText(game.getSentenceText(game.adapter));
        }

        TextView meaningText = game.meaningText;
        if(meaningText != null) {
            ChineseSentenceState sentence = game.adapter;
            meaningText.setText(sentence != null ? sentence.translation : null);
        }

        // First help marks help as active, shows the pinyin and status text, and dims its button
        // to 0.8 alpha with clicks off before loading the help animation.
        if(showHelp) {
            game.helpActive = true;
            if(game.pinyinText != null) {
                game.pinyinText.setVisibility(0);
            }

            if(game.statusText != null) {
                game.statusText.setText(game.getSentenceText(game.adapter));
            }

            if(game.statusText != null) {
                game.statusText.setVisibility(0);
            }

            if(game.helpOneAnimation != null) {
                game.helpOneAnimation.setClickable(false);
            }

            if(game.helpOneAnimation != null) {
                game.helpOneAnimation.setAlpha(0.8F);
            }

            AnimationHelper.loadAnimation(game.context, 0, game.helpOneAnimation, "animations/buttons/btn_help.json");
        }

        if(markDone) {
            // Set before refreshStatus, so the refresh runs with done already true.
            game.done = true;
        }

        game.refreshStatus();
        // Second help reveals the translation and locks and dims its own button the same way.
        if(showSecondHelp) {
            if(game.meaningText != null) {
                game.meaningText.setVisibility(0);
            }

            if(game.helpTwoAnimation != null) {
                game.helpTwoAnimation.setClickable(false);
            }

            if(game.helpTwoAnimation != null) {
                game.helpTwoAnimation.setAlpha(0.8F);
            }

            AnimationHelper.loadAnimation(game.context, 0, game.helpTwoAnimation, "animations/buttons/btn_help.json");
        }

        // The top sentence is left alone only when the hint is requested and it is already visible
        if(keepTop) {
            View sentenceTop = game.sentenceTop;
            if(sentenceTop == null || sentenceTop.getVisibility() != 0) {
                keepTop = false;
            }
        }

        // Visibility 0 is View.VISIBLE, so sentenceTop is shown unless the check above kept it as
        // it was.
        if(!keepTop && game.sentenceTop != null) {
            game.sentenceTop.setVisibility(0);
        }

        if(game.showSpecialHint) {
            int version = DictionaryApplication.appVersion;
            // Only these four appVersion values get the extra reveal of the sentence and pinyin.
            if(version == 1 || version == 21 || version == 201 || version == 101) {
                if(game.statusText != null) {
                    game.statusText.setText(game.getSentenceText(game.adapter));
                }

                if(game.pinyinText != null) {
                    game.pinyinText.setVisibility(0);
                }

                if(game.statusText != null) {
                    game.statusText.setVisibility(0);
                }
            }
        }

        // The counts are read after updateScore has run.
        game.updateScore();
        ScoreCounts counts = game.scoreCounter;
        int correct = counts.correct;
        int wrong = counts.wrong;
        int total = correct + wrong;
        // With no attempts, the line is cleared and set to INVISIBLE (4), which keeps its layout
        // space.
        if(total == 0) {
            if(game.lastAttemptText != null) {
                game.lastAttemptText.setText("");
            }

            if(game.lastAttemptText != null) {
                game.lastAttemptText.setVisibility(4);
            }
        } else {
            // The percentage is truncated: 5 correct out of 6 is 83.33, which becomes 83 and falls
            // in the orange band.
            int percent = (int)((double)correct / (double)total * (double)100.0F);
            String goodColor = game.getString(2131711904);
            goodColor.getClass();
            String badColor = game.getString(2131709847);
            badColor.getClass();
            String percentColor;
            // Bands: 85 and above uses the good color, 60 to 84 a fixed orange, and below 60 the
            // bad color.
            if(percent >= 85) {
                percentColor = goodColor;
            } else if(percent >= 60) {
                percentColor = "#ff8c00";
            } else {
                percentColor = badColor;
            }

            // The check and cross marks always use the good and bad colors, whatever band the
            // percentage falls in.
            String correctMark = Strings.concat("<font color=\"", goodColor, "\">✓</font>");
            String wrongMark = Strings.concat("<font color=\"", badColor, "\">✗</font>");
            String label = game.getString(2131710663);
            StringBuilder percentBuilder = new StringBuilder("<font color=\"");
            percentBuilder.append(percentColor);
            percentBuilder.append("\">");
            percentBuilder.append(percent);
            percentBuilder.append("%</font><br>");
            String percentHtml = percentBuilder.toString();
            StringBuilder htmlBuilder = new StringBuilder();
            htmlBuilder.append(label);
            htmlBuilder.append("<br>");
            htmlBuilder.append(percentHtml);
            htmlBuilder.append(correctMark);
            htmlBuilder.append(" ");
            htmlBuilder.append(correct);
            htmlBuilder.append(" ");
            htmlBuilder.append(wrongMark);
            htmlBuilder.append(" ");
            htmlBuilder.append(wrong);
            // The markup is the label, a line break, the colored percentage, another break, then
            // the check mark with the correct count and the cross mark with the wrong count, for
            // example label<br>83%<br>✓ 5 ✗ 1.
            String html = htmlBuilder.toString();
            if(game.lastAttemptText != null) {
                game.lastAttemptText.setVisibility(0);
            }

            if(game.lastAttemptText != null) {
                // Html.fromHtml turns the font tags into colored spans for the TextView.
                game.lastAttemptText.setText(Html.fromHtml(html));
            }
        }

    }
}
