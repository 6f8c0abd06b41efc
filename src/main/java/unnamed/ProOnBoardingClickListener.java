/*
 * Click handler for the onboarding screen whose behaviour comes from the type fixed at
 * construction. Type 0 always leaves to home. Any other type steps through the pages: it plays the
 * intro when leaving page 0, plays the outro when leaving page 1, and leaves to home from any
 * later page. currentPage on the shared view is the only state it changes.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.proversion.ProOnBoardingView;

public final class ProOnBoardingClickListener implements View.OnClickListener {
    public final int type;
    public final ProOnBoardingView view;

    public ProOnBoardingClickListener(ProOnBoardingView proOnBoardingView, int i) {
        this.type = i;
        this.view = proOnBoardingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProOnBoardingView proOnBoardingView = this.view;
                int i = ProOnBoardingView.INITIAL_PAGE;
                proOnBoardingView.exitToHome();
                return;
            case 1:
                int i2 = this.view.currentPage;
                if (i2 == 0) {
                    ProOnBoardingView proOnBoardingView2 = this.view;
                    // The page number is advanced before the animation starts, so the next click
                    // moves on; clicking twice from page 0 plays the intro and then the outro.
                    proOnBoardingView2.currentPage = 1;
                    proOnBoardingView2.playIntroAnimation();
                    return;
                } else if (i2 != 1) {
                    this.view.exitToHome();
                    return;
                } else {
                    ProOnBoardingView proOnBoardingView3 = this.view;
                    proOnBoardingView3.currentPage = 2;
                    proOnBoardingView3.playOutroAnimation();
                    return;
                }
            // This branch is identical to type 1, so every type other than 0, negative ones
            // included, behaves the same.
            default:
                int i3 = this.view.currentPage;
                if (i3 == 0) {
                    ProOnBoardingView proOnBoardingView4 = this.view;
                    proOnBoardingView4.currentPage = 1;
                    proOnBoardingView4.playIntroAnimation();
                    return;
                } else if (i3 != 1) {
                    this.view.exitToHome();
                    return;
                } else {
                    ProOnBoardingView proOnBoardingView5 = this.view;
                    proOnBoardingView5.currentPage = 2;
                    proOnBoardingView5.playOutroAnimation();
                    return;
                }
        }
    }
}
