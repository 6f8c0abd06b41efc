package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * One operation of a fragment transaction: the command on its fragment, the animations it runs,
 * and the lifecycle state the fragment is held at before and after.
 */
public final class BackStackOp {
    public int command;
    public Fragment fragment;
    public boolean flag;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State oldState;
    public Lifecycle.State newState;
}
