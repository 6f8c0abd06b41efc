package unnamed;

import android.content.Context;

/** Something that can hand out the context a job runs with. */
public interface ContextHolder {
    Context getContext();
}
