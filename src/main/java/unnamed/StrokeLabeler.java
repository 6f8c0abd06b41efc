/*
 * Places numbered pill labels, each with a direction arrow, beside strokes drawn inside a
 * FrameLayout; the same four fields also back other roles picked by the constructor: a cached
 * string preference, a disk-cache entry editor, a metadata holder and a plain record of two
 * strings and a flag. For labels, layoutLabels turns each label's range into container pixels with
 * toPoints, samples candidate points along the stroke, and asks resolveLabelRect for the cheapest
 * rectangle against labels already placed. createLabelView then builds the view, and its padded
 * bounds join the occupied list so later labels steer around it. computeDirection feeds both the
 * candidate offsets and the arrow rotation. Methods of one role cast fields to that role's types,
 * so calling them on an instance built for another role meets a failed cast or a null field.
 */
package unnamed;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Collections;

public final class StrokeLabeler {
    // These fields are shared by every role the constructors set this class up for.
    public Object hostActivity;
    /**
     * labelsContainer holds the label FrameLayout, a null-initialised AtomicReference, the
     * per-value written flags (null when the entry is already readable), the cached preference
     * value, or the first string, depending on the constructor.
     */
    public Object labelsContainer;
    /**
     * labels holds the StrokeLabel list, or the PreferenceStore, MetadataStore, DiskCache, or the
     * second string.
     */
    public Object labels;
    /**
     * Set for fade-in of the newest label, for the metadata role's internal flag, as the
     * has-been-read flag in getValue, or as the record's flag.
     */
    public boolean animateLatestLabel;

    /**
     * Labels start empty, so layoutLabels only clears the container until the public labels field
     * is given a list.
     */
    public StrokeLabeler(QuestionActivity hostActivity, FrameLayout labelsContainer) {
        this.hostActivity = hostActivity;
        this.labelsContainer = labelsContainer;
        labels = Collections.emptyList();
    }

    /**
     * hostActivity holds the key; a null key throws before anything is read, and the false flag
     * makes the first getValue go to the preferences.
     */
    public StrokeLabeler(PreferenceStore store, String key) {
        labels = store;
        Objects.requireNonNull(key);
        hostActivity = key;
    }

    /**
     * hostActivity holds a BoundedKeyMap sized 8192 when internal and 1024 otherwise, wrapped with
     * its mark set to false.
     */
    public StrokeLabeler(MetadataStore store, boolean internal) {
        labels = store;
        labelsContainer = new AtomicReference<>(null);
        animateLatestLabel = internal;
        BoundedKeyMap keyMap = new BoundedKeyMap(internal ? 8192 : 1024);
        hostActivity = new AtomicMarkableReference<>(keyMap, false);
    }

    /**
     * hostActivity holds the entry; the flags array has one slot per cache value and exists only
     * while the entry is not readable, which getFile relies on.
     */
    public StrokeLabeler(DiskCache cache, DiskLruEntry entry) {
        labels = cache;
        hostActivity = entry;
        labelsContainer = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Bit 2 blanks the first string, bit 4 blanks the second, bit 8 sets the flag; for example a
     * mask of 6 gives two empty strings and a false flag.
     */
    public StrokeLabeler(Object descriptor, String first, String second, int defaultsMask) {
        this(descriptor, (defaultsMask & 2) != 0 ? "" : first, (defaultsMask & 4) != 0 ? "" : second, (defaultsMask & 8) != 0);
    }

    public StrokeLabeler(Object descriptor, String first, String second, boolean flag) {
        hostActivity = descriptor;
        labelsContainer = first;
        labels = second;
        animateLatestLabel = flag;
    }

    public StrokeLabeler() {}

    /**
     * Lower is better: each intersected area counts ten times, plus the centre's distance to its
     * anchor, so a 10 by 5 overlap adds 500 and outweighs most distances. A fresh RectF per
     * rectangle keeps one intersection from leaking into the next.
     */
    public static float overlapCost(RectF rect, ArrayList<RectF> occupied, Pair2 anchor) {
        double overlap = 0.0;
        for (RectF occupiedRect : occupied) {
            RectF intersection = new RectF();
            if (intersection.setIntersect(rect, occupiedRect)) {
                overlap += intersection.width() * intersection.height() * 10.0f;
            }
        }
        return (float) overlap + hypotenuse(rect.centerX() - (Float) anchor.first, rect.centerY() - (Float) anchor.second);
    }

    /**
     * Rebuilds from scratch on every call; before the container has been laid out (zero width or
     * height) nothing is drawn, so the caller must call again once it has a size.
     */
    public void layoutLabels() {
        QuestionActivity activity = (QuestionActivity) hostActivity;
        FrameLayout container = (FrameLayout) labelsContainer;
        container.removeAllViews();

        List<StrokeLabel> labelList = (List<StrokeLabel>) labels;
        if (labelList.isEmpty() || container.getWidth() <= 0 || container.getHeight() <= 0) {
            return;
        }

        // Labels are placed in list order, so earlier labels get their best spot and later ones
        // pay overlap cost against them.
        ArrayList<RectF> occupiedRects = new ArrayList<>();
        int lastIndex = labelList.size() - 1;
        int index = 0;

        for (StrokeLabel label : labelList) {
            ProgressRange activeRange = label.range;
            ArrayList<Pair2> points = toPoints(activeRange);
            List<Pair2> localCandidates = points;
            // A single-point stroke keeps that point alone; a stroke whose points all coincide
            // collapses to its first point.
            if (points.size() > 1) {
                float spreadLength = pathLength(points);
                if (spreadLength <= 0.0f) {
                    localCandidates = CollectionsKt.listOf(ListUtils.first(localCandidates));
                } else {
                    // Sample up to six points along the first part of the stroke, skipping near-duplicates.
                    float spreadRadius = Math.max(spreadLength * 0.55f, 20.0f);
                    ArrayList<Pair2> spreadPoints = new ArrayList<>();
                    for (int step = 0; step < 6; step++) {
                        Pair2 spreadPoint = pointAtDistance(points, step / 5.0f * spreadRadius);
                        if (spreadPoint != null && spreadPoints.stream().noneMatch(existing -> StrokeLabeler.distance(existing, spreadPoint) < 6.0f)) {
                            spreadPoints.add(spreadPoint);
                        }
                    }
                    // Keeps the stroke start at the front of the candidates, so ties in cost
                    // favour it.
                    Pair2 primaryPoint = (Pair2) ListUtils.first(localCandidates);
                    if (spreadPoints.isEmpty() || spreadPoints.stream().noneMatch(existing -> StrokeLabeler.distance(existing, primaryPoint) < 1.0f)) {
                        spreadPoints.add(0, primaryPoint);
                    }
                    localCandidates = spreadPoints;
                }
            }

            // The anchor is null only when toPoints produced no points, and then the label is
            // skipped.
            Pair2 anchorPoint = (Pair2) ListUtils.firstOrNull(localCandidates);
            RectF labelRect = anchorPoint == null ? null : resolveLabelRect(activity, activeRange, label.number, localCandidates, anchorPoint, occupiedRects);

            FrameLayout labelView = labelRect == null ? null : createLabelView(activity, label, labelRect);
            if (labelView != null) {
                // Only the last label in the list fades in, and only when the flag was set.
                boolean shouldFadeIn = animateLatestLabel && index == lastIndex;
                labelView.setAlpha(shouldFadeIn ? 0.0f : 1.0f);
                container.addView(labelView);
                // X, Y and measured size come from createLabelView, which measured the view
                // exactly to its frame; 2 px of padding on each side keeps later labels from
                // touching it.
                RectF occupiedRect = new RectF(
                        labelView.getX() - 2.0f,
                        labelView.getY() - 2.0f,
                        labelView.getX() + labelView.getMeasuredWidth() + 2.0f,
                        labelView.getY() + labelView.getMeasuredHeight() + 2.0f
                );
                occupiedRects.add(occupiedRect);
                if (shouldFadeIn) {
                    labelView.animate().alpha(1.0f).setDuration(150L).start();
                }
            }
            index++;
        }
    }

    /**
     * The pill's corner radius is half its height; the number and arrow are centred as one block,
     * and when the content is wider than the frame startOffset stays at zero so it starts at the
     * left edge. For a 60 px frame and 50 px of content, startOffset is 5.
     */
    private FrameLayout createLabelView(QuestionActivity activity, StrokeLabel label, RectF frame) {
        FrameLayout container = new FrameLayout(activity);
        int backgroundId = label.highlighted ? R.color.accent : R.color.correctness_unknown;
        GradientDrawable background = StringHelper.createShapeDrawable(0);
        float baseCornerRadius = frame.height() / 2.0f;
        background.setCornerRadius(baseCornerRadius);
        background.setColor(container.getContext().getColor(backgroundId));
        container.setBackground(background);
        container.setClickable(false);
        container.setFocusable(false);
        container.setX(frame.left);
        container.setY(frame.top);
        container.setLayoutParams(new FrameLayout.LayoutParams((int) frame.width(), (int) frame.height()));

        float measuredLabelTextSize = activity.getResources().getDimension(R.dimen.stroke_label_text_size);
        Paint textPaint = new Paint();
        textPaint.setTextSize(measuredLabelTextSize);
        float measuredTextWidth = (float) Math.ceil(textPaint.measureText(String.valueOf(label.number)));
        float measuredArrowWidth = activity.getResources().getDimension(R.dimen.stroke_label_arrow_size);
        float measuredArrowGap = activity.getResources().getDimension(R.dimen.stroke_label_gap_before_arrow);
        float combinedContentWidth = activity.getResources().getDimension(R.dimen.stroke_label_gap_dp) + measuredTextWidth + measuredArrowGap + measuredArrowWidth;
        float contentWidth = activity.getResources().getDimension(R.dimen.stroke_label_trailing_padding) + combinedContentWidth;
        float freeSpace = frame.width() - contentWidth;
        float startOffset = Math.max(0.0f, freeSpace / 2.0f);

        TextView labelText = new TextView(activity);
        labelText.setText(String.valueOf(label.number));
        // -1 is opaque white and gravity 17 is center; text size unit 0 is pixels, matching the
        // Paint measurement above.
        labelText.setTextColor(-1);
        labelText.setTextSize(0, measuredLabelTextSize);
        labelText.setGravity(17);
        labelText.setIncludeFontPadding(false);
        labelText.setTypeface(AppUtils.fontMedium);
        labelText.setClickable(false);
        labelText.setFocusable(false);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams((int) measuredTextWidth, (int) frame.height());
        textParams.leftMargin = (int) (startOffset + activity.getResources().getDimension(R.dimen.stroke_label_gap_dp));
        labelText.setLayoutParams(textParams);

        ImageView arrowView = new ImageView(activity);
        arrowView.setImageResource(R.drawable.chevron_end_24px);
        arrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Pair2 gradientDirection = computeDirection(label.range);
        // atan2 works in screen coordinates with y pointing down; negative angles move into 0..2π.
        // Direction (1,1) gives π/4, so step 1 and 45°; (1,-1) gives 7π/4, so step 7 and 315°; an
        // angle that rounds to step 8 wraps to 0 through the modulo.
        float gradientAngle = (float) Math.atan2((Float) gradientDirection.second, (Float) gradientDirection.first);
        if (!(gradientAngle >= 0.0f)) {
            gradientAngle += 6.2831855f;
        }
        // Snap the arrow to the nearest multiple of 45 degrees.
        arrowView.setRotation((int) Math.round(gradientAngle / 0.7853982f) % 8 * 45.0f);
        arrowView.setClickable(false);
        arrowView.setFocusable(false);
        FrameLayout.LayoutParams arrowParams = new FrameLayout.LayoutParams((int) measuredArrowWidth, (int) measuredArrowWidth);
        arrowParams.leftMargin = (int) (activity.getResources().getDimension(R.dimen.stroke_label_gap_dp) + startOffset + measuredTextWidth + measuredArrowGap);
        // Centres the arrow vertically in the pill.
        arrowParams.topMargin = (int) ((frame.height() - measuredArrowWidth) / 2.0f);
        arrowView.setLayoutParams(arrowParams);

        container.addView(labelText);
        container.addView(arrowView);
        // Exact measuring makes getMeasuredWidth and getMeasuredHeight equal the frame before any
        // layout pass, which layoutLabels reads at once.
        container.measure(
                View.MeasureSpec.makeMeasureSpec((int) frame.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) frame.height(), View.MeasureSpec.EXACTLY)
        );
        return container;
    }

    /** clearAll under the name the stroke writing game calls. */
    public void removeViews(boolean animate) {
        clearAll(animate);
    }

    /**
     * Labels and the fade flag are reset first, so a later layoutLabels draws nothing. Children
     * are copied into a list before the fades start, and each fade's end action gets the child and
     * this instance.
     */
    public void clearAll(boolean animate) {
        FrameLayout container = (FrameLayout) labelsContainer;
        labels = Collections.emptyList();
        animateLatestLabel = false;
        if (!animate || container.getChildCount() == 0) {
            container.removeAllViews();
            return;
        }
        kotlin.ranges.IntRange childRange = MiscUtils2.rangeUntil(0, container.getChildCount());
        ArrayList<View> children = new ArrayList<>();
        kotlin.collections.IntIterator iterator = childRange.iterator();
        while (iterator.hasNext()) {
            children.add(container.getChildAt(iterator.nextInt()));
        }
        for (View child : children) {
            child.animate().alpha(0.0f).setDuration(150L).withEndAction(new IndexedRunnable(13, child, this)).start();
        }
    }

    /**
     * Plain Euclidean distance between the two pixel points.
     */
    public static float distance(Pair2 left, Pair2 right) {
        return (float) Math.hypot((Float) left.first - (Float) right.first, (Float) left.second - (Float) right.second);
    }

    /**
     * Returns a vector whose components are each -1, 0 or 1: too few points give up (0,-1), as y
     * grows downward. The early-stroke direction is tried first, then the start-to-end chord, then
     * up. Diagonal results are not normalised, so they are √2 long, which stretches the diagonal
     * offsets in resolveLabelRect.
     */
    public Pair2 computeDirection(ProgressRange range) {
        ArrayList<Pair2> points = toPoints(range);
        if (points.size() < 2) {
            return new Pair2(0.0f, -1.0f);
        }

        float lengthPx = pathLength(points);
        Pair2 vector = !(lengthPx <= 0.0f) ? accumulatedDirection(points, lengthPx) : null;
        if (vector == null) {
            Pair2 start = (Pair2) ListUtils.first(points);
            Pair2 end = (Pair2) ListUtils.last(points);
            vector = normalize((Float) end.first - (Float) start.first, (Float) end.second - (Float) start.second);
            if (vector == null) {
                vector = new Pair2(0.0f, -1.0f);
            }
        }

        // Mostly straight strokes snap to an axis, the rest to a diagonal.
        float absX = Math.abs((Float) vector.first);
        float absY = Math.abs((Float) vector.second);
        // (0.9, 0.3) has ratio 3 and snaps to (1,0); (0.7, 0.6) has ratio about 1.17 and becomes
        // (1,1). The 0.001 floor avoids dividing by zero for pure axis vectors.
        float ratio = Math.max(absX, absY) / Math.max(Math.min(absX, absY), 0.001f);
        if (ratio >= 2.2f) {
            return absX > absY
                    ? new Pair2((Float) vector.first >= 0.0f ? 1.0f : -1.0f, 0.0f)
                    : new Pair2(0.0f, (Float) vector.second >= 0.0f ? 1.0f : -1.0f);
        }
        return new Pair2((Float) vector.first >= 0.0f ? 1.0f : -1.0f, (Float) vector.second >= 0.0f ? 1.0f : -1.0f);
    }

    /**
     * Both axes scale by this one value: the width, or the height when the width is still zero.
     */
    public float getSize() {
        FrameLayout container = (FrameLayout) labelsContainer;
        return container.getWidth() > 0 ? container.getWidth() : container.getHeight();
    }

    // Points are stored on a 0..1000 scale and mapped onto the container size.
    public ArrayList<Pair2> toPoints(ProgressRange range) {
        // Order is start, then stored points, then end; null ends are left out. In a 400 px wide
        // container, (500, 250) maps to (200, 100).
        LessonList points = FontTypefaceFactory.createBuffer();
        if (range.start != null) {
            points.add(range.start);
        }
        points.addAll(ListUtils.toList(range.points));
        if (range.end != null) {
            points.add(range.end);
        }
        LessonList builtPoints = FontTypefaceFactory.finishBuffer(points);
        ArrayList<Pair2> result = new ArrayList<>();
        ListIterator iterator = builtPoints.listIterator(0);
        while (iterator.hasNext()) {
            Point2 point = (Point2) iterator.next();
            Float x = getSize() * point.x / 1000.0f;
            Float y = getSize() * point.y / 1000.0f;
            result.add(new Pair2(x, y));
        }
        return result;
    }

    /**
     * The height is the larger of the label height and the text size plus padding on both sides.
     * The width adds the text width, label gap, gap before the arrow, arrow size and trailing
     * padding, and never drops below the height, so a label is at least a circle.
     */
    private RectF resolveLabelRect(QuestionActivity activity, ProgressRange range, int number, List<Pair2> candidatePoints, Pair2 anchor, ArrayList<RectF> occupied) {
        float lengthMeasuredDimension = activity.getResources().getDimension(R.dimen.stroke_label_text_size);
        float measuredTextPadding = activity.getResources().getDimension(R.dimen.stroke_label_text_padding);
        float height = Math.max(activity.getResources().getDimension(R.dimen.stroke_label_height), measuredTextPadding * 2.0f + lengthMeasuredDimension);
        float measuredLabelGap = activity.getResources().getDimension(R.dimen.stroke_label_gap_dp);
        Paint textPaint = new Paint();
        textPaint.setTextSize(lengthMeasuredDimension);
        float measuredTextWidth = (float) Math.ceil(textPaint.measureText(String.valueOf(number))) + measuredLabelGap;
        float measuredArrowWidth = measuredTextWidth + activity.getResources().getDimension(R.dimen.stroke_label_gap_before_arrow);
        float measuredArrowTrailing = measuredArrowWidth + activity.getResources().getDimension(R.dimen.stroke_label_arrow_size);
        float measuredLeadingPadding = Math.max(height, measuredArrowTrailing + activity.getResources().getDimension(R.dimen.stroke_label_trailing_padding));

        Pair2 size = new Pair2(measuredLeadingPadding, height);

        // Try the point itself and offsets around it, perpendicular and along the stroke direction.
        ArrayList<Pair2> candidates = new ArrayList<>();
        for (Pair2 point : candidatePoints) {
            // Steps are clamped to 4..8 and 10..16 px; a 200 px container gives 5 and 11.
            float extent = getSize();
            float primaryStep = Math.max(4.0f, Math.min(8.0f, extent * 0.025f));
            float secondaryStep = Math.max(10.0f, Math.min(16.0f, extent * 0.055f));
            Pair2 direction = computeDirection(range);
            Float dirX = (Float) direction.first; Float dirY = (Float) direction.second;
            // Eleven candidates per point: the point itself, then perpendicular both ways, forward
            // and backward at the small step, then perpendicular, two backward-slanted mixes and
            // forward and backward at the larger step. With direction (1,0) and step 11, the first
            // mix sits at (-11, 7.92) from the point.
            Iterable offsets = CollectionsKt.listOf(new Pair2[]{
                    point,
                    offset(point, -dirY  * primaryStep, dirX * primaryStep),
                    offset(point, dirY   * primaryStep, -dirX * primaryStep),
                    offset(point, dirX   * primaryStep, dirY * primaryStep),
                    offset(point, -dirX  * primaryStep, -dirY * primaryStep),
                    offset(point, -dirY  * secondaryStep, dirX * secondaryStep),
                    offset(point, dirY   * secondaryStep, -dirX * secondaryStep),
                    offset(point, (-dirY * 0.72f - dirX)  * secondaryStep, (dirX * 0.72f - dirY) * secondaryStep),
                    offset(point, (-dirX + dirY * 0.72f)  * secondaryStep, (-dirY - dirX * 0.72f) * secondaryStep),
                    offset(point, dirX   * secondaryStep, dirY * secondaryStep),
                    offset(point, -dirX  * secondaryStep, -dirY * secondaryStep)
            });
            ArrayList<RectF> rects = new ArrayList<>();
            // clampRect returns null only when the container has no size, so then no rectangles
            // are added.
            for (Object offsetPoint : offsets) {
                RectF rect = clampRect((Pair2) offsetPoint, size);
                if (rect != null) {
                    rects.add(rect);
                }
            }
            ArrayList<Pair2> rectsWithPoint = new ArrayList<>();
            for (RectF rect : rects) {
                rectsWithPoint.add(new Pair2(rect, point));
            }
            CollectionsKt.addAll(candidates, rectsWithPoint);
        }

        // Float.compare above zero means the new cost is strictly lower, so ties keep the earliest
        // candidate. With no candidates the anchor is clamped directly, which can still be null.
        Pair2 best = null;
        float bestCost = 0.0f;
        for (Pair2 candidate : candidates) {
            float cost = overlapCost((RectF) candidate.first, occupied, (Pair2) candidate.second);
            if (best == null || Float.compare(bestCost, cost) > 0) {
                best = candidate;
                bestCost = cost;
            }
        }
        if (best != null) {
            RectF bestRect = (RectF) best.first;
            return bestRect != null ? bestRect : clampRect(anchor, size);
        }
        return clampRect(anchor, size);
    }

    /**
     * Sum of segment lengths; zero for fewer than two points.
     */
    public static float pathLength(ArrayList<Pair2> points) {
        double total = 0.0;
        for (int index = 1; index < points.size(); index++) {
            total += (double) distance(points.get(index - 1), points.get(index));
        }
        return (float) total;
    }

    /**
     * Walks the segments, skipping zero-length ones, and interpolates inside the one that reaches
     * the distance. Points (0,0), (10,0), (10,10) at distance 15 give ratio 0.5 on the second
     * segment, so (10,5); a distance past the end gives the last point.
     */
    private Pair2 pointAtDistance(ArrayList<Pair2> points, float distance) {
        if (points.isEmpty()) {
            return null;
        }
        if (points.size() == 1 || distance <= 0.0f) {
            return (Pair2) ListUtils.first(points);
        }

        float traversed = 0.0f;
        for (int index = 1; index < points.size(); index++) {
            Pair2 previous = points.get(index - 1);
            Pair2 current = points.get(index);
            float segmentLength = distance(previous, current);
            if (segmentLength <= 0.0f) {
                continue;
            }
            if (traversed + segmentLength >= distance) {
                float ratio = (distance - traversed) / segmentLength;
                return new Pair2(
                        (Float) previous.first + ((Float) current.first - (Float) previous.first) * ratio,
                        (Float) previous.second + ((Float) current.second - (Float) previous.second) * ratio
                );
            }
            traversed += segmentLength;
        }

        return (Pair2) ListUtils.last(points);
    }

    public static Pair2 offset(Pair2 point, float dx, float dy) {
        return new Pair2((Float) point.first + dx, (Float) point.second + dy);
    }

    private static float hypotenuse(float x, float y) {
        return (float) Math.hypot(x, y);
    }

    /**
     * Vectors of length 1 px or less count as no direction and return null, so callers fall back;
     * (3,4) becomes (0.6, 0.8).
     */
    public static Pair2 normalize(float x, float y) {
        float length = hypotenuse(x, y);
        if (length <= 1.0f) {
            return null;
        }
        return new Pair2(x / length, y / length);
    }

    /**
     * The margin is the larger of 2 px and 15% of the width: a 60 px label in a 300 px container
     * keeps its centre x within 39..261. When the container is smaller than the label plus
     * margins, maxX drops below minX and the centre lands on maxX.
     */
    public RectF clampRect(Pair2 center, Pair2 size) {
        FrameLayout container = (FrameLayout) labelsContainer;
        if (container.getWidth() <= 0 || container.getHeight() <= 0) {
            return null;
        }
        float width = (Float) size.first;
        float height = (Float) size.second;
        float padding = Math.max(2.0f, width * 0.15f);
        float minX = padding + width / 2.0f;
        float maxX = container.getWidth() - padding - width / 2.0f;
        float minY = padding + height / 2.0f;
        float maxY = container.getHeight() - padding - height / 2.0f;
        float clampedX = Math.min(Math.max((Float) center.first, minX), maxX);
        float clampedY = Math.min(Math.max((Float) center.second, minY), maxY);
        return new RectF(clampedX - width / 2.0f, clampedY - height / 2.0f, clampedX + width / 2.0f, clampedY + height / 2.0f);
    }

    /**
     * The budget is min(max(0.35L, 14), max(18, 0.55L)): 35 px for a 100 px stroke, 14 px for a 20
     * px one. Segments of 0.75 px or less are skipped, and only the part of the last segment
     * needed to fill the budget is added, so the net displacement over the stroke's start sets the
     * direction.
     */
    private static Pair2 accumulatedDirection(ArrayList<Pair2> points, float pathLength) {
        float minDirectionDistance = Math.min(Math.max(0.35f * pathLength, 14.0f), Math.max(18.0f, pathLength * 0.55f));
        float dx = 0.0f;
        float dy = 0.0f;
        float traversed = 0.0f;
        for (int index = 1; index < points.size(); index++) {
            Pair2 previous = points.get(index - 1);
            Pair2 current = points.get(index);
            float deltaX = (Float) current.first - (Float) previous.first;
            float deltaY = (Float) current.second - (Float) previous.second;
            float segmentLength = hypotenuse(deltaX, deltaY);
            if (segmentLength <= 0.75f) {
                continue;
            }

            float consumed = Math.min(segmentLength, Math.max(0.0f, minDirectionDistance - traversed));
            float ratio = consumed / segmentLength;
            dx += deltaX * ratio;
            dy += deltaY * ratio;
            traversed += consumed;
            if (traversed >= minDirectionDistance) {
                break;
            }
        }
        return normalize(dx, dy);
    }

    /**
     * Hands this editor back to the cache with false as the success flag.
     */
    public void abort() throws IOException {
        ((DiskCache) labels).completeEdit(this, false);
    }

    /**
     * Runs under the cache's lock and throws when the entry's current editor is not this instance;
     * for an entry that is not readable it marks value 0 as written, and it creates the cache
     * directory before returning the dirty file for index 0.
     */
    public File getFile() {
        File file;
        synchronized ((DiskCache) labels) {
            DiskLruEntry entry = (DiskLruEntry) hostActivity;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) labelsContainer)[0] = true;
            }
            file = entry.getDirtyFile(0);
            ((DiskCache) labels).directory.mkdirs();
        }
        return file;
    }

    // Reads the stored value once and caches it.
    public String getValue() {
        // The flag is set before the read, so a missing key caches null and later calls do not
        // read again.
        if (!animateLatestLabel) {
            animateLatestLabel = true;
            PreferenceStore store = (PreferenceStore) labels;
            String key = (String) hostActivity;
            labelsContainer = store.getPreferences().getString(key, null);
        }
        return (String) labelsContainer;
    }

    /**
     * apply writes in the background; the cached value is updated, but the read flag is not, so a
     * getValue with no earlier read still goes to the preferences.
     */
    public void setValue(String value) {
        SharedPreferences.Editor editor = ((PreferenceStore) labels).getPreferences().edit();
        editor.putString((String) hostActivity, value);
        editor.apply();
        labelsContainer = value;
    }
}
