package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

/**
 * A DialogFragment whose subclasses build their dialog in createDialog() and hook its lifecycle
 * through onCreated, onStarted and saveInstanceState; each hook's base runs the fragment's own
 * step. dialog holds the dialog that createDialog built.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Dialog dialog;
    public LayoutInflater layoutInflater;

    public abstract Dialog createDialog();

    public void onCreated(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onStarted() {
        super.onStart();
    }

    public void saveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The fragment's own layout inflater comes from onCreateDialog in a DialogFragment, so the
     * dialog's views are inflated from the context instead.
     */
    public LayoutInflater createLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreated(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = createDialog();
        return this.dialog;
    }

    @Override
    public final void onStart() {
        onStarted();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        saveInstanceState(outState);
    }

    /** The resources of the context the dialog is attached to; throws when it is not attached. */
    public final android.content.res.Resources requireResources() {
        return requireContext().getResources();
    }
}
