/*
 * Chooses question ids for quiz rounds from a fixed list of distinct positive ids. The constructor
 * derives a SHA-256 signature from the mode, seed and ids and shuffles the ids. removeId excludes
 * ids and penalize gives ids a positive counter. select fills a round in priority order: the
 * requested id, ids with a non-positive counter, primaryOrder, deferredIds, an optional shuffled
 * refill, then every id with a counter; addFromPool and addCandidate do the filtering. A filled
 * round is cached in lastSelection with its time, and later calls can return it again until
 * removeId or a mismatch drops it.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuizQuestionSelector {
    /**
     * Last filled round with its time and id sets; select may return it instead of building a new
     * one.
     */
    public DeckSnapshot lastSelection;
    /**
     * Pool that select draws from after primaryOrder; removeId takes ids out of it.
     */
    public final ArrayList deferredIds;
    /**
     * Ids removed through removeId; the refill step in select skips them.
     */
    public final LinkedHashSet excludedIds;
    /**
     * Shuffled non-excluded ids from construction; select draws from it after the ids with a
     * non-positive counter.
     */
    public final ArrayList primaryOrder;
    public final List shuffledIds;
    /**
     * When non-empty, addFromPool moves candidates with a different non-empty topic ahead of the
     * others.
     */
    public String topicTag;

    /** clearExpiredSelection under the name the listening story game calls when a round cannot be filled. */
    public static void cancel(QuizQuestionSelector selector) {
        clearExpiredSelection(selector);
    }

    /**
     * Drops the cached round only when it was stored with time 0, as rounds from pickOne are;
     * rounds stored with a later time stay.
     */
    public static void clearExpiredSelection(QuizQuestionSelector selector) {
        if (selector.lastSelection != null && (selector.lastSelection.time == 0L)) {
            selector.lastSelection = null;
        }
    }

    /**
     * Takes the id out of every pool and the counter map, and drops a cached round that contains
     * it; excludedIds records the id only when it belongs to ids.
     */
    public final void removeId(int id) {
        if (this.ids.contains(id)) {
            this.excludedIds.add(id);
        }
        // Boxing selects remove(Object); with a bare int the list would treat id as an index.
        this.primaryOrder.remove(Integer.valueOf(id));
        this.deferredIds.remove(Integer.valueOf(id));
        this.attemptCounts.remove(Integer.valueOf(id));
        if (this.lastSelection != null && this.lastSelection.ids.contains(id)) {
            this.lastSelection = null;
        }
    }

    /**
     * Asks select for one id at time 0. With no cached round a new one is built. A cached round of
     * size 1 stored at time 0 is returned as is, and one stored at a later time makes select
     * return null. Bit 1 of flags drops previousId, and bit 4 puts ValueMapper(17) in place of
     * getTopic.
     */
    public static Integer pickOne(QuizQuestionSelector selector, Integer previousId, ErrorSink getTopic, int flags) {
        if ((flags & 1) != 0) previousId = null;
        if ((flags & 4) != 0) getTopic = new ValueMapper(17);
        selector.getClass();
        // Flags 8 makes select treat skipRecentCheck as false.
        List result = QuizQuestionSelector.select(selector, 1, previousId, 0L, false, getTopic, 8);
        if (result != null) return (Integer) ListUtils.firstOrNull(result);
        return null;
    }

    /**
     * Adds a positive id that is not yet in resultList while resultList is below limit. countedIds
     * gets it unless bit 32 of flags is set, and fallbackIds gets it only when checkFallback is
     * true and bit 64 is clear. A duplicate, a zero or negative id, or a full list leaves all
     * three collections unchanged.
     */
    public static void addCandidate(ArrayList resultList, int limit, LinkedHashSet countedIds, LinkedHashSet fallbackIds, int id, boolean checkFallback, int flags) {
        int isCounted;
        if ((flags & 32) != 0) isCounted = 0;
        else isCounted = 1;
        if ((flags & 64) != 0) checkFallback = false;
        if (id > 0 && !resultList.contains(id) && resultList.size() < limit) {
            resultList.add(id);
            if (isCounted != 0) countedIds.add(id);
            if (checkFallback) fallbackIds.add(id);
        }
    }

    /**
     * Appends ids from topicFiltered to resultList through addCandidate with flag 32, so ids added
     * here never go to preferredTagIds and go to fallbackTagIds only when isTopic is true. Example
     * with topicTag "a" and topics 1→"a", 2→"b", 3→none: [1, 2, 3] is tried as [2, 1, 3].
     */
    public static final void addFromPool(QuizQuestionSelector selector, ErrorSink getTopic, ArrayList resultList, int limit, LinkedHashSet preferredTagIds, LinkedHashSet fallbackTagIds, List topicFiltered, boolean isTopic) {
        List candidateIds = topicFiltered;

        // With a topic tag set, candidates whose topic differs from it are moved to the front
        if (selector.topicTag != null) {
            String tag = selector.topicTag;
            // An empty tag counts as no tag and leaves the order unchanged.
            String normalizedTag = (tag.length() > 0) ? tag : null;

            if (normalizedTag != null) {
                ArrayList filtered = new ArrayList();

                // Collect candidates with a non-empty topic other than the tag
                for (Object candidate : topicFiltered) {
                    String topic = (String) getTopic.invoke(((Number) candidate).intValue());
                    if (topic != null) {
                        String normalized = (topic.length() > 0) ? topic : null;
                        if (normalized != null && !normalized.equals(normalizedTag)) {
                            filtered.add(candidate);
                        }
                    }
                }

                if (!filtered.isEmpty()) {
                    // Keep the remaining candidates in their order
                    Set excluded = ListUtils.toSet(filtered);
                    ArrayList nonTopicIds = new ArrayList();
                    for (Object candidate : topicFiltered) {
                        if (!excluded.contains(((Number) candidate).intValue())) {
                            nonTopicIds.add(candidate);
                        }
                    }

                    // Collected candidates first, then the rest
                    candidateIds = ListUtils.plusAll(filtered, nonTopicIds);
                }
            }
        }

        // Add candidates to result list
        for (Number candidateNumber : (List<Number>) candidateIds) {
            int id = candidateNumber.intValue();
            if (resultList.size() < limit) {
                QuizQuestionSelector.addCandidate(resultList, limit, preferredTagIds, fallbackTagIds, id, isTopic, 32);
            } else {
                break;
            }
        }
    }

    /**
     * Returns count ids for a round, or null when a cached round conflicts with the request or the
     * pools cannot supply count distinct ids. Flag bits 2, 4, 8 and 16 reset lastUsedId,
     * lastUsedTimeMs, skipRecentCheck and getTopic. On success the round, its time, both id sets
     * and the refill pool are cached in lastSelection.
     */
    public static List select(QuizQuestionSelector selector, int count, Integer lastUsedId, long lastUsedTimeMs, boolean skipRecentCheck, ErrorSink getTopic, int flags) {
        if ((flags & 2) != 0) lastUsedId = null;
        if ((flags & 4) != 0) lastUsedTimeMs = 0;
        if ((flags & 8) != 0) skipRecentCheck = false;
        if ((flags & 16) != 0) getTopic = new ValueMapper(18);

        LinkedHashMap attemptCounts = selector.attemptCounts;

        // Edge case: return empty list if zero elements requested
        if (count <= 0) return Collections.emptyList();

        // Check edge-cases using last selection
        if (selector.lastSelection != null) {
            DeckSnapshot previousSelection = selector.lastSelection;
            Set previousIdSet = previousSelection.countedIds;
            List previousList = previousSelection.ids;

            // A cached selection of another size makes the request fail
            if (previousList.size() != count) return null;
            // Asked for an earlier time than the cached selection
            if (lastUsedTimeMs < previousSelection.time) return null;
            // Same time: the cached selection is returned as is
            if (lastUsedTimeMs <= previousSelection.time) return previousList;

            // Later time: reuse it only if its first counted id is the requested one
            Integer targetId = (lastUsedId == null || lastUsedId > 0) ? lastUsedId : null;
            Object targetValue = null;

            for (Object candidate : previousList) {
                if (previousIdSet.contains(((Number) candidate).intValue())) {
                    targetValue = candidate;
                    break;
                }
            }

            if (AppUtils5.equalsNullable(targetId, (Integer) targetValue)) {
                // Remember snapshot of selection
                List previousOrder = previousList;
                // Same list and id sets with the new time, so a repeat call at this time returns
                // the list directly.
                selector.lastSelection = new DeckSnapshot(previousOrder, lastUsedTimeMs, previousIdSet, previousSelection.flaggedIds, previousSelection.pool);
                return previousList;
            } else {
                selector.lastSelection = null;
            }
        }

        // lastSelection is null here: it was null already, or the branch above returned or cleared
        // it.
        ArrayList newResult = new ArrayList();
        LinkedHashSet preferredTagIds = new LinkedHashSet();
        LinkedHashSet fallbackTagIds = new LinkedHashSet();

        // Add special target element
        if (lastUsedId != null) {
            Integer id = (lastUsedId > 0) ? lastUsedId : null;
            if (id != null) {
                // Flag 64 adds the requested id to preferredTagIds but not fallbackTagIds, and as
                // the first id added it leads the round.
                QuizQuestionSelector.addCandidate(newResult, count, preferredTagIds, fallbackTagIds, id, false, 64);
            }
        }

        // Ids whose counter is not positive come first
        Iterable entries = attemptCounts.entrySet();
        entries.getClass();
        ArrayList entriesWithZeroAttempts = new ArrayList();
        for (Object el : entries) {
            Object el2 = el;
            if (((Number) ((Map.Entry) el2).getValue()).intValue() <= 0) {
                entriesWithZeroAttempts.add(el2);
            }
        }
        ArrayList entriesWithZeroAttempts2 = new ArrayList(CollectionUtils.sizeOrDefault(entriesWithZeroAttempts, 10));
        for (Object entry : entriesWithZeroAttempts) {
            entriesWithZeroAttempts2.add((Integer) ((Map.Entry) entry).getKey());
        }

        // This pool and the final fill pass isTopic true, so their ids are recorded in
        // fallbackTagIds; primaryOrder, deferredIds and the refill pass false.
        QuizQuestionSelector.addFromPool(selector, getTopic, newResult, count, preferredTagIds, fallbackTagIds, entriesWithZeroAttempts2, true);

        QuizQuestionSelector.addFromPool(selector, getTopic, newResult, count, preferredTagIds, fallbackTagIds, selector.primaryOrder, false);
        QuizQuestionSelector.addFromPool(selector, getTopic, newResult, count, preferredTagIds, fallbackTagIds, selector.deferredIds, false);

        Object fallbackSkipValues = null;

        if (newResult.size() < count) {
            DeckStatus spm = selector.mode;
            // Parsed as refillsFromPool || (FIXED_COURSE && skipRecentCheck && count > 1): a mode
            // with refillsFromPool always refills, and FIXED_COURSE refills only for multi-id
            // requests with skipRecentCheck.
            if (spm.refillsFromPool || spm == DeckStatus.FIXED_COURSE && skipRecentCheck && count > 1) {
                // Ids with a positive counter are left out of the refill
                LinkedHashMap attempts = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) attemptCounts.entrySet()) {
                    if (((Number) entry.getValue()).intValue() > 0) {
                        attempts.put(entry.getKey(), entry.getValue());
                    }
                }

                Set nonZeroAttemptsSnapshot = attempts.keySet();
                // Candidates are ids minus excludedIds; the shuffle below randomizes their order.
                Iterable shuffledIds = selector.ids;
                AbstractCollection excluded = selector.excludedIds;
                ArrayList collection = new ArrayList();
                for (Object el3 : shuffledIds) {
                    Object el4 = el3;
                    if (!excluded.contains((Integer) el4)) {
                        collection.add(el4);
                    }
                }

                // From ids not yet selected
                ArrayList unselectedIds = new ArrayList();
                for (Object item : collection) {
                    int value = ((Number) item).intValue();
                    // Ids already in the round, and ids with a positive counter such as penalized
                    // ids, are skipped.
                    if (!newResult.contains(value) && !nonZeroAttemptsSnapshot.contains(value)) {
                        unselectedIds.add(item);
                    }
                }

                if (!unselectedIds.isEmpty()) {
                    List unselectedList = ListUtils.toMutableList(unselectedIds);
                    Collections.shuffle(unselectedList);

                    // Avoid starting with the pinned id
                    Integer selectedId = selector.pinnedId;
                    // With [4, 9] after the shuffle and pinnedId 4, the list becomes [9, 4]; a
                    // single-id list is left as it is.
                    if (selectedId != null && ((ArrayList) unselectedList).size() > 1) {
                        Integer rotated = (Integer) ListUtils.firstOrNull(unselectedList);
                        if (rotated != null && (rotated.intValue() == selectedId.intValue())) {
                            unselectedList = ListUtils.plusElement(ListUtils.drop(unselectedList, 1), ListUtils.first(unselectedList));
                        }
                    }

                    QuizQuestionSelector.addFromPool(selector, getTopic, newResult, count, preferredTagIds, fallbackTagIds, unselectedList, false);
                    // The shuffled refill list is stored in the cached round as its pool.
                    fallbackSkipValues = unselectedList;
                }
            }
        }

        // Fill up with every id that has a counter
        if (newResult.size() < count) {
            Set orderedIds = attemptCounts.keySet();
            orderedIds.getClass();
            List orderedIdList = ListUtils.toList(orderedIds);
            // This fill includes ids with a positive counter, so penalized ids come back only
            // after every other source is used.
            QuizQuestionSelector.addFromPool(selector, getTopic, newResult, count, preferredTagIds, fallbackTagIds, orderedIdList, true);
        }

        // addCandidate never goes past count, so anything other than equality means the pools ran
        // short; lastSelection then stays null.
        if (newResult.size() == count) {
            selector.lastSelection = new DeckSnapshot(newResult, lastUsedTimeMs, preferredTagIds, fallbackTagIds, (List) fallbackSkipValues);
            return newResult;
        } else {
            return null;
        }
    }

    /**
     * Outside EXAM mode, sets the counter of a known id to 3, and repeated calls leave it at 3. A
     * positive counter keeps the id out of the refill step and leaves it to the final fill in
     * select.
     */
    public final void penalize(int id) {
        if (this.mode != DeckStatus.EXAM && this.ids.contains(id)) {
            this.attemptCounts.put(id, 3);
        }
    }

    public final DeckStatus mode;
    public Integer pinnedId;
    public final String seedKey;
    public final String signature;
    public final List ids;
    public final LinkedHashMap weights;
    public final LinkedHashMap attemptCounts;
    /**
     * ids keeps only distinct positive values. excluded only filters primaryOrder and is not
     * copied into excludedIds. A null seed fails at getClass() with NullPointerException, and the
     * declared NoSuchAlgorithmException comes from the SHA-256 lookup.
     */
    public QuizQuestionSelector(List ids, Set excluded, DeckStatus status, String seed) throws IOException, NoSuchAlgorithmException {
        seed.getClass();
        this.mode = status;
        this.seedKey = seed;
        ArrayList positiveIds = new ArrayList();
        for (Object id : ids) {
            if (((Number)id).intValue() > 0) {
                positiveIds.add(id);
            }
        }
        this.ids = ListUtils.toList(ListUtils.toDistinctSet(positiveIds));
        // Generate signature hash
        DeckStatus spm = this.mode;
        String seedKeyCopy = this.seedKey;
        seedKeyCopy.getClass();
        ArrayList positiveIds2 = new ArrayList();
        for (Object id : this.ids) {
            if (((Number)id).intValue() > 0) {
                positiveIds2.add(id);
            }
        }
        String joinedIds = ListUtils.joinToString(ListUtils.toList(ListUtils.toDistinctSet(positiveIds2)), ",", null, null, null, 62);
        // The signed text is a v1 prefix, the mode name, the seed and the comma-joined ids in list
        // order, separated by newlines; the shuffles below do not affect it.
        String stringToSign = StringHelper.buildFiveStrings("v1\n", spm.name(), "\n", seedKeyCopy, "\n").append(joinedIds).toString();
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Charset utf8 = StandardCharsets.UTF_8;
        utf8.getClass();
        byte[] bytes = stringToSign.getBytes(utf8);
        bytes.getClass();
        byte[] digested = sha256.digest(bytes);
        digested.getClass();
        // The digest bytes are joined with no separator, each rendered by ValueMapper(19).
        this.signature = ArrayUtils2.joinToString(digested, "", new ValueMapper(19), 30);
        // Get non-excluded ids
        ArrayList nonExcludedIds = new ArrayList();
        for (Object id : this.ids) {
            if (!excluded.contains(((Number)id).intValue())) {
                nonExcludedIds.add(id);
            }
        }
        List list = ListUtils.toMutableList(nonExcludedIds);
        // primaryOrder and shuffledIds are shuffled separately, so their orders are independent of
        // each other and differ between instances.
        Collections.shuffle(list);
        this.primaryOrder = new ArrayList(list);

        // Shuffled copy of all ids
        List shuffledIds = this.ids;
        shuffledIds.getClass();
        List shuffledIds2 = ListUtils.toMutableList(shuffledIds);
        Collections.shuffle(shuffledIds2);
        this.shuffledIds = shuffledIds2;

        // Position of each id in the shuffled order
        ItemIterable indexed = new ItemIterable(0, new TaskDispatcher(0, this.shuffledIds));
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(indexed, 10));
        // The map is sized for the id count, with a floor of 16.
        LinkedHashMap weights = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            IndexedIterator iterator = (IndexedIterator) indexedIterator;
            // The loop ends when the wrapped source has no next element; it does not call the
            // IndexedIterator's own hasNext.
            if (!iterator.source.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) iterator.next();
            weights.put(indexedValue.value, indexedValue.index);
        }
        this.weights = weights;
        this.deferredIds = new ArrayList();
        this.excludedIds = new LinkedHashSet();
        // Counter per question id, set by penalize()
        this.attemptCounts = new LinkedHashMap();
    }
}
