package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;

/**
 * The lazily computed values of a ProcessTagger. Kind 0: the name of this process. Kind 1:
 * whether this is a secondary process, one not named after the app's package.
 */
public final class ProcessTaggerLazyValue implements ActionTask {
    public final ProcessTagger tagger;
    public final int kind;

    public ProcessTaggerLazyValue(ProcessTagger tagger, int kind) {
        this.tagger = tagger;
        this.kind = kind;
    }

    private String processName() {
        String name = null;
        if (Build.VERSION.SDK_INT >= 28) {
            name = Application.getProcessName();
        }
        if (name == null) {
            ApplicationInfo info = this.tagger.context.getApplicationInfo();
            name = info != null && info.processName != null ? info.processName : this.tagger.context.getPackageName();
        }
        return name;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return processName();
        }
        return Boolean.valueOf(!processName().equals(this.tagger.context.getPackageName()));
    }
}
