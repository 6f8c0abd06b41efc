package unnamed;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;

/**
 * Presenter of the dictionary app's home. The screen name is what the startup coroutine tracks.
 */
public final class DictionaryAppHomePresenter extends AccountPurchasePresenter {
    public DictionaryAppHomePresenter(DictionaryAppHomeView view) {
        super(view);
        screenName = DictionaryAppHomePresenter.class.getSimpleName();
    }
}
