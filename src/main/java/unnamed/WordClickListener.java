/*
 * Dispatches a click on a dictionary word screen to one of twelve numbered actions or a fallback,
 * chosen by the actionId fixed at construction. Each action runs a tag search on the view, opens
 * or processes the current entry, copies text to the clipboard with an optional alert, shows a
 * saved message, or starts stroke-writing practice after storing the word's place in the character
 * list. Cases 5, 10 and the fallback act only when the view reports isFeatureAvailable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;

public final class WordClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 11 have their own cases, and any other value,
     * negative ones included, reaches the default.
     */
    public final int actionId;
    public final DictionaryWordView wordView;

    @Override
    public final void onClick(View view) {
        DictionaryWordView wordView = this.wordView;
        switch (this.actionId) {
            // Cases 0 and 1 behave the same: they search by the current word's simplified form and
            // do nothing when there is no current word or that form is null.
            case 0: {
                WordEntry2 wordEntry = wordView.currentWord;
                if (wordEntry != null) {
                    String tag = wordEntry.simplified;
                    if (tag != null) {
                        wordView.searchTag(tag);
                    }
                }
                return;
            }
            case 1: {
                WordEntry2 wordEntry = wordView.currentWord;
                if (wordEntry != null) {
                    String tag = wordEntry.simplified;
                    if (tag != null) {
                        wordView.searchTag(tag);
                    }
                }
                return;
            }
            // Opens the entry only when one is present. Otherwise the click is ignored.
            case 2: {
                WordEntry2 wordEntry = wordView.currentWord;
                if (wordEntry != null) {
                    wordView.openWordEntry(wordEntry);
                }
                return;
            }
            // A missing current word gives a null category, which fails every numbered test and so
            // reaches the label-based search at the end.
            case 3: {
                WordEntry2 wordEntry = wordView.currentWord;
                Integer category = wordEntry != null ? wordEntry.level : null;
                if (category != null && category.intValue() == 14) {
                    wordView.searchTag("@NUM");
                } else if (category != null && category.intValue() == 15) {
                    wordView.searchTag("@CL:");
                } else if (category != null && category.intValue() == 30) {
                    // appVersion values 21, 22, 23 and 24 search "@NOYCT", and every other value
                    // searches "@NOHSK".
                    int variant = DictionaryApplication.appVersion;
                    wordView.searchTag(variant != 21 && variant != 22 && variant != 23 && variant != 24 ? "@NOHSK" : "@NOYCT");
                } else if (category != null && category.intValue() == 31) {
                    wordView.searchTag("@V2");
                } else if (category != null && category.intValue() == 32) {
                    wordView.searchTag("@V3");
                } else if (category != null && category.intValue() == 33) {
                    String preferredLanguage = AppContainer.getDataAccess().getPreferredLanguage(wordView);
                    String radicalsTag;
                    // A switch on a String calls its hashCode, so a null preferred language throws
                    // NullPointerException. Codes not listed take the "@RADICALS" default.
                    switch (preferredLanguage) {
                        case "ar":
                            radicalsTag = "\u0627\u0644\u062c\u0630\u0648\u0631@";
                            break;
                        case "de":
                            radicalsTag = "@RADIKALE";
                            break;
                        case "es":
                            radicalsTag = "@RADICALES";
                            break;
                        case "fr":
                            radicalsTag = "@RADICAUX";
                            break;
                        case "hi":
                            radicalsTag = "\u0930\u0948@\u0921\u093f\u0915\u0932\u094d\u0938";
                            break;
                        case "in":
                            radicalsTag = "@RADIKAL";
                            break;
                        case "it":
                            radicalsTag = "@RADICALI";
                            break;
                        case "pt":
                            radicalsTag = "@RADICAIS";
                            break;
                        case "ru":
                            radicalsTag = "@\u041a\u041b\u042e\u0427\u0418";
                            break;
                        case "th":
                            radicalsTag = "@\u0e23\u0e32\u0e01\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e08\u0e35\u0e19";
                            break;
                        case "vi":
                            radicalsTag = "@B\u1ed8TH\u1ee6";
                            break;
                        default:
                            radicalsTag = "@RADICALS";
                            break;
                    }
                    wordView.searchTag(radicalsTag);
                } else {
                    // Reading binding before it is set throws an uninitialised-property exception.
                    // The throw null after it is never reached and only ends the branch.
                    DictionaryBinding dictionaryBinding = wordView.binding;
                    if (dictionaryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Prefixes the shown level text with @, removes every space, then swaps the
                    // escaped-dash HSK7 form for its hyphenated spelling. For example, a label of
                    // "HSK 3" becomes "@HSK3".
                    wordView.searchTag(StringUtils.replace(StringUtils.replace("@" + dictionaryBinding.levelLabel.getText(), " ", "", false),
                            "HSK7\u20138\u20139", "HSK7-8-9", false));
                }
                return;
            }
            // Searches the same tag that category 15 uses in case 3, but without reading the
            // current word.
            case 4: {
                wordView.searchTag("@CL:");
                return;
            }
            case 5: {
                // Nothing happens unless the feature is available and a current word exists.
                if (wordView.isFeatureAvailable()) {
                    WordEntry2 wordEntry = wordView.currentWord;
                    if (wordEntry != null) {
                        AppContainer.getDataAccess().loadPreferences(wordView);
                        AppDataAccess dataAccess = AppContainer.getDataAccess();
                        AppContainer.getDataAccess();
                        CharacterRepository repository = StudyHelpers.getCharacterRepository();
                        ArrayList data = new ArrayList<>();
                        // addCharacterEntries fills the new list before the scan, and the position
                        // saved below indexes into this list.
                        repository.addCharacterEntries(wordView, data);
                        // Position of the current word in the character list, or the list size if absent
                        int index = 0;
                        // Every element of data is cast to WordListItem, so any other type throws
                        // ClassCastException.
                        for (Object obj : data) {
                            // With entry ids 5, 9 and 12 and a current id of 12, the loop stops
                            // with index 2.
                            if (((WordListItem) obj).id == wordEntry.id) {
                                break;
                            }
                            index++;
                        }
                        dataAccess.saveStrokeWritingPosition(wordView, index);
                        wordView.startActivity(new Intent(wordView, StrokeWritingDataStudioView.class));
                    }
                }
                return;
            }
            // Cases 6 and 7 both only show the saved message and never check the current word.
            case 6: {
                wordView.showWordSavedMessage();
                return;
            }
            case 7: {
                wordView.showWordSavedMessage();
                return;
            }
            // Cases 8 and 9 differ only in the last boolean passed to copyDefinition, and both
            // skip when there is no current word.
            case 8: {
                WordEntry2 wordEntry = wordView.currentWord;
                if (wordEntry != null) {
                    ClipboardUtils clipboardUtils = AppHelper.getAppConfig();
                    clipboardUtils.copyDefinition(wordView, wordEntry, true, false);
                }
                return;
            }
            case 9: {
                WordEntry2 wordEntry = wordView.currentWord;
                if (wordEntry != null) {
                    ClipboardUtils clipboardUtils = AppHelper.getAppConfig();
                    clipboardUtils.copyDefinition(wordView, wordEntry, true, true);
                }
                return;
            }
            case 10: {
                if (wordView.isFeatureAvailable()) {
                    WordEntry2 wordEntry = wordView.currentWord;
                    if (wordEntry != null) {
                        ClipboardUtils clipboardUtils = AppHelper.getAppConfig();
                        // getWordText is called twice, once for the clipboard and again for the
                        // message. The copy always happens, but the alert appears only when
                        // isSnackbarCustomEnabled returns true.
                        String wordText = wordView.getWordText(wordEntry);
                        clipboardUtils.setClipboardText(wordView, wordText);
                        String str = wordView.getString(2131691392) + " '" + wordView.getWordText(wordEntry) + "' " + wordView.getString(2131711484);
                        if (AppContainer.getDataAccess().isSnackbarCustomEnabled(wordView)) {
                            BaseDictionaryActivity.showAlert(wordView, null, str, 1500L, false, false, null, false, 32);
                        }
                    }
                }
                return;
            }
            // Unlike case 10, this case has no feature check and no null guard. With no current
            // word, the clipboard receives null and string concatenation puts the literal text
            // null into the message.
            case 11: {
                ClipboardUtils clipboardUtils = AppHelper.getAppConfig();
                WordEntry2 wordEntry = wordView.currentWord;
                String text = wordEntry != null ? wordEntry.simplified : null;
                clipboardUtils.setClipboardText(wordView, text);
                String string = wordView.getString(2131691392);
                WordEntry2 copiedWord = wordView.currentWord;
                String message = string + " '" + (copiedWord != null ? copiedWord.simplified : null) + "' " + wordView.getString(2131711484);
                if (AppContainer.getDataAccess().isSnackbarCustomEnabled(wordView)) {
                    BaseDictionaryActivity.showAlert(wordView, null, message, 1500L, false, false, null, false, 32);
                }
                return;
            }
            // Any actionId above 11 or below 0 ends here. It processes the current entry only when
            // the feature is available and the entry is not null.
            default: {
                if (wordView.isFeatureAvailable()) {
                    WordEntry2 wordEntry = wordView.currentWord;
                    if (wordEntry != null) {
                        wordView.processWordEntry(wordEntry);
                    }
                }
                return;
            }
        }
    }

    public WordClickListener(DictionaryWordView dictionaryWordView, int actionId) {
        this.actionId = actionId;
        this.wordView = dictionaryWordView;
    }
}
