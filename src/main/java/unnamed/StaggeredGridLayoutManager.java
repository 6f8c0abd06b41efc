package unnamed;

/**
 * The screens' staggered grid: vertical, made from its span count alone, with the span count
 * readable as mSpanCount (the screens compare it before they replace the layout manager).
 */
public class StaggeredGridLayoutManager extends androidx.recyclerview.widget.StaggeredGridLayoutManager {
    public int mSpanCount;

    public StaggeredGridLayoutManager(int spanCount) {
        super(spanCount, VERTICAL);
        mSpanCount = spanCount;
    }

    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
        mSpanCount = spanCount;
    }
}
