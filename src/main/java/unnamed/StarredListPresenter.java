package unnamed;

import android.content.Context;

import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import java.util.ArrayList;

/**
 * Presenter of StarredListView: holds the starred lists the screen shows.
 */
public final class StarredListPresenter extends AccountPurchasePresenter {
    public final Context context;
    public final ArrayList lists = new ArrayList();

    public StarredListPresenter(StarredListView view) {
        super(view);
        this.context = view;
    }
}
