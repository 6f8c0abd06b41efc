// Pieces of ResumableTask.kt, kept apart and outside the build. Nothing constructs these variants
// (ResumableTask is built with variants 6, 9, 10, 20 and 28 only), and their code can't be
// compiled against what this project has: variant 24 (receiveLoop) and 1, 2, 3, 4, 5, 7, 8 and 27
// are kotlinx.coroutines channel and flow internals (BufferedChannel segments, ChannelFlowOperator,
// send boxes), which the library keeps internal; 0 and 17 are the constraint flows of WorkManager
// 2.9, internal to it in every served version (2.9.1 and 2.10.0 tried); 9, 13, 19, 22 and 23 are Firebase Sessions and its data storage,
// which isn't served; 11 and 29 are library runners whose classes the first commit doesn't hold;
// 14, 15, 21, 25 and 26 are app coroutines over classes that the first commit doesn't hold either
// (AppInitializer, ImportViewModel, LessonFragment, WordSync), whose jobs other classes do now
// (ProgressSyncWorker.doWork for 21). Each block below is given as it stood, under the member of
// ResumableTask it belongs to.

// ---- receiveLoop (variant 24) ----
    // Receives values from a channel and hands each one to the consumer until the counter drops to zero.
    private fun receiveLoop(result: Any?): Any? {
        // first is the scope, second the consumer, third the channel and fourth the shared
        // counter.
        val quad = captured as ObjectQuad
        val step = this.step
        val suspended = COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    Failures.fail(RESUME_ERROR)
                    return null
                }
                CoreUtils.throwIfFailed(result)
            } else {
                // Label 1 is resumed after a parked receive, so result is the received element. It
                // still has to be handed to the consumer.
                val consumer: BiCallable = held as ResumableTask
                CoreUtils.throwIfFailed(result)
                held = null
                this.step = 2
                if (consumer.call(result, this) === suspended) {
                    return suspended
                }
            }
            // Label 2 is resumed after a suspended consumer call, so only the counter check
            // remains before receiving again.
            if ((quad.fourth as RefCounter).count.decrementAndGet() == 0) {
                return UnitValue.INSTANCE
            }
        } else {
            CoreUtils.throwIfFailed(result)
            // The counter must start above zero. Otherwise the decrement-to-zero exit after the
            // first element could never fire.
            if ((quad.fourth as RefCounter).count.get() <= 0) {
                Failures.fail("Check failed.")
                return null
            }
        }
        outer@ while (true) {
            // Checked on every iteration, so cancelling the scope stops the loop between elements.
            CoreUtils.ensureActive((quad.first as CoroutineScope).coroutineContext)
            val consumer: BiCallable = quad.second as ResumableTask
            val channel = quad.third as ChannelImpl
            // Label 1 and held are stored before the receive. If the receive parks, the resume
            // finds the consumer in held.
            held = consumer
            this.step = 1
            val receivers = ChannelImpl.RECEIVERS
            val unsafe = UnsafeAccess.UNSAFE
            val segmentOffset = ChannelImpl.RECEIVE_SEGMENT_OFFSET
            var segment = unsafe.getObjectVolatile(channel, segmentOffset) as ChannelSegment
            while (!channel.isClosedForReceive()) {
                // Claims a unique receive index by atomic increment. The segment is index /
                // SEGMENT_SIZE and the cell is index % SEGMENT_SIZE. With a segment size of 32,
                // index 70 maps to segment 2, cell 6.
                val index = receivers.getAndIncrement(channel)
                val segmentSize = ChannelConstants.SEGMENT_SIZE
                val segmentId = index / segmentSize
                val cell = (index % segmentSize).toInt()
                if (segment.id != segmentId) {
                    // A null result means no segment with this id can be reached. The index is
                    // abandoned and the loop claims a new one after re-checking whether the
                    // channel is closed.
                    val found = channel.findSegment(segmentId, segment) ?: continue
                    segment = found
                }
                // The first attempt passes no waiter, so this call can never park. That is why
                // SUSPEND is treated as impossible just below.
                var received = channel.updateCellReceive(segment, cell, index, null)
                val suspendMarker = ChannelConstants.SUSPEND
                if (received === suspendMarker) {
                    Failures.fail("unexpected")
                    return null
                }
                val failed = ChannelConstants.FAILED
                // FAILED means this cell yields no element, so the receiver moves on to a new
                // index. The previous segment is cleaned only when a sender has already reached
                // this index.
                if (received === failed) {
                    if (index < channel.sendersCounter()) {
                        segment.cleanPrev()
                    }
                    continue
                }
                // Nothing is ready in the cell yet. The receiver builds a reusable continuation
                // and retries the same cell with it installed, so a later sender can resume it.
                if (received === ChannelConstants.SUSPEND_NO_WAITER) {
                    val waiter = ContinuationFactory.reusable(this.intercepted())
                    try {
                        val retried = channel.updateCellReceive(segment, cell, index, waiter)
                        if (retried === suspendMarker) {
                            // The waiter is now parked in the cell. Registering the cell lets
                            // cancellation clean it up.
                            waiter.onCancelAt(segment, cell)
                        } else if (retried === failed) {
                            if (index < channel.sendersCounter()) {
                                segment.cleanPrev()
                            }
                            // Same claim, find and update rules as the outer loop. Here, though,
                            // every outcome resumes the waiter instead of returning a value
                            // directly.
                            var current = unsafe.getObjectVolatile(channel, segmentOffset) as ChannelSegment
                            while (true) {
                                if (channel.isClosedForReceive()) {
                                    val error = channel.receiveException()
                                    waiter.resumeWith(FailureResult(error))
                                    break
                                }
                                val nextIndex = receivers.getAndIncrement(channel)
                                val size = ChannelConstants.SEGMENT_SIZE
                                val nextId = nextIndex / size
                                val nextCell = (nextIndex % size).toInt()
                                val target: ChannelSegment
                                if (current.id != nextId) {
                                    target = channel.findSegment(nextId, current) ?: continue
                                } else {
                                    target = current
                                }
                                val value = channel.updateCellReceive(target, nextCell, nextIndex, waiter)
                                if (value === ChannelConstants.SUSPEND) {
                                    waiter.onCancelAt(target, nextCell)
                                    break
                                }
                                if (value === ChannelConstants.FAILED) {
                                    if (nextIndex < channel.sendersCounter()) {
                                        target.cleanPrev()
                                    }
                                    current = target
                                    continue
                                }
                                if (value === ChannelConstants.SUSPEND_NO_WAITER) {
                                    // With a waiter installed, the "no waiter" answer cannot
                                    // occur.
                                    throw IllegalStateException("unexpected")
                                }
                                target.cleanPrev()
                                waiter.resume(value, null)
                                break
                            }
                        } else {
                            segment.cleanPrev()
                            waiter.resume(retried, null)
                        }
                    } catch (e: Throwable) {
                        // The claimed reusable continuation is released before rethrowing, so a
                        // failure here does not leave it claimed.
                        waiter.releaseClaimed()
                        throw e
                    }
                    // Holds either the value the waiter was already resumed with or
                    // COROUTINE_SUSPENDED if it is still parked.
                    received = waiter.getResult()
                } else {
                    segment.cleanPrev()
                }
                // A parked receive returns here. The resume arrives at label 1, which calls the
                // consumer with the received value.
                if (received === suspended) {
                    return suspended
                }
                // held is cleared and label 2 is set before the consumer runs. A suspended
                // consumer then resumes straight into the counter decrement instead of repeating
                // the receive.
                held = null
                this.step = 2
                if (consumer.call(received, this) === suspended) {
                    return suspended
                }
                // Each consumed element decrements the shared counter once. A starting count of N
                // stops the loop after N elements, and the coroutine then completes with Unit.
                if ((quad.fourth as RefCounter).count.decrementAndGet() == 0) {
                    return UnitValue.INSTANCE
                }
                continue@outer
            }
            // The channel is closed for receiving, so the loop ends by throwing the channel's
            // receive exception.
            throw channel.receiveException()
        }
    }

// ---- call() ----
            0, 1 -> (create(continuation as Continuation<Any?>?, arg as ProducerChannel?) as ResumableTask).invokeSuspend(unit)
            2 -> (create(continuation as Continuation<Any?>?, arg as ValueCollector?) as ResumableTask).invokeSuspend(unit)
            8 -> (create(continuation as Continuation<Any?>?, arg as StateCollector?) as ResumableTask).invokeSuspend(unit)
            22 -> (create(continuation as Continuation<Any?>?, arg as JSONObject?) as ResumableTask).invokeSuspend(unit)
            27 -> (create(continuation as Continuation<Any?>?, arg) as ResumableTask).invokeSuspend(unit)

// ---- create() ----
            0 -> {
                val task = ResumableTask(captured as ConstraintController?, continuation, 0)
                task.held = value
                return task
            }
            1 -> {
                val task = ResumableTask(captured as FlowOperator?, continuation, 1)
                task.held = value
                return task
            }
            2 -> {
                val task = ResumableTask(captured as FlowOperator?, continuation, 2)
                task.held = value
                return task
            }
            3 -> {
                val task = ResumableTask(captured as SendTarget?, continuation, 3)
                task.held = value
                return task
            }
            4 -> return ResumableTask(held as BiCallable?, captured as Payload?, continuation, 4)
            5 -> return ResumableTask(held as BiCallable?, captured as ValueHolder?, continuation, 5)
            7 -> return ResumableTask(held as BiCallable?, captured as DataHolder?, continuation, 7)
            8 -> {
                val task = ResumableTask(captured as StateSource?, continuation, 8)
                task.held = value
                return task
            }
            9 -> return ResumableTask(held as SessionsStartup?, captured as SessionSettingsSource?, continuation, 9)
            11 -> return ResumableTask(held as JobHandle?, captured as SyncRunner?, continuation, 11)
            13 -> return ResumableTask(held as DataStoreProvider?, captured as EditBlock?, continuation, 13)
            14 -> return ResumableTask(held as DictionaryApplication?, captured as AppInitializer?, continuation, 14)
            15 -> return ResumableTask(held as ImportViewModel?, captured as Uri?, continuation, 15)
            17 -> return ResumableTask(held as NetworkConstraintController?, captured as ProducerChannel?, continuation, 17)
            19 -> {
                val task = ResumableTask(captured as EditCall?, continuation, 19)
                task.held = value
                return task
            }
            21 -> {
                val task = ResumableTask(captured as ProgressSyncWorker?, continuation, 21)
                task.held = value
                return task
            }
            22 -> {
                val task = ResumableTask(captured as RemoteSettingsFetcher?, continuation, 22)
                task.held = value
                return task
            }
            23 -> return ResumableTask(held as SessionManager?, captured as SessionData?, continuation, 23)
            // No lambda argument is kept; receiveLoop fills held itself.
            24 -> return ResumableTask(captured as ObjectQuad?, continuation, 24)
            25 -> return ResumableTask(held as LessonFragment?, captured as String?, continuation, 25)
            26 -> return ResumableTask(held as WordSync?, captured as (() -> Unit)?, continuation, 26)
            27 -> {
                val task = ResumableTask(captured as ValueCollector?, continuation, 27)
                task.held = value
                return task
            }
            else -> return ResumableTask(held as ClientHolder?, captured as QueryParams?, continuation, 29)

// ---- invokeSuspend() ----
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    val channel = held as ProducerChannel
                    val controller = captured as ConstraintController
                    val listener = TrackerListener(controller, channel)
                    val tracker = controller.tracker
                    // The listener set is updated under the tracker lock. This keeps the
                    // first-listener check, the initial read and startTracking atomic against
                    // concurrent adds.
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            // Only the first listener starts tracking. The initial state is read
                            // before startTracking, so currentState is set before any tracking
                            // update.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readSystemState()
                                Logger.get().debug(
                                    TrackerTags.TAG,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                )
                                tracker.startTracking()
                            }
                            val state: ConstraintsState
                            if (controller.isConstrained(tracker.currentState)) {
                                val reason = controller.reason()
                                state = ConstraintsNotMet(reason)
                            } else {
                                state = ConstraintsMet.INSTANCE
                            }
                            // The new channel immediately receives the current constraint state
                            // instead of waiting for the next change.
                            channel.trySend(state)
                        }
                    }
                    // The remover unregisters this listener once the channel is closed; awaitClose
                    // suspends until then.
                    val remover = ListenerRemover(0, captured as ConstraintController, listener)
                    this.step = 1
                    if (ProducerSupport.awaitClose(channel, remover, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    val channel = held as ProducerChannel
                    val operator = captured as FlowOperator
                    // held is cleared before collecting, so the channel is not kept by this object
                    // while collection runs.
                    held = null
                    this.step = 1
                    if (operator.collectTo(channel, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val unit = UnitValue.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    val collector = held as ValueCollector
                    val operator = captured as FlowOperator
                    held = null
                    this.step = 1
                    val collected = (operator.upstream as ValueFlow).collect(collector, this)
                    // Any non-suspended return from collect is normalized to Unit.
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                var unit: Any = UnitValue.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                val outcome: Any
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    // A failed send is caught and turned into a ClosedResult inside the box, so
                    // callers get a boxed result instead of an exception. Success boxes Unit.
                    outcome = try {
                        CoreUtils.throwIfFailed(result)
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    // This check sits outside the try, so only failures from the send itself are
                    // boxed.
                    CoreUtils.throwIfFailed(result)
                    val target = captured as SendTarget
                    outcome = try {
                        held = null
                        this.step = 1
                        if (target.send(this, unit) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                if (outcome is FailureResult) {
                    val error = ResultChecks.exceptionOrNull(outcome)
                    unit = ClosedResult(error)
                }
                return ChannelResultBox(unit)
            }
            4 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step == 1) {
                        CoreUtils.throwIfFailed(result)
                        outcome = result
                    } else {
                        Failures.fail(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    val function = held as BiCallable
                    val payload = captured as Payload?
                    this.step = 1
                    // The function's result, including COROUTINE_SUSPENDED, is returned unchanged.
                    // On resume at label 1 the resumed value is returned.
                    val value = function.call(payload, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            5 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step == 1) {
                        CoreUtils.throwIfFailed(result)
                        outcome = result
                    } else {
                        Failures.fail(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    val function = held as BiCallable
                    val content = (captured as ValueHolder).value
                    this.step = 1
                    // The holder's value is passed to the function. Its result, suspended or not,
                    // becomes this coroutine's result.
                    val value = function.call(content, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            7 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step == 1) {
                        CoreUtils.throwIfFailed(result)
                        outcome = result
                    } else {
                        Failures.fail(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    val function = held as BiCallable
                    val content = (captured as DataHolder).data
                    this.step = 1
                    // The holder's data is passed to the function. Its result is returned
                    // directly.
                    val value = function.call(content, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    val collector = held as StateCollector?
                    val source = captured as StateSource
                    this.step = 1
                    if (source.collectInto(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val startup = held as SessionsStartup
                val settings = startup.settings
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                var settingsUpdated = false
                var subscribers: Any? = null
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            CoreUtils.throwIfFailed(result)
                            settingsUpdated = true
                        } else {
                            Failures.fail(RESUME_ERROR)
                            return null
                        }
                    } else {
                        CoreUtils.throwIfFailed(result)
                        subscribers = result
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    val registry = SubscriberRegistry.INSTANCE
                    this.step = 1
                    // Label 1 resumes here with the subscriber map in result.
                    subscribers = registry.getRegisteredSubscribers(this)
                    if (subscribers === suspended) {
                        return suspended
                    }
                }
                if (!settingsUpdated) {
                    val entries = (subscribers as Map<*, *>).values
                    var anyCollecting = false
                    // An empty subscriber map, or one where no subscriber has data collection
                    // enabled, ends the coroutine without updating settings.
                    if (entries == null || !entries.isEmpty()) {
                        val iterator = entries.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as SubscriberEntry).subscriber.isDataCollectionEnabled()) {
                                anyCollecting = true
                                break
                            }
                        }
                    }
                    if (!anyCollecting) {
                        Log.d(
                            "FirebaseSessions",
                            "No Sessions subscribers. Not listening to lifecycle events."
                        )
                        return UnitValue.INSTANCE
                    }
                    // Label 2 skips the subscriber check on resume, because settings were updated
                    // only after that check passed.
                    this.step = 2
                    if (settings.updateSettings(this) === suspended) {
                        return suspended
                    }
                }
                var sessionsEnabled = true
                // The local override wins over the remote value. When both are null, sessions stay
                // enabled.
                val enabledFlag = settings.localOverride.sessionsEnabled() ?: settings.remoteSettings.sessionsEnabled()
                if (enabledFlag != null) {
                    sessionsEnabled = enabledFlag
                }
                if (!sessionsEnabled) {
                    Log.d(
                        "FirebaseSessions",
                        "Sessions SDK disabled. Not listening to lifecycle events."
                    )
                } else {
                    val app = startup.app
                    val callback = LifecycleCallback(15)
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(callback)
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                val runner = captured as SyncRunner
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        // Label 2 is resumed after the task suspended. Its failure gets the same
                        // handling as a failure thrown directly by the task call.
                        if (step == 2) {
                            try {
                                CoreUtils.throwIfFailed(result)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                runner.errorHandler.handle(e)
                            }
                            return UnitValue.INSTANCE
                        }
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    // A previous job, when present, is joined before the task runs. A failed join
                    // is thrown, not routed to the error handler.
                    val job = held as JobHandle?
                    if (job != null) {
                        this.step = 1
                        if ((job as JobImpl).join(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // CancellationException is rethrown so cancellation still propagates. Any other
                // exception goes to the error handler, and the coroutine completes normally.
                try {
                    val task = runner.task
                    this.step = 2
                    if (task.run(this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    runner.errorHandler.handle(e)
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                val store = held as DataStoreProvider
                val editing = store.threadLocal
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                val updated: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    updated = try {
                        CoreUtils.throwIfFailed(result)
                        result
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    // Guards against an edit started from inside another edit's callback. The flag
                    // is reset to false on every exit path below, including failures.
                    if (KotlinSupport.areEqual(editing.get(), true)) {
                        Failures.fail("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    editing.set(true)
                    updated = try {
                        val dataStore = store.dataStore
                        val block = captured as EditBlock?
                        val editCall = EditCall(block, null)
                        this.step = 1
                        // The stored preferences are transformed by a variant 19 task. That task
                        // copies them before running the edit block.
                        val value = dataStore.updateData(ResumableTask(editCall, null, 19), this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                val prefs = try {
                    updated as MutablePrefs?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                return prefs
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                val loaded: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            CoreUtils.throwIfFailed(result)
                            return UnitValue.INSTANCE
                        }
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                    loaded = result
                } else {
                    CoreUtils.throwIfFailed(result)
                    val application = held as DictionaryApplication
                    this.step = 1
                    loaded = application.loadFlag(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The flag is applied on the main dispatcher. Label 2 only checks that step for
                // failure.
                val enabled = loaded as Boolean
                val dispatcher = Dispatchers.Main
                val initializer = captured as AppInitializer?
                val flagTask = FlagTask(enabled, initializer, null, 2)
                this.step = 2
                if (CoreUtils.withContext(dispatcher, flagTask, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    val repository = (held as ImportViewModel).repository
                    val uri = captured as Uri?
                    this.step = 1
                    if (repository.importFrom(uri, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    this.step = 1
                    if (KotlinSupport.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // Sent when no network callback arrived within the 1000 ms delay above.
                Logger.get().debug(
                    NetworkTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (captured as ProducerChannel).trySend(ConstraintsNotMet(7))
                return UnitValue.INSTANCE
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                var outcome: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        outcome = held as MutablePrefs?
                        CoreUtils.throwIfFailed(result)
                    } else {
                        Failures.fail(RESUME_ERROR)
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    val map = (held as MutablePrefs).asMap()
                    // The edit block gets a new mutable instance built from a copy of the map. The
                    // stored instance is not touched directly, and LinkedHashMap keeps the key
                    // order.
                    val copy = LinkedHashMap(map)
                    outcome = MutablePrefs(copy, false)
                    val editCall = captured as EditCall
                    // The copy is kept in held so a resume at label 1 can return it.
                    held = outcome
                    this.step = 1
                    editCall.call(outcome, this)
                    if (UnitValue.INSTANCE as Any === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            21 -> {
                val worker: BaseWorker = captured as ProgressSyncWorker
                val scope = held as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                val outcome: Any?
                if (step != 0) {
                    if (step == 1) {
                        CoreUtils.throwIfFailed(result)
                        outcome = result
                    } else {
                        Failures.fail(RESUME_ERROR)
                        outcome = null
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    SharedAccess.preferences()
                    val context: Context = worker.appContext
                    val appContext: Context = worker.appContext
                    UserPrefs.init(context)
                    val userId: String? = SharedAccess.preferences().getUserId(appContext)
                    // Without a user id no sync is started and the result is false.
                    if (userId == null) {
                        outcome = false
                    } else {
                        // The work name is per user; user id "42" gives "progress-sync-worker-42".
                        val workName = "progress-sync-worker-" + userId
                        held = scope
                        this.step = 1
                        val waiter = CancellableTask(1, this.intercepted())
                        waiter.initCancellability()
                        // The cancel handler is registered before the sync starts, so cancelling
                        // during the sync reaches the handler with the same user id and work name.
                        waiter.onCancel(SyncCancelHandler(worker, userId, workName, 0))
                        ProgressSync.start(appContext, scope, ObjectQuad(waiter, worker, userId, workName, 16), true)
                        // Yields either the value the waiter was already resumed with or
                        // COROUTINE_SUSPENDED.
                        outcome = waiter.getResult()
                    }
                }
                return outcome
            }
            22 -> {
                val fetcher = captured as RemoteSettingsFetcher
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    val json = held as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: " + json)
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeout: Int? = null
                    var cacheDuration: Int? = null
                    // Keys that are missing leave their field null. Without "app_quality" every
                    // field stays null.
                    if (json.has("app_quality")) {
                        val appQuality = json.get("app_quality") as JSONObject
                        try {
                            sessionsEnabled = if (appQuality.has("sessions_enabled"))
                                appQuality.get("sessions_enabled") as Boolean else null
                            samplingRate = if (appQuality.has("sampling_rate"))
                                appQuality.get("sampling_rate") as Double else null
                            sessionTimeout = if (appQuality.has("session_timeout_seconds"))
                                appQuality.get("session_timeout_seconds") as Int else null
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val cache = fetcher.cache
                    // A missing cache duration falls back to the fetcher default. The configs are
                    // stamped with the current time in seconds.
                    val duration = cacheDuration ?: RemoteSettingsFetcher.DEFAULT_CACHE_DURATION
                    val now = TimeSource.currentTime().seconds
                    val configs = SessionConfigs(sessionsEnabled, samplingRate, sessionTimeout, duration, now)
                    this.step = 1
                    if (cache.updateConfigs(configs, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            23 -> {
                val session = captured as SessionData
                val manager = held as SessionManager
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                val error: Exception
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            CoreUtils.throwIfFailed(result)
                            return UnitValue.INSTANCE
                        }
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    // A failure of the locked update arriving on resume falls through to the same
                    // fallback as a failure thrown synchronously.
                    try {
                        CoreUtils.throwIfFailed(result)
                        return UnitValue.INSTANCE
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    try {
                        val mutex = manager.mutex
                        val updateTask = SessionUpdateTask(manager, null, 1)
                        this.step = 1
                        if (mutex.withLock(updateTask, this) === suspended) {
                            return suspended
                        }
                        return UnitValue.INSTANCE
                    } catch (e: Exception) {
                        error = e
                    }
                }
                Log.d(
                    "FirebaseSessions",
                    "App foregrounded, failed to update data. Message: " + error.message
                )
                // On failure, regenerated details are stored locally first, then persisted in the
                // store's own scope without waiting. Subscribers are notified with the FALLBACK
                // source.
                if (manager.shouldRegenerate(session)) {
                    val details = manager.generator.generate(session.details)
                    manager.localData = SessionData.copyWith(session, details, null, null, 4)
                    val store = manager.store
                    CoreUtils.launch(
                        CoroutineScope(store.context), null, null,
                        PersistSessionTask(store, details, null), 3
                    )
                    val sessionId = details.sessionId
                    val source = SessionSource.FALLBACK
                    this.step = 2
                    if (manager.notifySubscribers(sessionId, source, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            24 -> return receiveLoop(result)
            25 -> {
                val fragment = held as LessonFragment
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    SharedAccess.preferences()
                    val context = fragment.requireContext()
                    // The lesson is loaded by name and saved before the refresh runs on the main
                    // dispatcher.
                    val name = captured as String?
                    fragment.lesson = UserPrefs.loadLesson(context, name)
                    Repositories.lessons()
                    val saveContext = fragment.requireContext()
                    val lesson = fragment.lesson
                    LessonRepository.save(saveContext, lesson)
                    val dispatcher = Dispatchers.Main
                    val refreshTask = RefreshTask(fragment, null, 26)
                    this.step = 1
                    if (CoreUtils.withContext(dispatcher, refreshTask, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = captured as () -> Unit
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    // The callback runs exactly once on every outcome: success, synchronous throw
                    // or a failed resume.
                    try {
                        CoreUtils.throwIfFailed(result)
                    } catch (e: Throwable) {
                        callback.invoke()
                        throw e
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                    try {
                        val sync = held as WordSync
                        this.step = 1
                        if (sync.fetchIds(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        callback.invoke()
                        throw e
                    }
                }
                callback.invoke()
                return UnitValue.INSTANCE
            }
            27 -> {
                val value = held
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                    CoreUtils.throwIfFailed(result)
                } else {
                    CoreUtils.throwIfFailed(result)
                    val collector = captured as ValueCollector
                    // held is cleared before emitting, so the value is not kept while emit is
                    // suspended.
                    held = null
                    this.step = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Failures.fail(RESUME_ERROR)
                        return null
                    }
                } else {
                    CoreUtils.throwIfFailed(result)
                }
                try {
                    val fetched: Any?
                    if (step != 0) {
                        CoreUtils.throwIfFailed(result)
                        fetched = result
                    } else {
                        val client = (held as ClientHolder).client as QueryClient
                        val params = captured as QueryParams?
                        this.step = 1
                        fetched = client.query(params)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    val response = fetched as QueryResponse
                    // Items are converted to a list before being wrapped with the response
                    // metadata.
                    val items = CollectionUtils.toList(response.items)
                    val metadata = response.metadata
                    return QuerySuccess(items, metadata)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: QueryException) {
                    val code = e.code
                    return QueryFailure(code)
                } catch (e: Exception) {
                    return QueryError(e)
                }
            }
