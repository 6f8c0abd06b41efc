// Pieces of MultiTaskRunnable.java, kept apart and outside the build. Nothing constructs these
// kinds (MultiTaskRunnable is built with kinds 0, 3, 5, 6, 11, 16, 17 and 18 only), and their code
// is minified library internals whose classes neither the first commit nor a served package holds
// under these names. Each block below is given as it stood in run(), with what it belongs to.

// ---- case 1: Firebase Remote Config personalization logging (Firebase is not served) ----
            case 1: {
                // The cast types come from target, argument and extra as given to the constructor.
                // Each early return below logs nothing: a null connector, empty metadata or
                // configs, no entry for key, or an empty choiceId.
                nk2 personalization = (nk2) this.target;
                String key = (String) this.argument;
                h00 configContainer = (h00) this.extra;
                j12 holder = personalization.a;
                y7 connector = (y7) ((rf2) holder.m).get();
                if (connector == null) {
                    return;
                }
                JSONObject metadata = configContainer.e;
                // metadata is only searched for key's choice, but configs must be non-empty as
                // well, because the arm value logged below is read from it.
                if (metadata.length() < 1) {
                    return;
                }
                JSONObject configs = configContainer.b;
                if (configs.length() < 1) {
                    return;
                }
                // Example: key k with metadata {k: {choiceId: c1, armIndex: 2}} gives a choice
                // whose choiceId is c1; a key absent from metadata ends here.
                JSONObject choice = metadata.optJSONObject(key);
                if (choice == null) {
                    return;
                }
                // optString yields an empty string when choiceId is missing, so a missing id and
                // an empty one both stop here.
                String choiceId = choice.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                Map loggedChoiceIds = (Map) holder.n;
                // The check and the put sit in one block synchronized on that map, so two
                // concurrent runs with the same key and choiceId cannot both pass the check, and
                // only the first logs.
                synchronized (loggedChoiceIds) {
                    // With c1 recorded for k, another c1 returns without logging; a c2 replaces it
                    // and is logged.
                    if (choiceId.equals(((Map) holder.n).get(key))) {
                        return;
                    } else {
                        ((Map) holder.n).put(key, choiceId);
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString("", key);
                bundle.putString("arm_value", configs.optString(key));
                bundle.putString("personalization_id", choice.optString("personalizationId"));
                // A choice without armIndex logs -1.
                bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                bundle.putString("group", choice.optString("group"));
                // Two events follow in order: the assignment with its details, then one holding
                // only the choiceId under _fpid.
                z7 analytics = (z7) connector;
                analytics.a("", "personalization_assignment", bundle);
                Bundle choiceBundle = new Bundle();
                choiceBundle.putString("_fpid", choiceId);
                analytics.a("", "", choiceBundle);
                return;
            }

// ---- case 2: the fragment library's special-effects controller (its internal classes) ----
            case 2: {
                he0 controller = (he0) this.target;
                View view = (View) this.argument;
                hb operation = (de0) this.extra;
                // endViewTransition ends the hold the container kept on the view during its
                // transition; operation.f() runs only after that.
                controller.a.endViewTransition(view);
                operation.f();
                return;
            }

// ---- case 4: EmojiCompat's font metadata loader (its internal classes) ----
            case 4: {
                qc0 loader = (qc0) this.target;
                wb4 callback = (wb4) this.argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                try {
                    // A null config is thrown so that it reaches the same catch as every other
                    // failure, which reports to callback and shuts the executor down.
                    gm0 config = ce1.c(loader.l);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    vx0 metadataLoader = (vx0) config.b;
                    // The executor is stored while holding metadataLoader.n's lock, before the
                    // load on the next line starts with an mm0 carrying the same callback and
                    // executor.
                    synchronized (metadataLoader.n) {
                        metadataLoader.p = executor;
                    }
                    ((jm0) config.b).a(new mm0(callback, executor));
                } catch (Throwable e) {
                    callback.q(e);
                    // shutdown lets tasks already queued finish but refuses new ones.
                    executor.shutdown();
                }
                return;
            }

// ---- case 8: a future completer running an action (library-internal classes) ----
            case 8: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                qt completer = (qt) this.argument;
                a31 action = (a31) this.extra;
                // When cancelled is already set, the action never runs and the completer gets
                // neither a result nor an error; otherwise a normal return completes it with null
                // and any throwable fails it.
                if (!cancelled.get()) {
                    try {
                        action.a();
                        completer.a(null);
                    } catch (Throwable e) {
                        completer.b(e);
                    }
                }
                return;
            }

// ---- case 9: WorkManager's Processor completing a coroutine WorkerWrapper (WorkManager 2.10 internals, which its served 2.10.0 keeps internal) ----
            case 9: {
                ed2 processor = (ed2) this.target;
                tt future = (tt) this.argument;
                cl3 workerWrapper = (cl3) this.extra;
                // reschedule stays true when waiting on the future is interrupted or the future
                // failed, so such a run is reported as one to reschedule.
                boolean reschedule = true;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // This is completionTask from enqueueWork, built from the same processor,
                    // future and wrapper.
                    reschedule = (Boolean) future.m.get();
                } catch (InterruptedException | ExecutionException e) {
                    // keeps the default reschedule value
                }
                synchronized (processor.k) {
                    dk3 id = j51.h(workerWrapper.a);
                    String workSpecId = id.a;
                    // processor.b is called only when processor.c still returns this very wrapper,
                    // compared by identity; a different wrapper under the same id is left in
                    // place.
                    if (processor.c(workSpecId) == workerWrapper) {
                        processor.b(workSpecId);
                    }
                    dv1.f().a(ed2.l, ed2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    // Every listener is told while processor.k is held, each with the same id and
                    // reschedule value.
                    for (int i = 0; i < size; i++) {
                        ((ExecutionListener) listeners.get(i)).onExecuted(id, reschedule);
                    }
                }
                return;
            }

// ---- case 10: Firebase Performance's SessionManager (not served) ----
            case 10:
                SessionManager.b((SessionManager) this.target, (Context) this.argument, (y82) this.extra);
                return;

// ---- cases 12 to 14: Firebase Performance's transport (gauge, trace and network metrics; not served) ----
            case 12: {
                k83 transportManager = (k83) this.target;
                p31 gaugeMetric = (p31) this.argument;
                jf appState = (jf) this.extra;
                // Cases 12, 13 and 14 differ only in the setter that puts the metric into the
                // message (v, x or w); each then passes the builder with appState to
                // transportManager.d.
                s82 builder = t82.t();
                builder.i();
                ((t82) builder.m).v(gaugeMetric);
                transportManager.d(builder, appState);
                return;
            }
            case 13: {
                k83 transportManager = (k83) this.target;
                n73 traceMetric = (n73) this.argument;
                jf appState = (jf) this.extra;
                s82 builder = t82.t();
                builder.i();
                ((t82) builder.m).x(traceMetric);
                transportManager.d(builder, appState);
                return;
            }
            case 14: {
                k83 transportManager = (k83) this.target;
                l42 networkMetric = (l42) this.argument;
                jf appState = (jf) this.extra;
                s82 builder = t82.t();
                builder.i();
                ((t82) builder.m).w(networkMetric);
                transportManager.d(builder, appState);
                return;
            }

// ---- cases 19 and 20, default: WorkManager's Processor start, a future completer, and the YouTube player's internal WebView ----
            case 19: {
                enqueueWork();
                return;
            }
            case 20: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                qt completer = (qt) this.argument;
                u01 task = (u01) this.extra;
                // Same shape as case 8, except the completer is given the value task.a() returns.
                if (!cancelled.get()) {
                    try {
                        completer.a(task.a());
                    } catch (Throwable e) {
                        completer.b(e);
                    }
                }
                return;
            }
            default: {
                ph3 playerWebView = (ph3) this.target;
                // A javascript: URL runs its script in the loaded page; the argument string is
                // called as a function, with the text ux.R builds from the extra list between the
                // parentheses.
                playerWebView.loadUrl("javascript:" + ((String) this.argument) + '(' + ux.R((ArrayList) this.extra, ",", null, null, null, 62) + ')');
                return;
            }

// ---- enqueueWork() (case 19): WorkManager 2.10's Processor.startWork ----
    private final void enqueueWork() {
        j12 holder = (j12) this.target;
        ly2 startToken = (ly2) this.argument;
        ed2 processor = (ed2) holder.m;
        dk3 id = startToken.a;
        String workSpecId = id.a;
        ArrayList tags = new ArrayList<>();
        // tags is passed into the lookup and later to the wrapper builder, so it must exist before
        // both.
        nk3 workSpec = (nk3) processor.e.n(new xe0(processor, tags, workSpecId, 1));

        // With no WorkSpec, a pj0 of kind 7 for processor and id runs on processor.d.p and nothing
        // starts; the same step handles both rejections below.
        if (workSpec == null) {
            dv1.f().i(ed2.l, "Didn't find WorkSpec for id " + id);
            ((f81) processor.d.p).execute(new pj0(7, processor, id));
            return;
        }

        synchronized (processor.k) {
            boolean enqueued;
            // Re-entering processor.k is allowed because Java monitors are reentrant.
            synchronized (processor.k) {
                enqueued = processor.c(workSpecId) != null;
            }
            if (enqueued) {
                Set tokens = (Set) processor.h.get(workSpecId);
                // next() relies on every id present in g having a non-empty token set in h, which
                // the end of this block sets up. Example: stored b 1 and new b 1 adds the token
                // and the work is not started twice; a new b of 2 is rejected.
                if (((ly2) tokens.iterator().next()).a.b == id.b) {
                    tokens.add(startToken);
                    dv1.f().a(ed2.l, "Work " + id + " is already enqueued for processing");
                } else {
                    ((f81) processor.d.p).execute(new pj0(7, processor, id));
                }
                return;
            }

            // An id that is not yet running but whose b differs from workSpec.t is rejected the
            // same way.
            if (workSpec.t != id.b) {
                ((f81) processor.d.p).execute(new pj0(7, processor, id));
                return;
            }

            Context context = processor.b;
            r3 configuration = processor.c;
            k63 taskExecutor = processor.d;
            WorkDatabase workDatabase = processor.e;
            // Every field of the builder is set before it is passed to cl3.
            ss0 builder = new ss0(0);
            builder.l = configuration;
            builder.m = taskExecutor;
            builder.n = processor;
            builder.o = workDatabase;
            builder.p = workSpec;
            builder.q = tags;
            Context applicationContext = context.getApplicationContext();
            builder.r = applicationContext;
            new pj2();
            cl3 workerWrapper = new cl3(builder);
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) workerWrapper.d.n;
            // Job(null) has no parent, so this wrapper's coroutine is not a child of any other
            // job.
            CompletableJob job = JobKt.Job(null);
            tt future = cx3.k(tc3.q(dispatcher, job), new al3(workerWrapper, null, 1));
            // Kind 9 is the completion case above, which removes the entry put in g below and
            // tells the listeners.
            MultiTaskRunnable completionTask = new MultiTaskRunnable(processor, future, workerWrapper, 9);
            f81 executor = (f81) processor.d.p;
            future.m.a(completionTask, executor);
            // g and h are filled in the same locked block, so the already-enqueued check never
            // sees one without the other.
            processor.g.put(workSpecId, workerWrapper);
            HashSet newTokens = new HashSet<>();
            newTokens.add(startToken);
            processor.h.put(workSpecId, newTokens);
        }

        // The log is written after the lock is released.
        dv1 logger = dv1.f();
        String tag = ed2.l;
        String simpleName = ed2.class.getSimpleName();
        logger.a(tag, new StringBuilder(simpleName).append(": processing ").append(id).toString());
    }
