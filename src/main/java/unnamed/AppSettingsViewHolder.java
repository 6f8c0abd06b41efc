package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

public final class AppSettingsViewHolder {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final FrameLayout iconContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final LinearLayout itemRow1;
    public final KhanjiSwitchView switch1;
    public final AppCompatTextView labelText1;
    public final AppCompatTextView descriptionText1;
    public final View divider1;
    public final LinearLayout itemRow2;
    public final AppCompatTextView labelText2;
    public final AppCompatTextView valueText2;
    public final AppCompatTextView detailText2;
    public final LinearLayout itemRow3;
    public final KhanjiSwitchView switch3;
    public final AppCompatTextView labelText3;
    public final AppCompatTextView descriptionText3;
    public final View divider3;
    public final LinearLayout itemRow4;
    public final KhanjiSwitchView switch4;
    public final AppCompatTextView labelText4;
    public final AppCompatTextView valueText4;
    public final LinearLayout itemRow5;
    public final KhanjiSwitchView switch5;
    public final AppCompatTextView labelText5;
    public final AppCompatTextView valueText5;
    public final LinearLayout itemRow6;
    public final AppCompatTextView labelText6;
    public final AppCompatTextView valueText6;
    public final AppCompatTextView detailText6;
    public final LinearLayout itemRow7;
    public final AppCompatTextView labelText7;
    public final AppCompatTextView valueText7;
    public final AppCompatTextView detailText7;
    public final LinearLayout itemRow8;
    public final AppCompatTextView labelText8;
    public final AppCompatTextView valueText8;
    public final AppCompatTextView detailText8;
    public final LinearLayout itemRow9;
    public final AppCompatTextView labelText9;
    public final AppCompatTextView detailText9;

    public AppSettingsViewHolder(LinearLayout rootView, ImageView iconImage, FrameLayout iconContainer, AppCompatTextView titleText, AppCompatTextView subtitleText,
                                 LinearLayout itemRow1, KhanjiSwitchView switch1, AppCompatTextView labelText1, AppCompatTextView descriptionText1, View divider1,
                                 LinearLayout itemRow2, AppCompatTextView labelText2, AppCompatTextView valueText2, AppCompatTextView detailText2,
                                 LinearLayout itemRow3, KhanjiSwitchView switch3, AppCompatTextView labelText3, AppCompatTextView descriptionText3, View divider3,
                                 LinearLayout itemRow4, KhanjiSwitchView switch4, AppCompatTextView labelText4, AppCompatTextView valueText4,
                                 LinearLayout itemRow5, KhanjiSwitchView switch5, AppCompatTextView labelText5, AppCompatTextView valueText5,
                                 LinearLayout itemRow6, AppCompatTextView labelText6, AppCompatTextView valueText6, AppCompatTextView detailText6,
                                 LinearLayout itemRow7, AppCompatTextView labelText7, AppCompatTextView valueText7, AppCompatTextView detailText7,
                                 LinearLayout itemRow8, AppCompatTextView labelText8, AppCompatTextView valueText8, AppCompatTextView detailText8,
                                 LinearLayout itemRow9, AppCompatTextView labelText9, AppCompatTextView detailText9) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemRow1 = itemRow1;
        this.switch1 = switch1;
        this.labelText1 = labelText1;
        this.descriptionText1 = descriptionText1;
        this.divider1 = divider1;
        this.itemRow2 = itemRow2;
        this.labelText2 = labelText2;
        this.valueText2 = valueText2;
        this.detailText2 = detailText2;
        this.itemRow3 = itemRow3;
        this.switch3 = switch3;
        this.labelText3 = labelText3;
        this.descriptionText3 = descriptionText3;
        this.divider3 = divider3;
        this.itemRow4 = itemRow4;
        this.switch4 = switch4;
        this.labelText4 = labelText4;
        this.valueText4 = valueText4;
        this.itemRow5 = itemRow5;
        this.switch5 = switch5;
        this.labelText5 = labelText5;
        this.valueText5 = valueText5;
        this.itemRow6 = itemRow6;
        this.labelText6 = labelText6;
        this.valueText6 = valueText6;
        this.detailText6 = detailText6;
        this.itemRow7 = itemRow7;
        this.labelText7 = labelText7;
        this.valueText7 = valueText7;
        this.detailText7 = detailText7;
        this.itemRow8 = itemRow8;
        this.labelText8 = labelText8;
        this.valueText8 = valueText8;
        this.detailText8 = detailText8;
        this.itemRow9 = itemRow9;
        this.labelText9 = labelText9;
        this.detailText9 = detailText9;
    }
}
