/*
 * Loads a config snapshot from storage on a background executor and shares the resulting task
 * across callers. getTask starts a new LoadCallable when there is no task yet or the last one
 * completed unsuccessfully; otherwise it returns the cached task. fetchCachedConfig returns a
 * finished result at once, or blocks on the task through awaitTask, turning any failure or timeout
 * into a logged null. awaitTask registers one callback object for success, failure and
 * cancellation on the single-thread ioExecutor.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Reads Firebase Remote Config values from local storage.
 */
public final class ConfigCacheReader {
	public static final HashMap<String, Flow> instances = new HashMap<>();
	public static final ThreadPool ioExecutor = new ThreadPool(1);
	public final Executor backgroundExecutor;
	public final ConfigStorage storage;
	public Flow cachedTask;

	public ConfigCacheReader(Executor executor, ConfigStorage configStorage) {
		this.backgroundExecutor = executor;
		this.storage = configStorage;
		this.cachedTask = null;
	}

	public final Flow getTask() {
		synchronized(this) {
			// A task still running is reused rather than restarted, and a failed read is retried
			// on the next call.
			if (this.cachedTask == null || this.cachedTask.isComplete() && !this.cachedTask.isSuccessful()) {
				Executor executor = this.backgroundExecutor;
				ConfigStorage configStorage = this.storage;
				this.cachedTask = PlayServicesChecks.call(executor, new LoadCallable(0, configStorage));
			}

			return this.cachedTask;
		}
	}

	public final ConfigSnapshot2 fetchCachedConfig() {
		synchronized(this) {
			// This fast path holds the lock only briefly, and the wait below runs outside it so
			// other callers are not blocked for up to five seconds.
			if (this.cachedTask != null && this.cachedTask.isSuccessful()) {
				return (ConfigSnapshot2)this.cachedTask.getResult();
			}
		}

		try {
			return (ConfigSnapshot2)awaitTask(this.getTask());
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
			return null;
		}
	}

	public static Object awaitTask( Flow task) throws InterruptedException, ExecutionException, TimeoutException {
		Channel callbackHandler = new Channel(9);
		ThreadPool executor = ioExecutor;
		task.addOnSuccessListener(executor,callbackHandler);
		task.addOnFailureListener(executor,callbackHandler);
		task.addOnCanceledListener(executor,callbackHandler);
		// A false result means no listener opened the latch within 5 seconds, so a timeout is
		// thrown even though the task may still finish later.
		if (!((CountDownLatch) callbackHandler.latch).await(5, TimeUnit.SECONDS)) {
			throw new TimeoutException("Task await timed out.");
		} else if (task.isSuccessful()) {
			return task.getResult();
		} else {
			throw new ExecutionException(task.getException());
		}
	}
}
