package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragments of one host and the launches they made for a result, newest last, so a result
 * can be handed back to the fragment that asked for it.
 */
public final class FragmentHost {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    /** Records a launch, so the result that comes back finds its fragment again. */
    public void launchForResult(String who, Fragment fragment, int requestCode) {
        fragmentStore.fragments.put(who, fragment);
        launchedFragments.addLast(new LaunchedFragmentInfo(who, requestCode));
    }

    /** The host's fragments by their who key. */
    public static final class Store {
        final Map<String, Fragment> fragments = new HashMap<>();

        public Fragment findFragmentByWho(String who) {
            return fragments.get(who);
        }
    }
}
