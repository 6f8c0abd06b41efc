// Opcodes of TaskDispatcher2.java kept apart and outside the build, as they stood in its invoke
// switch. Nothing constructs these opcodes (the app builds TaskDispatcher2 with opcodes 1, 3, 4, 8,
// 9, 13 and 14 only), and their code can't be compiled against what this project has: 2 reports an
// import's progress into a state flow under another form, 5 and 6 are credential-manager launches,
// 7, 16 to 18, 21 and the default hand layout state to delegates of classes the first commit doesn't
// hold, 10 and 11 are state-collector and handler internals, 15 a flow buffer, 19 and 20 a sync
// outcome of classes the first commit doesn't hold either.

// ---- invoke, opcode 2 ----
                case 2:
                    double doubleValue = ((Double) obj).doubleValue();
                    DictionaryApplication dictionaryApplication = (DictionaryApplication) this.second;
                    dictionaryApplication.pendingImport.setValue(null, new ImportProgressSnapshot((String) this.first, doubleValue));
                    return UnitValue.INSTANCE;

// ---- invoke, opcode 5 ----
                case 5:
                    SignInRequest signInRequest = (SignInRequest) obj;
                    UnitValue unitValue = UnitValue.INSTANCE;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                    // A cancelled request launches nothing. If starting the activity throws,
                    // cancellation is checked again, so a cancelled caller gets no error callback.
                    if (!(cancellationSignal != null && cancellationSignal.isCanceled())) {
                        ExecutorProvider executorProvider = (ExecutorProvider) this.second;
                        Intent intent = new Intent(executorProvider.context, (Class<?>) HiddenActivity.class);
                        IntentHelper.addRequestTag(executorProvider.client, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", signInRequest.pendingIntent);
                        try {
                            executorProvider.context.startActivity(intent);
                        } catch (Exception unused) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!(cancellationSignal != null && cancellationSignal.isCanceled())) {
                                executorProvider.getExecutor().execute(new DispatchRunnable2(6, executorProvider));
                            }
                        }
                    }
                    return unitValue;

// ---- invoke, opcode 6 ----
                case 6:
                    PendingIntent pendingIntent = (PendingIntent) obj;
                    UnitValue unitValue2 = UnitValue.INSTANCE;
                    pendingIntent.getClass();
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    CancellationSignal cancellationSignal2 = (CancellationSignal) this.first;
                    // This follows the same flow as case 5, but is tagged "SIGN_IN_INTENT" and
                    // carries the PendingIntent passed in.
                    if (!(cancellationSignal2 != null && cancellationSignal2.isCanceled())) {
                        ExecutorHolder2 executorHolder2 = (ExecutorHolder2) this.second;
                        Intent intent2 = new Intent(executorHolder2.context, (Class<?>) HiddenActivity.class);
                        IntentHelper.addRequestTag(executorHolder2.client, intent2, "SIGN_IN_INTENT");
                        intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                        try {
                            executorHolder2.context.startActivity(intent2);
                        } catch (Exception unused2) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!(cancellationSignal2 != null && cancellationSignal2.isCanceled())) {
                                executorHolder2.getExecutor().execute(new DispatchRunnable2(7, executorHolder2));
                            }
                        }
                    }
                    return unitValue2;

// ---- invoke, opcode 7 ----
                case 7:
                    // Cases 7, 16, 17, 18, 21 and the default all pass the LayoutState and second
                    // to a delegate held by first.
                    LayoutState layoutState = (LayoutState) obj;
                    layoutState.getClass();
                    ConfigHolder configHolder = (ConfigHolder) this.first;
                    configHolder.delegate.apply(layoutState, (ConfigSpec) this.second);
                    return UnitValue.INSTANCE;

// ---- invoke, opcode 10 ----
                case 10:
                    Throwable th = (Throwable) obj;
                    StateCollector stateCollector = (StateCollector) this.first;
                    // Clears current only if it is still the entry this task captured, so a newer
                    // entry set in the meantime survives. The check and the write happen under the
                    // same lock.
                    synchronized (stateCollector.lock) {
                        if (stateCollector.current == ((StateEntry) this.second)) {
                            stateCollector.current = null;
                        }
                    }
                    return UnitValue.INSTANCE;

// ---- invoke, opcode 11 ----
                case 11:
                    // Removes the posted runnable from the handler when this callback runs.
                    Throwable th2 = (Throwable) obj;
                    ((HandlerDispatcher) this.first).handler.removeCallbacks((DispatchRunnable4) this.second);
                    return UnitValue.INSTANCE;

// ---- invoke, opcode 15 ----
                case 15:
                    // The job is cleared before the element is emitted.
                    FlowElement flowElement = (FlowElement) obj;
                    ((Job2) this.first).clear(null);
                    ((BufferedFlow) this.second).emit(flowElement);
                    return UnitValue.INSTANCE;

// ---- invoke, opcode 16 ----
                case 16:
                    LayoutState layoutState2 = (LayoutState) obj;
                    layoutState2.getClass();
                    BatchHolder batchHolder = (BatchHolder) this.first;
                    batchHolder.delegate.apply(layoutState2, (BatchSpec) this.second);
                    return UnitValue.INSTANCE;

// ---- invoke, opcode 17 ----
                case 17:
                    LayoutState layoutState3 = (LayoutState) obj;
                    layoutState3.getClass();
                    WorkerHolder workerHolder = (WorkerHolder) this.first;
                    workerHolder.delegate.apply(layoutState3, (WorkerSpec) this.second);
                    return UnitValue.INSTANCE;

// ---- invoke, opcode 18 ----
                case 18:
                    LayoutState layoutState4 = (LayoutState) obj;
                    layoutState4.getClass();
                    ResourceHolder2 resourceHolder2 = (ResourceHolder2) this.first;
                    resourceHolder2.cache.apply(layoutState4, (ResourceSpec) this.second);
                    return UnitValue.INSTANCE;

// ---- invoke, opcode 19 ----
                case 19:
                    LayoutState layoutState5 = (LayoutState) obj;
                    layoutState5.getClass();
                    // The new state of the work item, stored as WorkManager's int code.
                    WorkInfo.State workState = (WorkInfo.State) this.second;
                    String str9 = (String) this.first;
                    // Returns the number of rows changed by the update. The statement is closed on
                    // both success and failure.
                    SqlCursor compileStatement = layoutState5.compileStatement("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        int stateToInt = WorkTypeConverters.stateToInt(workState);
                        compileStatement.bindLong(1, stateToInt);
                        compileStatement.bindString(2, str9);
                        compileStatement.moveToNext();
                        stateToInt = AppUtils6.getChangedRowCount(layoutState5);
                        compileStatement.close();
                        return Integer.valueOf(stateToInt);
                    } catch (Throwable th3) {
                        compileStatement.close();
                        throw th3;
                    }

// ---- invoke, opcode 20 ----
                case 20:
                    LayoutState layoutState6 = (LayoutState) obj;
                    layoutState6.getClass();
                    SyncOutcome outcome = (SyncOutcome) this.second;
                    String str10 = (String) this.first;
                    // Writes the serialized outcome into the output column of the matching row.
                    // The statement is closed on every path.
                    SqlCursor compileStatement2 = layoutState6.compileStatement("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        SyncOutcome fallback = SyncOutcome.FALLBACK;
                        compileStatement2.bindBlob(1, AppSettings.serialize(outcome));
                        compileStatement2.bindString(2, str10);
                        compileStatement2.moveToNext();
                        compileStatement2.close();
                        return UnitValue.INSTANCE;
                    } catch (Throwable th4) {
                        compileStatement2.close();
                        throw th4;
                    }

// ---- invoke, opcode 21 ----
                case 21:
                    LayoutState layoutState7 = (LayoutState) obj;
                    layoutState7.getClass();
                    ProviderRef providerRef = (ProviderRef) this.first;
                    providerRef.delegate.apply(layoutState7, (ProviderSpec) this.second);
                    return UnitValue.INSTANCE;

// ---- invoke, default ----
                    LayoutState layoutState8 = (LayoutState) obj;
                    layoutState8.getClass();
                    ProviderHolder providerHolder = (ProviderHolder) this.first;
                    providerHolder.cache.apply(layoutState8, (ProviderSpec2) this.second);
                    return UnitValue.INSTANCE;
