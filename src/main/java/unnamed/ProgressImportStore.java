/*
 * Validates a Base64-encoded gzip JSON progress payload, stores its compressed bytes as a private
 * file named by a generated ID, and hands back a descriptor holding that ID, the SHA-256 of the
 * compressed bytes, their size, the remote date and the data version. A later recover call uses
 * the descriptor to re-read the file, checks its size and hash, and decompresses and re-validates
 * it through the same decompressPayload, parsePayload and validateProgress path that store used.
 * Between store and either release or discard, the ID sits in pendingIds under the shared lock.
 * cleanupStaging deletes staging leftovers and any payload file whose ID is neither pending nor in
 * the caller's active set, so callers must keep IDs they still need in that set after release.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;

/**
 * All file creation and deletion in the storage directory goes through this class. Pending-ID
 * bookkeeping and those file operations share one monitor.
 */
public final class ProgressImportStore {
    /**
     * Allows 1 to 64 characters from letters, digits, underscore and hyphen. "a_b-9" passes, but
     * "../x" and "a.b" fail, so an ID can never carry a path separator or a dot into a file name.
     */
    public static final RegexFilter PAYLOAD_ID_FILTER = new RegexFilter("[A-Za-z0-9_-]{1,64}");

    public final File storageDir;
    public final ThreadPoolConfig idSource;
    /**
     * Guards pendingIds and keeps ID registration, payload writes, deletions and the cleanup scan
     * from interleaving.
     */
    public final Object lock = new Object();
    /**
     * Holds IDs that store has written but that have not yet been released or discarded.
     * cleanupStaging keeps the files for these even when the caller's active set omits them.
     */
    public final LinkedHashSet<String> pendingIds = new LinkedHashSet<>();

    public ProgressImportStore(File storageDir, ThreadPoolConfig idSource) {
        this.storageDir = storageDir;
        this.idSource = idSource;
    }

    /**
     * Checks the arguments, the encoded length, Base64 validity, the decoded length and the full
     * JSON content before anything is written. Only then does it write the file and build the
     * descriptor. A Base64 error surfaces as ProgressImportException, while gzip and JSON errors
     * come from decompressPayload and parsePayload.
     */
    public ImportProgressRecoveryInput store(final String encodedPayload, String expectedAppId, final List<String> vocabularyKeys, String remoteDate, int dataVersion) {
        if (StringUtils.isBlank(expectedAppId)) {
            Logger2.fail("Progress import requires an API app ID");
            return null;
        }
        if (vocabularyKeys.isEmpty()) {
            Logger2.fail("Progress import requires at least one vocabulary version");
            return null;
        }
        requireCanonicalDate(remoteDate);
        if (dataVersion < 0) {
            Logger2.fail("Progress import data version cannot be negative");
            return null;
        }
        // Caps the input at 8,388,608 characters. Since Base64 turns every 4 characters into 3
        // bytes, that decodes to at most 6,291,456 bytes, which matches the 6 MiB compressed limit
        // checked next.
        if (encodedPayload.length() > 8 * 1024 * 1024) {
            Logger2.fail("Progress import payload exceeds the encoded size limit");
            return null;
        }

        final byte[] compressed;
        try {
            // The basic decoder rejects any character outside the Base64 alphabet, including line
            // breaks, with IllegalArgumentException.
            compressed = Base64.getDecoder().decode(encodedPayload);
        } catch (IllegalArgumentException exception) {
            throw new ProgressImportException("Invalid Base64 progress payload", exception);
        }

        // A payload that decodes to zero bytes is refused here as well as one over 6 MiB.
        if (compressed.length < 1 || compressed.length > 6L * 1024L * 1024L) {
            Logger2.fail("Progress import payload exceeds the compressed size limit");
            return null;
        }

        // Validates the payload before anything is written to storage.
        parsePayload(decompressPayload(compressed), expectedAppId, vocabularyKeys);
        final String payloadId;
        final ImportProgressRecoveryInput marker;
        // The ID is registered as pending before the file appears. This means a cleanupStaging
        // scan, which takes the same lock, never sees the new .gz file as unreferenced.
        synchronized (lock) {
            // The ID becomes a file name, so it must pass the filter even though it comes from
            // idSource.
            payloadId = (String) idSource.get();
            if (!PAYLOAD_ID_FILTER.pattern.matcher(payloadId).matches()) {
                throw new IllegalArgumentException("Invalid progress import payload ID");
            }
            pendingIds.add(payloadId);
            try {
                writeAtomically(payloadId, compressed);
                // The hash and length recorded here are exactly what recover later compares
                // against the file on disk.
                marker = new ImportProgressRecoveryInput(
                        payloadId,
                        payloadHash(compressed),
                        compressed.length,
                        remoteDate,
                        dataVersion
                );
            } catch (Exception exception) {
                // Without this removal, a failed write would leave the ID pending forever and
                // shield any stray file with that name from cleanup.
                pendingIds.remove(payloadId);
                throw exception;
            }
        }
        // The caller must eventually call release to keep the file (then listing the ID as active
        // for cleanup) or discard to delete it.
        return marker;
    }

    /**
     * Checks run in this order: date, existing regular file, size range, size against the
     * descriptor, hash, then full re-parse. The size checks come first so an oversized or
     * mismatched file is rejected before it is read into memory. Any exception other than
     * ProgressRecoveryException is wrapped in one, including parse and validation failures.
     */
    public Pair2 recover(ImportProgressRecoveryInput input, String expectedAppId, List<String> vocabularyKeys) {
        try {
            requireCanonicalDate(input.remoteDate);
            File file = payloadFile(input.payloadId, true);
            long size = file.length();
            if (size < 1L || size > 6L * 1024L * 1024L) {
                throw new IllegalArgumentException("Progress import payload exceeds the compressed size limit");
            }
            if (size != input.compressedSize) {
                throw new IllegalArgumentException("Progress import payload size does not match its descriptor");
            }
            byte[] compressed = AppUtils4.readFileBytes(file);
            String actualHash = payloadHash(compressed);
            if (!actualHash.equals(input.payloadSha256)) {
                throw new IllegalArgumentException("Progress import payload hash does not match its descriptor");
            }
            JSONObject payload = parsePayload(decompressPayload(compressed), expectedAppId, vocabularyKeys);
            // Returns the verified compressed bytes together with the parsed root object.
            return new Pair2(compressed, payload);
        } catch (ProgressRecoveryException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new ProgressRecoveryException("Progress import recovery requires a new authoritative payload", exception);
        }
    }

    /**
     * Only forgets the pending mark, so the file stays on disk. The next cleanupStaging deletes it
     * unless its ID is in the active set passed there.
     */
    public void release(String payloadId) {
        synchronized (lock) {
            pendingIds.remove(payloadId);
        }
    }

    /**
     * Uses payloadFile without requiring existence, so discarding an ID whose file is already gone
     * just clears the pending mark.
     */
    public void discard(String payloadId) {
        synchronized (lock) {
            pendingIds.remove(payloadId);
            File file = payloadFile(payloadId, false);
            if (file.exists()) file.delete();
        }
    }

    /**
     * Every active ID is checked against the filter before the directory is touched. The scan
     * deletes regular files named ".staging-..." and any "<id>.gz" whose ID is neither active nor
     * pending. For example, with "a" active, the files "a.gz", "b.gz", ".staging-a-<uuid>" and
     * "notes.txt" leave only "a.gz" and "notes.txt". Symlinks and directories are never deleted.
     */
    public void cleanupStaging(Set<String> activePayloadIds) {
        for (String payloadId : activePayloadIds) {
            if (!PAYLOAD_ID_FILTER.pattern.matcher(payloadId).matches()) {
                Logger2.fail("Invalid progress import payload ID");
                return;
            }
        }

        synchronized (lock) {
            // listFiles returns null when the directory cannot be listed, and that case is treated
            // as an empty directory.
            File[] files = storageDirectory().listFiles();
            if (files == null) {
                files = new File[0];
            }
            for (File file : files) {
                if (Files.isSymbolicLink(file.toPath())) continue;
                String name = file.getName();
                // Only names ending in ".gz" yield an ID. Other names never count as referenced
                // and are deleted only when they carry the staging prefix.
                String payloadId = name.endsWith(".gz") ? StringUtils.removeSuffix(name, ".gz") : null;
                boolean referenced = payloadId != null && (activePayloadIds.contains(payloadId) || pendingIds.contains(payloadId));
                if (file.isFile() && (StringUtils.startsWith(file.getName(), ".staging-", false) || (payloadId != null && !referenced))) {
                    file.delete();
                }
            }
        }
    }

    /**
     * An existing path must be a directory and not a symlink. Because isDirectory follows links, a
     * symlink to a directory passes the first check and is caught by the second. The canonical
     * form is returned so callers can compare parents exactly, and checked exceptions from
     * canonicalisation are rethrown unchecked.
     */
    public File storageDirectory() {
        try {
            File dir = this.storageDir;
            if (dir.exists()) {
                if (!dir.isDirectory()) {
                    Logger2.fail("Progress import storage is not a directory");
                    return null;
                }
                if (Files.isSymbolicLink(dir.toPath())) {
                    Logger2.fail("Progress import storage cannot be a symlink");
                    return null;
                }
            } else if (!dir.mkdirs() && !dir.isDirectory()) {
                Logger.error("Could not create progress import storage");
                return null;
            }
            return dir.getCanonicalFile();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds "<dir>/<id>.gz". It confirms the canonical parent is still the storage directory,
     * refuses a symlink at that path, and, when requireExistingFile is true, demands a regular
     * file without following links.
     */
    public File payloadFile(String payloadId, boolean requireExistingFile) {
        try {
            if (!PAYLOAD_ID_FILTER.pattern.matcher(payloadId).matches()) {
                Logger2.fail("Invalid progress import payload ID");
                return null;
            }
            File dir = storageDirectory();
            File file = new File(dir, payloadId.concat(".gz"));
            // The ID filter already excludes separators, so this canonical-parent comparison is a
            // second check on where the name actually resolves.
            if (!AppUtils5.areEqual(file.getCanonicalFile().getParentFile(), dir.getCanonicalFile())) {
                Logger2.fail("Progress import payload escapes private storage");
                return null;
            }
            if (Files.isSymbolicLink(file.toPath())) {
                Logger2.fail("Progress import payload cannot be a symlink");
                return null;
            }
            if (requireExistingFile && !Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                Logger2.fail("Progress import payload is missing");
                return null;
            }
            return file;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes to a uniquely named hidden staging file, syncs it, closes it, then renames it onto
     * the final name. Readers therefore see either no payload file or a complete one.
     */
    public void writeAtomically(String payloadId, byte[] compressed) {
        try {
            File dir = storageDirectory();
            File target = payloadFile(payloadId, false);
            // An existing target is refused, so a repeated ID never overwrites a stored payload.
            if (target.exists()) {
                Logger2.fail("Progress import payload ID already exists");
                return;
            }
            // The random UUID keeps two writes for the same ID from sharing a staging file. The
            // ".staging-" prefix lets cleanupStaging remove leftovers.
            File temp = new File(dir, ".staging-" + payloadId + "-" + UUID.randomUUID());

            if (!AppUtils5.areEqual(temp.getCanonicalFile().getParentFile(), dir.getCanonicalFile())) {
                Logger2.fail("Invalid progress import temporary path");
                return;
            }

            try {
                FileOutputStream out = new FileOutputStream(temp);
                try {
                    out.write(compressed);
                    // Forces the bytes to the device before the rename makes the file visible
                    // under its payload name.
                    out.getFD().sync();
                } catch (Throwable thrownWhileWriting) {
                    // Closes the stream while keeping the write failure as the exception that
                    // propagates.
                    StudyHelpers.closeQuietly(out, thrownWhileWriting);
                    throw thrownWhileWriting;
                }
                out.close();

                try {
                    // There is no fallback to a plain copy or move. Storage without atomic rename
                    // makes the whole write fail.
                    Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
                } catch (AtomicMoveNotSupportedException exception) {
                    throw new IOException("Progress import storage does not support atomic rename", exception);
                }
            } finally {
                // After a successful move the staging path no longer exists, so this delete does
                // nothing. After a failure it removes the partial file.
                temp.delete();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads in 8 KiB chunks and stops once the running total passes 67,108,864 bytes (64 MiB). A
     * small payload that inflates to 100 MiB is rejected on the chunk that crosses the limit,
     * without being fully expanded. The size error passes through as IllegalArgumentException,
     * while other failures, such as a bad gzip header, become ProgressImportException. The output
     * is decoded as UTF-8, with malformed byte sequences replaced rather than rejected.
     */
    public static String decompressPayload(byte[] compressed) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(compressed));
                try {
                    byte[] buffer = new byte[8 * 1024];
                    long total = 0;
                    int read;
                    while ((read = input.read(buffer)) >= 0) {
                        total += read;
                        if (total > 64L * 1024L * 1024L) throw new IllegalArgumentException("Progress import payload exceeds the decompressed size limit");
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable thrownWhileReading) {
                    StudyHelpers.closeQuietly(input, thrownWhileReading);
                    throw thrownWhileReading;
                }
                input.close();
            } catch (IllegalArgumentException exception) {
                throw exception;
            } catch (Exception exception) {
                throw new ProgressImportException("Invalid gzip progress payload", exception);
            }
            return output.toString(StandardCharsets.UTF_8.name());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hashes the compressed bytes, not the decompressed JSON, and joins the 32 digest bytes with
     * no separator using the given per-byte transform. store and recover must both use this method
     * for their string comparison to hold.
     */
    public static String payloadHash(byte[] compressed) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(compressed);
            return ArrayUtils2.joinToString(digest, "", new SyncCallback(3), 30);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires appId to equal expectedAppId, a non-blank groupId, receipt to be readable as a
     * string when present, and every vocabulary key to be present. Then each vocabulary object
     * goes through validateProgress. All missing keys are collected first so the error names every
     * one. Any failure other than ProgressImportException, including the IllegalArgumentExceptions
     * thrown here, is wrapped as "Invalid progress JSON".
     */
    public static JSONObject parsePayload(String source, String expectedAppId, List<String> vocabularyKeys) {
        try {
            JSONObject root = new JSONObject(source);
            if (!AppUtils5.areEqual(root.getString("appId"), expectedAppId)) {
                throw new IllegalArgumentException("Progress import payload belongs to another app");
            }
            String groupId = root.getString("groupId");
            if (StringUtils.isBlank(groupId)) {
                throw new IllegalArgumentException("Progress import payload is missing its group ID");
            }
            if (root.has("receipt")) {
                root.getString("receipt");
            }
            ArrayList<String> missingKeys = new ArrayList<>();
            for (String key : vocabularyKeys) {
                if (!root.has(key)) {
                    missingKeys.add(key);
                }
            }
            if (!missingKeys.isEmpty()) {
                String joined = ListUtils.joinToString(missingKeys, null, null, null, null, 63);
                throw new IllegalArgumentException("Progress import payload is missing vocabulary data: " + joined);
            }
            for (String key : vocabularyKeys) {
                validateProgress(root.getJSONObject(key));
            }
            return root;
        } catch (ProgressImportException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new ProgressImportException("Invalid progress JSON", exception);
        }
    }

    /**
     * Parses strictly in UTC with the US locale. The parse must consume the whole string, and
     * formatting the result must give back the same text. A month written with one digit still
     * parses but formats back with two, so the round-trip comparison catches it. Trailing
     * characters leave the parse index short of the length.
     */
    public static void requireCanonicalDate(String value) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatter.setLenient(false);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        ParsePosition position = new ParsePosition(0);
        Date parsed = formatter.parse(value, position);
        if (parsed == null || position.getErrorIndex() >= 0
                || position.getIndex() != value.length()
                || !AppUtils5.areEqual(formatter.format(parsed), value)) {
            Logger2.fail("Progress import requires a canonical UTC remote date");
        }
    }

    /**
     * Checks the type and range of each optional section of one vocabulary object, looking at each
     * section only when its key is present. A null from multiplyExactOrNull and an
     * ArithmeticException from Math.addExact are both treated as overflow. Scaled timestamps are
     * checked so later arithmetic on them cannot wrap.
     */
    public static void validateProgress(JSONObject progress) throws JSONException {
        checkIdEntries(progress, "le", "r", "c");
        checkStringArrays(progress, "so", "r");
        checkIdEntries(progress, "fl", "u");
        checkStringArrays(progress, "ct", "u");

        if (progress.has("ex")) {
            JSONObject exams = progress.getJSONObject("ex");
            if (exams.has("c")) {
                JSONArray completed = exams.getJSONArray("c");
                int index = 0;
                int size = completed.length();
                while (index < size) {
                    int current = index;
                    index++;
                    JSONArray exam = completed.getJSONArray(current);
                    // Each completed exam needs at least three entries: an integer type, a date
                    // whose value times 100000 must not overflow, and a time whose value times
                    // 1000 must not overflow.
                    if (exam.length() < 3) {
                        Logger2.fail("Invalid completed exam item");
                        return;
                    }
                    TextFormatter2.requireInteger("exam type", exam.get(0));
                    if (TextFormatter2.multiplyExactOrNull(TextFormatter2.requireLong("exam date", exam.get(1)), 100000L) == null) {
                        Logger2.fail("Exam date overflow");
                        return;
                    }
                    if (TextFormatter2.multiplyExactOrNull(TextFormatter2.requireLong("exam time", exam.get(2)), 1000L) == null) {
                        Logger2.fail("Exam time overflow");
                        return;
                    }
                    // Entries 3 to 7 are optional integers and entries 8 to 10 are optional
                    // strings. A five-entry exam therefore has only entries 3 and 4 checked beyond
                    // the first three.
                    for (int scoreIndex = 3; scoreIndex < 8; scoreIndex++) {
                        if (scoreIndex < exam.length()) {
                            TextFormatter2.requireInteger("exam score", exam.get(scoreIndex));
                        }
                    }
                    for (int contentIndex = 8; contentIndex < 11; contentIndex++) {
                        if (contentIndex < exam.length() && !(exam.get(contentIndex) instanceof String)) {
                            Logger2.fail("Invalid completed exam failed-content value");
                            return;
                        }
                    }
                }
            }
        }

        if (progress.has("fa")) {
            JSONObject failures = progress.getJSONObject("fa");
            if (failures.has("i")) {
                JSONArray items = failures.getJSONArray("i");
                int index = 0;
                int size = items.length();
                while (index < size) {
                    int current = index;
                    index++;
                    JSONArray item = items.getJSONArray(current);
                    // Each failure item needs three integer entries, and any extra entries are not
                    // checked.
                    if (item.length() < 3) {
                        Logger2.fail("Invalid game failure item");
                        return;
                    }
                    TextFormatter2.requireInteger("game failure ID", item.get(0));
                    TextFormatter2.requireInteger("accumulated game failures", item.get(1));
                    TextFormatter2.requireInteger("game failures", item.get(2));
                }
            }
        }

        if (progress.has("st")) {
            JSONObject statistics = progress.getJSONObject("st");
            if (statistics.has("sl")) {
                // The timestamp delta sits at entry 2 for "sl" items and entry 4 for "sw" items.
                validateCompactedTimestamps(statistics, "sl", 2, new SyncCallback(4));
            }
            if (statistics.has("sw")) {
                validateCompactedTimestamps(statistics, "sw", 4, new SyncCallback(5));
            }
        }

        if (progress.has("gt")) {
            JSONObject times = progress.getJSONObject("gt");
            // Codes come from GameSessionUtils and are de-duplicated by toSet, so two keys mapping
            // to the same code are checked once.
            ArrayList timeKeys = new ArrayList<>(GameSessionUtils.INSTANCE.getTIME_PLAYED_KEYS().size());
            for (Object game : GameSessionUtils.INSTANCE.getTIME_PLAYED_KEYS()) {
                timeKeys.add(GameSessionUtils.INSTANCE.timePlayedCode((String) game));
            }
            for (String key : (Set<String>) ListUtils.toSet(timeKeys)) {
                if (times.has(key)) {
                    long time = TextFormatter2.requireLong("game time", times.get(key));
                    // A negative time skips the overflow multiplication and passes. A non-negative
                    // time must survive multiplication by 1000.
                    if ((time < 0L ? Long.valueOf(0L) : TextFormatter2.multiplyExactOrNull(time, 1000L)) == null) {
                        Logger2.fail("Game time overflow");
                        return;
                    }
                }
            }
            if (times.has("p")) {
                TextFormatter2.requireInteger("points", times.get("p"));
            }
        }

        if (progress.has("ga")) {
            JSONObject answers = progress.getJSONObject("ga");
            ArrayList answerKeys = new ArrayList<>(GameSessionUtils.INSTANCE.getCOUNTER_KEYS().size());
            for (Object counter : GameSessionUtils.INSTANCE.getCOUNTER_KEYS()) {
                answerKeys.add(GameSessionUtils.INSTANCE.counterCode((String) counter));
            }
            for (String key : (Set<String>) ListUtils.toSet(answerKeys)) {
                if (answers.has(key)) {
                    TextFormatter2.requireInteger("game answer count", answers.get(key));
                }
            }
        }

        if (progress.has("gp")) {
            JSONObject gameProgress = progress.getJSONObject("gp");
            // An ID counts as valid when it is an integer-parsable string, or a number with an
            // exact int value. For example, 3, "3" and 3.0 pass, while 3.5 fails intValueExact and
            // "3.0" fails toIntOrNull.
            for (String key : (List<String>) GameSessionUtils.INSTANCE.getLEVEL_IDS()) {
                if (gameProgress.has(key)) {
                    JSONArray ids = gameProgress.getJSONArray(key);
                    int index = 0;
                    int size = ids.length();
                    while (index < size) {
                        int current = index;
                        index++;
                        Object value = ids.get(current);
                        Integer id;
                        if (value instanceof String) {
                            id = StringsKt.toIntOrNull((String) value);
                        } else if (value instanceof Number) {
                            try {
                                id = new BigDecimal(value.toString()).intValueExact();
                            } catch (ArithmeticException | NumberFormatException ignored) {
                                id = null;
                            }
                        } else {
                            id = null;
                        }
                        if (id == null) {
                            Logger2.fail("Invalid game progress ID");
                            return;
                        }
                    }
                }
            }
        }

        if (progress.has("gs")) {
            JSONObject session = progress.getJSONObject("gs");
            // Deltas accumulate onto the base, and each running value must survive multiplication
            // by 100. With b=10 and d=[5,-3], the values checked are 10, 15 and 12.
            long sessionTime = TextFormatter2.requireLong("game session base", session.get("b"));
            if (TextFormatter2.multiplyExactOrNull(sessionTime, 100L) == null) {
                Logger2.fail("Game session timestamp overflow");
                return;
            }
            JSONArray deltas = session.getJSONArray("d");
            int index = 0;
            int size = deltas.length();
            while (index < size) {
                int current = index;
                index++;
                long delta = TextFormatter2.requireLong("game session delta", deltas.get(current));
                Number checked = null;
                try {
                    checked = Math.addExact(sessionTime, delta);
                } catch (ArithmeticException ignored) {}
                if (checked == null) {
                    Logger2.fail("Game session timestamp overflow");
                    return;
                }
                sessionTime = ((Number)checked).longValue();
                if (TextFormatter2.multiplyExactOrNull(sessionTime, 100L) == null) {
                    Logger2.fail("Game session timestamp overflow");
                    return;
                }
            }
        }

        if (progress.has("ac")) {
            JSONObject ac = progress.getJSONObject("ac");
            if (ac.has("u")) {
                JSONArray used = ac.getJSONArray("u");
                int index = 0;
                int size = used.length();
                while (index < size) {
                    int current = index;
                    index++;
                    used.getString(current);
                }
            }
        }

        if (progress.has("ps")) {
            JSONObject settings = progress.getJSONObject("ps");
            // The keys "wp", "cp" and "pd" must be integers. "pw" must be a long, given either as
            // a parsable string or as an exactly long-valued number. "pc" and "lt" must be
            // strings.
            for (String key : (Set<String>) ArrayUtils2.toSet(new String[]{"wp", "cp", "pw", "pd", "pc", "lt"})) {
                if (settings.has(key)) {
                    switch (key) {
                        case "wp":
                        case "cp":
                        case "pd":
                            TextFormatter2.requireInteger("progress setting", settings.get(key));
                            break;
                        case "pw": {
                            Object countdown = settings.get(key);
                            Long parsed;
                            if (countdown instanceof String) {
                                parsed = StringsKt.toLongOrNull((String) countdown);
                            } else if (countdown instanceof Number) {
                                try {
                                    parsed = new BigDecimal(countdown.toString()).longValueExact();
                                } catch (ArithmeticException | NumberFormatException ignored) {
                                    parsed = null;
                                }
                            } else {
                                parsed = null;
                            }
                            if (parsed == null) {
                                Logger2.fail("Invalid promo countdown");
                                return;
                            }
                            break;
                        }
                        case "pc":
                        case "lt":
                            settings.getString(key);
                            break;
                    }
                }
            }
        }
    }

    /**
     * For the nested object under objectName, each listed key that is present must be an array of
     * integers. Absent keys, and an absent parent, pass without any check.
     */
    public static void checkIdEntries(JSONObject object, String objectName, String... keys) throws JSONException {
        if (!object.has(objectName)) return;
        JSONObject parent = object.getJSONObject(objectName);
        ArrayList<String> presentKeys = new ArrayList<>();
        for (String key : keys) if (parent.has(key)) presentKeys.add(key);
        for (String key : presentKeys) {
            JSONArray ids = parent.getJSONArray(key);
            int index = 0;
            int size = ids.length();
            while (index < size) {
                int current = index;
                index++;
                TextFormatter2.requireInteger(objectName + "/" + key + " ID", ids.get(current));
            }
        }
    }

    /**
     * Same walk as checkIdEntries, but each element of each present array must be readable as a
     * string.
     */
    public static void checkStringArrays(JSONObject object, String objectName, String... keys) throws JSONException {
        if (!object.has(objectName)) return;
        JSONObject parent = object.getJSONObject(objectName);
        ArrayList<String> presentKeys = new ArrayList<>();
        for (String key : keys) if (parent.has(key)) presentKeys.add(key);
        for (String key : presentKeys) {
            JSONArray values = parent.getJSONArray(key);
            for (int i = 0; i < values.length(); i++) values.getString(i);
        }
    }

    /**
     * Reads base "b" and item array "i". Each item must be long enough to hold a delta at the
     * given offset, and the deltas accumulate onto the base just as in the "gs" section. Every
     * running value must survive multiplication by 100000. With offset 2, b=100 and items
     * [[x,y,5],[x,y,-2]], the checked values are 100, 105 and 103. itemCheck runs on each item
     * only after its timestamp passes.
     */
    public static void validateCompactedTimestamps(JSONObject container, String key, int offset, ErrorSink itemCheck) throws JSONException {
        JSONObject data = container.getJSONObject(key);
        long base = TextFormatter2.requireLong("compacted timestamp base", data.get("b"));
        if (TextFormatter2.multiplyExactOrNull(base, 100000L) == null) {
            Logger2.fail("Compacted timestamp overflow");
            return;
        }
        JSONArray items = data.getJSONArray("i");
        for (int i = 0; i < items.length(); i++) {
            JSONArray item = items.getJSONArray(i);
            if (offset >= item.length()) {
                Logger2.fail("Invalid compacted progress item");
                return;
            }
            long delta = TextFormatter2.requireLong("compacted timestamp delta", item.get(offset));
            Number sum = null;
            try {
                sum = Math.addExact(base, delta);
            } catch (ArithmeticException ignored) {
                // Treat platform overflow as an invalid payload below.
            }
            if (sum == null) {
                Logger2.fail("Compacted timestamp overflow");
                return;
            }
            base = sum.longValue();
            if (TextFormatter2.multiplyExactOrNull(base, 100000L) == null) {
                Logger2.fail("Compacted timestamp overflow");
                return;
            }
            itemCheck.invoke(item);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
