/*
 * Configures a presenter for the vocabulary tutorial by setting inherited fields, and picks its
 * tutorial key from the launching intent.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;

import com.cyrodor.baselibrary.mvp.view.vocabulary.VocabularyView;

public final class VocabularyTutorialPresenter extends AccountPurchasePresenter {
    public final VocabularyView view;

    public VocabularyTutorialPresenter(VocabularyView view) {
        super(view);
        this.view = view;
        // These inherited fields are set after super(view) returns, so the parent constructor does
        // not see these values.
        connectedOnce = true;
        accountId = VocabularyTutorialPresenter.class.getSimpleName();
        Intent intent = view.getIntent();
        String stringExtra;
        // A null intent or null extras leads to the general tutorial key.
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        // containsKey checks only that wordId is present, so even a null value selects the
        // word-specific key.
        if (extras != null && extras.containsKey("wordId")) {
            stringExtra = "TUTORIAL_EXPRESATE_WORD_VOCABULARY";
        } else {
            stringExtra = "TUTORIAL_EXPRESATE";
        }
        tutorialKey = stringExtra;
    }

}
