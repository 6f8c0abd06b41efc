// Kinds of DiagnosticCheck.java kept apart and outside the build (a held-out piece), as they stood
// in its invoke switch. Nothing constructs these kinds (the app's kinds are 2, HomeView's side
// button animations, and 3 to 8, ReleaseDiagnostics' release checks), and their code can't be
// compiled against what this project has: 0 and 1 are Firebase Sessions' thread checks (whether the
// current thread is one of Firebase's background or blocking threads), bound to its thread utility
// (FirebaseThreadFactory), which neither the first commit nor a served package holds; the default
// closes a Room 2.7 database (ConnectionSession: its coroutine scope, invalidation tracker and
// connection manager), fields that the served room-runtime 2.7.0 keeps private.

// ---- invoke, kinds 0 and 1 ----
            case 0: {
                FirebaseThreadFactory firebaseThreadFactory = (FirebaseThreadFactory) target;
                // getClass() throws NullPointerException on null, so these calls act as null
                // checks on target and on the thread name.
                firebaseThreadFactory.getClass();
                // The test looks only at the current thread's name, not at any state of the
                // factory.
                String name = Thread.currentThread().getName();
                name.getClass();
                return StringUtils.startsWith(name, "Firebase Background Thread #", false);
            }
            case 1: {
                FirebaseThreadFactory firebaseThreadFactory = (FirebaseThreadFactory) target;
                firebaseThreadFactory.getClass();
                String name = Thread.currentThread().getName();
                name.getClass();
                return StringUtils.startsWith(name, "Firebase Blocking Thread #", false);
            }

// ---- invoke, default branch ----
            default:
                // Every checkId other than 0 to 8 lands here, and target must then be a
                // ConnectionSession.
                ConnectionSession connectionSession = (ConnectionSession) target;
                CoroutineScope coroutineScope = connectionSession.coroutineScope;
                if (coroutineScope == null) {
                    // An unset coroutineScope throws before anything is stopped.
                    AppUtils5.throwUninitialized("coroutineScope");
                    throw null;
                }
                // The scope is cancelled and the session stopped before the connection is closed.
                ContextSwitcher.cancel(coroutineScope);
                connectionSession.stop();
                ResultHolder resultHolder = connectionSession.connectionManager;
                if (resultHolder != null) {
                    resultHolder.connection.close();
                    return UnitValue.INSTANCE;
                }
                // When connectionManager is unset, the scope has already been cancelled and the
                // session stopped before this throws.
                AppUtils5.throwUninitialized("connectionManager");
                throw null;
