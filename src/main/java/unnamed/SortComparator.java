/*
 * One Comparator class serving many unrelated orderings, chosen by the kind given at construction;
 * compare switches on kind and casts both arguments to the type that branch expects. Kinds 19 and
 * 24 have shared instances, and the AccountPurchasePresenter constructor always yields kind 6. Any
 * Throwable from a branch is rethrown unchanged through sneakyThrow, including the checked
 * JSONException from the id lookup.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SortComparator implements Comparator {
    /**
     * Selects the ordering; kinds above 23, and negative ones, use the Long comparison in the
     * default branch.
     */
    public final int kind;

    /**
     * SCOPE_ORDER uses the Scope branch; the kind 24 of ALT_ORDER falls to the default Long
     * ordering.
     */
    public static final SortComparator SCOPE_ORDER = new SortComparator(19);
    public static final SortComparator ALT_ORDER = new SortComparator(24);

    public SortComparator(int kind) {
        this.kind = kind;
    }

    public SortComparator(AccountPurchasePresenter presenter) {
        // The presenter argument is not stored.
        this.kind = 6;
    }

    @Override
    public final int compare(Object objA, Object objB) {
        try {
            int kind = this.kind;
            switch (kind) {
                case 0: {
                    Pair2 a = (Pair2) objA;
                    Pair2 b = (Pair2) objB;
                    int lenA = ((String) a.first).length();
                    Integer lenB = Integer.valueOf(((String) b.first).length());
                    // Longer first strings sort first: for lengths 3 and 1 the result is
                    // 1.compareTo(3), which is negative, so the longer one leads.
                    return lenB.compareTo(Integer.valueOf(lenA));
                }
                case 1: {
                    String a = (String) objA;
                    String b = (String) objB;
                    a.getClass();
                    b.getClass();
                    // Comparison starts at character index 4, so the first four characters are
                    // ignored: "abcdX" and "wxyzY" compare X with Y and give -1. If one string is
                    // a prefix of the other past that point, the shorter sorts first. If the
                    // shorter string has fewer than four characters, charAt(4) throws
                    // StringIndexOutOfBoundsException.
                    int min = Math.min(a.length(), b.length());
                    int i = 4;
                    while (i < min && a.charAt(i) == b.charAt(i)) {
                        i++;
                    }
                    if (i == min) {
                        int lenA = a.length();
                        int lenB = b.length();
                        if (lenA == lenB) return 0;
                        return (lenA < lenB) ? -1 : 1;
                    } else {
                        // Only the sign of the character comparison is kept, so this path returns
                        // -1 or 1.
                        return Intrinsics.compare(a.charAt(i), b.charAt(i)) < 0 ? -1 : 1;
                    }
                }
                case 2: {
                    CandidateStore a = (CandidateStore) objA;
                    CandidateStore b = (CandidateStore) objB;
                    // Swapped operands put selected entries before unselected ones.
                    Boolean boolB = Boolean.valueOf(b.selected);
                    return boolB.compareTo(Boolean.valueOf(a.selected));
                }
                case 3: {
                    ListRow a = (ListRow) objA;
                    ListRow b = (ListRow) objB;
                    // Rows without a RecyclerView go last, then immediate rows come first, then
                    // higher velocity, then smaller distance; with velocities a 5 and b 9, 9 - 5 =
                    // 4 puts b first.
                    boolean aUnattached = a.recyclerView == null;
                    boolean bUnattached = b.recyclerView == null;
                    if (aUnattached != bUnattached) {
                        return aUnattached ? 1 : -1;
                    }
                    if (a.immediate != b.immediate) {
                        return a.immediate ? -1 : 1;
                    }
                    int diff = b.velocity - a.velocity;
                    if (diff != 0) {
                        return diff;
                    }
                    return a.distance - b.distance;
                }
                case 4: {
                    JSONObject a = (JSONObject) objA;
                    JSONObject b = (JSONObject) objB;
                    // Ascending by the integer "id" field; a missing or non-integer id makes
                    // getInt throw JSONException, which the catch below rethrows.
                    Integer idA = Integer.valueOf(a.getInt("id"));
                    return idA.compareTo(Integer.valueOf(b.getInt("id")));
                }
                case 5: {
                    PurchaseRecord a = (PurchaseRecord) objA;
                    PurchaseRecord b = (PurchaseRecord) objB;
                    // Later end dates sort later: "yyyy-MM-dd HH:mm:ss" strings sort by time.
                    return ((Comparable) a.purchaseEndDate).compareTo(b.purchaseEndDate);
                }
                case 6: {
                    PurchaseRecord a = (PurchaseRecord) objA;
                    PurchaseRecord b = (PurchaseRecord) objB;
                    boolean emptyA = StringUtils.isEmpty(a.purchaseEndDate);
                    boolean emptyB = StringUtils.isEmpty(b.purchaseEndDate);
                    Boolean boolB = !emptyB;
                    // Records with a non-empty end date sort before those whose end date is empty,
                    // because the negated emptiness values are compared with swapped operands.
                    return boolB.compareTo(Boolean.valueOf(!emptyA));
                }
                case 7: {
                    SortableItem a = (SortableItem) objA;
                    SortableItem b = (SortableItem) objB;
                    // Ascending by order; the raw difference is returned rather than -1, 0 or 1.
                    return a.order - b.order;
                }
                case 8: {
                    EntitlementSnapshot a = (EntitlementSnapshot) objA;
                    EntitlementSnapshot b = (EntitlementSnapshot) objB;
                    // Lifetime entitlements come first, because the operands are swapped.
                    Boolean boolB = Boolean.valueOf(b.isLifetime);
                    return boolB.compareTo(Boolean.valueOf(a.isLifetime));
                }
                case 9: {
                    Map.Entry a = (Map.Entry) objA;
                    Map.Entry b = (Map.Entry) objB;
                    // Kinds 9 and 10 are the same ordering of Integer keys through
                    // MiscUtils2.compareNullable.
                    return MiscUtils2.compareNullable((Integer) a.getKey(), (Integer) b.getKey());
                }
                case 10: {
                    Map.Entry a = (Map.Entry) objA;
                    Map.Entry b = (Map.Entry) objB;
                    return MiscUtils2.compareNullable((Integer) a.getKey(), (Integer) b.getKey());
                }
                case 11: {
                    StarredList a = (StarredList) objA;
                    StarredList b = (StarredList) objB;
                    Long timeA = Long.valueOf(a.date);
                    // Ascending by date; kinds 13 and 15 give the reverse.
                    return timeA.compareTo(Long.valueOf(b.date));
                }
                case 12: {
                    StarredList a = (StarredList) objA;
                    StarredList b = (StarredList) objB;
                    // Names are trimmed and lower-cased in Locale.ROOT, so " Beta" and "alpha"
                    // compare as "beta" and "alpha"; a null name becomes the empty string and
                    // sorts before any non-empty name.
                    Locale locale = Locale.ROOT;
                    String sortA = "";
                    if (a.name != null) {
                        String trimmedA = StringUtils.trim(a.name).toString();
                        if (trimmedA != null) {
                            sortA = trimmedA.toLowerCase(locale);
                        }
                    }
                    String sortB = "";
                    if (b.name != null) {
                        String trimmedB = StringUtils.trim(b.name).toString();
                        if (trimmedB != null) {
                            sortB = trimmedB.toLowerCase(locale);
                        }
                    }
                    return sortA.compareTo(sortB);
                }
                case 13: {
                    StarredList a = (StarredList) objA;
                    StarredList b = (StarredList) objB;
                    Long timeB = Long.valueOf(b.date);
                    // Newest first: the operands are swapped relative to kind 11.
                    return timeB.compareTo(Long.valueOf(a.date));
                }
                case 14: {
                    StarredList a = (StarredList) objA;
                    StarredList b = (StarredList) objB;
                    Locale locale = Locale.ROOT;
                    // Same normalization as kind 12 but descending, because sortB is compared with
                    // sortA.
                    String sortB = "";
                    if (b.name != null) {
                        String trimmedB = StringUtils.trim(b.name).toString();
                        if (trimmedB != null) {
                            sortB = trimmedB.toLowerCase(locale);
                        }
                    }
                    String sortA = "";
                    if (a.name != null) {
                        String trimmedA = StringUtils.trim(a.name).toString();
                        if (trimmedA != null) {
                            sortA = trimmedA.toLowerCase(locale);
                        }
                    }
                    return sortB.compareTo(sortA);
                }
                case 15: {
                    StarredList a = (StarredList) objA;
                    StarredList b = (StarredList) objB;
                    Long timeB = Long.valueOf(b.date);
                    // Same ordering as kind 13.
                    return timeB.compareTo(Long.valueOf(a.date));
                }
                case 16: {
                    RankedEntry a = (RankedEntry) objA;
                    RankedEntry b = (RankedEntry) objB;
                    // Kinds 16 and 17 order by rank through MiscUtils2.compareNullable, on
                    // RankedEntry and RankedHolder respectively.
                    return MiscUtils2.compareNullable(a.rank, b.rank);
                }
                case 17: {
                    RankedHolder a = (RankedHolder) objA;
                    RankedHolder b = (RankedHolder) objB;
                    return MiscUtils2.compareNullable(a.rank, b.rank);
                }
                case 18: {
                    OrderedItem a = (OrderedItem) objA;
                    OrderedItem b = (OrderedItem) objB;
                    return a.order - b.order;
                }
                case 19: {
                    Scope a = (Scope) objA;
                    Scope b = (Scope) objB;
                    String nameA = a.m;
                    String nameB = b.m;
                    // Natural String order of the m field of each Scope; kind 20 repeats it.
                    return nameA.compareTo(nameB);
                }
                case 20: {
                    Scope a = (Scope) objA;
                    Scope b = (Scope) objB;
                    String nameA = a.m;
                    String nameB = b.m;
                    return nameA.compareTo(nameB);
                }
                case 21: {
                    // Values whose tag types differ are ordered by the difference of their type
                    // codes, and a code of 0 on either side throws NullPointerException. Values of
                    // the same type compare as Boolean, String, Long or Double, chosen by
                    // Strings.ordinal, and any other ordinal throws NullPointerException.
                    int typeA = ViewUtils2.getTagType(objA);
                    int typeB = ViewUtils2.getTagType(objB);
                    if (typeA == typeB) {
                        int category = Strings.ordinal(typeA);
                        switch (category) {
                            case 0:
                                Boolean boolA = (Boolean) objA;
                                Boolean boolB = (Boolean) objB;
                                return boolA.compareTo(boolB);
                            case 1:
                                String strA = (String) objA;
                                String strB = (String) objB;
                                return strA.compareTo(strB);
                            case 2:
                                Long longA = (Long) objA;
                                Long longB = (Long) objB;
                                return longA.compareTo(longB);
                            case 3:
                                Double doubleA = (Double) objA;
                                Double doubleB = (Double) objB;
                                return doubleA.compareTo(doubleB);
                            default:
                                throw null;
                        }
                    } else {
                        if (typeA == 0 || typeB == 0) {
                            throw null;
                        }
                        return typeA - typeB;
                    }
                }
                case 22: {
                    Map.Entry a = (Map.Entry) objA;
                    Map.Entry b = (Map.Entry) objB;
                    String keyA = (String) a.getKey();
                    String keyB = (String) b.getKey();
                    // Ascending by String key; a null key on either side throws
                    // NullPointerException.
                    return keyA.compareTo(keyB);
                }
                case 23: {
                    Map.Entry a = (Map.Entry) objA;
                    Map.Entry b = (Map.Entry) objB;
                    // A null entry or null key throws NullPointerException before the keys are
                    // compared in their natural order.
                    Objects.requireNonNull(a);
                    Objects.requireNonNull(b);
                    Comparable keyA = (Comparable) a.getKey();
                    Comparable keyB = (Comparable) b.getKey();
                    keyA.getClass();
                    keyB.getClass();
                    return keyA.compareTo(keyB);
                }
                default: {
                    Long longA = (Long) objA;
                    Long longB = (Long) objB;
                    // Long.compare gives a plain sign result with no subtraction, so extreme
                    // values cannot overflow.
                    return Long.compare(longA.longValue(), longB.longValue());
                }
            }
        } catch (Throwable thrown) {
            // The original Throwable reaches the caller as itself, so an argument of the wrong
            // type surfaces as ClassCastException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
