package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The picture card list's switch between its two layouts, the last step of showGridMode (target
 * 0, the picture grid) and showListMode (target 1, the list): the chosen recycler shows the
 * current cards and fades in; the other one was hidden before.
 */
public final class SwitchLayoutCoroutine extends SuspendLambda implements Function2 {
    public final FlashcardListView view;
    public final int target;

    public SwitchLayoutCoroutine(FlashcardListView view, Continuation continuation, int target) {
        super(2, continuation);
        this.view = view;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SwitchLayoutCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SwitchLayoutCoroutine(view, continuation, target);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoreUtils.throwIfFailed(result);
        RecyclerView recycler = (RecyclerView) (target == 0 ? view.binding.gridRecycler : view.binding.listRecycler);
        ListAdapter2 adapter = target == 0 ? view.gridAdapter : view.listAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (recycler.getVisibility() != View.VISIBLE) {
            recycler.setAlpha(0.0F);
            recycler.setVisibility(View.VISIBLE);
            recycler.animate().alpha(1.0F).setDuration(250L).start();
        }
        return UnitValue.INSTANCE;
    }
}
