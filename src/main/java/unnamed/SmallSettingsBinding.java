/*
 * Holds the views of one settings section and lets each be reached under several names. The
 * constructor takes twelve views, and every other field is an alias of one of them. For example,
 * rowContainer, itemRow, textSizeRow and audioSpeedRow are one LinearLayout, and toggle,
 * toggleSwitch and fxSoundsSwitch are one switch. Styling a view through any of its names
 * therefore affects it under all of them, and code that treats two names as separate rows is
 * really working on the same view.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

/**
 * The views of the sound section of the settings (layout settings_section_stats): the audio speed row and the
 * sound effects switch. SettingsPanelInitializer, AppSettingsView and the listeners each name them their own way.
 */
public final class SmallSettingsBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final FrameLayout container;
    public final AppCompatTextView cardTitle;
    public final LinearLayout rowContainer;
    public final AppCompatTextView rowText;
    public final AppCompatTextView rowSubtext;
    public final AppCompatTextView rowValue;
    public final AppCompatTextView switchDescription;
    public final LinearLayout switchContainer;
    public final KhanjiSwitchView toggle;
    public final AppCompatTextView switchTitle;
    // as SettingsPanelInitializer styles them
    public final ImageView iconImage;
    public final FrameLayout iconContainer;
    public final AppCompatTextView statusTitle;
    public final AppCompatTextView titleButton;
    public final AppCompatTextView labelText;
    public final AppCompatTextView headingText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView summaryText;
    public final LinearLayout itemRow;
    public final LinearLayout switchRow;
    public final KhanjiSwitchView toggleSwitch;
    // the rows by role
    public final LinearLayout textSizeRow;
    public final AppCompatTextView textSizeTitle;
    public final AppCompatTextView textSizeValue;
    public final AppCompatTextView textSizeDescription;
    public final LinearLayout fxSoundsRow;
    public final AppCompatTextView fxSoundsTitle;
    public final KhanjiSwitchView fxSoundsSwitch;
    public final AppCompatTextView fxSoundsDescription;
    public final LinearLayout audioSpeedRow;
    public final LinearLayout toggleLayout;

    /**
     * Only these twelve views come in; all fields after the first twelve are filled from them
     * below.
     */
    public SmallSettingsBinding(LinearLayout rootView, ImageView image, FrameLayout container, AppCompatTextView cardTitle, LinearLayout rowContainer, AppCompatTextView rowText, AppCompatTextView rowSubtext, AppCompatTextView rowValue, AppCompatTextView switchDescription, LinearLayout switchContainer, KhanjiSwitchView toggle, AppCompatTextView switchTitle) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.cardTitle = cardTitle;
        this.rowContainer = rowContainer;
        this.rowText = rowText;
        this.rowSubtext = rowSubtext;
        this.rowValue = rowValue;
        this.switchDescription = switchDescription;
        this.switchContainer = switchContainer;
        this.toggle = toggle;
        this.switchTitle = switchTitle;
        // From here on no new view is stored: each field reuses a constructor argument, so a null
        // argument also makes all of its aliases null.
        this.iconImage = image;
        this.iconContainer = container;
        this.statusTitle = cardTitle;
        // titleButton is the row's value text, not a separate button view.
        this.titleButton = rowValue;
        this.labelText = rowText;
        this.headingText = switchTitle;
        this.descriptionText = rowSubtext;
        this.summaryText = switchDescription;
        this.itemRow = rowContainer;
        this.switchRow = switchContainer;
        this.toggleSwitch = toggle;
        // The row container gets its third and fourth names here, so textSizeRow and audioSpeedRow
        // point to the very same row.
        this.textSizeRow = rowContainer;
        this.textSizeTitle = rowText;
        this.textSizeValue = rowValue;
        this.textSizeDescription = rowSubtext;
        // The switch row's views are reused as the fx sounds row; fxSoundsSwitch is the same
        // object as toggle and toggleSwitch.
        this.fxSoundsRow = switchContainer;
        this.fxSoundsTitle = switchTitle;
        this.fxSoundsSwitch = toggle;
        this.fxSoundsDescription = switchDescription;
        this.audioSpeedRow = rowContainer;
        // toggleLayout is switchContainer once more, its fourth name after switchRow and
        // fxSoundsRow.
        this.toggleLayout = switchContainer;
    }
}
