/*
 * Lifecycle observer holding only the lifecycle it watches; the initializer argument is not
 * stored. From API 28 its handler is asynchronous, so its message skips synchronous barriers.
 * Older versions use a plain Handler. The delay is 500 ms.
 */
package unnamed;

import androidx.core.os.HandlerCompat;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitCallback implements DefaultLifecycleObserver {
    public final Lifecycle registry;

    public EmojiInitCallback(EmojiCompatInitializer emojiCompatInitializer, Lifecycle registry) {
        this.registry = registry;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Posts the delayed task on the main looper once, then stops observing.
        (Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new DelayedTask(1), 500L);
        // Removing the observer inside the callback is what limits the post to the first resume.
        this.registry.removeObserver(this);
    }
}
