/*
 * Holds a fade's timing; getFadeFraction reads only its start, pause and duration fields.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class FadeState {
    public long endTime;
    public float endAlpha;
    public int durationMillis;
    public long startTime;
    public float startAlpha;
    public float pauseRatio;
    public int pauseDuration;
    public int repeatCount;
    public long pauseStart;

    public final float getFadeFraction(long time) {
        long j = this.startTime;
        if (time < j) {
            return 0.0f;
        }
        long j2 = this.pauseStart;
        if (j2 >= 0 && time >= j2) {
            float f = this.pauseRatio;
            // Past pauseStart the result is 1 - pauseRatio plus pauseRatio times the pause
            // progress, so ratio 0.5 at 40% gives 0.7.
            return MathUtils.clamp(((float) (time - j2)) / this.pauseDuration, 0.0f, 1.0f) * f + (1.0f - f);
        }
        // Before that it is half the elapsed share, so 150 of 300 ms gives 0.25.
        return MathUtils.clamp(((float) (time - j)) / this.durationMillis, 0.0f, 1.0f) * 0.5f;
    }
}
