/*
 * Presenter of the achievements screen. It adds no behaviour beyond the account and purchase
 * presenter it extends.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.gamification.GamificationView;

/**
 * Presenter of GamificationView (the achievements).
 */
public final class GamificationPresenter extends AccountPurchasePresenter {
    /**
     * The same view that is passed to super, kept here with its concrete type.
     */
    public final GamificationView view;

    public GamificationPresenter(GamificationView view) {
        super(view);
        this.view = view;
    }
}
