/*
 * Keeps a process tag and a version string, each computed lazily through LogTag holders. tagMap
 * uses them to attach an entry holding the current pid and the version under the tag key.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessTagger {
    public boolean initialized;
    public final LogTag tagLazy;
    public final int pid;
    public final LogTag versionLazy;
    public final Context context;
    public final LogTag secondaryLazy;

    public ProcessTagger(Context context, IdGenerator versionSource) {
        this.context = context;
        ProcessTaggerLazyValue tagValue = new ProcessTaggerLazyValue(this, 0);
        this.tagLazy = new LogTag(tagValue);
        this.pid = Process.myPid();
        TaskDispatcher taskDispatcher = new TaskDispatcher(12, versionSource);
        this.versionLazy = new LogTag(taskDispatcher);
        ProcessTaggerLazyValue secondaryValue = new ProcessTaggerLazyValue(this, 1);
        this.secondaryLazy = new LogTag(secondaryValue);
    }

    public final String getTag() {
        return (String) this.tagLazy.getValue();
    }

    /**
     * A non-null map is copied into a LinkedHashMap, which keeps its order, and an existing entry
     * under the tag is replaced; the result is copied again through MapUtils. A null map yields a
     * singleton map.
     */
    public final Map tagMap(Map map) {
        LogTag pair = this.versionLazy;
        if (map != null) {
            map = new LinkedHashMap(map);
            map.put(getTag(), new ProcessEntry(Process.myPid(), (String) pair.getValue()));
            map = MapUtils.copyOfMap(map);
        } else {
            map = Collections.singletonMap(getTag(), new ProcessEntry(Process.myPid(), (String) pair.getValue()));
        }
        return map;
    }
}
