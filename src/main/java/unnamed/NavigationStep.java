/*
 * An ActionTask whose invoke does one of three things, chosen by the action code fixed at
 * construction, on the given BaseGameActivity.
 */
package unnamed;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryListNonSingleTaskView;

public final class NavigationStep implements ActionTask {
    public final int action;
    public final BaseGameActivity activity;

    public NavigationStep(BaseGameActivity baseGameActivity, int action) {
        this.action = action;
        this.activity = baseGameActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        UnitValue unitValue = UnitValue.INSTANCE;
        BaseGameActivity baseGameActivity = this.activity;
        switch (i) {
            case 0:
                baseGameActivity.openActivity(DictionaryListNonSingleTaskView.class);
                return unitValue;
            case 1:
                String string = baseGameActivity.getString(baseGameActivity.hintShown ? 2131710596 : 2131711595);
                return string;
            default:
                baseGameActivity.toggleHanziSwitch();
                return unitValue;
        }
    }
}
