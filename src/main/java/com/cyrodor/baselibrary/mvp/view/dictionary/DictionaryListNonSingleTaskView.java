package com.cyrodor.baselibrary.mvp.view.dictionary;

/**
 * The dictionary list opened on top of another screen (a starred list, a word from a game).
 * DictionaryListView is declared singleTask in the manifest; this one keeps the standard launch
 * mode, so each opening stacks on the screen that asked for it.
 */
public final class DictionaryListNonSingleTaskView extends DictionaryListView {
}
