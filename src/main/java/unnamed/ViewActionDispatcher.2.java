// Kinds of ViewActionDispatcher.java kept apart and outside the build, as they stood in its invoke
// switch. Nothing constructs these kinds (the app builds ViewActionDispatcher with kinds 1, 2, 3, 6,
// 7, 9, 13, 14, 16 to 18 and 22 to 28 only), and their code can't be compiled against what this
// project has: they are library lambdas over classes the first commit doesn't hold (0 a collection's
// toString, 4 and 5 executor and lifecycle helpers, 8 a Firebase Sessions data store's corruption
// handler, 10 a counter store's pruning, 20 a connection manager's listener).

// ---- invoke, kind 0 ----
			case 0:
				// This compares identity, not equals, so a collection that contains itself prints
				// a placeholder instead of recursing in toString.
				if (obj == ((CollectionBase) obj2)) {
					return "(this Collection)";
				}
				return String.valueOf(obj);

// ---- invoke, kind 4 ----
			case 4:
				ExecutorProvider executorProvider = (ExecutorProvider) obj2;
				LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) obj;
				lifecycleOwner2.getClass();
				// The task runs on the provider's executor, so this branch returns before the task
				// has run.
				executorProvider.getExecutor().execute(new ClickTask(executorProvider, lifecycleOwner2, 1));
				return unit;

// ---- invoke, kind 5 ----
			case 5:
				ExecutorHolder2 executorHolder2 = (ExecutorHolder2) obj2;
				LifecycleOwner2 lifecycleOwner22 = (LifecycleOwner2) obj;
				lifecycleOwner22.getClass();
				executorHolder2.getExecutor().execute(new DispatchTask3(executorHolder2, lifecycleOwner22, 2));
				return unit;

// ---- invoke, kind 8 ----
			case 8:
				SessionDataStore sessionDataStore = (SessionDataStore) obj2;
				CorruptionData corruptionData = (CorruptionData) obj;
				corruptionData.getClass();
				// Recovery for a corrupted store. It logs the exception and returns new
				// SessionData built from source.read(null) in place of the unreadable data.
				Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionData);
				return new SessionData(sessionDataStore.source.read(null), null, null);

// ---- invoke, kind 10 ----
			case 10: {
				// Prunes tracked sets. Each Set value that contains the current key is replaced by
				// an unmodifiable set holding only that key, and each Set value without it is
				// removed. countKey then holds the number kept, or is removed when none were kept.
				// Example: three sets, two containing the key, leave two one-element sets and
				// countKey = 2.
				CounterManager counterManager = (CounterManager) obj2;
				PreferenceEditor editor = (PreferenceEditor) obj;
				StringValue countKey = CounterManager.countKey;
				Map entries = editor.getMap();
				Map store = editor.store;
				long count = 0L;
				// Values that are not Sets are skipped, including the Long stored under countKey.
				for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
					if (!(entry.getValue() instanceof Set)) {
						continue;
					}
					StringValue key = (StringValue) entry.getKey();
					Set set = (Set) entry.getValue();
					String currentKey = counterManager.currentKey(System.currentTimeMillis());
					if (!set.contains(currentKey)) {
						// Entries not tracking the current key are dropped
						key.getClass();
						editor.markDirty();
						store.remove(key);
						continue;
					}
					HashSet currentSet = new HashSet<>(1);
					Objects.requireNonNull(currentKey);
					if (!currentSet.add(currentKey)) {
						CrashReportTransformer.throwIllegalArgument("duplicate element: ", currentKey);
						return null;
					}
					editor.put(key, Collections.unmodifiableSet(currentSet));
					count++;
				}
				if (count == 0L) {
					countKey.getClass();
					editor.markDirty();
					store.remove(countKey);
				} else {
					editor.put(countKey, Long.valueOf(count));
				}
				return null;
			}

// ---- invoke, kind 20 ----
			case 20:
				ConnectionManager connectionManager = (ConnectionManager) obj2;
				Listener listener = (Listener) obj;
				listener.getClass();
				// Replaces any earlier listener.
				connectionManager.listener = listener;
				return unit;
