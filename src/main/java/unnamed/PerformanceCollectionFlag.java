/*
 * Names one AppUtils flag, with label "isEnabled" and detail
 * "firebase_performance_collection_enabled", the Firebase Performance collection setting; instance
 * is a static slot for a shared object.
 */
package unnamed;

public final class PerformanceCollectionFlag extends AppUtils {

    public static PerformanceCollectionFlag instance;

    public PerformanceCollectionFlag() {
        super(0);
    }

    @Override
    public final String getLabel() {
        return "isEnabled";
    }

    @Override
    public final String getDetail() {
        return "firebase_performance_collection_enabled";
    }
}
