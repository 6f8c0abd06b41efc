package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Whether a bar's background is dark: kind 14 never (a light bar), kind 15 always (a dark bar). */
public final class BarStyleRule implements Function1<Resources, Boolean> {
    public final int kind;

    public BarStyleRule(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return kind == 15;
    }
}
