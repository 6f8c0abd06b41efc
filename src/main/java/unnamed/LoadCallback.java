/*
 * On a successful load, stores the binding in the shared LoaderState. It then builds a
 * DatabaseSource from the owner's config and check, runs every emoji of the platform consistency
 * set through that source, and publishes the source in the state. Next it marks the owner loaded,
 * drains its pending list and posts the list to the owner's handler as a UiUpdateTask. A failure
 * is passed to the owner's onLoadFailed.
 */
package unnamed;

import android.text.EmojiConsistency;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class LoadCallback extends TtsHolder {

    public final LoaderState state;

    @Override
    public final void onSuccess(InformationPageBinding result) {
        state.binding = result;

        InformationPageBinding database = (InformationPageBinding) state.binding;
        LoadCoordinator owner = (LoadCoordinator) state.owner;
        ProcessorConfig config = owner.config;
        ProcessorCheck check = owner.check;

        Set emojiSet;
        // EmojiConsistency is only available from API 34, so older devices use the AppHelpers set.
        if (Build.VERSION.SDK_INT >= 34) {
            emojiSet = EmojiConsistency.getEmojiConsistencySet();
        } else {
            emojiSet = AppHelpers.getEmojiConsistencySet();
        }

        DatabaseSource source = new DatabaseSource();
        source.config = config;
        source.binding = database;
        source.check = check;

        // Each code-point array becomes a string that is processed before the source is published
        // in state.source.
        if (!emojiSet.isEmpty()) {
            for (int[] codepoints : (Set<int[]>) emojiSet) {
                String text = new String(codepoints, 0, codepoints.length);
                ProcessCallback callback = new ProcessCallback(1, text);
                source.process(text, 0, text.length(), 1, true, callback);
            }
        }

        state.source = source;

        LoadCoordinator center = (LoadCoordinator) state.owner;
        ArrayList holder = new ArrayList();
        ((ReadWriteLock) center.lock).writeLock().lock();

        // Setting loadState to 1 and draining pending happen under one write lock, so no lock
        // holder sees the flag set while requests are still queued.
        try {
            center.loadState = 1;

            holder.addAll(center.pending);
            center.pending.clear();
        } finally {
            ((ReadWriteLock) center.lock).writeLock().unlock();
        }

        Handler handler = center.handler;
        int loadState = center.loadState;
        handler.post(new UiUpdateTask(holder, loadState, null));
    }

    @Override
    public final void onFailure(Throwable error) {
        ((LoadCoordinator) state.owner).onLoadFailed(error);
    }

    public LoadCallback(LoaderState state) {
        this.state = state;
    }
}
