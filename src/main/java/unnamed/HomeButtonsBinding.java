/*
 * Holds the home bottom bar's five tab buttons as final fields, set once by the constructor in
 * left-to-right order.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The five tabs of the home's bottom bar (layout activity_dictionary_app_home), left to right.
 */
public final class HomeButtonsBinding {
    public final AppCompatButton tabOne;
    public final AppCompatButton tabTwo;
    public final AppCompatButton tabThree;
    public final AppCompatButton tabFour;
    public final AppCompatButton tabFive;

    /**
     * All five parameters share one type, so the order of the arguments alone decides which tab is
     * which.
     */
    public HomeButtonsBinding(AppCompatButton tabOne, AppCompatButton tabTwo, AppCompatButton tabThree, AppCompatButton tabFour, AppCompatButton tabFive) {
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
    }
}
