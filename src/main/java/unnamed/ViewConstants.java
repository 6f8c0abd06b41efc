/*
 * Holds shared constants as interface fields, which are implicitly public static final and
 * initialized once in declaration order, so each alias must follow the field it copies.
 * defaultPadding and defaultSpacing equal zeroFloat, and textSizeDefault, textSizeMedium and
 * textSizeLarge equal 15, 16 and 17. The PointF, ScaleXY, Path and ColorFilter entries are single
 * shared objects, so a change one caller makes to them is seen by every other caller.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface ViewConstants {
    PointF tmpPointA = new PointF();
    PointF tmpPointB = new PointF();
    Float sizeLarge = 15.0f;
    Float sizeMedium = 16.0f;
    Float sizeSmall = 17.0f;
    PointF tmpPointC = new PointF();
    PointF tmpPointD = new PointF();
    Float zeroFloat = 0.0f;
    PointF tmpPointE = new PointF();
    ScaleXY tmpRect = new ScaleXY();
    Float scaleBase = 1.0f;
    Float scaleSmall = 1.1f;
    Float scaleMedium = 1.2f;
    Float scaleLarge = 1.3f;
    Float defaultSpacing = zeroFloat;
    Float defaultPadding = defaultSpacing;
    Float factorTwo = 2.0f;
    Float factorThree = 3.0f;
    Float factorFour = 4.0f;
    Float factorFive = 5.0f;
    Float factorSix = 6.0f;
    Float factorSeven = 7.0f;
    Float factorEight = 8.0f;
    Float factorNine = 9.0f;
    Float factorTen = 10.0f;
    Float factorEleven = 11.0f;
    Float factorTwelve = 12.0f;
    Float factorTwelvePointOne = 12.1f;
    Float factorThirteen = 13.0f;
    Float factorFourteen = 14.0f;
    Float textSizeDefault = sizeLarge;
    Float textSizeMedium = sizeMedium;
    Float textSizeLarge = sizeSmall;
    Float factorEighteen = 18.0f;
    Path emptyPath = new Path();
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * A 1x1 bitmap, the smallest size createBitmap accepts, holding only alpha.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Filled through the static helper below, which returns the literal dynamic_text.
     */
    String dynamicTextTag = createDynamicTextTag();

    static String createDynamicTextTag() {
        return "dynamic_text";
    }
}
