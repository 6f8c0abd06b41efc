/*
 * Routes clicks on the dictionary home screen to one of eight actions, chosen by an id fixed at
 * construction. Ids 0 and 1 and the fallback act only when the home view reports it can handle a
 * click. They log an analytics event and reinitialise the current word, open an information page,
 * or toggle the drawer and schedule a delayed follow-up. Ids 2 to 6 each select one of five tabs:
 * they recolour all five buttons, restyle them so only the chosen one is SELECTED, then open that
 * tab's screen (id 2 only restyles). Every tab step reads the home view's binding afresh and fails
 * fast if it is not yet set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.dictionaryapp.MultiOptionGameDictionaryAppView;
import com.cyrodor.baselibrary.mvp.view.help.InformationPageView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonListView;
import com.cyrodor.baselibrary.mvp.view.profile.LoginView;
import com.cyrodor.baselibrary.mvp.view.profile.UserProfileView;
import com.cyrodor.baselibrary.mvp.view.starred.StarredListView;

import java.util.Collections;
import java.util.Map;

/**
 * Each instance carries one fixed action, so a separate instance is needed per action; all of them
 * act on the home view they were built with.
 */
public final class DictionaryHomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own cases, and any other value, negative
     * ones included, takes the default drawer branch.
     */
    public final int buttonId;
    public final DictionaryAppHomeView homeView;

    /**
     * The index is stored as-is with no range check, so an id outside 0 to 6 silently gets the
     * drawer behaviour rather than an error.
     */
    public DictionaryHomeClickListener(DictionaryAppHomeView homeView, int index) {
        this.buttonId = index;
        this.homeView = homeView;
    }

    @Override
    public final void onClick(View view) {
        DictionaryAppHomeView homeView = this.homeView;
        // Each case returns on its own, so no branch ever falls into the next; a new case needs
        // its own return.
        switch (this.buttonId) {
            case 0:
                {
                    // Unlike the tab cases, this action is skipped entirely when canHandleClick
                    // returns false, so neither the analytics event nor the word reset happens.
                    if (homeView.canHandleClick()) {
                        StudyHelpers.getAnalyticsLogger();
                        // Collections.singletonMap gives an immutable one-entry map, which
                        // logEvent receives as the event parameters alongside the event name
                        // action_button.
                        Map map = Collections.singletonMap("action", "switch_vocabulary_version");
                        AnalyticsLogger.logEvent(homeView, "action_button", map);
                        // The analytics event is logged before initCurrentWord runs, so the event
                        // is recorded even if the word initialisation then throws.
                        BaseDictionaryActivity.initCurrentWord(homeView, 3);
                    }
                    return;
                }
            case 1:
                {
                    if (homeView.canHandleClick()) {
                        // The title is resolved from a resource id on the home view and travels to
                        // the information page as the title extra, together with the page key and
                        // an image resource id.
                        String title = homeView.getString(2131702275);
                        Intent intent = new Intent(homeView, InformationPageView.class);
                        // Extras are attached before startActivity, since the intent is handed
                        // over at that call and later changes to it would not reach the page.
                        intent.putExtra("FAQ_FILE", "hsk_v3_information_page");
                        intent.putExtra("title", title);
                        intent.putExtra("FAQ_IMAGE_RESOURCE", 2131231425);
                        homeView.startActivity(intent);
                        // The transition override sits straight after startActivity, where Android
                        // applies it to the activity just launched; moved elsewhere, it would not
                        // affect this launch.
                        homeView.overridePendingTransition(2130772007, 2130772011);
                    }
                    return;
                }
            case 2:
                {
                    // Id 2 highlights tabOne and gives tabTwo to tabFive the default colour. The
                    // binding is read again before each of the ten button updates, and each read
                    // is checked on its own.
                    HomeBinding binding = homeView.binding;
                    if (binding == null) {
                        // throwUninitializedPropertyAccessException always throws, naming the
                        // binding property; if the binding is unset at this first read, the branch
                        // stops before any button is touched.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Never reached, as the call above always throws.
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne).setBackgroundColor(homeView.highlightColor);
                    // Because the binding is re-read here, a binding set to null between updates
                    // would throw partway, with earlier buttons already recoloured.
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Styles are applied only after all five background colours are set, so
                    // whatever applyButtonStyle changes on a button lands on top of the colour
                    // just given.
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne, ButtonStyle.SELECTED);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // NORMAL is set explicitly on every unchosen button, so a tab selected by an
                    // earlier click loses its SELECTED style here.
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Id 2 ends after restyling and opens no screen, unlike ids 3 to 6.
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive, ButtonStyle.NORMAL);
                    return;
                }
            case 3:
                {
                    // Id 3 follows the same two passes as id 2 but highlights and selects tabTwo,
                    // leaving the other four at the default colour and NORMAL style.
                    HomeBinding binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo).setBackgroundColor(homeView.highlightColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Exactly one button gets SELECTED in each tab branch; a new tab must update
                    // all five buttons in both passes to keep that rule.
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // tabTwo is the only button styled SELECTED in this branch, matching the
                    // highlight given to it in the colour pass.
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo, ButtonStyle.SELECTED);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive, ButtonStyle.NORMAL);
                    // The screen is opened only after both passes, so the buttons already show the
                    // new selection when openTab runs.
                    homeView.openTab(LessonListView.class);
                    return;
                }
            case 4:
                {
                    // Id 4 highlights and selects tabThree. For example, a click with buttonId 4
                    // ends with tabThree highlighted and SELECTED, the other four default and
                    // NORMAL, and openTab given MultiOptionGameDictionaryAppView.
                    HomeBinding binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree).setBackgroundColor(homeView.highlightColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // SELECTED here matches the highlight colour given to tabThree in the first
                    // pass; the two passes must name the same button.
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree, ButtonStyle.SELECTED);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive, ButtonStyle.NORMAL);
                    homeView.openTab(MultiOptionGameDictionaryAppView.class);
                    return;
                }
            case 5:
                {
                    // Id 5 highlights and selects tabFour, then opens the starred list through
                    // openTab.
                    HomeBinding binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour).setBackgroundColor(homeView.highlightColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour, ButtonStyle.SELECTED);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive, ButtonStyle.NORMAL);
                    // openTab receives StarredListView.class, the only difference from ids 3 and 4
                    // besides which button is chosen.
                    homeView.openTab(StarredListView.class);
                    return;
                }
            case 6:
                {
                    // Id 6 highlights and selects tabFive; unlike ids 3 to 5, it ends with
                    // openScreen instead of openTab and picks the target by login state.
                    HomeBinding binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour).setBackgroundColor(homeView.defaultColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive).setBackgroundColor(homeView.highlightColor);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabOne, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabTwo, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabThree, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFour, ButtonStyle.NORMAL);
                    binding = homeView.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Styling completes before the login check, so the profile button looks
                    // selected even when the login screen opens instead.
                    homeView.applyButtonStyle((AppCompatButton) ((HomeButtonsBinding) binding.buttons).tabFive, ButtonStyle.SELECTED);
                    AppDataAccess.getInstance();
                    // True from isLoggedIn opens UserProfileView and false opens LoginView, so
                    // exactly one screen opens per click.
                    if (AppUtils.isLoggedIn(homeView)) {
                        homeView.openScreen(UserProfileView.class);
                    } else {
                        homeView.openScreen(LoginView.class);
                    }
                    return;
                }
            default:
                {
                    // The fallback is guarded like ids 0 and 1, so nothing happens, not even the
                    // delayed post, when a click cannot be handled.
                    if (homeView.canHandleClick()) {
                        // toggleDrawer is called before the post, so the delayed action is queued
                        // only after the toggle request.
                        homeView.toggleDrawer();
                        // DelayedAction, built with the home view and a fixed selector of 2, is
                        // posted on the clicked view and runs on that view's thread at least 200
                        // milliseconds later.
                        view.postDelayed(new DelayedAction(homeView, 2), 200L);
                    }
                    return;
                }
        }
    }
}
