/*
 * Routes a click to one of three behaviours chosen by kind. Kind 0 marks a shared flag and slides
 * a view up out of place. Kind 1 scrolls a fragment's list, dims its other top tiles and posts a
 * follow-up after 500 ms. Any other kind looks up the radical entry for one character of a word,
 * copies its simplified form to the clipboard and may show an alert.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;

import java.util.Iterator;
import kotlin.jvm.internal.Ref;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Used as the start translation in kind 0, the adapter position in kind 1 and the character
     * offset in the default branch.
     */
    public final int index;
    public final Object extra;

    public MultiActionClickListener(int index, int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Always builds a kind 1 listener for the tile at the given position.
     */
    public MultiActionClickListener(ListingFragment fragment, int index, RelativeLayout layout) {
        this.kind = 1;
        this.target = fragment;
        this.index = index;
        this.extra = layout;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                Ref.BooleanRef state = (Ref.BooleanRef) target;
                View animatedView = (View) extra;
                // The flag is set and the tag cleared before the animation starts, so other code
                // sees the change at once.
                state.element = true;
                animatedView.setTag(Boolean.FALSE);
                // Animates translationY from index to minus the view height over 500 ms. For
                // example, index 0 and height 120 move it from 0 to -120, just above its own spot.
                ObjectAnimator.ofFloat(animatedView, "translationY", new float[]{(float) index, (float) (-animatedView.getHeight())}).setDuration(500).start();
                return;
            case 1:
                ListingFragment fragment = (ListingFragment) target;
                RelativeLayout layout = (RelativeLayout) extra;
                RecyclerView recyclerView = fragment.recyclerView;
                // Without a RecyclerView the scroll is skipped, but the dimming and the delayed
                // task still run.
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(index);
                }
                Iterator it = fragment.topTiles.iterator();
                it.getClass();
                while (it.hasNext()) {
                    RelativeLayout tile = (RelativeLayout) it.next();
                    // Every tile except the clicked one is faded.
                    if (!AppUtils5.equalsNullable(layout, tile)) {
                        AnimationsProvider.animateAlpha(tile, 0.75f, 0.25f, 0.25f, 250, 0, 1);
                    }
                }
                fragment.mainHandler.postDelayed(new DispatchRunnable3(26, fragment, layout), 500);
                return;
            default:
                DictionaryWordView dictionaryWordView = (DictionaryWordView) target;
                String str = (String) extra;
                int initialIndex = DictionaryWordView.INITIAL_INDEX;
                Object lock = AppDataAccess.LOCK;
                AppDataAccess dataAccess = AppContainer.getInstance();
                // Takes exactly one UTF-16 char; an index past the end throws
                // StringIndexOutOfBoundsException. For "学习" and index 1 this yields "习".
                String substring = str.substring(index, index + 1);
                dataAccess.getClass();
                WordEntry2 radicalInfo = AppDataAccess.getHskRadicalByHanzi(dictionaryWordView, substring);
                if (radicalInfo != null) {
                    String str2 = radicalInfo.simplified;
                    // A null simplified form counts as length 0, so nothing is copied or shown.
                    Integer valueOf = Integer.valueOf(str2 != null ? str2.length() : 0);
                    valueOf.getClass();
                    if (valueOf.intValue() > 0) {
                        LogTag logTag = ClipboardUtils.lazyCache;
                        AppHelper.getAppConfig().getClass();
                        ClipboardUtils.setClipboardText(dictionaryWordView, str2);
                        // The message is the text in single quotes between two string resources.
                        String string = dictionaryWordView.getString(2131691392) + " '" + str2 + "' " + dictionaryWordView.getString(2131711484);
                        AppContainer.getInstance().getClass();
                        // The clipboard copy has already happened; only the alert depends on this
                        // setting.
                        if (AppDataAccess.isSnackbarCustomEnabled(dictionaryWordView)) {
                            BaseDictionaryActivity.showAlert(dictionaryWordView, null, string, 1500L, false, false, null, false, 32);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
