/*
 * Runs a handwriting search and shows its results. Strokes held in candidateList are matched
 * against a Strokes table in a SQLite database, and the matching characters are shown in a
 * RecyclerView inside an overlay. resetSearch shows the overlay and starts an empty stroke set.
 * searchCharacters runs one query per drawn stroke and ranks characters by how many rows matched
 * them, and updateAdapter pushes the ranked list into the adapter. hideOverlay makes the overlay
 * invisible and posts a follow-up task, and a back press while the overlay is visible hides it
 * instead of leaving. The match tolerance lives in the static CoreUtils.minScale and maxScale,
 * which both reset paths restore to 0.55 and 1.45.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Objects;
import androidx.core.view.OneShotPreDrawListener;

public abstract class DialogHost extends BaseDictionaryActivity {
    /**
     * Strokes of the character being drawn; each ProgressRange entry supplies the points and the
     * start and end points read by searchCharacters. Both reset paths replace it with a new
     * StrokeSet rather than reusing it.
     */
    public StrokeSet candidateList = new StrokeSet();

    /**
     * Subclass hook, called from resetSearch when the overlay is shown and from hideOverlay when
     * it is hidden.
     */
    public abstract void onSearchReset();

    /**
     * Ranked characters from the last search; this same list object is passed to updateAdapter,
     * which copies it into adapterItems.
     */
    public final ArrayList results = new ArrayList();
    /**
     * Backing list handed to ResultAdapter; updateAdapter clears and refills it in place, so the
     * adapter keeps the same list reference.
     */
    public final ArrayList adapterItems = new ArrayList();
    public RelativeLayout overlayLayout;
    public DrawingView drawingView;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public ResultAdapter resultAdapter;
    public int scrollPosition;
    /**
     * Incremented on each configuration change and passed, with the drawing view, to the one-shot
     * pre-draw task.
     */
    public int configChangeCount;
    public ProgressRange strokeCluster;

    /**
     * Looks up the same view id that bindViews2 stores as overlayLayout and gives an insets
     * listener a snapshot of its current padding. requestApplyInsets only reaches an attached
     * view, so an unattached view gets an attach-state listener instead.
     */
    public final void setupInsets() {
        View view = findViewById((int) 2131297373);
        if (view != null) {
            InitialPadding initialPadding = new InitialPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            WindowInsetsHelper.setWindowInsetsListener(view, new PaddingInsetsListener(initialPadding, 1));
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            } else {
                view.addOnAttachStateChangeListener(new AttachInsetsListener(view, 0));
            }
        }
    }

    @Override
    public final Integer getPreferredOrientation() {
        return 1;
    }

    @Override
    public void handleBackPress() {
        RelativeLayout overlay = this.overlayLayout;
        if ((overlay != null) && (overlay.getVisibility() == 0)) {
            hideOverlay((ActionTask) null);
        } else {
            super.handleBackPress();
        }
    }

    /**
     * Clears the drawing and the results, restores the default tolerance, starts new stroke sets,
     * then pushes the now empty results list so the adapter shows nothing. The old StrokeSet's
     * list is cleared before it is replaced, so any other holder of that object sees it empty too.
     */
    public final void resetStrokes() {
        ArrayList resultList = this.results;
        DrawingView drawing = this.drawingView;
        if (drawing != null) {
            drawing.clear();
        }
        resultList.clear();
        StrokeSet strokeSet = this.candidateList;
        if (strokeSet != null) {
            strokeSet.strokes.clear();
        }
        CoreUtils.minScale = 0.55d;
        CoreUtils.maxScale = 1.45d;
        this.strokeCluster = new ProgressRange();
        this.candidateList = new StrokeSet();
        updateAdapter(resultList);
    }

    /**
     * For each stroke of at least two points, computes its extremes, integer averages and
     * endpoints. It queries the Strokes rows at the same stroke position whose stored values
     * bracket the drawn ones within a scale window, and counts how many rows returned each
     * character. Characters are then ordered by count, highest first, and shown. With no strokes,
     * or no match, emptyText shows a message instead. An exception during the queries is printed,
     * and ranking continues with whatever was counted before it.
     */
    public final void searchCharacters() {
        ArrayList resultList = this.results;
        resultList.clear();
        StrokeSet strokeSet = this.candidateList;
        // Only a non-empty stroke set is searched; an empty one goes to the no-strokes message in
        // the final else branch.
        if ((strokeSet != null ? Integer.valueOf(strokeSet.strokes.size()) : null).intValue() > 0) {
            AppDataAccess dataAccess = AppContainer.getDataAccess();
            StrokeSet drawnStrokes = this.candidateList;
            String configValue = AppUtils3.getDefaultDatabaseName();
            ArrayList candidates = new ArrayList();
            ArrayList matchCounts = new ArrayList();
            try {
                if (drawnStrokes != null) {
                    ArrayList<ProgressRange> strokes = drawnStrokes.strokes;
                    // One helper and database serve every stroke query of this search; both are
                    // closed after the stroke loop.
                    HskDatabaseHelper databaseHelper = new HskDatabaseHelper(6, this, (String) null);
                    SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
                    int strokeTotal = strokes.size();
                    for (int strokeIndex = 0; strokeIndex < strokeTotal; strokeIndex++) {
                        ProgressRange stroke = strokes.get(strokeIndex);
                        // A stroke with zero or one points has no shape to compare and is skipped.
                        // Its position is still used up, because position comes from strokeIndex,
                        // so later strokes keep their own positions.
                        if (stroke == null || stroke.points.size() <= 1) {
                            continue;
                        }
                        ArrayList<Point2> points = stroke.points;
                        int pointCount = points.size();
                        int sumXY = 0;
                        int sumX = 0;
                        int sumY = 0;
                        int maxX = 0;
                        int minX = 0;
                        int maxY = 0;
                        int minY = 0;
                        // The first point seeds all four extremes, so they start from real
                        // coordinates rather than from 0.
                        for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
                            int x = points.get(pointIndex).x;
                            int y = points.get(pointIndex).y;
                            if (pointIndex == 0) {
                                maxX = x;
                                maxY = y;
                                minY = maxY;
                                minX = maxX;
                            }
                            if (maxX < x) {
                                maxX = x;
                            }
                            if (maxY < y) {
                                maxY = y;
                            }
                            if (minX > x) {
                                minX = x;
                            }
                            if (minY > y) {
                                minY = y;
                            }
                            sumXY += x + y;
                            sumX += x;
                            sumY += y;
                        }
                        // Integer division truncates: points with x values 10, 11 and 13 give
                        // averageX = 34 / 3 = 11.
                        int averageXY = sumXY / points.size();
                        int averageX = sumX / points.size();
                        int averageY = sumY / points.size();
                        String whereClause = "WHERE";
                        // The default window narrows by 0.05 on each side. With the reset values
                        // this is 0.60 to 1.40, so a drawn value of 100 matches stored values
                        // between about 71.4 and 166.7.
                        double upperScale = CoreUtils.maxScale - 0.05d;
                        double lowerScale = CoreUtils.minScale + 0.05d;
                        // Stored positions are 1-based, so the first drawn stroke is compared only
                        // with rows whose position is 1.
                        int position = strokeIndex + 1;
                        // With few strokes drawn, also filter by stroke count and widen the tolerance
                        if (strokes.size() <= 3) {
                            // With 2 strokes drawn this reads 2 >= (stroke_count - 3) AND 2 <=
                            // stroke_count + 3, which keeps characters of at most 5 strokes.
                            whereClause = "WHERE " + strokes.size() + " >= (stroke_count - 3) AND " + strokes.size() + " <= stroke_count + 3 AND";
                            int drawnCount = strokes.size();
                            // From the reset values, one stroke widens the window to 0.40 to 1.60,
                            // two strokes to 0.45 to 1.55, and three to 0.55 to 1.45. Four or more
                            // strokes keep the narrowed 0.60 to 1.40.
                            if (drawnCount != 1) {
                                if (drawnCount != 2) {
                                    if (drawnCount == 3) {
                                        upperScale = CoreUtils.maxScale;
                                        lowerScale = CoreUtils.minScale;
                                    }
                                } else {
                                    upperScale = CoreUtils.maxScale + 0.1d;
                                    lowerScale = CoreUtils.minScale - 0.1d;
                                }
                            } else {
                                upperScale = CoreUtils.maxScale + 0.15d;
                                lowerScale = CoreUtils.minScale - 0.15d;
                            }
                        }
                        points.size();
                        int startX = (stroke.start != null ? stroke.start.x : null).intValue();
                        int startY = (stroke.start != null ? stroke.start.y : null).intValue();
                        int endX = (stroke.end != null ? stroke.end.x : null).intValue();
                        int endY = (stroke.end != null ? stroke.end.y : null).intValue();
                        // For each of the ten measures (start x and y, end x and y, the four
                        // extremes and the two averages), the drawn value v must satisfy stored *
                        // lower < v < stored * upper, all at once. Matching rows come back ordered
                        // by ascending stroke_count.
                        String query = "SELECT hanzi FROM Strokes " + whereClause + " " + position + " = position AND " + startX + " < start_point_x * " + upperScale + " AND " + startX + " > start_point_x * " + lowerScale + " AND " + startY + " < start_point_y * " + upperScale + " AND " + startY + " > start_point_y * " + lowerScale + " AND " + endX + " < end_point_x * " + upperScale + " AND " + endX + " > end_point_x * " + lowerScale + " AND " + endY + " < end_point_y * " + upperScale + " AND " + endY + " > end_point_y * " + lowerScale + " AND " + maxX + " < max_x * " + upperScale + " AND " + maxX + " > max_x * " + lowerScale + " AND " + minX + " < min_x * " + upperScale + " AND " + minX + " > min_x * " + lowerScale + " AND " + maxY + " < max_y * " + upperScale + " AND " + maxY + " > max_y * " + lowerScale + " AND " + minY + " < min_y * " + upperScale + " AND " + minY + " > min_y * " + lowerScale + " AND " + averageX + " < average_x * " + upperScale + " AND " + averageX + " > average_x * " + lowerScale + " AND " + averageY + " < average_y * " + upperScale + " AND " + averageY + " > average_y * " + lowerScale + " ORDER BY stroke_count ASC";
                        Cursor cursor = readableDatabase != null ? readableDatabase.rawQuery(query, (String[]) null) : null;
                        int rowCount = (cursor != null ? Integer.valueOf(cursor.getCount()) : null).intValue();
                        // A character seen for the first time is inserted at the front with count
                        // 1, and a repeat increments its count. The count is therefore the number
                        // of rows returned for it across all stroke queries.
                        for (int row = 0; row < rowCount; row++) {
                            cursor.moveToNext();
                            String hanzi = cursor.getString(0);
                            if (candidates.contains(hanzi)) {
                                int indexOf = candidates.indexOf(hanzi);
                                matchCounts.set(indexOf, Integer.valueOf(((Number) matchCounts.get(indexOf)).intValue() + 1));
                            } else {
                                candidates.add(0, hanzi);
                                matchCounts.add(0, 1);
                            }
                        }
                        cursor.close();
                    }
                    databaseHelper.close();
                    if (readableDatabase != null) {
                        readableDatabase.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int candidateCount = candidates.size();
            ArrayList sortedCandidates = new ArrayList();
            ArrayList sortedCounts = new ArrayList();
            candidates.size();
            matchCounts.size();
            if (candidateCount > 0) {
                // Take candidates by ascending match count, each to the front, so the best matches end up first
                int matches = 1;
                // For counts [1, 3, 1] on A, B, C: pass 1 moves A and then C to the front, giving
                // C, A; pass 2 finds nothing; pass 3 prepends B, giving B, C, A. Ties end up in
                // reverse of their order in candidates. Every count is at least 1, so each entry
                // is reached.
                while (!matchCounts.isEmpty()) {
                    while (matchCounts.contains(matches)) {
                        int indexOf = matchCounts.indexOf(matches);
                        sortedCandidates.add(0, candidates.get(indexOf));
                        sortedCounts.add(0, matchCounts.get(indexOf));
                        candidates.remove(indexOf);
                        matchCounts.remove(indexOf);
                    }
                    matches++;
                }
            }
            sortedCandidates.size();
            sortedCounts.size();
            if (sortedCandidates.size() > 0) {
                int sortedTotal = sortedCandidates.size();
                for (int index = 0; index < sortedTotal; index++) {
                    Object candidate = sortedCandidates.get(index);
                    Object count = sortedCounts.get(index);
                    Objects.toString(candidate);
                    Objects.toString(count);
                }
            }
            // Visibility 8 is View.GONE: the message view is removed when there are results, and
            // is set to VISIBLE (0) with the no-match text otherwise.
            if (!sortedCandidates.isEmpty()) {
                resultList.addAll(sortedCandidates);
                updateAdapter(resultList);
                TextView emptyView = this.emptyText;
                if (emptyView != null) {
                    emptyView.setVisibility(8);
                }
            } else {
                TextView noMatchView = this.emptyText;
                if (noMatchView != null) {
                    noMatchView.setText(getString(2131707574));
                }
                TextView noMatchShownView = this.emptyText;
                if (noMatchShownView != null) {
                    noMatchShownView.setVisibility(0);
                }
            }
        } else {
            TextView noStrokesView = this.emptyText;
            if (noStrokesView != null) {
                noStrokesView.setText(getString(2131710682));
            }
            TextView noStrokesShownView = this.emptyText;
            if (noStrokesShownView != null) {
                noStrokesShownView.setVisibility(0);
            }
        }
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the overlay keeps its layout space. The optional task
     * runs after onSearchReset, and a LessonQueryRunnable is posted to the main looper 350 ms
     * later whether or not a task was given.
     */
    public final void hideOverlay(ActionTask task) {
        RelativeLayout overlay = this.overlayLayout;
        if (overlay != null) {
            overlay.setVisibility(4);
        }
        onSearchReset();
        if (task != null) {
            task.invoke();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new LessonQueryRunnable(this, 0), 350);
    }

    /**
     * Same test that handleBackPress uses; before bindViews2 runs, the overlay is null and counts
     * as hidden.
     */
    public final boolean isOverlayVisible() {
        RelativeLayout overlay = this.overlayLayout;
        return overlay != null && overlay.getVisibility() == 0;
    }

    /**
     * Binds the overlay's views and wires their listeners; until it runs, these view fields are
     * null and the other methods skip their view updates. Each Lottie button is loaded from its
     * animation asset with errorColor and gets its own touch listener.
     */
    public final void bindViews2() {
        ImageView imageView = (ImageView) findViewById(2131296730);
        imageView.setColorFilter(errorColor);
        imageView.setOnClickListener(new ActionClickListener(1, this));
        this.recyclerView = (RecyclerView) findViewById(2131297981);
        this.emptyText = (TextView) findViewById(2131297456);
        this.overlayLayout = (RelativeLayout) findViewById(2131297373);
        DrawingView drawing = (DrawingView) findViewById(2131297101);
        this.drawingView = drawing;
        if (drawing != null) {
            drawing.setUndoAndRedoEnable(true);
        }
        applyTypeface(this.emptyText, AppUtils.fontRegular);
        LottieAnimationView helpButton = (LottieAnimationView) findViewById(2131296802);
        LottieAnimationView eraseButton = (LottieAnimationView) findViewById(2131296729);
        LottieAnimationView cleanButton = (LottieAnimationView) findViewById(2131296727);
        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
        AnimationHelper.loadAnimation(errorColor, 0, helpButton, "animations/buttons/btn_help.json");
        AnimationHelper.loadAnimation(errorColor, 0, eraseButton, "animations/buttons/btn_erase.json");
        AnimationHelper.loadAnimation(errorColor, 0, cleanButton, "animations/buttons/btn_clean.json");
        View view = this.drawingView;
        if (view != null) {
            view.setOnTouchListener(new ViewTouchListener(this, 1));
        }
        helpButton.setOnTouchListener(new ActionTouchListener(this, helpButton, 2));
        eraseButton.setOnTouchListener(new ActionTouchListener(this, eraseButton, 0));
        cleanButton.setOnTouchListener(new ActionTouchListener(this, cleanButton, 1));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // getClass() throws on a null configuration before super is called.
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        this.scrollPosition = 0;
        // Each change bumps the counter and registers a one-shot pre-draw listener carrying that
        // count, then requests layout so that a draw pass, and the listener, follows.
        int changeCount = this.configChangeCount + 1;
        this.configChangeCount = changeCount;
        DrawingView drawing = this.drawingView;
        if (drawing != null) {
            OneShotPreDrawListener.add(drawing, new LayoutRunnable(drawing, changeCount, this, drawing));
            drawing.requestLayout();
        }
    }

    /**
     * Hides the soft keyboard from the overlay's window, then shows the overlay, calls
     * onSearchReset and starts a new stroke set with the default tolerance. Unlike resetStrokes,
     * it leaves the drawing, the results and the adapter as they are. A failure while hiding the
     * keyboard is swallowed, so the overlay is still shown.
     */
    public final void resetSearch() {
        RelativeLayout overlay = this.overlayLayout;
        if (overlay != null) {
            try {
                overlay.clearFocus();
                Context context = overlay.getContext();
                context.getClass();
                // "input_method" is Context.INPUT_METHOD_SERVICE; the instanceof test yields null
                // for any other kind of object.
                Object systemService = context.getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(overlay.getWindowToken(), 0);
                }
            } catch (Throwable th) {
            }
        }
        RelativeLayout overlayToShow = this.overlayLayout;
        if (overlayToShow != null) {
            overlayToShow.setVisibility(0);
        }
        onSearchReset();
        CoreUtils.minScale = 0.55d;
        CoreUtils.maxScale = 1.45d;
        this.strokeCluster = new ProgressRange();
        this.candidateList = new StrokeSet();
    }

    /**
     * The first call, while resultAdapter is null, sets up the RecyclerView with a Flexbox layout
     * manager and an adapter over adapterItems. Later calls refill adapterItems in place and
     * report one full removal followed by one full insertion. Either way the list scrolls back to
     * the top.
     */
    public final void updateAdapter(ArrayList newItems) {
        ResultAdapter adapter = this.resultAdapter;
        ArrayList items = this.adapterItems;
        if (adapter != null) {
            // The old size is read before clearing: with 5 old items and 3 new, it reports removal
            // of positions 0 to 4 and insertion of 0 to 2.
            int size = items.size();
            items.clear();
            items.addAll(newItems);
            ResultAdapter removalAdapter = this.resultAdapter;
            if (removalAdapter != null) {
                removalAdapter.notifyItemRangeRemoved(0, size);
            }
            ResultAdapter insertionAdapter = this.resultAdapter;
            if (insertionAdapter != null) {
                insertionAdapter.notifyItemRangeInserted(0, items.size());
            }
        } else {
            RecyclerView fixedSizeList = this.recyclerView;
            if (fixedSizeList != null) {
                fixedSizeList.setHasFixedSize(true);
            }
            RecyclerView managedList = this.recyclerView;
            if (managedList != null) {
                managedList.setLayoutManager(new FlexboxLayoutManager(this, 2, 0));
            }
            items.addAll(newItems);
            ResultAdapter newAdapter = new ResultAdapter(this, items, items);
            this.resultAdapter = newAdapter;
            RecyclerView adapterList = this.recyclerView;
            if (adapterList != null) {
                adapterList.setAdapter(newAdapter);
            }
        }
        RecyclerView scrolledList = this.recyclerView;
        if (scrolledList != null) {
            scrolledList.scrollToPosition(0);
        }
    }

    /**
     * Opens the lesson a course message names, as a tapped lesson opens: in the free version a
     * lesson outside the lite set opens the PRO offer instead.
     */
    public final void showCourseMessage(int position, Lesson2 lesson) {
        if (lesson == null) {
            return;
        }
        if (!es.cyrodor.hskdictionarylite.DictionaryApplication.isPremium && lesson.lite == 0) {
            openProVersion();
            return;
        }
        openLessonDetail(position, lesson);
    }
}
