// Pieces of DispatchRunnable2.java, kept apart and outside the build. Nothing constructs these
// kinds (DispatchRunnable2 is built with kinds 1, 2, 3, 9, 13, 14, 15, 21, 22, 23 and 25, and 6 and 7
// only from code that nothing starts), and each block needs classes that neither the first commit
// nor a served package holds under these names. Each block is given as it stood in run().

// ---- case 0: androidx.core's ActivityRecreator (recreating an activity through the activity thread before API 28; its internal classes) ----
            case 0:
                Activity activity = (Activity) payload;
                if (activity.isFinishing()) {
                    return;
                }

                Handler handler = RecreateHelper.mainHandler;
                Method method = RecreateHelper.recreateMethod;
                int i = Build.VERSION.SDK_INT;
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                if ((i == 27 && method == null) || (RecreateHelper.fieldClientRecords == null && RecreateHelper.fieldClientTokens == null)) {
                    activity.recreate();
                    return;
                }

                // Older releases relaunch through the activity thread; any failure falls back to a plain recreate.
                try {
                    Object nyClientRecord = RecreateHelper.recordField.get(activity);
                    if (nyClientRecord == null) {
                        activity.recreate();
                        return;
                    }

                    Object activityThread = RecreateHelper.threadField.get(activity);
                    if (activityThread == null) {
                        activity.recreate();
                        return;
                    }

                    Application application = activity.getApplication();
                    ActivityCallbacks callbacks = new ActivityCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(callbacks);

                    handler.post(new RunnableMessage(2, callbacks, nyClientRecord));
                    boolean isSdk27 = Build.VERSION.SDK_INT == 27;

                    try {
                        if (isSdk27) {
                            method.invoke(activityThread, nyClientRecord, null, null, 0, false, null, null, false, false);
                        } else {
                            activity.recreate();
                        }
                    } catch (Throwable th) {
                        handler.post(new ResumeRunnable(2, application, callbacks));
                        throw th;
                    }
                    handler.post(new ResumeRunnable(2, application, callbacks));
                    return;

                } catch (Throwable th) {
                    activity.recreate();
                    return;
                }

// ---- case 4: a library's one-shot action holder (ActionHolder, not in the first commit) ----
            case 4:
                ActionHolder actionHolder = (ActionHolder) payload;
                Runnable runnable = actionHolder.action;
                if (runnable != null) {
                    runnable.run();
                    actionHolder.action = null;
                    return;
                }
                return;

// ---- case 5: a library's resource cleaner (ResourceCleaner, not in the first commit) ----
            case 5:
                ResourceCleaner.release((ResourceCleaner) payload);
                return;

// ---- cases 6 and 7: the Play services credential controllers' launch failure (the sign-in controllers ExecutorProvider and ExecutorHolder2 are not in the first commit; only TaskDispatcher2's cases 5 and 6, which nothing constructs, post these) ----
            case 6:
                ((ExecutorProvider) payload).getCallback().onError(new ErrorResult(2, "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 7:
                ((ExecutorHolder2) payload).getCallback().onError(new ErrorResult(2, "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;

// ---- case 10: EmojiCompat's font request loader (its internal classes) ----
            case 10:
                FontRequestWorker fontRequestWorker = (FontRequestWorker) payload;
                synchronized (fontRequestWorker.lock) {
                    if (fontRequestWorker.listener == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = fontRequestWorker.fetch();
                    int status = fontInfo.resultCode;
                    if (status == 2) {
                        synchronized (fontRequestWorker.lock) {
                        }
                    }
                    if (status == 0) {
                        Method traceHook = TraceSupport.traceMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        InformationPageBinding informationPageBinding;
                        try {
                            Typeface typeface = null;
                            Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                            try {
                                typeface = TypefaceCompatHolder.compat.createFromFontInfo(fontRequestWorker.context, new FontInfo[]{fontInfo}, 0);

                            } finally {
                                Trace.endSection();
                            }

                            MappedByteBuffer mapFile = StoryGameProvider.mapFile(fontRequestWorker.context, fontInfo.uri);
                            if (mapFile == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Method metadataTraceHook = TraceSupport.traceMethod;
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                informationPageBinding = new InformationPageBinding(typeface, AppSettings.parseMetadata(mapFile));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        synchronized (fontRequestWorker.lock) {
                            TtsHolder listener = fontRequestWorker.listener;
                            if (listener != null) {
                                listener.setRepo(informationPageBinding);
                            }
                        }
                        fontRequestWorker.finish();
                        return;
                    }
                    throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");

                } catch (Throwable error) {
                    synchronized (fontRequestWorker.lock) {
                        TtsHolder listener = fontRequestWorker.listener;
                        if (listener != null) {
                            listener.setError(error);
                        }
                    }
                    fontRequestWorker.finish();
                    return;
                }

// ---- case 11: the fragment library's restore of a fragment's saved state (its internal fields) ----
            case 11:
                Fragment fragment2 = (Fragment) payload;
                fragment2.stateRestorer.delegate.restore(fragment2.savedState);
                fragment2.savedState = null;
                return;

// ---- case 18: a library's quiet close of a stream (StreamUtils, not in the first commit) ----
            case 18:
                StreamUtils.closeQuietly((ByteArrayInputStream) payload);
                return;

// ---- case 19: a library's semaphore-guarded result delivery (SemaphoreTask, not in the first commit) ----
            case 19:
                SemaphoreTask semaphoreTask = (SemaphoreTask) payload;
                Semaphore semaphore = semaphoreTask.lock;
                ResultListener listener = semaphoreTask.listener;
                if (listener == null) {
                    return;
                }
                try {
                    semaphore.acquire();
                    listener.onResult(semaphoreTask.source.get());

                } catch (InterruptedException ignored) {
                } finally {
                    semaphore.release();
                }
                return;

// ---- case 20: a library's refresher (Refresher, not in the first commit) ----
            case 20:
                ((Refresher) payload).refresh();
                return;

// ---- case 27: Firebase Crashlytics' custom keys store (not served) ----
            case 27:
                StrokeLabeler strokeLabeler = (StrokeLabeler) payload;
                ((AtomicReference) strokeLabeler.view).set(null);
                Map map = null;
                synchronized (strokeLabeler) {
                    if (((AtomicMarkableReference) strokeLabeler.ref).isMarked()) {
                        MutableSnapshot reference = (MutableSnapshot) ((AtomicMarkableReference) strokeLabeler.ref).getReference();
                        synchronized (reference) {
                            map = Collections.unmodifiableMap(new HashMap(reference.entries));
                        }
                        ((AtomicMarkableReference) strokeLabeler.ref).set((MutableSnapshot) ((AtomicMarkableReference) strokeLabeler.ref).getReference(), false);
                    }
                }
                if (map != null) {
                    PreviewBinding previewBinding = (PreviewBinding) strokeLabeler.owner;
                    MapStore mapStore = (MapStore) previewBinding.service;
                    mapStore.put((String) previewBinding.key, map, strokeLabeler.loaded);
                    return;
                }
                return;
