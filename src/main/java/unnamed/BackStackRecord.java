package unnamed;

import java.util.ArrayList;

/**
 * A fragment transaction as the back stack keeps it: its operations (BackStackOp) and the
 * attributes that are saved with it.
 */
public final class BackStackRecord {
    public final ArrayList ops = new ArrayList();
    public boolean onBackStack;
    public int transition;
    public int transitionStyle;
    public String name;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitle;
    public ArrayList sharedElementNames;
    public ArrayList sharedElementTargets;
    public boolean reordering;
}
