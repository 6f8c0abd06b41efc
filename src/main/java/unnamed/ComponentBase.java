/*
 * Serves several unrelated roles through one untyped store field, whose real type is fixed by the
 * constructor. It is a concurrent map for kind 5, a deque of pooled items for other single-int
 * kinds, an AppComponent for kind 4, or any object passed together with a kind. Each method casts
 * store to the type its own role needs, so a method only works on an instance built with the
 * matching store. Subclasses supply the build, initialize, wrap and create steps.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.value.Keyframe;

import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ComponentBase implements KeyframeSource, SessionFactory2, ComponentProvider {
    public final int kind;
    public final Object store;

    /**
     * Example: new ComponentBase(5) gets an empty ConcurrentHashMap, while any other value, such
     * as 3, gets an ArrayDeque sized for 20 entries.
     */
    public ComponentBase(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.store = new ConcurrentHashMap();
                break;
            default:
                this.store = new ArrayDeque(20);
                break;
        }
    }

    public ComponentBase(int i, Object obj) {
        this.kind = i;
        this.store = obj;
    }

    public ComponentBase(AppComponent appComponent) {
        this.kind = 4;
        Checks.checkNotNull(appComponent);
        this.store = appComponent;
    }

    @Override
    public TimeSource getTimeSource() {
        throw null;
    }

    public Map getExtras() {
        return Collections.EMPTY_MAP;
    }

    @Override
    public List getKeyframes() {
        return (List) this.store;
    }

    @Override
    public boolean isStatic() {
        // The list is static when it holds no keyframes, or exactly one keyframe that is itself
        // static; two or more keyframes are never static.
        List list = (List) this.store;
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    @Override
    public DiagnosticLogger getLogger() {
        throw null;
    }

    @Override
    public TaskScheduler getScheduler() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public AppNavigator getNavigator() {
        throw null;
    }

    /**
     * Caps the pool at 20 items: once the pool is full, further items are dropped rather than
     * queued.
     */
    public void addToPool(PoolItem poolItem) {
        ArrayDeque arrayDeque = (ArrayDeque) this.store;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(poolItem);
        }
    }

    public abstract MessageLite build(ByteString v0) throws ProtoParseException;

    @Override
    public DataLoader create(DatabaseSource databaseSource) {
        return new StreamDataLoader(2, (FileSerializer) this.store);
    }

    public abstract void initialize(MessageLite message) throws InvalidAlgorithmParameterException;

    public abstract MessageLite wrap(MessageLite message);

    public abstract Object create();

    /**
     * Looks up the value for cacheKey and creates one with create() on a miss. putIfAbsent settles
     * races between threads: if another thread stored a value first, that value is returned and
     * the freshly created one is discarded.
     */
    public Object getOrCreate(CacheKey cacheKey, SharedHelpers sharedHelpers) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.store;
        Object objCreate = concurrentHashMap.get(cacheKey);
        if (objCreate != null) {
            return objCreate;
        }
        Object objCreate2 = create();
        Object objPutIfAbsent = concurrentHashMap.putIfAbsent(cacheKey, objCreate2);
        if (objPutIfAbsent != null) {
            return objPutIfAbsent;
        }
        // Only the caller whose value was actually stored runs this pass, which reads the value at
        // each adapter index whose adapter equals Adapters.MARKER.
        int typeCount = sharedHelpers.getTypeCount();
        for (int i = 0; i < typeCount; i++) {
            if (Adapters.MARKER.equals(sharedHelpers.getAdapter(i))) {
                sharedHelpers.getValue(i);
            }
        }
        return objCreate2;
    }

    public void release() {
        AppComponent appComponent = (AppComponent) this.store;
        TaskScheduler taskScheduler = appComponent.scheduler;
        AppComponent.ensureInitialized(taskScheduler);
        taskScheduler.checkThread();
    }

    @Override
    public String toString() {
        // Only kind 0 prints its list, as values=[...], and an empty list gives an empty string;
        // every other kind uses Object.toString.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.store;
                if (!list.isEmpty()) {
                    sb.append("values=").append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
