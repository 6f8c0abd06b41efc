/*
 * Holds thirty views of one settings section, taken positionally by the constructor, and exposes
 * them a second time under role names for the writing settings. The role fields are not separate
 * views: the constructor points each one at a positional field, so a role name and its positional
 * name always reach the same widget. Some roles share a view, for example the stroke completion
 * switch and the completion animation switch. Code that reads a row by role depends on these
 * assignments, so moving a view between roles means changing only the role assignment, not the
 * positional one.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

/**
 * The views of the writing section of the settings (layout settings_section_reading): auto difficulty, grid,
 * stroke animation and animation on completion switches, animation speed and tolerance. SettingsPanelInitializer
 * names them as it finds them; AppSettingsView and the listeners read the rows by their role.
 */
public final class ListSettingsBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView proSummary;
    public final LinearLayout voiceContainer;
    public final KhanjiSwitchView voiceFeedbackSwitch;
    public final AppCompatTextView powerFeaturesLabel;
    public final AppCompatTextView integritySummary;
    public final LinearLayout powerFeaturesContainer;
    public final KhanjiSwitchView powerFeaturesSwitch;
    public final AppCompatTextView senseLabel;
    public final AppCompatTextView powerFeaturesSummary;
    public final LinearLayout integrityContainer;
    public final KhanjiSwitchView integritySwitch;
    public final AppCompatTextView voiceTitle;
    public final AppCompatTextView novelsLabel;
    public final LinearLayout summaryContainer;
    public final AppCompatTextView highlightingLabel;
    public final AppCompatTextView summaryTitle;
    public final AppCompatTextView senseSummary;
    public final LinearLayout smartNotifContainer;
    public final KhanjiSwitchView smartSwitch;
    public final AppCompatTextView subscriptionValue;
    public final AppCompatTextView subscriptionCardTitle;
    public final LinearLayout subscriptionContainer;
    public final AppCompatTextView proButton;
    public final AppCompatTextView smartNotifLabel;
    public final CardView headerCard;
    public final LinearLayout headerContainer;
    public final ImageView iconImage;
    public final FrameLayout iconContainer;
    public final AppCompatTextView titleText;
    // the rows by role
    public final LinearLayout autoDifficultyRow;
    public final AppCompatTextView autoDifficultyTitle;
    public final KhanjiSwitchView autoDifficultySwitch;
    public final AppCompatTextView autoDifficultyDescription;
    public final LinearLayout gridRow;
    public final AppCompatTextView gridTitle;
    public final KhanjiSwitchView gridSwitch;
    public final AppCompatTextView gridDescription;
    public final LinearLayout strokeAnimationRow;
    public final AppCompatTextView strokeAnimationTitle;
    public final KhanjiSwitchView strokeAnimationSwitch;
    public final AppCompatTextView strokeAnimationDescription;
    public final LinearLayout strokeCompletionRow;
    public final AppCompatTextView strokeCompletionTitle;
    public final KhanjiSwitchView strokeCompletionSwitch;
    public final AppCompatTextView strokeCompletionDescription;
    public final LinearLayout readingTextSizeRow;
    public final AppCompatTextView readingTextSizeTitle;
    public final AppCompatTextView readingTextSizeValue;
    public final AppCompatTextView readingTextSizeDescription;
    public final LinearLayout toleranceRow;
    public final AppCompatTextView toleranceTitle;
    public final AppCompatTextView toleranceValue;
    public final AppCompatTextView toleranceDescription;
    /**
     * These three repeat views already held by role fields above.
     */
    public final KhanjiSwitchView strokeAnimationCompletionSwitch;
    public final LinearLayout strokeAnimationSpeedButton;
    public final LinearLayout toleranceLevelButton;

    /**
     * Arguments match the positional fields one to one and by position; several share a type, so
     * an argument out of place compiles and binds the wrong view.
     */
    public ListSettingsBinding(LinearLayout rootView, AppCompatTextView proSummary, LinearLayout voiceContainer, KhanjiSwitchView voiceFeedbackSwitch, AppCompatTextView powerFeaturesLabel, AppCompatTextView integritySummary, LinearLayout powerFeaturesContainer, KhanjiSwitchView powerFeaturesSwitch, AppCompatTextView senseLabel, AppCompatTextView powerFeaturesSummary, LinearLayout integrityContainer, KhanjiSwitchView integritySwitch, AppCompatTextView voiceTitle, AppCompatTextView novelsLabel, LinearLayout summaryContainer, AppCompatTextView highlightingLabel, AppCompatTextView summaryTitle, AppCompatTextView senseSummary, LinearLayout smartNotifContainer, KhanjiSwitchView smartSwitch, AppCompatTextView subscriptionValue, AppCompatTextView subscriptionCardTitle, LinearLayout subscriptionContainer, AppCompatTextView proButton, AppCompatTextView smartNotifLabel, CardView headerCard, LinearLayout headerContainer, ImageView iconImage, FrameLayout iconContainer, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.proSummary = proSummary;
        this.voiceContainer = voiceContainer;
        this.voiceFeedbackSwitch = voiceFeedbackSwitch;
        this.powerFeaturesLabel = powerFeaturesLabel;
        this.integritySummary = integritySummary;
        this.powerFeaturesContainer = powerFeaturesContainer;
        this.powerFeaturesSwitch = powerFeaturesSwitch;
        this.senseLabel = senseLabel;
        this.powerFeaturesSummary = powerFeaturesSummary;
        this.integrityContainer = integrityContainer;
        this.integritySwitch = integritySwitch;
        this.voiceTitle = voiceTitle;
        this.novelsLabel = novelsLabel;
        this.summaryContainer = summaryContainer;
        this.highlightingLabel = highlightingLabel;
        this.summaryTitle = summaryTitle;
        this.senseSummary = senseSummary;
        this.smartNotifContainer = smartNotifContainer;
        this.smartSwitch = smartSwitch;
        this.subscriptionValue = subscriptionValue;
        this.subscriptionCardTitle = subscriptionCardTitle;
        this.subscriptionContainer = subscriptionContainer;
        this.proButton = proButton;
        this.smartNotifLabel = smartNotifLabel;
        this.headerCard = headerCard;
        this.headerContainer = headerContainer;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
        // From here on each role field reuses a positional argument, so no new view is looked up
        // and the role names stay in step with the positional ones. The auto difficulty row is
        // built from the smart notification group: its container, switch and summary, with
        // subscriptionValue as its title.
        this.autoDifficultyRow = smartNotifContainer;
        this.autoDifficultyTitle = subscriptionValue;
        this.autoDifficultySwitch = smartSwitch;
        this.autoDifficultyDescription = senseSummary;
        // The grid row takes the voice container and voice feedback switch, with
        // powerFeaturesLabel and proSummary as title and description, so a change to one of those
        // positional views shows up on the grid row.
        this.gridRow = voiceContainer;
        this.gridTitle = powerFeaturesLabel;
        this.gridSwitch = voiceFeedbackSwitch;
        this.gridDescription = proSummary;
        // The stroke animation row reuses the integrity container and switch.
        this.strokeAnimationRow = integrityContainer;
        this.strokeAnimationTitle = voiceTitle;
        this.strokeAnimationSwitch = integritySwitch;
        this.strokeAnimationDescription = powerFeaturesSummary;
        // The stroke completion row reuses the power features container and switch; the same
        // switch is exposed again below as strokeAnimationCompletionSwitch.
        this.strokeCompletionRow = powerFeaturesContainer;
        this.strokeCompletionTitle = senseLabel;
        this.strokeCompletionSwitch = powerFeaturesSwitch;
        this.strokeCompletionDescription = integritySummary;
        // The reading text size row has a value text instead of a switch; its container is also
        // the animation speed button below.
        this.readingTextSizeRow = summaryContainer;
        this.readingTextSizeTitle = highlightingLabel;
        this.readingTextSizeValue = summaryTitle;
        this.readingTextSizeDescription = novelsLabel;
        // The tolerance row likewise shows a value, and its container doubles as the tolerance
        // level button.
        this.toleranceRow = subscriptionContainer;
        this.toleranceTitle = proButton;
        this.toleranceValue = smartNotifLabel;
        this.toleranceDescription = subscriptionCardTitle;
        // Same object as strokeCompletionSwitch, so state read or set through either name is
        // shared.
        this.strokeAnimationCompletionSwitch = powerFeaturesSwitch;
        // Same LinearLayout as readingTextSizeRow; a click listener on the button is a listener on
        // that whole row.
        this.strokeAnimationSpeedButton = summaryContainer;
        // Same LinearLayout as toleranceRow, so the button is the whole row, not a child of it.
        this.toleranceLevelButton = subscriptionContainer;
    }
}
