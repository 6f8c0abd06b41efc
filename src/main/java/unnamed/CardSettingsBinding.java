/*
 * Holds the views of one settings section, passed in by the caller; nothing here inflates or looks
 * up a view. The constructor stores its 24 views under their parameter names, then points role
 * fields at those same objects: five rows (notifications, snack bar, dictionary shortcut, reminder
 * time, content language), each with a container, title, description and a switch or value text. A
 * view reached through a role field and through its parameter-named field is the same object, so
 * any change shows through both.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

/**
 * The views of the shortcuts section of the settings (layout settings_section_shortcuts): notifications,
 * snack bar and dictionary shortcut switches, reminder time and content language. SettingsPanelInitializer
 * names them as it finds them; AppSettingsView and the listeners read the rows by their role.
 */
public final class CardSettingsBinding {
    /**
     * The fields from here to footerButton keep the constructor's parameter names, which don't
     * tell a view's role. Only the alias assignments in the constructor set that role:
     * readingNotifSwitch is the notifications switch, and newsSwitch is the snack bar's.
     */
    public final LinearLayout rootView;
    /**
     * iconImage, iconContainer and titleText get no role field, so these names are the only way to
     * reach them.
     */
    public final ImageView iconImage;
    public final FrameLayout iconContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleTitle;
    public final LinearLayout proposalContainer;
    public final KhanjiSwitchView newsSwitch;
    public final AppCompatTextView voiceTitle;
    public final AppCompatTextView proposalSummary;
    public final LinearLayout userContainer;
    public final KhanjiSwitchView readingNotifSwitch;
    public final AppCompatTextView styleTitle;
    public final AppCompatTextView tutorSummary;
    public final LinearLayout overlayContainer;
    public final AppCompatTextView userLabel;
    /**
     * titleButton is the content-language value text and footerButton the reminder-time value
     * text, not buttons of their own.
     */
    public final AppCompatTextView titleButton;
    public final AppCompatTextView voiceSummary;
    public final LinearLayout voiceContainer;
    public final KhanjiSwitchView voiceFeedbackSwitch;
    public final AppCompatTextView proposalTitle;
    public final AppCompatTextView userSummary;
    public final LinearLayout tutorContainer;
    public final AppCompatTextView tutorTitle;
    public final AppCompatTextView footerButton;
    // the rows by role
    public final LinearLayout notificationsRow;
    /**
     * Notifications row: userContainer, styleTitle, readingNotifSwitch, with proposalSummary as
     * its description.
     */
    public final AppCompatTextView notificationsTitle;
    public final KhanjiSwitchView notificationsSwitch;
    public final AppCompatTextView notificationsDescription;
    /**
     * Snack bar row: proposalContainer, voiceTitle, newsSwitch, with subtitleTitle as its
     * description.
     */
    public final LinearLayout snackBarRow;
    public final AppCompatTextView snackBarTitle;
    public final KhanjiSwitchView snackBarSwitch;
    public final AppCompatTextView snackBarDescription;
    /**
     * Dictionary-shortcut row: voiceContainer, proposalTitle, voiceFeedbackSwitch, with
     * voiceSummary as its description.
     */
    public final LinearLayout dictionaryShortcutRow;
    public final AppCompatTextView dictionaryShortcutTitle;
    public final KhanjiSwitchView dictionaryShortcutSwitch;
    public final AppCompatTextView dictionaryShortcutDescription;
    /**
     * Reminder-time row: tutorContainer, tutorTitle, footerButton as its value, userSummary as its
     * description.
     */
    public final LinearLayout reminderTimeRow;
    public final AppCompatTextView reminderTimeTitle;
    public final AppCompatTextView reminderTimeValue;
    public final AppCompatTextView reminderTimeDescription;
    /**
     * Content-language row: overlayContainer, userLabel, titleButton as its value, tutorSummary as
     * its description.
     */
    public final LinearLayout contentLanguageRow;
    public final AppCompatTextView contentLanguageTitle;
    public final AppCompatTextView contentLanguageValue;
    public final AppCompatTextView contentLanguageDescription;
    /**
     * reminderTimeButton and languageButton are the row containers themselves (tutorContainer,
     * overlayContainer), so a click listener set on either covers its whole row.
     */
    public final LinearLayout reminderTimeButton;
    public final LinearLayout languageButton;
    /**
     * style_title and user_label are the same views as styleTitle and userLabel, that is
     * notificationsTitle and contentLanguageTitle.
     */
    public final AppCompatTextView style_title;
    public final AppCompatTextView user_label;

    /**
     * Many parameters share a type, so swapping two AppCompatTextView or KhanjiSwitchView
     * arguments still compiles but silently moves a view into another role. Callers must keep this
     * order. No argument is checked for null.
     */
    public CardSettingsBinding(LinearLayout rootView, ImageView iconImage, FrameLayout iconContainer, AppCompatTextView titleText, AppCompatTextView subtitleTitle, LinearLayout proposalContainer, KhanjiSwitchView newsSwitch, AppCompatTextView voiceTitle, AppCompatTextView proposalSummary, LinearLayout userContainer, KhanjiSwitchView readingNotifSwitch, AppCompatTextView styleTitle, AppCompatTextView tutorSummary, LinearLayout overlayContainer, AppCompatTextView userLabel, AppCompatTextView titleButton, AppCompatTextView voiceSummary, LinearLayout voiceContainer, KhanjiSwitchView voiceFeedbackSwitch, AppCompatTextView proposalTitle, AppCompatTextView userSummary, LinearLayout tutorContainer, AppCompatTextView tutorTitle, AppCompatTextView footerButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
        this.subtitleTitle = subtitleTitle;
        this.proposalContainer = proposalContainer;
        this.newsSwitch = newsSwitch;
        this.voiceTitle = voiceTitle;
        this.proposalSummary = proposalSummary;
        this.userContainer = userContainer;
        this.readingNotifSwitch = readingNotifSwitch;
        this.styleTitle = styleTitle;
        this.tutorSummary = tutorSummary;
        this.overlayContainer = overlayContainer;
        this.userLabel = userLabel;
        this.titleButton = titleButton;
        this.voiceSummary = voiceSummary;
        this.voiceContainer = voiceContainer;
        this.voiceFeedbackSwitch = voiceFeedbackSwitch;
        this.proposalTitle = proposalTitle;
        this.userSummary = userSummary;
        this.tutorContainer = tutorContainer;
        this.tutorTitle = tutorTitle;
        this.footerButton = footerButton;
        // Each alias is assigned from a parameter already stored above. Renaming or reordering a
        // parameter means updating the matching alias here too.
        this.notificationsRow = userContainer;
        this.notificationsTitle = styleTitle;
        this.notificationsSwitch = readingNotifSwitch;
        this.notificationsDescription = proposalSummary;
        this.snackBarRow = proposalContainer;
        this.snackBarTitle = voiceTitle;
        this.snackBarSwitch = newsSwitch;
        this.snackBarDescription = subtitleTitle;
        this.dictionaryShortcutRow = voiceContainer;
        this.dictionaryShortcutTitle = proposalTitle;
        this.dictionaryShortcutSwitch = voiceFeedbackSwitch;
        this.dictionaryShortcutDescription = voiceSummary;
        this.reminderTimeRow = tutorContainer;
        this.reminderTimeTitle = tutorTitle;
        this.reminderTimeValue = footerButton;
        this.reminderTimeDescription = userSummary;
        this.contentLanguageRow = overlayContainer;
        this.contentLanguageTitle = userLabel;
        this.contentLanguageValue = titleButton;
        this.contentLanguageDescription = tutorSummary;
        this.reminderTimeButton = tutorContainer;
        this.languageButton = overlayContainer;
        this.style_title = styleTitle;
        this.user_label = userLabel;
    }
}
