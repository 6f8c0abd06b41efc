/*
 * AppUtils subclass whose detail is the firebase_performance_collection_deactivated key; a static
 * field can hold one shared instance.
 */
package unnamed;

public final class PerformanceCollectionKey extends AppUtils {
    public static PerformanceCollectionKey instance;

    @Override
    public final String getDetail() {
        return "firebase_performance_collection_deactivated";
    }

    public PerformanceCollectionKey() {
        super(0);
    }
}
