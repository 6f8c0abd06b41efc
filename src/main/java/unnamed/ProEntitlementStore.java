/*
 * Keeps pro entitlement snapshots, one per ProductConfig, in a JSON store in SharedPreferences. A
 * copy is cached in ViewUtils.snapshotCache. Under LOCK, per-key generation counters in
 * sequenceByKey version the tokens handed out by issueToken, which isTokenCurrent checks and
 * refreshAccountStatus invalidates. Every write builds a snapshot and passes it through
 * reconcileSnapshot, extendExpiry and saveSnapshot in that order. currentStatus then reads back
 * the store-side snapshot and the account snapshot and chooses PRO, PRESERVE or FREE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.TimeZone;

import org.json.JSONObject;
import java.nio.charset.StandardCharsets;

public final class ProEntitlementStore {
    public static final Object LOCK = new Object();
    /**
     * The counters live only in memory and only for keys that nextGeneration has touched since the
     * process started.
     */
    public static final LinkedHashMap sequenceByKey = new LinkedHashMap();

    public static EntitlementStatus refreshAccountStatus(Context context) {
        Object obj = LOCK;
        synchronized (obj) {
            Iterable keys = sequenceByKey.keySet();
            ArrayList arrayList = new ArrayList();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // snapshotKey starts every key with the source name and a bar, so this prefix
                // selects the keys of account snapshots.
                if (StringUtils.startsWith((String) next, "KHANJI_ACCOUNT|", false)) {
                    arrayList.add(next);
                }
            }
            // Bumping the generation makes outstanding account tokens stale
            for (Object key : arrayList) {
                String str = (String) key;
                LinkedHashMap linkedHashMap = sequenceByKey;
                Long l = (Long) linkedHashMap.get(str);
                linkedHashMap.put(str, (l != null ? l.longValue() : 0) + 1);
            }
            return currentStatus(context);
        }
    }

    /**
     * The account config is built before the lock is taken. The saved snapshot is an INCONCLUSIVE
     * placeholder carrying the new generation and the current time. Reconciling it keeps any
     * purchase fields already stored for the account.
     */
    public static BillingConfig issueToken(Context context) {
        ProductConfig buildKhanjiAccount = buildKhanjiAccount(context);
        Object obj = LOCK;
        synchronized (obj) {
            String snapshotKey = snapshotKey(buildKhanjiAccount);
            BillingConfig billingConfig = new BillingConfig(buildKhanjiAccount, nextGeneration(context, snapshotKey));
            saveSnapshot(context, extendExpiry(context, reconcileSnapshot(context, new EntitlementSnapshot(buildKhanjiAccount, PurchaseStatus.INCONCLUSIVE, "", "", 0L, false, billingConfig.generation, System.currentTimeMillis(), ""))));
            return billingConfig;
        }
    }

    public static ProductConfig buildKhanjiAccount(Context context) {
        Object obj = AppDataAccess.lock;
        AppDataAccess.getInstance().getClass();
        return new ProductConfig(AccountSource.KHANJI_ACCOUNT, ViewUtils.getUserId(context), TextFormatter2.getAppId(context), "");
    }

    /**
     * The SKU set identity hashes the sorted-out-duplicates product lists, in the form
     * "subs=a,b|inapp=c". Changing the catalog therefore changes the snapshot key, and earlier
     * snapshots stop being found.
     */
    public static ProductConfig buildGooglePlayAccount(Context context) {
        String appId = TextFormatter2.getAppId(context);
        StringBuilder sb = new StringBuilder("subs=");
        sb.append(ListUtils.joinToString$default(ListUtils.distinct(ProductCatalog.subscriptionIds), ",", (CharSequence) null, (CharSequence) null, null, 62));
        sb.append("|inapp=");
        sb.append(ListUtils.joinToString$default(ListUtils.distinct(ProductCatalog.productIds), ",", (CharSequence) null, (CharSequence) null, null, 62));
        return new ProductConfig(AccountSource.GOOGLE_PLAY, "", appId, sha256Hex(sb.toString()));
    }

    /**
     * A token is current only if the account config still matches, for example the same user id,
     * and its generation equals the in-memory counter. After a restart the counter is missing
     * until another token is issued, so older tokens read as stale.
     */
    public static boolean isTokenCurrent(Context context, BillingConfig billingConfig) {
        billingConfig.getClass();
        Object obj = LOCK;
        synchronized (obj) {
            if (!billingConfig.product.equals(buildKhanjiAccount(context))) {
                return false;
            }
            Long l = (Long) sequenceByKey.get(snapshotKey(billingConfig.product));
            return l != null && l.longValue() == billingConfig.generation;
        }
    }

    /**
     * Only INCONCLUSIVE snapshots are merged. Each empty or unset field falls back to the stored
     * valid snapshot, and the lifetime flag is the OR of the two. Loading the stored snapshot can
     * itself extend and save its expiry.
     */
    public static EntitlementSnapshot reconcileSnapshot(Context context, EntitlementSnapshot entitlementSnapshot) {
        if (entitlementSnapshot.evidence != PurchaseStatus.INCONCLUSIVE) {
            return entitlementSnapshot;
        }
        EntitlementSnapshot loadValidSnapshot = loadValidSnapshot(context, entitlementSnapshot.product);
        if (loadValidSnapshot == null) {
            return entitlementSnapshot;
        }
        String str = entitlementSnapshot.sku;
        if (str.length() == 0) {
            str = loadValidSnapshot.sku;
        }
        String str2 = str;
        String str3 = entitlementSnapshot.expiryDate;
        if (str3.length() == 0) {
            str3 = loadValidSnapshot.expiryDate;
        }
        String str4 = str3;
        long j = entitlementSnapshot.expiryTimestampMs;
        Long valueOf = j > 0 ? Long.valueOf(j) : null;
        long j2 = loadValidSnapshot.expiryTimestampMs;
        if (valueOf != null) {
            j2 = valueOf.longValue();
        }
        boolean z = entitlementSnapshot.isLifetime;
        boolean z2 = z || loadValidSnapshot.isLifetime;
        String str5 = entitlementSnapshot.purchaseIdentityHash;
        if (str5.length() == 0) {
            str5 = loadValidSnapshot.purchaseIdentityHash;
        }
        // Keep the stored evaluation time only if the stored snapshot holds purchase data
        Long l = loadValidSnapshot.evaluatedAtMs;
        if (loadValidSnapshot.sku.length() <= 0) {
            long j3 = loadValidSnapshot.expiryTimestampMs;
            if (j3 <= 0 && !loadValidSnapshot.isLifetime) {
                l = null;
            }
        }
        return EntitlementSnapshot.copy(entitlementSnapshot, str2, str4, j2, z2, l != null ? l.longValue() : entitlementSnapshot.evaluatedAtMs, str5, 67);
    }

    /**
     * The next value exceeds both the in-memory counter and the persisted generation, so
     * generations keep rising across restarts. With no counter and a stored 4 the result is 5;
     * with a counter of 7 and a stored 5 it is 8. Every caller shown holds LOCK.
     */
    public static long nextGeneration(Context context, String str) {
        EntitlementSnapshot loadSnapshot = loadSnapshot(context, str);
        long j = loadSnapshot != null ? loadSnapshot.generation : 0;
        LinkedHashMap linkedHashMap = sequenceByKey;
        Long l = (Long) linkedHashMap.get(str);
        long longValue = (Math.max(l != null ? l.longValue() : 0, j) + 1);
        linkedHashMap.put(str, Long.valueOf(longValue));
        return longValue;
    }

    /**
     * This only applies to lifetime snapshots with a SKU and no expiry timestamp, and only when
     * the evidence is ACTIVE or INCONCLUSIVE. Once a timestamp above 0 is set, later calls return
     * the snapshot unchanged.
     */
    public static EntitlementSnapshot extendExpiry(Context context, EntitlementSnapshot entitlementSnapshot) {
        if (entitlementSnapshot.isLifetime && entitlementSnapshot.sku.length() != 0 && entitlementSnapshot.expiryTimestampMs <= 0) {
            PurchaseStatus purchaseStatus = entitlementSnapshot.evidence;
            if (purchaseStatus == PurchaseStatus.ACTIVE || purchaseStatus == PurchaseStatus.INCONCLUSIVE) {
                EntitlementSnapshot loadSnapshot = loadSnapshot(context, snapshotKey(entitlementSnapshot.product));
                long j = entitlementSnapshot.evaluatedAtMs;
                if (loadSnapshot != null) {
                    if (!loadSnapshot.isLifetime || !AppUtils5.equalsNullable(loadSnapshot.sku, entitlementSnapshot.sku)) {
                        loadSnapshot = null;
                    }
                    if (loadSnapshot != null) {
                        Long l = loadSnapshot.evaluatedAtMs;
                        // An inconclusive re-check keeps counting from the earlier evaluation of
                        // the same lifetime SKU, so repeated checks do not push the expiry
                        // forward.
                        Long l2 = purchaseStatus == PurchaseStatus.INCONCLUSIVE ? l : null;
                        if (l2 != null) {
                            j = l2.longValue();
                        }
                    }
                }
                // Lifetime purchases get an expiry six months after evaluation
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                instance.setTimeInMillis(j);
                // Calendar.add clamps the day to the target month's length. The expiry is computed
                // in UTC so it does not depend on the device zone.
                instance.add(2, 6);
                long timeInMillis = instance.getTimeInMillis();
                GameSessionUtils gameSessionUtils = GameSessionUtils.INSTANCE;
                return EntitlementSnapshot.copy(entitlementSnapshot, (String) null, GameSessionUtils.formatDate(timeInMillis), timeInMillis, false, 0L, (String) null, 487);
            }
        }
        return entitlementSnapshot;
    }

    public static void saveSnapshot(Context context, EntitlementSnapshot entitlementSnapshot) {
        try {
            // The whole store is read, one entry is replaced and the whole store is written back,
            // so concurrent writers outside LOCK could overwrite each other.
            JSONObject loadStore = loadStore(context);
            JSONObject optJSONObject = loadStore.optJSONObject("snapshots");
            if (optJSONObject == null) {
                optJSONObject = new JSONObject();
                loadStore.put("snapshots", optJSONObject);
            }
            loadStore.put("version", 1);
            String snapshotKey = snapshotKey(entitlementSnapshot.product);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("source", entitlementSnapshot.product.source.name());
            jSONObject.put("userId", entitlementSnapshot.product.userId);
            jSONObject.put("appId", entitlementSnapshot.product.appId);
            jSONObject.put("skuSetIdentity", entitlementSnapshot.product.skuSetIdentity);
            jSONObject.put("evidence", entitlementSnapshot.evidence.name());
            jSONObject.put("sku", entitlementSnapshot.sku);
            jSONObject.put("expiryDate", entitlementSnapshot.expiryDate);
            jSONObject.put("expiryTimestampMs", entitlementSnapshot.expiryTimestampMs);
            jSONObject.put("isLifetime", entitlementSnapshot.isLifetime);
            jSONObject.put("generation", entitlementSnapshot.generation);
            jSONObject.put("evaluatedAtMs", entitlementSnapshot.evaluatedAtMs);
            jSONObject.put("purchaseIdentityHash", entitlementSnapshot.purchaseIdentityHash);
            optJSONObject.put(snapshotKey, jSONObject);
            String jSONObject2 = loadStore.toString();
            jSONObject2.getClass();
            SharedPreferences preferences = ViewUtils.getPreferences(context);
            // The cache is updated in every mode, so in the unencrypted mode the store lives only
            // in memory for the process.
            ViewUtils.snapshotCache = jSONObject2;
            // The store is persisted only when preferences are encrypted
            if (ViewUtils.storageMode == StorageMode.ENCRYPTED) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE", jSONObject2);
                edit.apply();
                return;
            }
            SharedPreferences.Editor edit2 = preferences.edit();
            edit2.remove("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE");
            edit2.apply();
        } catch (Throwable th) {
            // JSON and other checked failures escape unchecked to the caller.
            throw sneakyThrow(th);
        }
    }

    public static EntitlementSnapshot loadSnapshot(Context context, String str) {
        JSONObject optJSONObject;
        JSONObject loadStore = loadStore(context);
        JSONObject optJSONObject2 = loadStore.optJSONObject("snapshots");
        // A missing store or key, an unknown enum name, or a missing source, evidence or appId all
        // yield null. Other fields fall back to empty or zero.
        if (optJSONObject2 == null || (optJSONObject = optJSONObject2.optJSONObject(str)) == null) {
            return null;
        }
        try {
            AccountSource valueOf = AccountSource.valueOf(optJSONObject.getString("source"));
            PurchaseStatus valueOf2 = PurchaseStatus.valueOf(optJSONObject.getString("evidence"));
            String optString = optJSONObject.optString("userId", "");
            optString.getClass();
            String string = optJSONObject.getString("appId");
            string.getClass();
            String optString2 = optJSONObject.optString("skuSetIdentity", "");
            optString2.getClass();
            ProductConfig productConfig = new ProductConfig(valueOf, optString, string, optString2);
            String optString3 = optJSONObject.optString("sku", "");
            optString3.getClass();
            String optString4 = optJSONObject.optString("expiryDate", "");
            optString4.getClass();
            long optLong = optJSONObject.optLong("expiryTimestampMs", 0L);
            boolean optBoolean = optJSONObject.optBoolean("isLifetime", false);
            long optLong2 = optJSONObject.optLong("generation", 0L);
            long optLong3 = optJSONObject.optLong("evaluatedAtMs", 0L);
            String optString5 = optJSONObject.optString("purchaseIdentityHash", "");
            optString5.getClass();
            return new EntitlementSnapshot(productConfig, valueOf2, optString3, optString4, optLong, optBoolean, optLong2, optLong3, optString5);
        } catch (Exception unused) {
            return null;
        }
    }

    public static EntitlementSnapshot loadValidSnapshot(Context context, ProductConfig productConfig) {
        EntitlementSnapshot loadSnapshot = loadSnapshot(context, snapshotKey(productConfig));
        // The stored product must equal the requested one, so an entry under the same key with
        // different details is ignored.
        if (loadSnapshot == null || !AppUtils5.equalsNullable(loadSnapshot.product, productConfig)) {
            return null;
        }
        EntitlementSnapshot extendExpiry = extendExpiry(context, loadSnapshot);
        // The extended expiry is written back only when it changed, which keeps reads from
        // rewriting the store each time.
        if (!extendExpiry.equals(loadSnapshot)) {
            saveSnapshot(context, extendExpiry);
        }
        return extendExpiry;
    }

    public static JSONObject loadStore(Context context) {
        String str;
        context.getClass();
        SharedPreferences preferences = ViewUtils.getPreferences(context);
        String str2 = ViewUtils.snapshotCache;
        // The cache wins once set. Without it, the preference is read in the encrypted mode and
        // deleted otherwise. This method never fills the cache itself.
        if (str2 == null) {
            if (ViewUtils.storageMode != StorageMode.ENCRYPTED) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.remove("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE");
                edit.apply();
                str = "";
                str2 = str;
            } else {
                str2 = preferences.getString("KEY_PRO_ENTITLEMENT_SNAPSHOT_STORE", "");
                if (str2 == null) {
                    str2 = "";
                }
            }
        }
        try {
            if (str2.length() != 0) {
                return new JSONObject(str2);
            }
            return new JSONObject();
        } catch (Exception unused) {
            return new JSONObject();
        }
    }

    /**
     * The sku and the purchase token must be non-null. The token is kept only as its SHA-256 text,
     * or as an empty string when the token is empty.
     */
    public static EntitlementStatus recordPurchase(Context context, PurchaseStatus purchaseStatus, String str, String str2, long j, boolean z, String str3) {
        str.getClass();
        str3.getClass();
        Object obj = LOCK;
        synchronized (obj) {
            ProductConfig buildGooglePlayAccount = buildGooglePlayAccount(context);
            String snapshotKey = snapshotKey(buildGooglePlayAccount);
            long nextGeneration = nextGeneration(context, snapshotKey);
            long currentTimeMillis = System.currentTimeMillis();
            String sha256Hex = str3.length() > 0 ? sha256Hex(str3) : null;
            if (sha256Hex == null) {
                sha256Hex = "";
            }
            saveSnapshot(context, extendExpiry(context, reconcileSnapshot(context, new EntitlementSnapshot(buildGooglePlayAccount, purchaseStatus, str, str2, j, z, nextGeneration, currentTimeMillis, sha256Hex))));
            return currentStatus(context);
        }
    }

    /**
     * Bits in i restore defaults: 4 empties the SKU, 32 clears the lifetime flag and 64 empties
     * the token. Both 36 and 100 therefore record a bare status. The expiry date and timestamp are
     * always empty and 0 here.
     */
    public static EntitlementStatus recordPurchaseWithDefaults(Context context, PurchaseStatus purchaseStatus, String str, boolean z, String str2, int i) {
        return recordPurchase(context, purchaseStatus, (i & 4) != 0 ? "" : str, "", 0, (i & 32) != 0 ? false : z, (i & 64) != 0 ? "" : str2);
    }

    /**
     * The account snapshot counts only while ViewUtils.isKhanjiEnabled is true. Reading through
     * loadValidSnapshot may save extended expiries as a side effect.
     */
    public static EntitlementStatus currentStatus(Context context) {
        ProductConfig buildGooglePlayAccount = buildGooglePlayAccount(context);
        ProductConfig buildKhanjiAccount = buildKhanjiAccount(context);
        GameSessionUtils gameSessionUtils = GameSessionUtils.INSTANCE;
        Object obj = AppDataAccess.lock;
        AppDataAccess.getInstance().getClass();
        Long parseDate = GameSessionUtils.parseDate(AppDataAccess.getProVersionExpiryDate(context));
        long j2 = parseDate != null ? parseDate.longValue() : 0;
        boolean sandboxMode = DictionaryApplication.sandboxMode;
        EntitlementSnapshot loadValidSnapshot1 = loadValidSnapshot(context, buildGooglePlayAccount);
        EntitlementSnapshot loadValidSnapshot2 = loadValidSnapshot(context, buildKhanjiAccount);
        AppDataAccess.getInstance().getClass();
        boolean isKhanjiEnabled = ViewUtils.isKhanjiEnabled(context);
        long currentTimeMillis = System.currentTimeMillis();
        LessonList createBuffer = FontTypefaceFactory.createBuffer();
        // A product with no valid stored snapshot is not considered.
        if (loadValidSnapshot1 != null) createBuffer.add(loadValidSnapshot1);
        if (isKhanjiEnabled && loadValidSnapshot2 != null) {
            createBuffer.add(loadValidSnapshot2);
        }
        LessonList finishBuffer = FontTypefaceFactory.finishBuffer(createBuffer);
        ArrayList arrayList = new ArrayList();
        for (Object item : ListUtils.toArrayList(finishBuffer)) {
            if (DescriptorKind.statusOf((EntitlementSnapshot) item, currentTimeMillis) == PurchaseStatus.ACTIVE) {
                arrayList.add(item);
            }
        }
        // Any ACTIVE snapshot gives PRO, with the snapshot that sorts first under the comparator
        // chain attached.
        if (!arrayList.isEmpty()) {
            return new EntitlementStatus(PlanType.PRO, true, (EntitlementSnapshot) ListUtils.first(ListUtils.sortedWith(arrayList, new ComparatorChain(8, new ComparatorChain(10, new ComparatorChain(9, new SortComparator(8)))))));
        } else {
            // Some snapshot holds purchase data that could not be confirmed
            ArrayList arrayList2 = ListUtils.toArrayList(finishBuffer);
            boolean z = false;
            if (!arrayList2.isEmpty()) {
                for (Object item2 : arrayList2) {
                    EntitlementSnapshot entitlementSnapshot2 = (EntitlementSnapshot) item2;
                    if (entitlementSnapshot2.sku.length() > 0 || entitlementSnapshot2.expiryTimestampMs > 0 || entitlementSnapshot2.isLifetime) {
                        if (DescriptorKind.statusOf(entitlementSnapshot2, currentTimeMillis) == PurchaseStatus.INCONCLUSIVE) {
                            z = true;
                            break;
                        }
                    }
                }
            }
            // No snapshot is confirmed inactive and none holds purchase data
            ArrayList arrayList3 = ListUtils.toArrayList(finishBuffer);
            boolean z2 = true;
            if (!arrayList3.isEmpty()) {
                for (Object item3 : arrayList3) {
                    if (DescriptorKind.statusOf((EntitlementSnapshot) item3, currentTimeMillis) == PurchaseStatus.INACTIVE_CONFIRMED) {
                        z2 = false;
                        break;
                    }
                }
            }
            if (z2 && !finishBuffer.isEmpty()) {
                ListIterator it = finishBuffer.listIterator(0);
                while (it.hasNext()) {
                    EntitlementSnapshot next = (EntitlementSnapshot) it.next();
                    if (next != null && (next.sku.length() > 0 || next.expiryTimestampMs > 0 || next.isLifetime)) {
                        z2 = false;
                        break;
                    }
                }
            }
            // PRESERVE needs the stored pro expiry date to lie in the future. Without any
            // snapshots z2 stays true, so only that date decides between PRESERVE and FREE.
            return ((z || z2) && j2 > currentTimeMillis) ? new EntitlementStatus(PlanType.PRESERVE, true, null) : new EntitlementStatus(PlanType.FREE, false, null);
        }
    }

    /**
     * The digest bytes are joined with no separator, each formatted by ByteFormatter. Encoding
     * failures rethrow unchecked.
     */
    public static String sha256Hex(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            return ArrayUtils2.joinToString(digest, "", new ByteFormatter(0), 30);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The key is "SOURCE|" plus a hash of source, userId, appId and skuSetIdentity joined by bars.
     * The source stays readable for the prefix match, and the user id appears only hashed.
     */
    public static String snapshotKey(ProductConfig productConfig) {
        String joined = ListUtils.joinToString$default(CollectionUtils.listOf(new String[]{productConfig.source.name(), productConfig.userId, productConfig.appId, productConfig.skuSetIdentity}), "|", (CharSequence) null, (CharSequence) null, null, 62);
        return ViewUtils2.concat3(productConfig.source.name(), "|", sha256Hex(joined));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
