// Pieces of AppNavigator.java, kept apart and outside the build. AppNavigator merges the app's
// navigation helpers with several libraries' helpers; the members below are those libraries'
// internals: nothing outside AppNavigator calls them, and their classes are neither in the first
// commit nor in a served package under these names. Each member is given as it stood.

// ---- getUnknownFields: protobuf-lite's unknown-field set of a message (its internal classes) ----
    public static ProtoUnknownFields getUnknownFields(Object messageLite) {
        // EMPTY is the static shared empty set; a message still holding it gets a new set stored
        // back into it first, so whatever the caller adds lands in this message's own set and not
        // in EMPTY.
        ProtoMessage message = (ProtoMessage) messageLite;
        ProtoUnknownFields unknownFieldSet = message.unknownFields;
        if (unknownFieldSet == ProtoUnknownFields.EMPTY) {
            unknownFieldSet = ProtoUnknownFields.newInstance();
            message.unknownFields = unknownFieldSet;
        }
        return unknownFieldSet;
    }

// ---- skipUnknownField: protobuf-lite's parsing of an unknown field (its internal classes) ----
    public static boolean skipUnknownField(int i, ParseState parseState, Object unknownFieldSet) throws IOException {
        ProtoInput input = (ProtoInput) parseState.input;
        int lastTag = parseState.lastTag;
        // A tag packs the field number above three wire-type bits: tag 26 (binary 11010) gives
        // field 3 and wire type 2.
        int fieldNumber = lastTag >>> 3;
        int wireType = lastTag & 7;
        // Each kept field is stored under its tag rebuilt from the field number and wire type, so
        // field 3 read as a varint is stored under 24.
        if (wireType == 0) {
            parseState.expectWireType(0);
            long readInt64 = input.readInt64();
            ((ProtoUnknownFields) unknownFieldSet).addField(fieldNumber << 3, readInt64);
            return true;
        }
        if (wireType == 1) {
            parseState.expectWireType(1);
            long readFixed64 = input.readFixed64();
            ((ProtoUnknownFields) unknownFieldSet).addField(fieldNumber << 3 | 1, readFixed64);
            return true;
        }
        if (wireType == 2) {
            // Length-delimited data is read through parseState rather than straight from input.
            ProtoBytes readBytes = parseState.readBytes();
            ((ProtoUnknownFields) unknownFieldSet).addField(fieldNumber << 3 | 2, readBytes);
            return true;
        }
        // A start-group field collects its nested fields into a new set by recursing with depth i
        // + 1, and the whole group is stored as one entry.
        if (wireType == 3) {
            ProtoUnknownFields newInstance = ProtoUnknownFields.newInstance();
            int startTag = fieldNumber << 3;
            int depth = i + 1;
            // Nesting stops at 100 levels: a group opened at depth 99 (i = 98) is still read, but
            // one reaching depth 100 throws.
            if (depth < 100) {
                // The loop ends when readTag returns Integer.MAX_VALUE or when a nested call
                // returns false, which happens on an end-group tag below the top level.
                while (parseState.readTag() != Integer.MAX_VALUE && skipUnknownField(depth, parseState, newInstance)) {
                    // read nested fields until the end of the group
                }
                // The closing tag must be the same field with wire type 4. Field 5's group opens
                // with tag 43 and must close with 44, or the parse throws.
                if ((startTag | 4) == parseState.lastTag) {
                    // The finished nested set is marked no longer mutable before it is stored
                    // under the start-group tag.
                    if (newInstance.mutable) {
                        newInstance.mutable = false;
                    }
                    ((ProtoUnknownFields) unknownFieldSet).addField(startTag | 3, newInstance);
                    return true;
                }
                throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
            }
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        // An end-group tag is legal only inside a group. At depth 0 no group is open, so it
        // throws. Deeper, it returns false so the caller's loop ends and checks the tag.
        if (wireType == 4) {
            if (i != 0) {
                return false;
            }
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
        if (wireType == 5) {
            parseState.expectWireType(5);
            int readFixed32 = input.readFixed32();
            ((ProtoUnknownFields) unknownFieldSet).addField(5 | fieldNumber << 3, readFixed32);
            return true;
        }
        // Wire types 6 and 7 have no meaning and fail the parse.
        throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }

// ---- createSharedCounterStore: DataStore's multi-process shared counter (its internal classes) ----
    public static SharedCounterStore createSharedCounterStore(StoreSerializer serializer, StoreHandler handler, CoroutineScope scope, ActionTask transformFn) {
        List emptyList = Collections.emptyList();
        // The two paths build the same store and the same init-task list. Only the middle argument
        // of CounterDataSource differs: a CounterLock bound to scope when the native library
        // loads, CounterSerializers.DEFAULT when loading throws.
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException unused) {
            // native counter unavailable: fall back to the default serializer
            CounterDataSource counterDataSource = new CounterDataSource(serializer, CounterSerializers.DEFAULT, transformFn);
            List initTasks = FontTypefaceFactory.singletonList(new ResumableTask(emptyList, null, 6));
            return new SharedCounterStore(counterDataSource, initTasks, handler, scope);
        }
        return new SharedCounterStore(new CounterDataSource(serializer, new CounterLock(2, scope), transformFn), FontTypefaceFactory.singletonList(new ResumableTask(emptyList, null, 6)), handler, scope);
    }

// ---- hexToBytes: Tink's hex decoding to its Bytes value (its internal class) ----
    public static BytesValue hexToBytes(String str) {
        byte[] bArr;
        // An odd-length string can't form whole bytes, so it is logged and null is returned.
        // "0a1f" has length 4 and gives two bytes.
        if (str.length() % 2 == 0) {
            int length = str.length() / 2;
            byte[] bArr2 = new byte[length];
            for (int i = 0; i < length; i++) {
                // Each pair gives a high and a low nibble. "a1" gives (10 << 4) + 1 = 161, stored
                // as the signed byte -95.
                bArr2[i] = (byte) ((Character.digit(str.charAt(i * 2), 16) << 4) + Character.digit(str.charAt((i * 2) + 1), 16));
            }
            bArr = bArr2;
        } else {
            Logger2.logError("Unexpected hex string: ".concat(str));
            bArr = null;
        }
        if (bArr != null) {
            return new BytesValue(bArr);
        }
        return null;
    }

// ---- utf8ToByteString: Tink's UTF-8 Bytes value (its internal class) ----
    public static BytesValue utf8ToByteString(String str) {
        // A null string throws here on getClass before any bytes are encoded.
        str.getClass();
        BytesValue bytesValue = new BytesValue(Objects.requireNonNull(str.getBytes(StandardCharsets.UTF_8)));
        // The source text is kept on the value next to its UTF-8 bytes.
        bytesValue.string = str;
        return bytesValue;
    }

// ---- getSameUidProcesses: Firebase Sessions' process list (not served) ----
    public static ArrayList getSameUidProcesses(Context context) {
        context.getClass();
        // Only processes running under this app's uid are kept. The app's own process name is read
        // here to mark the default process below.
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing ActivityManager or a null process list both lead to an empty list, so the
        // result is then empty instead of a failure.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = Collections.emptyList();
        }
        ArrayList mutableList = ListUtils.toMutableList(runningAppProcesses);
        ArrayList arrayList = new ArrayList();
        for (Object obj : mutableList) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            String str2 = runningAppProcessInfo.processName;
            // throwNullPointer is called with "Null processName"; the return null after it is
            // reached only if that call returns.
            if (str2 == null) {
                CrashReportTransformer.throwNullPointer("Null processName");
                return null;
            }
            processInfoBuilder.processName = str2;
            processInfoBuilder.pid = runningAppProcessInfo.pid;
            // Each field set ORs its bit into initBits: 1 for pid, 2 for importance, 4 for
            // defaultProcess. All three set gives 7.
            processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 1);
            processInfoBuilder.importance = runningAppProcessInfo.importance;
            processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 2);
            // defaultProcess is true only for the process whose name equals the application's
            // processName.
            processInfoBuilder.defaultProcess = AppUtils5.equalsNullable(str2, str);
            processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 4);
            arrayList2.add(processInfoBuilder.build());
        }
        return arrayList2;
    }

// ---- registerCipherSuite: OkHttp's cipher suite registry (its internal class) ----
    public static TlsCipherSuite registerCipherSuite(String str) {
        // The new suite is put into the shared REGISTRY under its name, replacing any earlier
        // entry for that name.
        TlsCipherSuite cipherSuite = new TlsCipherSuite(str);
        TlsCipherSuite.REGISTRY.put(str, cipherSuite);
        return cipherSuite;
    }

// ---- getFirebaseComponents: Firebase's component registrar processor (not served) ----
    public List getFirebaseComponents(ComponentRegistrar componentRegistrar) {
        // Components with a name are rebuilt with their factory wrapped in a
        // ComponentFactoryWrapper that carries the name. Unnamed ones pass through unchanged, and
        // order is kept.
        ArrayList arrayList = new ArrayList();
        for (ComponentDef componentDef : (List<ComponentDef>) componentRegistrar.getComponents()) {
            String str = componentDef.name;
            if (str != null) {
                ComponentFactoryWrapper componentFactoryWrapper = new ComponentFactoryWrapper(0, str, componentDef);
                componentDef = new ComponentDef(str, componentDef.interfaces, componentDef.dependencies, componentDef.instantiation, componentDef.type, componentFactoryWrapper, componentDef.publishedEvents);
            }
            arrayList.add(componentDef);
        }
        return arrayList;
    }

// ---- getCipherSuite: OkHttp's cipher suite lookup (its internal class) ----
    public synchronized TlsCipherSuite getCipherSuite(String str) {
        // Synchronized, so two threads asking for an unknown name can't both create and store
        // separate suites for it.
        TlsCipherSuite cipherSuite;
        str.getClass();
        LinkedHashMap linkedHashMap = TlsCipherSuite.REGISTRY;
        TlsCipherSuite cipherSuite2 = (TlsCipherSuite) linkedHashMap.get(str);
        if (cipherSuite2 == null) {
            // look up the same suite under its alternate TLS_/SSL_ prefix
            String str2 = str;
            if (StringUtils.startsWith(str, "TLS_", false)) {
                str2 = "SSL_".concat(str.substring(4));
            } else if (StringUtils.startsWith(str, "SSL_", false)) {
                str2 = "TLS_".concat(str.substring(4));
            }
            cipherSuite = (TlsCipherSuite) linkedHashMap.get(str2);
            if (cipherSuite == null) {
                cipherSuite = new TlsCipherSuite(str);
            }
            // The result is cached under the requested name, so a suite found by its alternate
            // prefix is then reachable under both names, and the next lookup is a direct hit.
            linkedHashMap.put(str, cipherSuite);
        } else {
            cipherSuite = cipherSuite2;
        }
        return cipherSuite;
    }

// ---- getCurrentProcess: Firebase Sessions' current process details (not served) ----
    public ProcessInfo getCurrentProcess(Context context) {
        String str;
        Object obj;
        context.getClass();
        int myPid = android.os.Process.myPid();
        // Its own entry is found by matching this process's pid in the same-uid list built above.
        ArrayList sameUidProcesses = getSameUidProcesses(context);
        Iterator it = sameUidProcesses.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ProcessInfo) obj).pid == myPid) {
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) obj;
        // When the list lacks this process, its name comes from Process.myProcessName above API 33
        // and from Application.getProcessName on API 28 to 33. Older systems, or a null name, give
        // "".
        if (processInfo == null) {
            if (Build.VERSION.SDK_INT > 33) {
                String myProcessName = android.os.Process.myProcessName();
                myProcessName.getClass();
                str = myProcessName;
            } else if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
                str = processName;
            } else {
                str = "";
            }
            ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            processInfoBuilder.processName = str;
            processInfoBuilder.pid = myPid;
            processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 1);
            // The fallback entry has importance 0 and is never marked as the default process.
            processInfoBuilder.importance = 0;
            processInfoBuilder.defaultProcess = false;
            // All three init bits end up set here, as in the list path.
            processInfoBuilder.initBits = (byte) (2 | processInfoBuilder.initBits);
            processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 4);
            return processInfoBuilder.build();
        }
        return processInfo;
    }

// ---- createExecutor: Firebase's background executor component (not served) ----
    @Override
    public Object createExecutor(ExamFinishBinding container) {
        // The Executor registered under the BufferedExecutorKeyHolder qualifier is taken from the
        // container. A null result throws on getClass, before it is wrapped as a dispatcher.
        Object executor = container.get(new QualifiedKey(BufferedExecutorKeyHolder.class, Executor.class));
        executor.getClass();
        return AppHelper.toDispatcher((Executor) executor);
    }

// ---- cancelReminderWork, its body: WorkManager's internal cancel-by-name and cancel-by-tag operations ----
        WorkScheduler workScheduler = WorkScheduler.getInstance(context);
        WorkRecordStore database = (WorkRecordStore) workScheduler.storage.database;
        /**
         * Each operation is labelled by its kind plus its target, here
         * "CancelWorkByName_course_next_task_local_reminder_work".
         */
        String byNameLabel = "CancelWorkByName_".concat("course_next_task_local_reminder_work");
        SerialTaskExecutor executor = (SerialTaskExecutor) workScheduler.executors.executor;
        executor.getClass();
        /**
         * The first operation cancels the unique work by name. The second cancels everything
         * tagged with the reminder tag.
         */
        AppUtils5.launchOperation(database, byNameLabel, executor, new CancelWorkBlock("course_next_task_local_reminder_work", workScheduler));
        WorkScheduler workScheduler2 = WorkScheduler.getInstance(context);
        WorkRecordStore database2 = (WorkRecordStore) workScheduler2.storage.database;
        String byTagLabel = "CancelWorkByTag_".concat("course_next_task_local_reminder_tag");
        SerialTaskExecutor executor2 = (SerialTaskExecutor) workScheduler2.executors.executor;
        executor2.getClass();
        /**
         * The CancelWorkBlock constructors differ in argument order: (name, scheduler) here above,
         * (scheduler, tag) here.
         */
        AppUtils5.launchOperation(database2, byTagLabel, executor2, new CancelWorkBlock(workScheduler2, "course_next_task_local_reminder_tag"));
