/*
 * Handles taps for two card screens. On a study row, a card awaiting learning is marked learned.
 * Otherwise, in review mode, one field of the row at position is copied to the clipboard, and
 * actions 2 to 5 also show a message naming the copied text. On the flashcard list, a tap locks
 * the answer buttons, hides the panel and launches an update coroutine on the board's scope.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardListView;

/**
 * One listener class serves two screens: actions 0 to 5 act on a StudyCardState row, and
 * action 6 acts on a FlashcardListView card. The fields are typed Object and are cast back in
 * onClick according to action.
 */
public final class FlashcardClickListener implements
        View.OnClickListener
{

    /**
     * For study rows item is the ChineseSentenceState, target the StudyCardState and extra the
     * FlashcardSelection; for the list, item is the card's parent View, target the
     * FlashcardListView and extra the WordEntry2.
     */
    public final Object item, target, extra;
    /**
     * action selects the branch in onClick; position indexes adapter.items or is passed on to the
     * update coroutine.
     */
    public final int action, position;


    /**
     * action must be 0 to 5 here, because any other value reaches the default branch of onClick,
     * which casts target to FlashcardListView.
     */
    public FlashcardClickListener(final int position,
                                  final int action,
                                  final ChineseSentenceState item,
                                  final FlashcardSelection selection,
                                  final StudyCardState board)
    {
        this.action = action;
        this.target = board;
        this.item   = item;
        this.extra  = selection;

        this.position = position;
    }


    /**
     * Fixes action at 6 so onClick takes the default branch; the parent View is kept so the two
     * answer buttons can be found on click.
     */
    public FlashcardClickListener(final FlashcardListView board,
                                  final View parent,
                                  final int position,
                                  final WordEntry2 entry)
    {
        this.action = 6;
        this.target = board;
        this.item   = parent;
        this.position = position;
        this.extra  = entry;
    }


    /**
     * Every study branch repeats the same gate, in which marking learned takes priority over
     * copying. Nothing happens when the card is neither pending nor in review mode.
     */
    @Override
    public final void onClick(final View view)
    {
        switch (this.action)
        {
            // Action 0 hands the whole reread row to ClipboardUtils.copyEntry with flags true and
            // false and builds no message itself.
            case 0:
                StudyCardState adapter =
                        (StudyCardState) this.target;
                ChineseSentenceState item =
                        (ChineseSentenceState) this.item;
                FlashcardSelection selection =
                        (FlashcardSelection) this.extra;

                // The captured item alone decides whether the card is marked learned; only when it
                // is not pending, and the adapter is reviewing, is anything copied.
                if (adapter.isPendingLearning(item))
                    adapter.markLearned(selection, item, view);
                else if (adapter.isReviewing()) {
                    Context context;
                    final LogTag cache = ClipboardUtils.lazyCache;
                    ClipboardUtils clipboard =
                            (ClipboardUtils) ClipboardUtils.lazyCache.getValue();
                    context = view.getContext();
                    // Copies the row currently at position in adapter.items rather than the
                    // captured item, so the two can differ if the list changed after binding.
                    item = (ChineseSentenceState)
                            adapter.items.get(this.position);
                    ClipboardUtils.copyEntry(context, item,
                            true, false);
                }

                break;
            case 1:
                adapter = (StudyCardState) this.target;
                item = (ChineseSentenceState) this.item;
                selection = (FlashcardSelection) this.extra;

                if (adapter.isPendingLearning(item))
                    adapter.markLearned(selection, item, view);
                else if (adapter.isReviewing()) {
                    Context context;
                    final LogTag cache = ClipboardUtils.lazyCache;
                    ClipboardUtils clipboard =
                            (ClipboardUtils) ClipboardUtils.lazyCache.getValue();
                    context = view.getContext();
                    item = (ChineseSentenceState)
                            adapter.items.get(this.position);
                    // Differs from action 0 only in passing true as the last flag to copyEntry;
                    // like action 0, no message is built here.
                    ClipboardUtils.copyEntry(context, item,
                            true, true);
                }

                break;
            case 2:
                adapter = (StudyCardState) this.target;
                item = (ChineseSentenceState) this.item;
                selection = (FlashcardSelection) this.extra;

                if (adapter.isPendingLearning(item))
                    adapter.markLearned(selection,
                            item, view);
                else if (adapter.isReviewing()) {
                    Context context;
                    final LogTag cache = ClipboardUtils.lazyCache;
                    ClipboardUtils clipboard =
                            (ClipboardUtils) ClipboardUtils.lazyCache.getValue();
                    context = view.getContext();
                    ClipboardUtils.setClipboardText(context,
                            ((ChineseSentenceState) adapter.items.get(
                                    this.position))
                                    .pinyin);

                    // The message is copied_reference, a space, the copied text in single quotes,
                    // a space, then to_clipboard; for pinyin ni hao it reads as the first string,
                    // then 'ni hao', then the second string.
                    final StringBuilder message = new StringBuilder();

                    // Both message strings are read through the view's context, so they come from
                    // the app's current resources.
                    message.append(view.getContext()
                            .getString(R.string.copied_reference));
                    message.append(" '")
                            .append(((ChineseSentenceState)
                                    adapter.items
                                    .get(this.position))
                                    .pinyin).append("' ");
                    message.append(view.getContext()
                            .getString(R.string.to_clipboard));

                    StudyCardState.showMessage(
                            view.getContext(), message.toString());
                }

                break;
            case 3:
                adapter = (StudyCardState) this.target;
                item = (ChineseSentenceState) this.item;
                selection = (FlashcardSelection) this.extra;

                if (adapter.isPendingLearning(item))
                    adapter.markLearned(selection,
                            item, view);
                else if (adapter.isReviewing()) {
                    Context context;
                    final LogTag cache = ClipboardUtils.lazyCache;
                    ClipboardUtils clipboard =
                            (ClipboardUtils) ClipboardUtils.lazyCache.getValue();
                    context = view.getContext();
                    // Same as action 2, but the translation field is used in both the clipboard
                    // text and the message.
                    ClipboardUtils.setClipboardText(context,
                            ((ChineseSentenceState) adapter.items.get(
                                    this.position))
                                    .translation);

                    final StringBuilder message = new StringBuilder();

                    message.append(view.getContext()
                            .getString(R.string.copied_reference));
                    message.append(" '")
                            .append(((ChineseSentenceState)
                                    adapter.items
                                    .get(this.position))
                                    .translation).append("' ");
                    message.append(view.getContext()
                            .getString(R.string.to_clipboard));

                    StudyCardState.showMessage(
                            view.getContext(), message.toString());
                }

                break;
            case 4:
                adapter = (StudyCardState) this.target;
                item = (ChineseSentenceState)this.item;
                selection = (FlashcardSelection)this.extra;
                if(adapter.isPendingLearning(item))
                    adapter.markLearned(selection,
                            item, view);
                else if (adapter.isReviewing()) {
                    Context context;
                    final LogTag cache = ClipboardUtils.lazyCache;
                    ClipboardUtils clipboard =
                            (ClipboardUtils) ClipboardUtils.lazyCache.getValue();
                    context = view.getContext();
                    // The four alt parts are joined with no separator, so parts a, b, c and d copy
                    // as abcd; a null part becomes the text null in both the copied string and the
                    // message.
                    ClipboardUtils.setClipboardText(context,
                            ((ChineseSentenceState)
                                    adapter.items.get(
                                            this.position))
                                    .altFirstPart
                            + ((ChineseSentenceState)
                                    adapter.items.get(this.position))
                                    .altSecondPart
                            + ((ChineseSentenceState)
                                    adapter.items.get(this.position))
                                    .altThirdPart
                            + ((ChineseSentenceState)
                                    adapter.items.get(this.position))
                                    .altFourthPart);

                    // copied and toClipboard are the same resource strings used by actions 2 and
                    // 3, so all four copy messages share one layout.
                    final String copied = view.getContext()
                            .getString(R.string.copied_reference);

                    // Each part is reread from adapter.items for the message, matching the
                    // clipboard text built just above.
                    final String pinyinPart1 = ((ChineseSentenceState)
                            adapter.items.get(this.position)).altFirstPart;
                    final String pinyinPart2 = ((ChineseSentenceState)
                            adapter.items.get(this.position)).altSecondPart;
                    final String pinyinPart3 = ((ChineseSentenceState)
                            adapter.items.get(this.position)).altThirdPart;
                    final String pinyinPart4 = ((ChineseSentenceState)
                            adapter.items.get(this.position)).altFourthPart;

                    final String toClipboard = view.getContext()
                            .getString(R.string.to_clipboard);

                    StudyCardState.showMessage(
                            view.getContext(),
                            new StringBuilder().append(copied).append(" '")
                                    .append(pinyinPart1).append(pinyinPart2)
                                    .append(pinyinPart3)
                                    .append(pinyinPart4).append("' ")
                                    .append(toClipboard).toString());
                }

                break;
            case 5:

                adapter = (StudyCardState) this.target;
                item = (ChineseSentenceState)this.item;
                selection = (FlashcardSelection)this.extra;
                if(adapter.isPendingLearning(item))
                    adapter.markLearned(selection,
                            item, view);
                else if (adapter.isReviewing()) {
                    Context context;
                    final LogTag cache = ClipboardUtils.lazyCache;
                    ClipboardUtils clipboard =
                            (ClipboardUtils) ClipboardUtils.lazyCache.getValue();
                    context = view.getContext();
                    // Same pattern as action 4, but with firstPart through fourthPart instead of
                    // the alt parts.
                    ClipboardUtils.setClipboardText(context,
                            ((ChineseSentenceState)
                                    adapter.items.get(
                                            this.position))
                                    .firstPart
                            + ((ChineseSentenceState)
                                adapter.items.get(this.position))
                                .secondPart
                            + ((ChineseSentenceState)
                                adapter.items.get(this.position))
                                .thirdPart
                            + ((ChineseSentenceState)
                                adapter.items.get(this.position))
                                .fourthPart);

                    final String copied = view.getContext()
                            .getString(R.string.copied_reference);

                    // Example: parts 你, 好, then two empty strings give the clipboard text 你好 and a
                    // message quoting '你好'.
                    final String hanziPart1 = ((ChineseSentenceState)
                            adapter.items.get(this.position)).firstPart;
                    final String hanziPart2 = ((ChineseSentenceState)
                            adapter.items.get(this.position)).secondPart;
                    final String hanziPart3 = ((ChineseSentenceState)
                            adapter.items.get(this.position)).thirdPart;
                    final String hanziPart4 = ((ChineseSentenceState)
                            adapter.items.get(this.position)).fourthPart;

                    final String toClipboard = view.getContext()
                            .getString(R.string.to_clipboard);

                    StudyCardState.showMessage(
                            view.getContext(),
                            new StringBuilder().append(copied).append(" '")
                                    .append(hanziPart1).append(hanziPart2)
                                    .append(hanziPart3)
                                    .append(hanziPart4).append("' ")
                                    .append(toClipboard).toString());
                }

                break;
            default:
                // Handles action 6 and any other value outside 0 to 5.
                final FlashcardListView board = (FlashcardListView)
                        this.target;
                // pendingFlag turns repeated taps into no-ops once an update has started; it is
                // set here and is not cleared anywhere in this class.
                if(!board.pendingFlag)
                {
                    board.pendingFlag = true;
                    final WordEntry2 entry = (WordEntry2)this.extra;
                    final View parent = (View)this.item;
                    // Block both answer buttons until the update finishes
                    parent.findViewById(R.id.know_button).setEnabled(false);
                    parent.findViewById(
                            R.id.dont_know_button).setEnabled(false);
                    // hidePanel runs during the click itself, before the update is launched.
                    board.hidePanel();
                    // The coroutine receives the board, the row position and the entry, and is
                    // started through CoreUtils.launch in board.scope.
                    final FlashcardUpdateCoroutine proxy =
                            new FlashcardUpdateCoroutine(
                            board, this.position, entry,
                            null, 0);
                    CoreUtils.launch(board.scope,
                            null, null, proxy, 3);
                }

                break;
        }
    }

}
