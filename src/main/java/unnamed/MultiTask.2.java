// Pieces of MultiTask.java, kept apart and outside the build. Nothing constructs these kinds
// (MultiTask is built with kinds 1, 5, 6, 9, 10, 13, 15, 16, 17, 18, 23 and 24 only), and each
// block needs classes that neither the first commit nor a served package holds under these names:
// library internals, and for kind 19 the list of progress keys. Each block is given as it stood
// in invoke().

// ---- case 0: WorkManager's constraint tracker dropping a listener (its internal classes) ----
            case 0:
            {
                TrackerController trackerController = (TrackerController) this.first;
                TrackerListener trackerListener = (TrackerListener) this.second;
                StateTracker stateTracker = trackerController.tracker;

                synchronized(stateTracker.lock)
                {
                    // Tracking stops only if this call actually removed the listener and it was
                    // the last one. Removing an unknown listener leaves tracking running. Holding
                    // the tracker lock keeps the removal and the emptiness check together.
                    if(stateTracker.listeners.remove(trackerListener) && stateTracker.listeners.isEmpty())
                    {
                        stateTracker.stopTracking();
                    }
                }

                return UnitValue.INSTANCE;
            }


// ---- case 2: WorkManager's WorkManagerImpl cancelling work and rescheduling (its internal classes) ----
            case 2:
            {
                WorkController workController = (WorkController) this.first;
                // The transaction runs synchronously. Scheduling happens only after it returns, so
                // schedulers see the committed state.
                workController.database.runInTransaction(new DispatchRunnable3(5, workController, (UUID) this.second));
                TaskSchedulers.schedule(workController.configuration, workController.database, workController.schedulers);
                return UnitValue.INSTANCE;
            }


// ---- case 7: kotlinx.serialization's JSON alternative-names map of a descriptor (its internal classes) ----
            case 7:
            {
                Descriptor descriptor = (Descriptor) this.first;
                SerialContext descriptorContext = (SerialContext) this.second;
                // Maps each alternative name to its element index, in declaration order.
                Map map = new LinkedHashMap();
                JsonNamingChecks.checkNamingStrategy(descriptorContext, descriptor);
                int elementsCount = descriptor.getElementsCount();

                for(int index = 0; index < elementsCount; index++)
                {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    List names = new ArrayList();
                    Iterator annotationIterator = annotations.iterator();

                    while(annotationIterator.hasNext())
                    {
                        Object annotationElement = annotationIterator.next();
                        if(annotationElement instanceof AlternativeNames)
                        {
                            names.add(annotationElement);
                        }
                    }

                    // Only the first AlternativeNames annotation on an element is used.
                    AlternativeNames serializedName = (AlternativeNames) CollectionUtils.firstOrNull(names);
                    if(serializedName != null)
                    {
                        String[] namesList = serializedName.names();
                        if(namesList != null)
                        {
                            for(String hit : namesList)
                            {
                                String elementKind = MiscUtils2.equalsNullable(descriptor.getKind(), InlineKind.ENUM) ? "enum value" : "property";

                                // A name already taken throws, naming both elements. This includes
                                // an element that lists the same name twice.
                                if(map.containsKey(hit))
                                {
                                    throw new KeyedHolderBase("The suggested name '" + hit + "' for " + elementKind + " " + descriptor.getElementName(index) + " is already one of the names for "
                                            + elementKind + " " + descriptor.getElementName(((Number) MapUtils.getOrThrow(map, hit)).intValue()) + " in " + descriptor);
                                }

                                map.put(hit, index);
                            }
                        }
                    }
                }

                // With no alternative names anywhere, the shared empty map is returned instead
                // of an empty map.
                return map.isEmpty() ? Collections.emptyMap() : map;
            }


// ---- case 19: the reset of one vocabulary version's progress keys (ProgressPrefs and its key list are not in the first commit) ----
            case 19:
            {
                Context context_1 = (Context) this.first;
                String prefix = (String) this.second;
                Object lock = AppDataAccess.lock;
                AppContainer.appData();
                context_1.getClass();
                LogTag prefsTag = ProgressPrefs.holder;
                ProgressPrefs progressPrefs = AppUtils4.preferences();
                // The score is set back to 0 first.
                boolean scoreRemoved = AppUtils3.putIntChecked(0, context_1, ProgressPrefs.scopedKey("puntuacion", prefix));
                Iterable progressKeys = progressPrefs.progressKeys;
                // Sized from the key collection, or 10 when its size is unknown.
                ArrayList scopedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(progressKeys, 10));
                for(String key : (Iterable<String>) progressKeys)
                {
                    scopedKeys.add(ProgressPrefs.scopedKey(key, prefix));
                }

                // True only if every removal succeeds. removeValues is not called at all when
                // removing the score fails.
                return scoreRemoved && AppUtils3.removeKeys(context_1, scopedKeys);
            }


// ---- case 21: WorkManager 2.9's shared network callback of the network constraint (internal to every served WorkManager) ----
            case 21:
            {
                NetworkConstraintRequest request = (NetworkConstraintRequest) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // Under the shared lock, removing the last request unregisters the shared callback
                // and resets the cached network fields. The next registration then starts fresh.
                synchronized(SharedNetworkCallback.lock)
                {
                    Map pendingTasks = SharedNetworkCallback.requests;
                    pendingTasks.remove(request);

                    if(pendingTasks.isEmpty())
                    {
                        Logger.get().debug(Logger.tagWithPrefix("NetworkRequestConstraintController"), "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.networkCallback);
                        SharedNetworkCallback.networkState = null;
                        SharedNetworkCallback.currentNetwork = null;
                        SharedNetworkCallback.callbackRegistered = false;
                    }

                    return UnitValue.INSTANCE;
                }
            }

