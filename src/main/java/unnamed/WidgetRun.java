/*
 * Per-axis resolution state for a ConstraintWidget in a dependency graph. Each run owns start and
 * end ResolutionNodes and a DimensionDependency for its size. The static helpers map an anchor's
 * target to the matching node on the target widget's horizontal or vertical run. addTarget and
 * addDimensionTarget wire edges both ways, adding to one node's targets and to the other's
 * dependencies. resolveAnchors turns two resolved target positions into a size plus start and end
 * positions, using the run's match-constraint type and the widget's bias.
 */
package unnamed;

public abstract class WidgetRun implements Dependable {
    /**
     * Chooses the sizing rule in resolveAnchors: 0 fills the free distance, 1 uses the wrap value
     * capped by that distance, 2 takes a percent of the parent, and 3 derives the size from the
     * other axis through dimensionRatio.
     */
    public int matchConstraintsType;
    public RunGroup runGroup;
    /**
     * resolveAnchors computes a size itself only when this is 3. Otherwise it only positions with
     * a size that is already resolved.
     */
    public int dimensionBehaviour;
    public final DimensionDependency dimension;
    public int orientation;
    public boolean resolved;
    public final ResolutionNode start;
    public final ResolutionNode end;
    public int mode;
    public ConstraintWidget widget;

    public WidgetRun(ConstraintWidget constraintWidget) {
        DimensionDependency dimensionDependency = new DimensionDependency(this);
        this.dimension = dimensionDependency;
        this.orientation = 0;
        this.resolved = false;
        this.start = new ResolutionNode(this);
        this.end = new ResolutionNode(this);
        this.mode = 1;
        this.widget = constraintWidget;
    }

    /**
     * Makes the node follow the target at a fixed margin. The margin overwrites any margin set
     * earlier on the same node.
     */
    public static void addTarget(ResolutionNode resolutionNode, ResolutionNode resolutionNode2, int i) {
        resolutionNode.targets.add(resolutionNode2);
        resolutionNode.margin = i;
        resolutionNode2.dependencies.add(resolutionNode);
    }

    /**
     * Maps the target anchor's type ordinal to a node on the target's owner. Ordinals 1 and 3 give
     * the horizontal run's start and end, 2 and 4 give the vertical run's start and end, and 5
     * gives the vertical baseline. No target, or any other ordinal, gives null.
     */
    public static ResolutionNode getTarget(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        ConstraintWidget constraintWidget = constraintAnchor2.owner;
        int type = Strings.ordinal(constraintAnchor2.type);
        if (type == 1) {
            return constraintWidget.horizontalRun.start;
        }
        if (type == 2) {
            return constraintWidget.verticalRun.start;
        }
        if (type == 3) {
            return constraintWidget.horizontalRun.end;
        }
        if (type == 4) {
            return constraintWidget.verticalRun.end;
        }
        if (type != 5) {
            return null;
        }
        return constraintWidget.verticalRun.baseline;
    }

    /**
     * Unlike getTarget, the axis picks the run: 0 is horizontal and any other value is vertical.
     * Ordinals 1 or 2 then give that run's start and 3 or 4 its end, and anything else gives null.
     */
    public static ResolutionNode getTargetNode(ConstraintAnchor constraintAnchor, int axis) {
        WidgetRun widgetRun;
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        ConstraintWidget constraintWidget = constraintAnchor2.owner;
        if (axis == 0) {
            widgetRun = constraintWidget.horizontalRun;
        } else {
            widgetRun = constraintWidget.verticalRun;
        }
        int type = Strings.ordinal(constraintAnchor2.type);
        if (type == 1 || type == 2) {
            return widgetRun.start;
        }
        if (type == 3 || type == 4) {
            return widgetRun.end;
        }
        return null;
    }

    /**
     * Adds both the target and this run's own dimension to the node's targets, and stores the
     * factor and the passed dimension dependency on the node. Both the target and the passed
     * dependency record the node as a dependent.
     */
    public final void addDimensionTarget(ResolutionNode resolutionNode, ResolutionNode resolutionNode2, int i, DimensionDependency dimensionDependency) {
        resolutionNode.targets.add(resolutionNode2);
        resolutionNode.targets.add(this.dimension);
        resolutionNode.marginFactor = i;
        resolutionNode.marginDependency = dimensionDependency;
        resolutionNode2.dependencies.add(resolutionNode);
        dimensionDependency.dependencies.add(resolutionNode);
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    /**
     * Clamps a size to the widget's match-constraint limits for the axis, width for 0 and height
     * otherwise. The minimum is applied first, and a positive maximum then sets the result to
     * min(max, dimension). Example: max 100 and dimension 150 give 100.
     */
    public final int getLimitedDimension(int dimension, int axis) {
        int max;
        if (axis == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int maxWidth = constraintWidget.matchConstraintMaxWidth;
            max = Math.max(constraintWidget.matchConstraintMinWidth, dimension);
            if (maxWidth > 0) {
                max = Math.min(maxWidth, dimension);
            }
            if (max == dimension) {
                return dimension;
            }
        } else {
            ConstraintWidget constraintWidget2 = this.widget;
            int maxHeight = constraintWidget2.matchConstraintMaxHeight;
            max = Math.max(constraintWidget2.matchConstraintMinHeight, dimension);
            if (maxHeight > 0) {
                max = Math.min(maxHeight, dimension);
            }
            if (max == dimension) {
                return dimension;
            }
        }
        return max;
    }

    /**
     * Returns the dimension's value once it is resolved, and 0 before that.
     */
    public long getResolvedDimension() {
        ResolutionNode resolutionNode = this.dimension;
        if (resolutionNode.resolved) {
            return resolutionNode.value;
        }
        return 0L;
    }

    public abstract boolean supportsWrapComputation();

    public final void resolveAnchors(ConstraintAnchor constraintAnchor, ConstraintAnchor constraintAnchor2, int axis) {
        // Precondition: both anchors have targets of a type getTarget handles, because its null
        // result is dereferenced just below.
        ResolutionNode targetNode = getTarget(constraintAnchor);
        ResolutionNode targetNode2 = getTarget(constraintAnchor2);
        if (targetNode.resolved && targetNode2.resolved) {
            // Example: targets at 0 and 200 with margins of 10 each give a startPosition of 10, an
            // endPosition of 190 and a distance of 180.
            int startPosition = constraintAnchor.getMargin() + targetNode.value;
            int endPosition = targetNode2.value - constraintAnchor2.getMargin();
            int distance = endPosition - startPosition;
            DimensionDependency dimensionDependency = this.dimension;
            // A size is computed only while the dimension is still open and dimensionBehaviour is
            // 3. In every case, positioning below proceeds only if a size is resolved by then.
            if (!dimensionDependency.resolved && this.dimensionBehaviour == 3) {
                int type = this.matchConstraintsType;
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3) {
                                ConstraintWidget constraintWidget = this.widget;
                                WidgetRun widgetRun = constraintWidget.horizontalRun;
                                WidgetRun widgetRun2;
                                if (widgetRun.dimensionBehaviour != 3 || widgetRun.matchConstraintsType != 3 || (widgetRun2 = constraintWidget.verticalRun).dimensionBehaviour != 3 || widgetRun2.matchConstraintsType != 3) {
                                    ResolutionNode resolutionNode = (axis == 0 ? constraintWidget.verticalRun : widgetRun).dimension;
                                    if (resolutionNode.resolved) {
                                        float dimensionRatio = constraintWidget.dimensionRatio;
                                        int otherValue = resolutionNode.value;
                                        if (axis == 1) {
                                            // The size is the other axis's resolved size combined
                                            // with dimensionRatio and rounded half up: axis 1
                                            // divides and axis 0 multiplies. With ratio 2 and an
                                            // other-axis size of 100, axis 1 gets 50 and axis 0
                                            // gets 200. If both runs are ratio-sized with
                                            // behaviour 3, the size stays open here.
                                            dimensionDependency.resolve((int) (otherValue / dimensionRatio + 0.5f));
                                        } else {
                                            dimensionDependency.resolve((int) (dimensionRatio * otherValue + 0.5f));
                                        }
                                    }
                                }
                            }
                        } else {
                            ConstraintWidget constraintWidget2 = this.widget;
                            ConstraintWidget constraintWidget3 = constraintWidget2.parent;
                            if (constraintWidget3 != null) {
                                // Percent sizing needs a parent whose same-axis dimension is
                                // already resolved. For example, a parent size of 400 at 0.25
                                // gives 100, which getLimitedDimension then clamps.
                                ResolutionNode resolutionNode2 = (axis == 0 ? constraintWidget3.horizontalRun : constraintWidget3.verticalRun).dimension;
                                if (resolutionNode2.resolved) {
                                    float f = axis == 0 ? constraintWidget2.matchConstraintPercentWidth : constraintWidget2.matchConstraintPercentHeight;
                                    dimensionDependency.resolve(getLimitedDimension((int) (resolutionNode2.value * f + 0.5f), axis));
                                }
                            }
                        }
                    } else {
                        // The wrap value is clamped by the limits and then capped at the free
                        // distance.
                        dimensionDependency.resolve(Math.min(getLimitedDimension(dimensionDependency.wrapValue, axis), distance));
                    }
                } else {
                    // Type 0 fills the whole free distance, subject to the min and max clamp.
                    dimensionDependency.resolve(getLimitedDimension(distance, axis));
                }
            }
            if (dimensionDependency.resolved) {
                int size = dimensionDependency.value;
                // When the size equals the free space, the run sits exactly between the two
                // margins and no bias is applied.
                if (size == distance) {
                    this.start.resolve(startPosition);
                    this.end.resolve(endPosition);
                    return;
                }
                ConstraintWidget constraintWidget4 = this.widget;
                float bias = axis == 0 ? constraintWidget4.horizontalBiasPercent : constraintWidget4.verticalBiasPercent;
                // When both anchors point at the same node, the run is centred on it: the margins
                // are dropped and the bias is forced to 0.5.
                if (targetNode == targetNode2) {
                    startPosition = targetNode.value;
                    endPosition = targetNode2.value;
                    bias = 0.5f;
                }
                // Leftover space is split by the bias, rounded by adding 0.5 before truncating.
                // Example: start 10, end 190, size 80 and bias 0.5 give a start of 60 and an end
                // of 140.
                this.start.resolve((int) ((endPosition - startPosition - size) * bias + (startPosition + 0.5f)));
                this.end.resolve(this.start.value + dimensionDependency.value);
            }
        }
    }
}
