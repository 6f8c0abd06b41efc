package unnamed;

import java.util.List;

/**
 * The tips shown while a language switch sets up its databases. The first switch builds the list
 * from the resources; later ones reuse it.
 */
public final class LoadingTips {
    public static List<String> tips;

    private LoadingTips() {
    }
}
