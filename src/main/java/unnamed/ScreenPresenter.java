package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Presenter of FaqListView: the FAQ entries the list shows, filled by its startup coroutine.
 */
public final class ScreenPresenter extends AccountPurchasePresenter {
    public ArrayList items = new ArrayList();

    public ScreenPresenter(BaseDictionaryActivity activity) {
        super(activity);
    }

    public final Context requireContext() {
        return activity;
    }
}
