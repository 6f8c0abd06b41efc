/*
 * Builds saved-state Bundles for four kinds of source, chosen by the kind code. Code 0 is an
 * ExamNavigator's activity result registry, 1 a FragmentActivity, 2 a FragmentManager, and any
 * other code an InfoBinding holding saved values. The source is cast to the matching type on each
 * save, so a mismatched kind and source fails with a ClassCastException. Each call either builds a
 * new Bundle or returns the one from the source's own save method.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.Lifecycle;
import androidx.activity.result.ActivityResultRegistry;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class StateBundleProvider implements SavedStateProvider {
    public final Object source;
    public final int kind;
    public StateBundleProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Bundle saveState() {
        switch (kind) {
            case 0:// ExamNavigator
                ExamNavigator navigator = (ExamNavigator) source;
                Bundle outState = new Bundle();
                ActivityResultRegistry activityResultRegistry = navigator.activityResultRegistry;
                activityResultRegistry.getClass();
                // Request codes and keys are saved as two lists taken from the same map, so index
                // i in one matches index i in the other. Launched keys and pending results are
                // saved alongside them.
                outState.putIntegerArrayList(
                        "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                        new ArrayList<Integer>(activityResultRegistry.keyToRequestCode.values()));
                outState.putStringArrayList(
                        "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                        new ArrayList<String>(activityResultRegistry.keyToRequestCode.keySet()));
                outState.putStringArrayList(
                        "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS",
                        new ArrayList<String>(activityResultRegistry.launchedKeys));
                outState.putBundle(
                        "KEY_COMPONENT_ACTIVITY_PENDING_RESULT",
                        (Bundle) new Bundle(activityResultRegistry.pendingResults));
                return outState;
            case 1:// ActivityContext
                FragmentActivity activityContext = (FragmentActivity) source;
                // markCreated is called on the host fragment manager until it returns false. After
                // that, the fragment lifecycle is moved to ON_STOP. The returned Bundle is always
                // empty; this branch works only through those side effects.
                do {
                } while (FragmentActivity.markCreated(
                        activityContext.getHostFragmentManager()));
                activityContext.fragmentLifecycleRegistry.handleLifecycleEvent(
                        Lifecycle.Event.ON_STOP);

                Bundle bundle =
                        new Bundle();
                return bundle;
            case 2:// FragmentManager
                FragmentManager fm = (FragmentManager) source;
                return fm.saveAllState();
            default:// InfoBinding
                InfoBinding viewModel = (InfoBinding) source;

                // Each live flow's current value is written into values under its key before
                // values is read below, so the bundle gets the latest state.
                for (Iterator iterator = MapUtils.copyOfMap((LinkedHashMap) viewModel.mutableStates).entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry element = (Map.Entry) iterator.next();
                    String viewModelKey = (String) element.getKey();
                    Object elementValue = element.getValue();
                    viewModel.set(viewModelKey, ((MutableStateFlow) elementValue).getValue());
                }

                // Nested providers run after the flows. For a key shared with a flow, the
                // provider's bundle is the last value set.
                for (Iterator iterator = MapUtils.copyOfMap((LinkedHashMap) viewModel.savedStateProviders).entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry element = (Map.Entry) iterator.next();
                    String viewModelKey = (String) element.getKey();
                    SavedStateProvider savedStateProvider = (SavedStateProvider) element.getValue();
                    Bundle savedState = savedStateProvider.saveState();
                    viewModel.set(viewModelKey, savedState);
                }

                Map mMap = (Map) viewModel.values;
                Pair2[] pairArray = null;
                // An empty values map gives an empty pair array.
                if (mMap.isEmpty()) {
                    pairArray = new Pair2[0];
                } else {
                    int size = mMap.size();
                    List entries = new ArrayList(size);

                    Iterator iterator =
                            mMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry mEntry = (Map.Entry) iterator.next();
                        java.lang.String key =
                                (java.lang.String) mEntry.getKey();
                        Object elementValue = mEntry.getValue();
                        entries.add(new Pair2(key, elementValue));
                    }

                    // Each entry of values becomes a Pair2 in iteration order, and the array is
                    // handed to toBundle.
                    pairArray = (Pair2[]) entries.toArray(new Pair2[0]);

                }
                return SyncSupport.toBundle(Arrays.copyOf(pairArray, pairArray.length));
        }
    }
}
