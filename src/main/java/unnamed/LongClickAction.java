package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;

/**
 * Long presses on a screen title. kind 0: the dictionary list's title, attached in admin mode only,
 * opens the release check. kind 1: the flashcard list's help button and kind 3: the progress page's
 * title ask for admin mode.
 */
public final class LongClickAction implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, ReleaseTestView.class));
                return true;
            }
            case 1:
                ((BaseDictionaryActivity) target).showAdminPrompt();
                return true;
            case 3: {
                Activity host = ((Fragment) target).getActivity();
                if (host instanceof BaseDictionaryActivity) {
                    ((BaseDictionaryActivity) host).showAdminPrompt();
                    return true;
                }
                return false;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
