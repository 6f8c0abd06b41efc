/*
 * Converts between packed ARGB colors and a color-appearance description using the CAM16 forward
 * and inverse formulas. The description is hue in degrees, chroma, lightness J, a brightness-like
 * value and two log-compressed opponent coordinates. fromArgb runs the forward path: it linearizes
 * the sRGB channels, converts them to XYZ and then to cone space, discounts the illuminant,
 * compresses, and derives hue, J and chroma, always under ColorViewingConditions.DEFAULT. fromJch
 * builds an instance straight from J, chroma and hue under the same defaults. toArgb inverts only
 * hue, chroma and lightness under the conditions passed to it, and hands the resulting XYZ to
 * ColorUtils.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;

public final class Cam16Color {

    /**
     * Degrees; fromArgb normalizes negative atan2 results into 0 to 360, while fromJch stores h
     * exactly as passed.
     */
    public final float hue;

    public final float chroma;

    /**
     * J, computed as 100 * (A / achromaticWhite)^(baseExponent * surroundFactor), so it is 100
     * when the achromatic response equals d.achromaticWhite.
     */
    public final float lightness;

    /**
     * Always 1.7J / (0.007J + 1): J = 100 gives 170 / 1.7 = 100, and J = 50 gives 85 / 1.35 ≈ 63.
     */
    public final float brightness;

    /**
     * Log-compressed colorfulness times cos(hue); opponentB uses sin(hue), so a gray with M = 0
     * gives 0 for both.
     */
    public final float opponentA;

    public final float opponentB;

    public Cam16Color(
            float hue, float chroma, float lightness, float brightness,
            float opponentA, float opponentB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.opponentA = opponentA;
        this.opponentB = opponentB;
    }

    /**
     * Only the red, green and blue channels are read, so alpha does not affect the result.
     */
    public static Cam16Color fromArgb(int argb) {
        ColorViewingConditions d = ColorViewingConditions.DEFAULT;
        float r = FailureDbTimer.linearized(Color.red(argb));
        float g = FailureDbTimer.linearized(Color.green(argb));
        float b = FailureDbTimer.linearized(Color.blue(argb));

        // Convert linear RGB to XYZ.
        float x = r * FailureDbTimer.srgbToXyz[0][0] + g * FailureDbTimer.srgbToXyz[0][1] + b * FailureDbTimer.srgbToXyz[0][2];
        float y = r * FailureDbTimer.srgbToXyz[1][0] + g * FailureDbTimer.srgbToXyz[1][1] + b * FailureDbTimer.srgbToXyz[1][2];
        float z = r * FailureDbTimer.srgbToXyz[2][0] + g * FailureDbTimer.srgbToXyz[2][1] + b * FailureDbTimer.srgbToXyz[2][2];

        // Convert XYZ to cone responses.
        float rS = x * FailureDbTimer.xyzToCam16Rgb[0][0] + y * FailureDbTimer.xyzToCam16Rgb[0][1] + z * FailureDbTimer.xyzToCam16Rgb[0][2];
        float gS = x * FailureDbTimer.xyzToCam16Rgb[1][0] + y * FailureDbTimer.xyzToCam16Rgb[1][1] + z * FailureDbTimer.xyzToCam16Rgb[1][2];
        float bS = x * FailureDbTimer.xyzToCam16Rgb[2][0] + y * FailureDbTimer.xyzToCam16Rgb[2][1] + z * FailureDbTimer.xyzToCam16Rgb[2][2];

        // Discount the illumination.
        float rD = d.discountRgb[0] * rS;
        float gD = d.discountRgb[1] * gS;
        float bD = d.discountRgb[2] * bS;

        // Apply the nonlinear response compression.
        float t = (float) Math.pow(d.luminanceAdaptation * Math.abs(rD) / 100.0, 0.42);
        float u = (float) Math.pow(d.luminanceAdaptation * Math.abs(gD) / 100.0, 0.42);
        float v = (float) Math.pow(d.luminanceAdaptation * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * t / (t + 27.13f);
        float gA = Math.signum(gD) * 400.0f * u / (u + 27.13f);
        float bA = Math.signum(bD) * 400.0f * v / (v + 27.13f);

        // a and b_ are the opponent axes that set hue and chroma; p2 feeds the achromatic response
        // and u2 the chroma denominator.
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        float b_ = (float) (rA + gA - bA * 2.0) / 9.0f;
        float u2 = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        // atan2 gives radians in (-π, π], so a result such as -90° becomes 270° here.
        float radians = (float) Math.atan2(b_, a);
        float degrees = radians * 180f / 3.1415927f;
        float hue = degrees;
        if (hue < 0) {
            hue = hue + 360;
        } else if (hue >= 360) {
            hue = hue - 360;
        }
        float radiansNew = hue * 3.1415927f / 180f;

        // The achromatic response A is p2 scaled by d.backgroundInduction, and J is derived from
        // its ratio to the white's response.
        float ac = p2 * d.backgroundInduction;
        float j = 100.0f * (float) Math.pow(ac / d.achromaticWhite, d.baseExponent * d.surroundFactor);
        Math.sqrt(j / 100.0f);
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        // The eccentricity factor lies between 0.25 * 2.8 = 0.7 and 0.25 * 4.8 = 1.2 as the cosine
        // runs from -1 to 1.
        float eHue = 0.25f * (float) (Math.cos(
                huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8);

        float p1 = eHue * 3846.1538f * d.chromaticSurround * d.chromaticInduction;

        // For a neutral input a = b_ = 0, so t2, alpha, c and m all become 0.
        float t2 = p1 * (float) Math.sqrt(a * a + b_ * b_) / (u2 + 0.305f);
        float alpha = (float) Math.pow(t2, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, d.backgroundRatio), 0.73);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * d.surroundFactor / (d.achromaticWhite + 4.0f));
        // M is chroma scaled by d.luminanceAdaptationRoot; the opponent coordinates below are
        // built from M, not from c.
        float m = c * d.luminanceAdaptationRoot;

        // The modulus is ln(1 + 0.0228 M) * 43.85965, and 43.85965 ≈ 1 / 0.0228, which keeps small
        // M almost unchanged.
        float modulus = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float mA = modulus * (float) Math.cos(radiansNew);
        float mB = modulus * (float) Math.sin(radiansNew);

        return new Cam16Color(hue, c, j, 1.7f * j / (0.007f * j + 1.0f), mA, mB);
    }

    /**
     * Takes h in degrees without normalizing it; a and b come from the same log-compressed M
     * formula that fromArgb uses.
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        ColorViewingConditions d = ColorViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlusFour = d.achromaticWhite + 4.0f;
        float mFromC = d.luminanceAdaptationRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * d.surroundFactor / awPlusFour);

        float modulus = (float) Math.log(mFromC * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * h / 180.0f;
        float a = modulus * (float) Math.cos(hueRadians);
        float b = modulus * (float) Math.sin(hueRadians);

        return new Cam16Color(h, c, j, 1.7f * j / (0.007f * j + 1.0f), a, b);
    }

    /**
     * Uses only hue, chroma and lightness and ignores the stored opponent coordinates; the
     * conditions d should match those the color was built under, for example DEFAULT for fromArgb
     * results.
     */
    public final int toArgb(ColorViewingConditions d) {
        float cIn = chroma;
        float lightnessIn = lightness;
        float lengthIn;
        // lengthIn recovers alpha as C / sqrt(J/100); a zero C or J short-circuits to 0, which
        // avoids dividing by sqrt(0).
        if (cIn != 0.0 && lightnessIn != 0.0) {
            lengthIn = cIn / (float) Math.sqrt(lightnessIn / 100.0);
        } else {
            lengthIn = 0.0f;
        }

        // Inverts alpha = t^0.9 * (1.64 - 0.29^n)^0.73; the exponent 1.1111 is 1/0.9.
        float nTwoBack = (float) Math.pow(lengthIn / (Math.pow((1.64 - Math.pow(0.29, d.backgroundRatio)), 0.73)), 1.1111111111111112);

        float angleIn = hue * 3.1415927f / 180.0f;
        float myLogic = 0.25f * (float) (Math.cos(2.0 + angleIn) + 3.8);
        // Inverts the J formula to get the achromatic response A = Aw * (J/100)^(1/(surroundFactor
        // * baseExponent)).
        float y最近的Things = d.achromaticWhite
                * (float) Math.pow(lightnessIn / 100.0, 1.0 / d.surroundFactor / d.baseExponent);

        float aPrime = 3846.1538f * myLogic * d.chromaticSurround * d.chromaticInduction;
        // bPrime now holds p2, and for the moment rPrime holds sin(h) and gPrime holds cos(h)
        // before these names are reused for channels.
        float bPrime = y最近的Things / d.backgroundInduction;
        float rPrime = (float) Math.sin(angleIn);
        float gPrime = (float) Math.cos(angleIn);
        // Solves for gamma from p2, t and the hue; the opponent axes a and b below are gamma times
        // cos(h) and gamma times sin(h).
        float iWannaDieAlready = (bPrime + 0.305f) * 23f * nTwoBack / (23 * aPrime + 11 * nTwoBack * gPrime + 108 * nTwoBack * rPrime);

        float myAPrime = iWannaDieAlready * gPrime;
        float myBPrime = iWannaDieAlready * rPrime;

        // Recovers the compressed cone responses from p2, a and b; bPrime must be overwritten last
        // because the two lines above still read it as p2.
        rPrime = (460f * bPrime + 451.0f * myAPrime + 288.0f * myBPrime) / 1403f;
        gPrime = (460f * bPrime - 891.0f * myAPrime - 261.0f * myBPrime) / 1403f;
        bPrime = (460f * bPrime - 220.0f * myAPrime - 6300.0f * myBPrime) / 1403f;

        // Keeps the signed value because the inverse compression works on magnitudes and puts the
        // sign back afterwards.
        float hunchBeforePrime = rPrime;

        // Inverse of 400x / (x + 27.13); max(0, …) stops the base going negative once |rPrime|
        // exceeds 400, and 2.380952 is 1/0.42.
        rPrime = (float) Math.max(0,  (27.13 * Math.abs(rPrime)) / (400.0 - Math.abs(rPrime)));
        rPrime = Math.signum(hunchBeforePrime) * (100f / d.luminanceAdaptation) * (float) Math.pow(rPrime, 2.380952380952381);

        hunchBeforePrime = gPrime;

        gPrime = (float) Math.max(0, (27.13 * Math.abs(gPrime)) / (400.0 - Math.abs(gPrime)));
        gPrime = Math.signum(hunchBeforePrime) * (100f / d.luminanceAdaptation) * (float) Math.pow(gPrime, 2.380952380952381);

        hunchBeforePrime = bPrime;

        bPrime = (float) Math.max(0,  (27.13 * Math.abs(bPrime)) / (400.0 - Math.abs(bPrime)));
        bPrime= Math.signum(hunchBeforePrime) * (100f / d.luminanceAdaptation) * (float) Math.pow(bPrime, 2.380952380952381);

        float theRPrime = rPrime;
        float theGPrime = gPrime;
        float theBPrime = bPrime;

        // Undoes the illuminant discount by dividing by the same per-channel factors that fromArgb
        // multiplied by.
        rPrime = theRPrime / d.discountRgb[0];
        gPrime = theGPrime / d.discountRgb[1];
        bPrime = theBPrime / d.discountRgb[2];

        // Copies are required because each row of the matrix product below reads all three old
        // values while the names are being overwritten.
        theRPrime = rPrime;
        theGPrime = gPrime;
        theBPrime = bPrime;

        rPrime = theRPrime * FailureDbTimer.cam16RgbToXyz[0][0] + theGPrime * FailureDbTimer.cam16RgbToXyz[0][1] + theBPrime * FailureDbTimer.cam16RgbToXyz[0][2];
        gPrime = theRPrime * FailureDbTimer.cam16RgbToXyz[1][0] + theGPrime * FailureDbTimer.cam16RgbToXyz[1][1] + theBPrime * FailureDbTimer.cam16RgbToXyz[1][2];
        bPrime = theRPrime * FailureDbTimer.cam16RgbToXyz[2][0] + theGPrime * FailureDbTimer.cam16RgbToXyz[2][1] + theBPrime * FailureDbTimer.cam16RgbToXyz[2][2];

        // The XYZ here is on the same 0 to 100 scale that fromArgb produced from the srgbToXyz
        // matrix.
        return ColorUtils.XYZToColor(rPrime, gPrime, bPrime);
    }
}
