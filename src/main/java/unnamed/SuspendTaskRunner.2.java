// Kinds of SuspendTaskRunner.java kept apart and outside the build, as they stood in its invoke,
// create and invokeSuspend switches. Nothing constructs these kinds (the app builds SuspendTaskRunner
// with kinds 6, 7, 8, 9 and 12, and create copies only those), and their code can't be compiled
// against what this project has: 0 loads an import's progress through members the import store
// doesn't have (other classes run the import now: PayloadLoadStep, DictionaryApplication); 1 counts
// a level's characters by module, which AppDataAccess counts by level alone; 2 compares ranked
// items of classes the first commit doesn't hold; 3 sets application flags DictionaryApplication
// doesn't have; 4 resolves an exam's word references (ExamStartView loads its exam through
// ViewActionCoroutine now); 13 inserts into a game table through a helper the first commit
// doesn't hold; 15 runs the release checks (UiCoroutine does that now); 19, the default, is the
// shouldRunMigration test of DataStore's SharedPreferencesMigration, whose MIGRATE_ALL_KEYS
// sentinel lives in datastore-preferences, which the build doesn't have (only its -core).

// ---- invoke, kind 0 ----
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // Each case creates a fresh continuation through create and runs it with Unit.INSTANCE. Cases
                // 3, 5, 11, 14, 15 and 16 drop o's result and return Unit.INSTANCE.
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }

// ---- invoke, kind 1 ----
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }

// ---- invoke, kind 2 ----
            case 2: {
                RankedItem rankedItem = (RankedItem) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, rankedItem)).invokeSuspend(unit);
            }

// ---- invoke, kind 3 ----
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }

// ---- invoke, kind 4 ----
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }

// ---- invoke, kind 13 ----
            case 13: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            }

// ---- invoke, kind 15 ----
            case 15: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SuspendTaskRunner) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
            }

// ---- create, kind 0 ----
            case 0:
                return new SuspendTaskRunner((DictionaryApplication) this.receiver, (ImportPayload) argument, completion, 0);

// ---- create, kind 1 ----
            case 1:
                return new SuspendTaskRunner((CourseModulesView) this.receiver, (List) argument, completion, 1);

// ---- create, kind 2 ----
            case 2: {
                SuspendTaskRunner continuation = new SuspendTaskRunner((RankedItem) argument, completion, 2);
                // For tasks 2, 5, 11, 12, 17, 18 and 19, the value passed to create becomes the
                // receiver. The other tasks keep this.receiver and ignore value.
                continuation.receiver = value;
                return continuation;
            }

// ---- create, kind 3 ----
            case 3:
                return new SuspendTaskRunner((DictionaryApplication) this.receiver, (Ref.BooleanRef) argument, completion, 3);

// ---- create, kind 4 ----
            case 4:
                return new SuspendTaskRunner((ExamStartView) this.receiver, (ExamCourseContentReferences) argument, completion, 4);

// ---- create, kind 13 ----
            case 13:
                return new SuspendTaskRunner((Context) this.receiver, (ProgressState) argument, completion, 13);

// ---- create, kind 15 ----
            case 15:
                return new SuspendTaskRunner((ReleaseTestView) this.receiver, (ReleaseCheckReport) argument, completion, 15);

// ---- invokeSuspend, kind 0 ----
                case 0: {
                    CoreUtils.throwIfFailed(result);
                    DictionaryApplication application = (DictionaryApplication) this.receiver;
                    int appVersion = DictionaryApplication.appVersion;
                    ProgressImportStore stateStore = application.getStateStore();
                    ImportProgressRecoveryInput recoveryInput = ((ImportPayload) this.argument).remoteInput;
                    Context applicationContext = ((DictionaryApplication) this.receiver).getApplicationContext();
                    applicationContext.getClass();
                    String label = TextFormatter2.getAppId(applicationContext);
                    List sources = ((ImportPayload) this.argument).sources;
                    stateStore.getClass();
                    recoveryInput.getClass();
                    JSONObject progress;
                    // Locking on stateStore.lock keeps loadProgress calls from different tasks
                    // from overlapping on the same store.
                    synchronized (stateStore.lock) {
                        progress = (JSONObject) stateStore.loadProgress(recoveryInput, label, sources).payload;
                    }
                    return progress;
                }

// ---- invokeSuspend, kind 1 ----
                case 1: {
                    CoreUtils.throwIfFailed(result);
                    AppDataAccess dataAccess = AppContainer.getDataAccess();
                    CourseModulesView view = (CourseModulesView) this.receiver;
                    List modules = (List) this.argument;
                    dataAccess.getClass();
                    int count = AppDataAccess.getLevelCharacterCount(view, modules);
                    return new Integer(count);
                }

// ---- invokeSuspend, kind 2 ----
                case 2: {
                    CoreUtils.throwIfFailed(result);
                    RankedItem item = (RankedItem) this.receiver;
                    // The result is true only when the receiver is a PremiumItem whose rank is not
                    // above the argument's. Ranks 2 against 3 give true, and any non-premium item
                    // gives false.
                    return item instanceof PremiumItem && item.rank <= ((RankedItem) this.argument).rank;
                }

// ---- invokeSuspend, kind 3 ----
                case 3:
                    CoreUtils.throwIfFailed(result);
                    try {
                        // Any exception here is swallowed, so the task always completes with
                        // Unit.INSTANCE. The application flags may then be only partly updated.
                        DictionaryApplication application = (DictionaryApplication) this.receiver;
                        boolean dismissed = ((Ref.BooleanRef) this.argument).element;
                        application.didApplicationLoadFail = false;
                        application.isApplicationReady = dismissed;
                        if (dismissed) {
                            AppContainer.getDataAccess().getClass();
                            AppDataAccess.notifyProgressComplete(null, true);
                        } else {
                            AppContainer.getDataAccess().getClass();
                            AppDataAccess.notifyDestroyed(null);
                        }
                    } catch (Exception ignored) {
                    }
                    return Unit.INSTANCE;

// ---- invokeSuspend, kind 4 ----
                case 4: {
                    CoreUtils.throwIfFailed(result);
                    ExamStartView activity = (ExamStartView) this.receiver;
                    ExamCourseContentReferences content = (ExamCourseContentReferences) this.argument;
                    ArrayList wordIds = new ArrayList<>();
                    for (String reference : (Iterable<String>) content.wordReferences) {
                        AppContainer.getDataAccess().getClass();
                        // A reference that getCharacter cannot resolve is retried with
                        // findCharacterBySimplifiedOrTraditional. If both miss, the reference is
                        // dropped.
                        WordEntry2 entry = AppDataAccess.getCharacter(activity, reference, false);
                        Integer id;
                        if (entry != null) {
                            id = entry.id;
                        } else {
                            AppContainer.getDataAccess().getClass();
                            WordEntry2 fallback = AppDataAccess.findCharacterBySimplifiedOrTraditional(activity, reference, false);
                            if (fallback != null) {
                                id = fallback.id;
                            } else {
                                id = null;
                            }
                        }
                        if (id != null) {
                            wordIds.add(id);
                        }
                    }
                    ArrayList positiveIds = new ArrayList<>();
                    int size = wordIds.size();
                    int index = 0;
                    while (index < size) {
                        Object id = wordIds.get(index);
                        index++;
                        // Only ids above zero survive into the vocabulary list.
                        if (((Number) id).intValue() > 0) {
                            positiveIds.add(id);
                        }
                    }
                    List vocabularyIds = CollectionsKt.distinct(positiveIds);
                    ArrayList phraseIdList = new ArrayList<>();
                    for (String reference : (Iterable<String>) content.sentenceReferences) {
                        AppContainer.getDataAccess().getClass();
                        int phraseId = AppDataAccess.getPhraseIdByAudio(activity, reference);
                        Integer id = phraseId;
                        // A phrase id of zero or below means no match, and it is skipped.
                        if (phraseId <= 0) {
                            id = null;
                        }
                        if (id != null) {
                            phraseIdList.add(id);
                        }
                    }
                    List phraseIds = CollectionsKt.distinct(phraseIdList);
                    ArrayList storyIdList = new ArrayList<>();
                    for (String reference : (Iterable<String>) content.storyReferences) {
                        storyIdList.addAll(storyPartIds(activity, reference));
                    }
                    List storyIds = CollectionsKt.distinct(storyIdList);
                    AppContainer.getDataAccess().getClass();
                    int characterCount = AppDataAccess.getCharacterCount(activity);
                    // A negative count is clamped to 0 before it bounds the range.
                    int lastCharacter = characterCount < 0 ? 0 : characterCount;
                    IntRange characterRange = new IntRange(1, lastCharacter);
                    ArrayList vocabularyRow = new ArrayList<>();
                    Iterator characterIterator = characterRange.iterator();
                    // Each id up to the count is probed one by one, so the cost is one lookup per
                    // id. Ids that no longer resolve are left out.
                    while (true) {
                        if (!characterIterator.hasNext()) {
                            break;
                        }
                        Object value = characterIterator.next();
                        int characterId = ((Number) value).intValue();
                        AppContainer.getDataAccess().getClass();
                        AppContainer.getInstance().getClass();
                        WordEntry2 word;
                        try {
                            word = WordLookup.findWord(activity, characterId, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            word = null;
                        }
                        if (word != null) {
                            vocabularyRow.add(value);
                        }
                    }
                    AppContainer.getDataAccess().getClass();
                    int sentenceCount = AppDataAccess.countPhrases(activity);
                    int lastSentence = sentenceCount < 0 ? 0 : sentenceCount;
                    IntRange sentenceRange = new IntRange(1, lastSentence);
                    ArrayList vocabularyRowLength = new ArrayList<>();
                    Iterator sentenceIterator = sentenceRange.iterator();
                    while (true) {
                        if (!sentenceIterator.hasNext()) {
                            break;
                        }
                        Object value = sentenceIterator.next();
                        int sentenceId = ((Number) value).intValue();
                        AppContainer.getDataAccess().getClass();
                        if (AppDataAccess.getPhraseById(activity, sentenceId, false) != null) {
                            vocabularyRowLength.add(value);
                        }
                    }
                    AppContainer.getDataAccess().getClass();
                    int storyCount = AppDataAccess.getStoryCount(activity);
                    int lastStory = storyCount >= 0 ? storyCount : 0;
                    IntRange storyRange = new IntRange(1, lastStory);
                    ArrayList vocabularyrowbreak = new ArrayList<>();
                    Iterator storyIterator = storyRange.iterator();
                    while (true) {
                        if (!storyIterator.hasNext()) {
                            break;
                        }
                        Object value = storyIterator.next();
                        int storyPartId = ((Number) value).intValue();
                        AppContainer.getDataAccess().getClass();
                        if (AppDataAccess.getStory(activity, storyPartId) != null) {
                            vocabularyrowbreak.add(value);
                        }
                    }
                    boolean boundaryFound = content.boundaryFound;
                    // The argument order must match ExamStartData's constructor, because several
                    // arguments are lists of the same type.
                    return new ExamStartData(vocabularyIds, phraseIds, storyIds, vocabularyRow, vocabularyRowLength,
                            vocabularyrowbreak, boundaryFound);
                }

// ---- invokeSuspend, kind 13 ----
                case 13: {
                    CoreUtils.throwIfFailed(result);
                    AppDataAccess dataAccess = AppContainer.getDataAccess();
                    Context context = (Context) this.receiver;
                    context.getClass();
                    dataAccess.getClass();
                    int characterCount = AppDataAccess.getCharacterCount(context);
                    ProgressState progress = (ProgressState) this.argument;
                    int level = progress.level;
                    // A row is inserted only while level is below the character count, but level +
                    // 1 is returned either way. For example, level 5 with 5 characters inserts
                    // nothing and returns 6.
                    if (level < characterCount) {
                        AppDataAccess dataAccess2 = AppContainer.getDataAccess();
                        int characterId = progress.entry.characterId;
                        dataAccess2.getClass();
                        AppContainer.getInstance().getClass();
                        SQLiteOpenHelper helper = new GameDatabaseHelper(context);
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        if (writableDatabase != null) {
                            writableDatabase.execSQL("INSERT INTO game_table (id_caracter) VALUES (" + characterId + ")");
                        }
                        // The helper is closed before the database handle it returned, and neither
                        // close depends on the insert succeeding.
                        helper.close();
                        if (writableDatabase != null) {
                            writableDatabase.close();
                        }
                    }
                    return new AdvancedProgress(progress, level + 1);
                }

// ---- invokeSuspend, kind 15 ----
                case 15: {
                    CoreUtils.throwIfFailed(result);
                    ReleaseTestView view = (ReleaseTestView) this.receiver;
                    // A view that is finishing or destroyed is left untouched. The report is then
                    // neither stored nor shown.
                    if (!view.isFinishing() && !view.isDestroyed()) {
                        ReleaseCheckReport report = (ReleaseCheckReport) this.argument;
                        // testJob is cleared and the report stored before any view work, so a
                        // binding failure below does not leave them stale.
                        view.testJob = null;
                        view.runner = report;
                        PreviewBinding binding = view.binding;
                        if (binding == null) {
                            // A null binding ends the task with a throw.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ProgressBar) binding.removeNetworkInitializer).setVisibility(8);
                        PreviewBinding binding2 = view.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatButton) binding2.removeDispatcher).setEnabled(true);
                        PreviewBinding binding3 = view.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatButton) binding3.permanentWordBankRationale).setEnabled(true);
                        PreviewBinding binding4 = view.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView countView = (AppCompatTextView) binding4.removeJob;
                        List results = report.results;
                        ReleaseStatusSummary status = report.status;
                        // Both sides of the counter use results.size(), so it always reads "n /
                        // n", for example "12 / 12".
                        countView.setText(results.size() + " / " + results.size());
                        PreviewBinding binding5 = view.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView statusView = (AppCompatTextView) binding5.permanentWordBankIndicator;
                        String label = status.label;
                        statusView.setText(new StringBuilder(label).append(" \u00b7 ")
                                .append(CollectionsKt.joinToString(status.counts.entrySet(), " \u00b7 ", "", "", -1, "...", new ReportLambdas(8)))
                                .toString());
                        for (ReleaseResult item : (List<ReleaseResult>) results) {
                            PreviewBinding binding6 = view.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewGroup container = (LinearLayout) binding6.userJobToastStatus;
                            int padding = view.getResources().getDimensionPixelSize(2131165333);
                            StringBuilder builder = new StringBuilder();
                            builder.append(item.kind.name());
                            builder.append("  ");
                            builder.append(item.title);
                            builder.append('\n');
                            builder.append(item.subtitle);
                            builder.append('\n');
                            builder.append(item.label);
                            builder.append(" \u00b7 ");
                            builder.append(item.durationMs);
                            builder.append(" ms");
                            TreeMap extras = item.extras;
                            if (!extras.isEmpty()) {
                                builder.append('\n');
                                builder.append(CollectionsKt.joinToString(extras.entrySet(), "\n", "", "", -1, "...", new ReportLambdas(9)));
                            }
                            String text = builder.toString();
                            TextView textView = new TextView(view);
                            textView.setText(text);
                            textView.setTextColor(textView.getContext().getColor(2131099745));
                            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension
                            // returning pixels.
                            textView.setTextSize(0, textView.getResources().getDimension(2131165412));
                            textView.setPadding(padding, padding, padding, padding);
                            textView.setTypeface(Typeface.MONOSPACE);
                            textView.setClickable(true);
                            textView.setFocusable(true);
                            textView.setOnClickListener(new TextViewClickListener(textView, text, view, 2));
                            GradientDrawable background = new GradientDrawable();
                            background.setCornerRadius(textView.getResources().getDimension(2131165394));
                            int color;
                            // The background follows the kind's ordinal, and ordinals 1 and 3
                            // share the same color. An ordinal above 4 throws, and rows already
                            // added stay in the container.
                            switch (item.kind.ordinal()) {
                                case 0:
                                    color = Color.rgb(224, 242, 224);
                                    break;
                                case 1:
                                    color = Color.rgb(255, 226, 226);
                                    break;
                                case 2:
                                    color = Color.rgb(255, 244, 204);
                                    break;
                                case 3:
                                    color = Color.rgb(255, 226, 226);
                                    break;
                                case 4:
                                    color = Color.rgb(235, 235, 235);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            background.setColor(color);
                            textView.setBackground(background);
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height
                            // fitted to the text.
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                            params.setMargins(0, 0, 0, textView.getResources().getDimensionPixelSize(2131165394));
                            textView.setLayoutParams(params);
                            container.addView(textView);
                        }
                    }
                    return Unit.INSTANCE;
                }

// ---- invoke, default (kind 19) ----
                w22 preferences = (w22) obj;

// ---- invokeSuspend, default (kind 19) ----
                    CoreUtils.throwIfFailed(result);
                    Iterable keys = ((w22) this.receiver).a().keySet();
                    int capacity = CollectionsKt.collectionSizeOrDefault(keys, 10);
                    ArrayList names = new ArrayList<>(capacity);
                    // Only each key's name is kept, so the check below compares strings, not key
                    // objects.
                    for (ua2 key : (Iterable<ua2>) keys) {
                        names.add(key.a);
                    }
                    Set requested = (Set) this.argument;
                    boolean shouldRun = false;
                    // The identity check against bu2.a means run unconditionally. An empty set
                    // means don't run. Otherwise the task runs only if some requested name is
                    // missing from the preference keys. For example, keys {a, b} with request {a,
                    // c} give true, and request {a} gives false.
                    if (requested != bu2.a) {
                        if (!requested.isEmpty()) {
                            Iterator iterator = requested.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return false;
                                }
                            } while (names.contains((String) iterator.next()));
                            shouldRun = true;
                        }
                    } else {
                        shouldRun = true;
                    }
                    return shouldRun;
