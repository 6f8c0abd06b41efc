/*
 * Value object pairing a stroke's ProgressRange with a correction flag; the constructor rejects a
 * null stroke.
 */
package unnamed;

public final class StrokeOrderResolvedStroke {

    public final ProgressRange stroke;

    public final boolean isCorrection;

    public StrokeOrderResolvedStroke(ProgressRange stroke, boolean isCorrection) {
        stroke.getClass();
        this.stroke = stroke;
        this.isCorrection = isCorrection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeOrderResolvedStroke)) {
            return false;
        }
        StrokeOrderResolvedStroke strokeOrderResolvedStroke = (StrokeOrderResolvedStroke) obj;
        if (!AppUtils5.equalsNullable(this.stroke, strokeOrderResolvedStroke.stroke)) {
            return false;
        }
        return this.isCorrection == strokeOrderResolvedStroke.isCorrection;
    }

    @Override
    public final int hashCode() {
        // The stroke hash times 31 plus Boolean.hashCode, e.g. a stroke hash of 2 with
        // isCorrection true gives 62 + 1231 = 1293. Equal objects agree here because equals
        // compares the same two fields.
        return Boolean.hashCode(this.isCorrection) + (this.stroke.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StrokeOrderResolvedStroke(stroke=" + this.stroke + ", isCorrection=" + this.isCorrection + ")";
    }
}
