/*
 * Creates one shared logger when the class loads. If no logging config has been set yet, it makes
 * a backend with a fixed name, gives it an AndroidLogger or JavaLogger delegate depending on
 * static flags, and queues it in a registry. If a config turns up meanwhile, each queued backend
 * gets a JavaLogger built from it. If a config already exists, a JavaLogger is built from it
 * directly. The result is wrapped in a Receiver.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class LoggerHolder {
    public static final Receiver logger;

    static {
        // Loads PlatformHolder and throws if its platform is null, before the config is read.
        PlatformHolder.platform.getClass();
        AtomicReference atomicReference = LoggerBackend.configRef;
        LoggerApi loggerApi = null;
        if (atomicReference.get() == null) {
            String name = "Phlogger";
            // Nested class names use '$'; turn them into dotted names
            for (int length = name.length() - 1; length >= 0; length--) {
                char charAt = name.charAt(length);
                if (charAt == '$') {
                    name = name.replace('$', '.');
                    break;
                } else if (charAt == '.') {
                    break;
                }
            }
            LoggerBackend loggerBackend = new LoggerBackend(name);
            if (LoggerBackend.preferAndroid || LoggerBackend.preferFallback) {
                loggerApi = new AndroidLogger(name);
            } else if (LoggerBackend.useJul) {
                LogHandlerConfig logHandlerConfig = JavaLogger.DEFAULT_CONFIG;
                // With no config yet, the java.util.logging delegate starts at Level.OFF, using
                // handlers and filter from the default config; if none of the three flags is set
                // the delegate stays null.
                loggerApi = new JavaLogger(name, Level.OFF, logHandlerConfig.handlers, logHandlerConfig.filter);
            }
            loggerBackend.delegate = loggerApi;
            LoggerRegistry.queue.offer(loggerBackend);
            // Rechecks after queuing, so a config that arrived after the first check is still
            // applied to every queued backend, this one included, draining the queue until empty.
            if (atomicReference.get() != null) {
                while (true) {
                    LoggerBackend pending = (LoggerBackend) LoggerRegistry.queue.poll();
                    if (pending == null) {
                        break;
                    }
                    LogHandlerConfig config = (LogHandlerConfig) atomicReference.get();
                    String backendName = pending.name;
                    Level level = config.level;
                    Set set = config.handlers;
                    KeyMap keyMap = config.filter;
                    pending.delegate = new JavaLogger(backendName, level, set, keyMap);
                }
                LoggerBackend.onConfigured();
            }
            // The Receiver wraps the backend itself, not its delegate.
            loggerApi = loggerBackend;
        } else {
            LogHandlerConfig config = (LogHandlerConfig) atomicReference.get();
            loggerApi = new JavaLogger("Phlogger", config.level, config.handlers, config.filter);
        }
        logger = new Receiver(2, loggerApi);
    }
}
