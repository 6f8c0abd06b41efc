/*
 * Holds the home header's five animated buttons in final fields, set once by the constructor.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The animated buttons of the home's header (layout activity_dictionary_app_home).
 */
public final class HomeHeaderBinding {
    public final LottieAnimationView menuButton;
    public final LottieAnimationView switchVersionButton;
    public final LottieAnimationView infoButton;
    public final LottieAnimationView orderButton;
    public final LottieAnimationView settingsButton;

    /**
     * All five parameters are LottieAnimationView, so a swapped argument compiles and binds the
     * wrong button.
     */
    public HomeHeaderBinding(LottieAnimationView menuButton, LottieAnimationView switchVersionButton, LottieAnimationView infoButton, LottieAnimationView orderButton, LottieAnimationView settingsButton) {
        this.menuButton = menuButton;
        this.switchVersionButton = switchVersionButton;
        this.infoButton = infoButton;
        this.orderButton = orderButton;
        this.settingsButton = settingsButton;
    }
}
