/*
 * One TextWatcher class serves three screens, picking its behaviour from kind and casting target
 * to the matching owner. Kind 0 drives a dictionary search box: each edit cancels running jobs,
 * stores the new keyword, shows or hides '@' tag suggestions and then reloads entries. Kind 1
 * reacts after edits in a color picker's hex field and applies a parsed color. Any other kind
 * debounces a lesson list, posting a callback 750 ms after the last edit. Callbacks a kind does
 * not use return at once.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import kotlinx.coroutines.Job;

public final class InputWatcher implements TextWatcher {

    /**
     * Selects the behaviour: 0 search box, 1 color picker, anything else lesson list; target must
     * have the matching type or the cast throws.
     */
    public final int kind;
    public final Object target;

    public InputWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                DictionarySearchFragment searchFragment = (DictionarySearchFragment) this.target;
                // A typed edit clears the sort label and the adapter's starred flag before the new
                // keyword is taken.
                searchFragment.showingSortLabel = false;
                WordListAdapter adapter = searchFragment.adapter3;
                if (adapter != null) {
                    adapter.starred = false;
                }
                EditText editText = searchFragment.searchInput;
                searchFragment.keyword = String.valueOf(editText != null ? editText.getText() : null);
                // requestCounter is bumped, and all three jobs are cancelled and nulled, so no
                // work for the previous keyword keeps running.
                searchFragment.requestCounter++;
                Job job3 = searchFragment.entriesJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                searchFragment.entriesJob = null;
                Job job32 = searchFragment.searchJob;
                if (job32 != null) {
                    job32.cancel(null);
                }
                searchFragment.searchJob = null;
                Job job33 = searchFragment.wordSearchJob;
                if (job33 != null) {
                    job33.cancel(null);
                }
                searchFragment.wordSearchJob = null;
                searchFragment.hideProgress();
                // inputSetFromCode is read and reset in one step, so text set from code skips the
                // tag suggestions once and the next edit handles them again.
                boolean z = searchFragment.inputSetFromCode;
                searchFragment.inputSetFromCode = false;
                if (!z && searchFragment.keyword != null) {
                    String text = searchFragment.keyword;
                    TextView textView = searchFragment.searchInput;
                    int cursorPos = textView.getSelectionStart();
                    // Searches back from the character before the cursor; for text "hi @ex" with
                    // the cursor at 6 the search starts at 5, finds '@' at 3, and word is "@ex",
                    // '@' included.
                    int at = StringUtils.lastIndexOf(text, '@', cursorPos - 1, 4);
                    if (at != -1) {
                        String word = text.substring(at, cursorPos);
                        ArrayList<String> tags = AppHelper.buildSearchTags(searchFragment.requireContext());
                        ArrayList<String> matches = new ArrayList<>();
                        // Case-insensitive prefix match of every tag against the typed word.
                        for (String tag : tags) {
                            if (StringUtils.startsWith(tag, word, true)) {
                                matches.add(tag);
                            }
                        }
                        if (!matches.isEmpty()) {
                            boolean exactMatch = false;
                            for (String match : matches) {
                                if (StringUtils.equals(match, word, true)) {
                                    exactMatch = true;
                                    break;
                                }
                            }
                            // The popup shows only when some tags start with the word and none
                            // equals it; the method then returns without reloading entries.
                            if (!exactMatch) {
                                InformationPageBinding popup = searchFragment.hintPopup;
                                if (popup != null) {
                                    popup.showSuggestions(matches);
                                }
                                return;
                            }
                        }
                        // Reached when no tag matches or one matches exactly: the popup is
                        // dismissed and the search goes on.
                        InformationPageBinding popup2 = searchFragment.hintPopup;
                        if (popup2 != null) {
                            ((PopupWindow) popup2.popupWindow).dismiss();
                        }
                    }
                }
                // A non-empty keyword loads entries; an empty one shows the empty state only when
                // appVersion is 13 and loads entries otherwise. Exceptions are printed and not
                // rethrown from the watcher.
                try {
                    String text3 = searchFragment.keyword;
                    Integer valueOf = text3 != null ? Integer.valueOf(text3.length()) : null;
                    if (valueOf.intValue() > 0) {
                        searchFragment.loadEntries();
                    } else if (DictionaryApplication.appVersion == 13) {
                        searchFragment.showEmptyState();
                    } else {
                        searchFragment.loadEntries();
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 1:
                return;
            default:
                LessonListView lessonListView = (LessonListView) this.target;
                Handler handler = lessonListView.mainHandler;
                DispatchRunnable2 dispatchRunnable2 = lessonListView.pendingCallback;
                // Debounce: the pending callback is removed and a new one posted, so a burst of
                // edits yields one run 750 ms after the last keystroke.
                if (dispatchRunnable2 != null) {
                    handler.removeCallbacks(dispatchRunnable2);
                }
                lessonListView.pendingCallback = new DispatchRunnable2(15, lessonListView);
                handler.postDelayed(lessonListView.pendingCallback, 750L);
                return;
        }
    }

    private final void ignoreBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind acts before a change.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ColorPickerDialog picker = (ColorPickerDialog) this.target;
                // While picker.isUpdating is true the edit is ignored; text parseHexColor cannot
                // read (null) leaves the error and color as they are.
                if (!picker.isUpdating) {
                    String input = editable != null ? editable.toString() : null;
                    Number parsed = CoreUtils.parseHexColor(input);
                    if (parsed != null) {
                        int newColor = parsed.intValue();
                        TextView textView = picker.hexInput;
                        // A null hexInput is reported through throwUninitialized.
                        if (textView == null) {
                            AppUtils5.throwUninitialized("hexInput");
                            throw null;
                        }
                        // A valid color clears any shown error and is applied with false as the
                        // second argument.
                        textView.setError((CharSequence) null);
                        picker.updateColor(newColor, false);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
