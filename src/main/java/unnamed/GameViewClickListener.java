/*
 * Routes a button click to one of five screens: kind picks the screen, index names the tapped
 * item, and target is the screen object. Kinds 0 to 2 make one call each: open a dictionary
 * history entry, show an options dialog for a flashcards menu choice, or update a colour in a
 * picker. Kind 3 and every other kind run two story-ordering games. Each tap records which story
 * part the button shows, marks the button as picked and disables it, and once every button is
 * picked the whole order is graded. Both games keep optionBackgrounds in step with each button's
 * drawn background, so every transition starts from the resource actually on screen.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;
import com.cyrodor.baselibrary.mvp.view.games.FlashcardsGameMenuView;
import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;
import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;

import java.util.ArrayList;

public final class GameViewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0, 1, 2 and 3 have their own cases, and any other value
     * runs the order-the-story branch.
     */
    public final int kind;
    /**
     * The screen object. onClick casts it to the type its kind expects, so a mismatched kind and
     * target throw ClassCastException on the first click.
     */
    public final Object target;
    /**
     * Position of the tapped item. It indexes the target's lists, and for kind 1 it goes into the
     * dialog message.
     */
    public final int index;

    /**
     * Takes index first, then kind and target; this order differs from the field order, so callers
     * must pass index first.
     */
    public GameViewClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DictionaryWordView dictionaryWordView = (DictionaryWordView)target;
                // The history entry at index is passed together with its position, so the view
                // gets both the item and where it sits in historyList.
                dictionaryWordView.openHistoryItem(index, (Lesson2)dictionaryWordView.historyList.get(index));
                return;
            }
            case 1: {
                FlashcardsGameMenuView flashcardsGameMenuView = (FlashcardsGameMenuView)target;
                // A guard on the screen side. When it refuses the click, no dialog is built and no
                // banner is added.
                if (!flashcardsGameMenuView.canTriggerClick()) {
                    return;
                }
                // The dispatcher is handed to the dialog below as its action object, so it runs
                // only through the dialog.
                TaskDispatcher taskDispatcher = new TaskDispatcher(3, flashcardsGameMenuView);
                AppUtils3.addBannerImage(flashcardsGameMenuView, 2131231723, null);
                String message = flashcardsGameMenuView.getString(2131706911);
                // replaceWithInt receives index and the "%1$s" token, so the message is built
                // around the tapped position rather than a fixed text.
                message = StringHelper.replaceWithInt(message, index, message, "%1$s", false);
                String title = flashcardsGameMenuView.getString(2131706912);
                String positiveText = flashcardsGameMenuView.getString(2131706910);
                String negativeText = flashcardsGameMenuView.getString(2131690440);
                BaseDictionaryActivity.showDialogWithOptions(flashcardsGameMenuView, title, message, positiveText, negativeText, taskDispatcher, null, null, true, 0L, true, false, false, true, false, null, false, null, 515424);
                return;
            }
            case 2:
                ((ColorPickerDialog)target).updateColor(index, true);
                return;
            case 3: {
                ListeningStoriesGameView listeningStoriesGameView = (ListeningStoriesGameView)target;
                if (!listeningStoriesGameView.canTriggerClick()) {
                    return;
                }
                ArrayList selectedIds = listeningStoriesGameView.selectedIds;
                // randomIndices maps a button position to the story part that button shows. A part
                // already in selectedIds ends the click, so each part counts once.
                Boolean alreadySelected = selectedIds != null ? selectedIds.contains(listeningStoriesGameView.randomIndices.get(index)) : null;
                if (alreadySelected.booleanValue()) {
                    return;
                }
                selectedIds = listeningStoriesGameView.selectedIds;
                if (selectedIds != null) {
                    // selectedIds records parts in tap order: slot n holds the part picked n-th,
                    // and grading later compares slot n with n.
                    selectedIds.add(listeningStoriesGameView.randomIndices.get(index));
                }
                ArrayList optionButtons = listeningStoriesGameView.optionButtons;
                if (optionButtons != null) {
                    TextView button = (Button)optionButtons.get(index);
                    if (button != null) {
                        button.setText(listeningStoriesGameView.buildOptionText(index, listeningStoriesGameView.meaningHelpEnabled, false));
                    }
                }
                optionButtons = listeningStoriesGameView.optionButtons;
                // The transition starts from the resource recorded for this button. The next line
                // records the new resource, so any later transition on this button starts from
                // what is really drawn.
                listeningStoriesGameView.applyBackgroundTransition(optionButtons != null ? (Button)optionButtons.get(index) : null, 2131230808, ((Number)ViewUtils2.getNonNullElement(listeningStoriesGameView.optionBackgrounds, index)).intValue());
                listeningStoriesGameView.optionBackgrounds.set(index, 2131230808);
                optionButtons = listeningStoriesGameView.optionButtons;
                if (optionButtons != null) {
                    TextView button = (Button)optionButtons.get(index);
                    if (button != null) {
                        button.setTextColor(listeningStoriesGameView.optionTextColor);
                    }
                }
                optionButtons = listeningStoriesGameView.optionButtons;
                if (optionButtons != null) {
                    View button = (Button)optionButtons.get(index);
                    if (button != null) {
                        // Disabling the button blocks a second tap at the view level, on top of
                        // the selectedIds check above.
                        button.setClickable(false);
                    }
                }
                AppDataAccess.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(listeningStoriesGameView)) {
                    Vibrator vibrator = (Vibrator)listeningStoriesGameView.getSystemService("vibrator");
                    // Two 30 ms pulses at amplitude 150 with a 20 ms gap. A repeat index of -1
                    // plays the pattern once.
                    vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                selectedIds = listeningStoriesGameView.selectedIds;
                int selectedCount = selectedIds != null ? selectedIds.size() : 0;
                optionButtons = listeningStoriesGameView.optionButtons;
                // The round is complete when the pick count equals the button count. With four
                // buttons, two picks leave this false and the entry is spoken again at the end;
                // four picks make it true.
                boolean allSelected = selectedCount == (optionButtons != null ? optionButtons.size() : 0);
                if (allSelected) {
                    listeningStoriesGameView.playIdleAnimation();
                }
                selectedIds = listeningStoriesGameView.selectedIds;
                Integer selectedSize = selectedIds != null ? selectedIds.size() : null;
                int selectedSizeValue = selectedSize;
                optionButtons = listeningStoriesGameView.optionButtons;
                Integer buttonCount = optionButtons != null ? optionButtons.size() : null;
                // The same completeness test again, read through boxed sizes. Grading runs only
                // inside this block.
                if (selectedSizeValue == buttonCount.intValue()) {
                    // the first four picks must be in story order
                    boolean inOrder = true;
                    // Example: picks [0,1,2,3] keep inOrder true. Picks [1,0,2,3] fail at position
                    // 0, and the loop stops there.
                    for (int position = 0; position < 4 && inOrder; position++) {
                        ArrayList ids = listeningStoriesGameView.selectedIds;
                        Integer id = ids != null ? (Integer)ids.get(position) : null;
                        inOrder = id != null && id.intValue() == position;
                    }
                    if (inOrder) {
                        // All in order: labels are refreshed, every button moves from the fixed
                        // picked resource to backgroundRes, each story part shows its result, and
                        // then handleAnswer reports the content.
                        listeningStoriesGameView.refreshOptionTexts(true);
                        optionButtons = listeningStoriesGameView.optionButtons;
                        IntRange range = optionButtons != null ? ListUtils2.indices(optionButtons) : null;
                        int last = range.last;
                        for (int i = range.first; i <= last; i++) {
                            ArrayList buttons = listeningStoriesGameView.optionButtons;
                            listeningStoriesGameView.applyBackgroundTransition(buttons != null ? (Button)buttons.get(i) : null, listeningStoriesGameView.backgroundRes, 2131230808);
                            listeningStoriesGameView.optionBackgrounds.set(i, listeningStoriesGameView.backgroundRes);
                        }
                        for (Object storyPartId : listeningStoriesGameView.storyPartIds) {
                            listeningStoriesGameView.showExamResult(((Number)storyPartId).intValue());
                        }
                        listeningStoriesGameView.handleAnswer(listeningStoriesGameView.contentId, null, null);
                    } else {
                        selectedIds = listeningStoriesGameView.selectedIds;
                        IntRange range = selectedIds != null ? ListUtils2.indices(selectedIds) : null;
                        int last = range.last;
                        // Otherwise each pick slot i is graded: backgroundRes when slot i holds
                        // part i, wrongBackgroundRes when it holds another part.
                        for (int i = range.first; i <= last; i++) {
                            Integer selected = (Integer)listeningStoriesGameView.selectedIds.get(i);
                            int background;
                            if (selected == null || selected.intValue() != i) {
                                background = listeningStoriesGameView.wrongBackgroundRes;
                            } else {
                                background = listeningStoriesGameView.backgroundRes;
                            }
                            // find the button that shows story part i
                            int buttonIndex;
                            // Example: with randomIndices [2,0,3,1], part 0 is found at button 1.
                            // Part 1 matches none of the first three entries and falls to button
                            // 3, where it really is.
                            Integer shown = (Integer)listeningStoriesGameView.randomIndices.get(0);
                            if (shown != null && i == shown.intValue()) {
                                buttonIndex = 0;
                            } else {
                                shown = (Integer)listeningStoriesGameView.randomIndices.get(1);
                                if (shown != null && i == shown.intValue()) {
                                    buttonIndex = 1;
                                } else {
                                    shown = (Integer)listeningStoriesGameView.randomIndices.get(2);
                                    if (shown != null && i == shown.intValue()) {
                                        buttonIndex = 2;
                                    } else {
                                        buttonIndex = 3;
                                    }
                                }
                            }
                            ArrayList buttons = listeningStoriesGameView.optionButtons;
                            listeningStoriesGameView.applyBackgroundTransition(buttons != null ? (Button)buttons.get(buttonIndex) : null, background, ((Number)ViewUtils2.getNonNullElement(listeningStoriesGameView.optionBackgrounds, buttonIndex)).intValue());
                            listeningStoriesGameView.optionBackgrounds.set(buttonIndex, background);
                            ArrayList ids = listeningStoriesGameView.selectedIds;
                            Integer atButton = ids != null ? (Integer)ids.get(buttonIndex) : null;
                            // Whether this part's result is shown or its question refreshed
                            // depends on slot buttonIndex of selectedIds holding the value
                            // buttonIndex.
                            if (atButton != null && atButton.intValue() == buttonIndex) {
                                listeningStoriesGameView.showExamResult(((Number)ViewUtils2.getNonNullElement(listeningStoriesGameView.storyPartIds, buttonIndex)).intValue());
                            } else {
                                BaseGameActivity.refreshQuestion(listeningStoriesGameView, ((Number)ViewUtils2.getNonNullElement(listeningStoriesGameView.storyPartIds, buttonIndex)).intValue());
                            }
                        }
                        // This branch ends by calling showView for the content with -1, so the
                        // round closes without handleAnswer.
                        BaseGameActivity.showView(listeningStoriesGameView, null, listeningStoriesGameView.contentId, -1);
                    }
                }
                if (!allSelected) {
                    // Only an incomplete round speaks the entry again. A complete round played the
                    // idle animation instead.
                    listeningStoriesGameView.speakEntry(true);
                }
                return;
            }
            default: {
                OrderTheStoryGameView orderTheStoryGameView = (OrderTheStoryGameView)target;
                // Taps are ignored while selection is disabled, before a story state exists, or
                // before the selection list exists.
                if (!orderTheStoryGameView.selectionEnabled) {
                    return;
                }
                ChineseStoryState storyState = orderTheStoryGameView.chineseStoryState;
                if (storyState == null) {
                    return;
                }
                ArrayList parts = storyState.parts;
                ArrayList selectionIndices = orderTheStoryGameView.selectionIndices;
                if (selectionIndices == null) {
                    return;
                }
                // shuffledOrder maps a button position to a story part index. When the lookup
                // gives null, the click ends.
                Integer shuffled = (Integer)ListUtils.getOrNull(index, orderTheStoryGameView.shuffledOrder);
                if (shuffled == null) {
                    return;
                }
                int position = shuffled;
                // Rejects a part index outside parts, a part already picked, and any tap once
                // every part is picked. For example, with six parts a seventh tap returns here.
                if (position < 0 || position >= parts.size() || selectionIndices.contains(shuffled) || selectionIndices.size() >= parts.size()) {
                    return;
                }
                // selectionIndices holds part indices in tap order, and selectedButtons holds the
                // matching buttons in the same order.
                selectionIndices.add(shuffled);
                ArrayList selectedButtons = orderTheStoryGameView.selectedButtons;
                if (selectedButtons != null) {
                    ArrayList buttons = orderTheStoryGameView.optionButtons;
                    selectedButtons.add(buttons != null ? (Button)buttons.get(index) : null);
                }
                ArrayList optionButtons = orderTheStoryGameView.optionButtons;
                if (optionButtons != null) {
                    TextView button = (Button)optionButtons.get(index);
                    if (button != null) {
                        ArrayList indices = orderTheStoryGameView.selectionIndices;
                        Integer count = indices != null ? indices.size() : null;
                        ArrayList buttons = orderTheStoryGameView.optionButtons;
                        TextView current;
                        CharSequence text;
                        if (buttons != null && (current = (Button)buttons.get(index)) != null) {
                            text = current.getText();
                        } else {
                            text = null;
                        }
                        // The count is read after the add, so the label gets its 1-based pick
                        // number: the third pick on a button reading X becomes "3. X".
                        button.setText(count.intValue() + ". " + text);
                    }
                }
                optionButtons = orderTheStoryGameView.optionButtons;
                // As in the listening game, the transition runs from the recorded background and
                // the new resource is recorded right after.
                orderTheStoryGameView.applyBackgroundTransition(optionButtons != null ? (Button)optionButtons.get(index) : null, 2131230808, ((Number)ViewUtils2.getNonNullElement(orderTheStoryGameView.optionBackgrounds, index)).intValue());
                orderTheStoryGameView.optionBackgrounds.set(index, 2131230808);
                optionButtons = orderTheStoryGameView.optionButtons;
                if (optionButtons != null) {
                    TextView button = (Button)optionButtons.get(index);
                    if (button != null) {
                        button.setTextColor(orderTheStoryGameView.optionTextColor);
                    }
                }
                optionButtons = orderTheStoryGameView.optionButtons;
                if (optionButtons != null) {
                    View button = (Button)optionButtons.get(index);
                    if (button != null) {
                        button.setClickable(false);
                    }
                }
                AppDataAccess.getInstance();
                if (AppDataAccess.isButtonVibrationEnabled(orderTheStoryGameView)) {
                    Vibrator vibrator = (Vibrator)orderTheStoryGameView.getSystemService("vibrator");
                    vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                // Re-checked after the pick, so grading runs only while selection is still enabled
                // and a story is present.
                if (!orderTheStoryGameView.selectionEnabled) {
                    return;
                }
                ChineseStoryState state = orderTheStoryGameView.chineseStoryState;
                if (state == null) {
                    return;
                }
                ArrayList storyParts = state.parts;
                ArrayList indices = orderTheStoryGameView.selectionIndices;
                // Grading waits until the pick count equals the number of story parts. Until then
                // the click ends here with the button already marked.
                if (indices == null || indices.size() != storyParts.size()) {
                    return;
                }
                // All buttons are locked before grading, so no tap can change selectionIndices
                // while it is read.
                orderTheStoryGameView.setButtonsClickable(false);
                indices = orderTheStoryGameView.selectionIndices;
                IntRange range = indices != null ? ListUtils2.indices(indices) : null;
                boolean inOrder = true;
                int last = range.last;
                // Unlike the listening game, every slot is checked and the loop never stops early;
                // slot i must hold part i.
                for (int i = range.first; i <= last; i++) {
                    ArrayList ids = orderTheStoryGameView.selectionIndices;
                    Integer id;
                    if (ids == null || (id = (Integer)ids.get(i)) == null || id.intValue() != i) {
                        inOrder = false;
                    }
                }
                if (inOrder) {
                    // All in order: every button takes backgroundRes, each part id shows its
                    // result, then handleAnswer runs and the click returns.
                    optionButtons = orderTheStoryGameView.optionButtons;
                    IntRange buttonRange = optionButtons != null ? ListUtils2.indices(optionButtons) : null;
                    int lastButton = buttonRange.last;
                    for (int i = buttonRange.first; i <= lastButton; i++) {
                        ArrayList buttons = orderTheStoryGameView.optionButtons;
                        orderTheStoryGameView.applyBackgroundTransition(buttons != null ? (Button)buttons.get(i) : null, orderTheStoryGameView.backgroundRes, 2131230808);
                        orderTheStoryGameView.optionBackgrounds.set(i, orderTheStoryGameView.backgroundRes);
                    }
                    ChineseStoryState current = orderTheStoryGameView.chineseStoryState;
                    ArrayList allParts = current != null ? current.parts : null;
                    for (Object part : allParts) {
                        orderTheStoryGameView.showExamResult(((ChineseStoryPartState)part).id);
                    }
                    orderTheStoryGameView.handleAnswer(orderTheStoryGameView.contentId, null, null);
                    return;
                }
                indices = orderTheStoryGameView.selectionIndices;
                IntRange selectionRange = indices != null ? ListUtils2.indices(indices) : null;
                int lastSelection = selectionRange.last;
                for (int i = selectionRange.first; i <= lastSelection; i++) {
                    ArrayList ids = orderTheStoryGameView.selectionIndices;
                    Integer id;
                    int background;
                    // Slot i gets backgroundRes when it holds part i, and wrongBackgroundRes
                    // otherwise.
                    if (ids != null && (id = (Integer)ids.get(i)) != null && id.intValue() == i) {
                        background = orderTheStoryGameView.backgroundRes;
                    } else {
                        background = orderTheStoryGameView.wrongBackgroundRes;
                    }
                    int correctBackground = orderTheStoryGameView.correctBackground;
                    ChineseStoryState current = orderTheStoryGameView.chineseStoryState;
                    ChineseStoryPartState part;
                    if (current != null) {
                        ArrayList selected = orderTheStoryGameView.selectionIndices;
                        Integer partIndex = selected != null ? (Integer)selected.get(i) : null;
                        // The part reported is the one picked in slot i, found through the part
                        // index stored in that slot.
                        part = (ChineseStoryPartState)current.parts.get(partIndex.intValue());
                    } else {
                        part = null;
                    }
                    // The result is shown when the chosen background equals correctBackground;
                    // otherwise the part's question is refreshed.
                    if (background == correctBackground) {
                        orderTheStoryGameView.showExamResult(part.id);
                    } else {
                        BaseGameActivity.refreshQuestion(orderTheStoryGameView, part.id);
                    }
                    // find the button that shows story part i
                    int buttonIndex;
                    // The scan runs from shuffledOrder position 5 down to 1, with 0 as the
                    // fallback, so six entries are read. Example: with shuffledOrder
                    // [3,5,0,1,4,2], part 0 is found at position 2.
                    Integer shown = (Integer)orderTheStoryGameView.shuffledOrder.get(5);
                    if (shown != null && i == shown.intValue()) {
                        buttonIndex = 5;
                    } else {
                        shown = (Integer)orderTheStoryGameView.shuffledOrder.get(4);
                        if (shown != null && i == shown.intValue()) {
                            buttonIndex = 4;
                        } else {
                            shown = (Integer)orderTheStoryGameView.shuffledOrder.get(3);
                            if (shown != null && i == shown.intValue()) {
                                buttonIndex = 3;
                            } else {
                                shown = (Integer)orderTheStoryGameView.shuffledOrder.get(2);
                                if (shown != null && i == shown.intValue()) {
                                    buttonIndex = 2;
                                } else {
                                    shown = (Integer)orderTheStoryGameView.shuffledOrder.get(1);
                                    if (shown != null && i == shown.intValue()) {
                                        buttonIndex = 1;
                                    } else {
                                        buttonIndex = 0;
                                    }
                                }
                            }
                        }
                    }
                    ArrayList buttons = orderTheStoryGameView.optionButtons;
                    orderTheStoryGameView.applyBackgroundTransition(buttons != null ? (Button)buttons.get(buttonIndex) : null, background, ((Number)ViewUtils2.getNonNullElement(orderTheStoryGameView.optionBackgrounds, buttonIndex)).intValue());
                    orderTheStoryGameView.optionBackgrounds.set(buttonIndex, background);
                }
                // A full round with any misplaced part ends here with showView for the content.
                BaseGameActivity.showView(orderTheStoryGameView, null, orderTheStoryGameView.contentId, -1);
                return;
            }
        }
    }
}
