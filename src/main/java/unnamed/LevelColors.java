package unnamed;

import android.content.Context;

/**
 * The accent colour of a level (HSK 1-6, YCT 1-4 as 21-24, numbers 14, classifiers 15), as the
 * lesson pages tint their links and tables. Other levels take the HSK 1 colour.
 */
public final class LevelColors {
    private LevelColors() {
    }

    public static int getColor(Context context, int level) {
        switch (level) {
            case 2:
            case 22:
                return context.getColor(2131099778);
            case 3:
            case 23:
                return context.getColor(2131099779);
            case 4:
            case 24:
                return context.getColor(2131099780);
            case 5:
                return context.getColor(2131099782);
            case 6:
                return context.getColor(2131099783);
            case 14:
                return context.getColor(2131099784);
            case 15:
                return context.getColor(2131099776);
            default:
                return context.getColor(2131099777);
        }
    }
}
