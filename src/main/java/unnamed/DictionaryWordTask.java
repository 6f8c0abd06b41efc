/*
 * Runs one of three deferred jobs on a DictionaryWordView, chosen by mode. Modes 0 and 1 act only
 * if the view is still at position index and is neither finishing nor destroyed. Mode 0 clears the
 * canvases, loads the current entry and schedules the next action. Mode 1 ends the stroke
 * animation and shows the content again. Any other mode moves through entryIds by the signed step
 * index to the next id that resolves to a word. If no id does, it shrinks the list to the current
 * word and shows the empty state.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;

import java.util.ArrayList;
import java.util.Objects;

public final class DictionaryWordTask implements Runnable {
    public final int mode;

    public final int index;

    public final DictionaryWordView wordView;

    /**
     * For modes 0 and 1, index is the position the view must still be on when run executes. For
     * other modes, it is the step direction.
     */
    public DictionaryWordTask(int index, DictionaryWordView wordView, int mode) {
        this.mode = mode;
        this.index = index;
        this.wordView = wordView;
    }

    /**
     * Always builds the navigation task (mode 2), in which index is the signed step through
     * entryIds, for example +1 or -1.
     */
    public DictionaryWordTask(DictionaryWordView wordView, int index) {
        this.mode = 2;
        this.wordView = wordView;
        this.index = index;
    }

    @Override
    public final void run() {
        int modeCopy;
        DictionaryWordView self;
        int indexCopy;
        modeCopy = this.mode;
        indexCopy = this.index;
        self = this.wordView;
        switch (modeCopy) {
            case 0:
                // A task posted for an earlier position is dropped once lastPosition has moved on,
                // so it cannot redraw a different entry.
                if (indexCopy != self.lastPosition) {
                    return;
                }
                if (!self.isFinishing() && !self.isDestroyed()) {
                    self.clearCanvases();
                    self.loadCurrentEntry();
                    self.scheduleAction(false);
                }
                return;
            case 1:
                if (indexCopy == self.lastPosition && !self.isFinishing() && !self.isDestroyed()) {
                    // The drawing view may be absent, so it is hidden only when present.
                    View _placeholder_ = self.drawingView;
                    if (_placeholder_ != null) {
                        _placeholder_.setVisibility(View.GONE);
                    }
                    self.strokeAnimationRunning = false;
                    // Safe access with null-check
                    DictionaryBinding binding = self.binding;
                    // The binding must already be set here. When it is null, throwUninitialized is
                    // called, and the throw null stops the branch even if that call returns.
                    if (binding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    binding.contentView.setVisibility(View.VISIBLE);
                    // The whole word is drawn: its text takes the pad's place again.
                    binding.wordText.setVisibility(View.VISIBLE);
                }
                return;
            default:
                DictionaryWordOpenRequest currentResult = self.currentResult;
                LevelMode scope = null;
                if (currentResult != null) {
                    scope = currentResult.lookupScope;
                }
                int[] ids = self.entryIds;
                // Without a lookup scope, or with one id or none, there is nowhere to move. The
                // search is skipped and the empty-state branch runs.
                boolean scopeNull = (scope == null);
                boolean idsTooSmall = (ids.length <= 1);
                boolean noResult = false;
                if (scopeNull || idsTooSmall) {
                    noResult = true;
                }
                Pair2 found = null;
                if (!noResult) {
                    // Steps through the entry ids in the index's direction, wrapping around,
                    // until one of them resolves to a word.
                    int currIndex = self.selectedIndex;
                    // attempts is length - 1, so each other id is tried once and the starting one
                    // is never revisited. Example: with 3 ids, selectedIndex 1 and step +1, the
                    // loop tries 2 and then 0.
                    int attempts = ids.length - 1;
                    int i = 0;
                    while (i < attempts) {
                        // Adding ids.length keeps the sum non-negative for a step of -1. From
                        // index 0 of 4 ids, (0 - 1 + 4) % 4 = 3, the last id.
                        currIndex = ((currIndex + indexCopy + ids.length) % ids.length);
                        WordEntry2 tryWord2 = WordLookup.findWord(self, ids[currIndex], scope, self.isTraditional);
                        if (tryWord2 != null) {
                            found = new Pair2(currIndex, tryWord2);
                            break;
                        }
                        String _tag = self.logTag;
                        DictionaryWordOpenRequest res = self.currentResult;
                        Objects.toString(res != null ? res.source : null);
                        _tag.getClass();

                        i = (i + 1);
                    }
                }
                if (found == null) {
                    String _tag = self.logTag;
                    DictionaryWordOpenRequest res = self.currentResult;
                    Objects.toString(res != null ? res.source : null);
                    _tag.getClass();

                    // The list is rebuilt from the current word alone. An id of 0 or below,
                    // including the 0 used when there is no current word, leaves entryIds empty.
                    WordEntry2 currWord = self.currentWord;
                    int currWordId = 0;
                    if (currWord != null) {
                        currWordId = currWord.id;
                    }
                    int[] singletonArray = new int[]{ currWordId };
                    ArrayList tempList = new ArrayList<>();
                    for (int k = 0; k < singletonArray.length; k++) {
                        int v = singletonArray[k];
                        if (v > 0) {
                            tempList.add(Integer.valueOf(v));
                        }
                    }
                    self.entryIds = ListUtils.toIntArray(tempList);
                    self.selectedIndex = 0;
                    DictionaryWordOpenRequest req = self.currentResult;
                    if (req != null) {
                        WordEntry2 word = self.currentWord;
                        // Without a current word, the copied request keeps its own initialWordId
                        // and points at index 0 of the rebuilt ids.
                        int defaultId = (word != null) ? word.id : req.initialWordId;
                        req = DictionaryWordOpenRequest.copy(req, defaultId, self.entryIds, 0, 120);
                    }
                    self.currentResult = req;
                    self.updateNavigationButtons();
                    DictionaryBinding binding = self.binding;
                    if (binding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    binding.emptyState.setVisibility(View.VISIBLE);
                    binding = self.binding;
                    if (binding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    binding.contentView.setVisibility(View.VISIBLE);
                } else {
                    // The pair holds the index and the word that the loop resolved.
                    int newIndex = ((Number) found.first).intValue();
                    self.selectedIndex = newIndex;
                    WordEntry2 newWord = (WordEntry2) found.second;
                    self.currentWord = newWord;
                    DictionaryWordOpenRequest currRes = self.currentResult;
                    if (currRes != null) {
                        // A null id array is passed when moving, whereas the empty-state branch
                        // passes the rebuilt entryIds.
                        currRes = DictionaryWordOpenRequest.copy(currRes, newWord.id, null, newIndex, 122);
                    }
                    self.currentResult = currRes;
                    // Display and navigation are refreshed only after selectedIndex, currentWord
                    // and currentResult all hold the new selection.
                    self.updateWordDisplay();
                    self.updateNavigationButtons();
                    self.refreshNavigation();
                }
                return;
        }
    }
}
