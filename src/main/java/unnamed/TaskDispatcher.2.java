// Kinds of TaskDispatcher.java kept apart and outside the build, as they stood in its call()
// switch. Nothing constructs these kinds (the app builds TaskDispatcher with kinds 0, 3, 5, 6, 8,
// 12, 15 and 16 only), and their code can't be compiled against what this project has: 1 opens an
// in-memory database through the sqlite driver of Room 2.7, under another name (AuthApi); 2, 7, 11, 13 and 14 are library
// lambdas over classes that the first commit doesn't hold (LatchHolder, CoroutineRunnable,
// EntryOwner, EncodableRecord, WorkerComponent); 10 builds a sign-in request from classes the
// first commit doesn't hold either; 18 (enqueue a work continuation) and 19 (reschedule all work)
// are WorkManager 2.9 internals (JobSchedulerCompat, minified DAO members), which no served
// version exposes; the WorkManager 2.8.1 in the build runs its own.

                case 1:
                    return ((AuthApi) payload).open(":memory:");
                // Blocks the calling thread until the latch reaches zero. An interrupt propagates
                // as InterruptedException.
                case 2:
                    ((LatchHolder) payload).latch.await();
                    return unit;

                case 7: {
                    ConnectionSession connectionSession = ((CoroutineRunnable) payload).session;
                    // True when the session is not open or is already closed.
                    return Boolean.valueOf(!connectionSession.isOpen() || connectionSession.isClosed());
                }

                case 10: {
                    LoginView loginView = (LoginView) payload;
                    int i = LoginView.INITIAL_VALUE;
                    RequestConfig requestConfig = new RequestConfig(2);
                    return new DeferredResult(new LoginAction(13, requestConfig, loginView));
                }
                case 11:
                    return new EntryView((EntryOwner) payload);

                case 13:
                    return RecordEncoder.encode((EncodableRecord) payload);
                case 14: {
                    BaseComponent component = (WorkerComponent) payload;
                    component.getExecutor().execute(new ComponentTask(0, component));
                    return unit;
                }

                case 18: {
                    ContinuationSpec spec = (ContinuationSpec) payload;
                    String tag = Logger.tagWithPrefix("EnqueueRunnable");
                    WorkManagerState state = spec.workState;
                    WorkDatabase workDatabase = state.database;
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(spec.ids);
                    // A cycle exists when any of this spec's own ids appears among its
                    // prerequisites.
                    HashSet prerequisites = ContinuationSpec.prerequisitesOf(spec);
                    Iterator it = hashSet.iterator();
                    boolean hasCycle = true;
                    while (true) {
                        if (!it.hasNext()) {
                            hashSet.removeAll(spec.ids);
                            hasCycle = false;
                            break;
                        } else if (prerequisites.contains((String) it.next())) {
                            break;
                        }
                    }
                    if (!hasCycle) {
                        WorkConfig configuration = state.configuration;
                        // Applying and processing share one transaction. endTransaction in finally
                        // commits only if setTransactionSuccessful was reached, so a failure rolls
                        // back both.
                        workDatabase.beginTransaction();
                        boolean needsScheduling;
                        try {
                            HashSpread.applyWork(workDatabase, configuration, spec);
                            needsScheduling = EnqueueHelper.process(spec);
                            workDatabase.setTransactionSuccessful();
                        } finally {
                            workDatabase.endTransaction();
                        }
                        // Scheduling runs after the commit, so the schedulers see the new rows. A
                        // cycle returns null instead of unit.
                        if (needsScheduling) {
                            ScheduleHelper.schedule(configuration, workDatabase, state.schedulers);
                        }
                        unitValue = unit;
                    } else {
                        Log2.logError("WorkContinuation has cycles (", spec, ")");
                    }
                    return unitValue;
                }
                case 19: {
                    WorkManagerState state = (WorkManagerState) payload;
                    WorkDatabase workDatabase = state.database;
                    Context context = state.context;
                    String tag = Logger.tagWithPrefix("SystemJobScheduler");
                    // On API 34 and above, all jobs are first cancelled through
                    // JobSchedulerCompat, before the per-job loop below.
                    if (Build.VERSION.SDK_INT >= 34) {
                        JobSchedulerCompat.from(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips the per-job cancellation.
                    if (!(pendingJobs == null || pendingJobs.isEmpty())) {
                        Iterator it = pendingJobs.iterator();
                        while (it.hasNext()) {
                            JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                        }
                    }
                    ((Number) SharedHelpers.runInTransaction(workDatabase.w().a, false, true, new SyncCallback(28))).intValue();
                    // Everything is rescheduled from the database after the cancellation and the
                    // transaction.
                    ScheduleHelper.schedule(state.configuration, workDatabase, state.schedulers);
                    return unit;
                }
