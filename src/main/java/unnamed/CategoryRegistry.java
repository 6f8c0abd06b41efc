/*
 * Builds forty-two SpanRange entries once, at class load, each pairing a WordCategory with two int
 * values. It groups them into eighteen static lists that share the same entry objects, and
 * categories is a second name for fullCategories. getCategories maps a numeric level and a boolean
 * flag to one of these lists, or to an empty list. It turns each entry into an IntPair holding its
 * 1-based position and the entry's ref, start and end. Positions come from list order, so the
 * order inside each array is part of the output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Collections;

public abstract class CategoryRegistry {
    /**
     * All fields are raw Lists whose elements are SpanRange objects, so code that reads them
     * directly must cast. This one has 11 entries and is returned for level 6 when the flag is
     * false.
     */
    public static final List baseCategories;
    /** Every category of the widest list, the one the full vocabulary uses. */
    public static final List categories;
    /**
     * Levels 21 to 24 return the home, work, business and broad lists, and levels 14 and 15 return
     * the measure and regional lists, whatever the flag says.
     */
    public static final List broadCategories;
    public static final List businessCategories;
    public static final List compactCategories;
    public static final List extendedCategories;
    public static final List fullCategories;
    public static final List healthCategories;
    public static final List homeCategories;
    public static final List measureCategories;
    public static final List outdoorCategories;
    public static final List primaryCategories;
    public static final List quaternaryCategories;
    public static final List regionalCategories;
    public static final List secondaryCategories;
    public static final List sportsCategories;
    public static final List tertiaryCategories;
    public static final List travelCategories;
    public static final List workCategories;

    static {
        // getCategories reads entries back only through their ref, start and end fields. A
        // category alone does not identify an entry: spanRange14 and spanRange15 are both FAMILY
        // with different first values, and spanRange25 and spanRange26 are both OBJECTS and differ
        // only in the second. So every list below picks entries by variable, not by category.
        SpanRange spanRange0 = new SpanRange(WordCategory.ACTIONS, 2131689536, 2131231615);
        SpanRange spanRange1 = new SpanRange(WordCategory.ANIMALS, 2131689714, 2131231616);
        SpanRange spanRange2 = new SpanRange(WordCategory.BODY_HEALTH, 2131691481, 2131231617);
        SpanRange spanRange3 = new SpanRange(WordCategory.BUILDINGS, 2131692119, 2131231618);
        SpanRange spanRange4 = new SpanRange(WordCategory.BUSINESS, 2131711547, 2131231619);
        SpanRange spanRange5 = new SpanRange(WordCategory.CHINA, 2131711548, 2131231620);
        SpanRange spanRange6 = new SpanRange(WordCategory.CLOTHES, 2131709863, 2131231621);
        // Shares its second value with spanRange6, as spanRange23 does with spanRange16 and
        // spanRange26 does with spanRange29, so that value is no unique key either.
        SpanRange spanRange7 = new SpanRange(WordCategory.CLOTHES_ACCESSORIES, 2131709864, 2131231621);
        SpanRange spanRange8 = new SpanRange(WordCategory.CURRENCY, 2131702378, 2131231622);
        SpanRange spanRange9 = new SpanRange(WordCategory.DISTANCES, 2131691950, 2131231623);
        SpanRange spanRange10 = new SpanRange(WordCategory.DOCUMENTS, 2131691955, 2131231624);
        SpanRange spanRange11 = new SpanRange(WordCategory.ENVIRONMENT, 2131711549, 2131231625);
        SpanRange spanRange12 = new SpanRange(WordCategory.EVENTS, 2131692214, 2131231626);
        SpanRange spanRange13 = new SpanRange(WordCategory.EXPRESSIONS, 2131690100, 2131231627);
        SpanRange spanRange14 = new SpanRange(WordCategory.FAMILY, 2131692328, 2131231628);
        SpanRange spanRange15 = new SpanRange(WordCategory.FAMILY, 2131692329, 2131231628);
        SpanRange spanRange16 = new SpanRange(WordCategory.FLORA_FAUNA, 2131692627, 2131231629);
        SpanRange spanRange17 = new SpanRange(WordCategory.FOOD, 2131691050, 2131231630);
        SpanRange spanRange18 = new SpanRange(WordCategory.HOME, 2131693441, 2131231631);
        SpanRange spanRange19 = new SpanRange(WordCategory.HOURS, 2131693464, 2131231632);
        SpanRange spanRange20 = new SpanRange(WordCategory.LEISURE, 2131706285, 2131231633);
        SpanRange spanRange21 = new SpanRange(WordCategory.LOVE, 2131706998, 2131231634);
        SpanRange spanRange22 = new SpanRange(WordCategory.MISC, 2131708681, 2131231635);
        SpanRange spanRange23 = new SpanRange(WordCategory.NATURE, 2131707491, 2131231629);
        SpanRange spanRange24 = new SpanRange(WordCategory.NUMBERS, 2131708573, 2131231636);
        SpanRange spanRange25 = new SpanRange(WordCategory.OBJECTS, 2131708587, 2131231637);
        SpanRange spanRange26 = new SpanRange(WordCategory.OBJECTS, 2131708587, 2131231640);
        SpanRange spanRange27 = new SpanRange(WordCategory.OTHER_UNITS, 2131708680, 2131231651);
        SpanRange spanRange28 = new SpanRange(WordCategory.PEOPLE, 2131708780, 2131231639);
        SpanRange spanRange29 = new SpanRange(WordCategory.PLACES, 2131707018, 2131231640);
        SpanRange spanRange30 = new SpanRange(WordCategory.POLITICS, 2131708937, 2131231641);
        SpanRange spanRange31 = new SpanRange(WordCategory.QUANTITIES, 2131709430, 2131231638);
        SpanRange spanRange32 = new SpanRange(WordCategory.QUESTIONS, 2131709450, 2131231642);
        SpanRange spanRange33 = new SpanRange(WordCategory.SHOPPING, 2131691127, 2131231643);
        SpanRange spanRange34 = new SpanRange(WordCategory.SPORTS, 2131691793, 2131231644);
        SpanRange spanRange35 = new SpanRange(WordCategory.STUDIES, 2131692213, 2131231645);
        SpanRange spanRange36 = new SpanRange(WordCategory.TECHNOLOGY, 2131711317, 2131231646);
        SpanRange spanRange37 = new SpanRange(WordCategory.TIME_HOUR, 2131711446, 2131231647);
        SpanRange spanRange38 = new SpanRange(WordCategory.TRANSPORTATION, 2131711607, 2131231648);
        SpanRange spanRange39 = new SpanRange(WordCategory.TRAVEL, 2131711905, 2131231649);
        SpanRange spanRange40 = new SpanRange(WordCategory.WEATHER, 2131711443, 2131231650);
        SpanRange spanRange41 = new SpanRange(WordCategory.WORK, 2131711594, 2131231652);

        // Each slot index plus one becomes the position getCategories assigns: primaryBuffer[0],
        // spanRange13 (EXPRESSIONS), is numbered 1 and primaryBuffer[10], spanRange41 (WORK), is
        // numbered 11. Each array length must match the slots filled, since an unfilled slot stays
        // null.
        SpanRange[] primaryBuffer = new SpanRange[11];
        primaryBuffer[0] = spanRange13;
        primaryBuffer[1] = spanRange15;
        primaryBuffer[2] = spanRange17;
        primaryBuffer[3] = spanRange18;
        primaryBuffer[4] = spanRange24;
        primaryBuffer[5] = spanRange29;
        primaryBuffer[6] = spanRange32;
        primaryBuffer[7] = spanRange33;
        primaryBuffer[8] = spanRange35;
        primaryBuffer[9] = spanRange40;
        primaryBuffer[10] = spanRange41;
        primaryCategories = ListUtils2.toList(primaryBuffer);

        // Holds the eleven primary entries plus spanRange1 (ANIMALS) and spanRange28 (PEOPLE), 13
        // in all, and is returned for level 1 with the flag set. The inserts shift later
        // positions, so spanRange29 is numbered 6 in primaryCategories and 8 here.
        SpanRange[] secondaryBuffer = new SpanRange[13];
        secondaryBuffer[0] = spanRange1;
        secondaryBuffer[1] = spanRange13;
        secondaryBuffer[2] = spanRange15;
        secondaryBuffer[3] = spanRange17;
        secondaryBuffer[4] = spanRange18;
        secondaryBuffer[5] = spanRange24;
        secondaryBuffer[6] = spanRange28;
        secondaryBuffer[7] = spanRange29;
        secondaryBuffer[8] = spanRange32;
        secondaryBuffer[9] = spanRange33;
        secondaryBuffer[10] = spanRange35;
        secondaryBuffer[11] = spanRange40;
        secondaryBuffer[12] = spanRange41;
        secondaryCategories = ListUtils2.toList(secondaryBuffer);

        // Drops spanRange24 (NUMBERS) from the primary set and adds spanRange2, spanRange34,
        // spanRange38 and spanRange39, giving 14 entries for level 2 without the flag.
        SpanRange[] tertiaryBuffer = new SpanRange[14];
        tertiaryBuffer[0] = spanRange13;
        tertiaryBuffer[1] = spanRange2;
        tertiaryBuffer[2] = spanRange15;
        tertiaryBuffer[3] = spanRange17;
        tertiaryBuffer[4] = spanRange18;
        tertiaryBuffer[5] = spanRange29;
        tertiaryBuffer[6] = spanRange32;
        tertiaryBuffer[7] = spanRange33;
        tertiaryBuffer[8] = spanRange34;
        tertiaryBuffer[9] = spanRange35;
        tertiaryBuffer[10] = spanRange38;
        tertiaryBuffer[11] = spanRange39;
        tertiaryBuffer[12] = spanRange40;
        tertiaryBuffer[13] = spanRange41;
        tertiaryCategories = ListUtils2.toList(tertiaryBuffer);

        // Holds the tertiary set plus spanRange28, 15 entries, but with spanRange2 in slot 0, so
        // spanRange13 is numbered 1 in tertiaryCategories and 2 here.
        SpanRange[] quaternaryBuffer = new SpanRange[15];
        quaternaryBuffer[0] = spanRange2;
        quaternaryBuffer[1] = spanRange13;
        quaternaryBuffer[2] = spanRange15;
        quaternaryBuffer[3] = spanRange17;
        quaternaryBuffer[4] = spanRange18;
        quaternaryBuffer[5] = spanRange28;
        quaternaryBuffer[6] = spanRange29;
        quaternaryBuffer[7] = spanRange32;
        quaternaryBuffer[8] = spanRange33;
        quaternaryBuffer[9] = spanRange34;
        quaternaryBuffer[10] = spanRange35;
        quaternaryBuffer[11] = spanRange38;
        quaternaryBuffer[12] = spanRange39;
        quaternaryBuffer[13] = spanRange40;
        quaternaryBuffer[14] = spanRange41;
        quaternaryCategories = ListUtils2.toList(quaternaryBuffer);

        // Gives 18 entries for level 3 without the flag; outdoorCategories below holds these same
        // entries plus spanRange38 (TRANSPORTATION), in a slightly different order.
        SpanRange[] travelBuffer = new SpanRange[18];
        travelBuffer[0] = spanRange1;
        travelBuffer[1] = spanRange13;
        travelBuffer[2] = spanRange2;
        travelBuffer[3] = spanRange6;
        travelBuffer[4] = spanRange15;
        travelBuffer[5] = spanRange17;
        travelBuffer[6] = spanRange18;
        travelBuffer[7] = spanRange20;
        travelBuffer[8] = spanRange28;
        travelBuffer[9] = spanRange29;
        travelBuffer[10] = spanRange32;
        travelBuffer[11] = spanRange33;
        travelBuffer[12] = spanRange34;
        travelBuffer[13] = spanRange35;
        travelBuffer[14] = spanRange36;
        travelBuffer[15] = spanRange39;
        travelBuffer[16] = spanRange40;
        travelBuffer[17] = spanRange41;
        travelCategories = ListUtils2.toList(travelBuffer);

        SpanRange[] outdoorBuffer = new SpanRange[19];
        outdoorBuffer[0] = spanRange1;
        outdoorBuffer[1] = spanRange2;
        outdoorBuffer[2] = spanRange6;
        outdoorBuffer[3] = spanRange13;
        outdoorBuffer[4] = spanRange15;
        outdoorBuffer[5] = spanRange17;
        outdoorBuffer[6] = spanRange18;
        outdoorBuffer[7] = spanRange20;
        outdoorBuffer[8] = spanRange28;
        outdoorBuffer[9] = spanRange29;
        outdoorBuffer[10] = spanRange32;
        outdoorBuffer[11] = spanRange33;
        outdoorBuffer[12] = spanRange34;
        outdoorBuffer[13] = spanRange35;
        outdoorBuffer[14] = spanRange36;
        outdoorBuffer[15] = spanRange38;
        outdoorBuffer[16] = spanRange39;
        outdoorBuffer[17] = spanRange40;
        outdoorBuffer[18] = spanRange41;
        outdoorCategories = ListUtils2.toList(outdoorBuffer);

        // Has 26 entries: all of outdoorCategories plus spanRange0, spanRange4, spanRange5,
        // spanRange11, spanRange21, spanRange23 and spanRange25, returned for level 4 without the
        // flag.
        SpanRange[] fullBuffer = new SpanRange[26];
        fullBuffer[0] = spanRange0;
        fullBuffer[1] = spanRange1;
        fullBuffer[2] = spanRange2;
        fullBuffer[3] = spanRange4;
        fullBuffer[4] = spanRange5;
        fullBuffer[5] = spanRange6;
        fullBuffer[6] = spanRange11;
        fullBuffer[7] = spanRange13;
        fullBuffer[8] = spanRange15;
        fullBuffer[9] = spanRange17;
        fullBuffer[10] = spanRange18;
        fullBuffer[11] = spanRange20;
        fullBuffer[12] = spanRange21;
        fullBuffer[13] = spanRange23;
        fullBuffer[14] = spanRange25;
        fullBuffer[15] = spanRange28;
        fullBuffer[16] = spanRange29;
        fullBuffer[17] = spanRange32;
        fullBuffer[18] = spanRange33;
        fullBuffer[19] = spanRange34;
        fullBuffer[20] = spanRange35;
        fullBuffer[21] = spanRange36;
        fullBuffer[22] = spanRange38;
        fullBuffer[23] = spanRange39;
        fullBuffer[24] = spanRange40;
        fullBuffer[25] = spanRange41;
        fullCategories = ListUtils2.toList(fullBuffer);
        // Both fields hold one and the same list object, not a copy.
        categories = fullCategories;

        // Is fullCategories without spanRange4, spanRange11 and spanRange25, in the same relative
        // order, giving 23 entries for level 4 with the flag.
        compactCategories = ListUtils2.toList(new SpanRange[]{spanRange0, spanRange1, spanRange2, spanRange5, spanRange6, spanRange13, spanRange15, spanRange17, spanRange18, spanRange20, spanRange21, spanRange23, spanRange28, spanRange29, spanRange32, spanRange33, spanRange34, spanRange35, spanRange36, spanRange38, spanRange39, spanRange40, spanRange41});

        // Used for level 5 without the flag, and the only list with spanRange22 (MISC) and
        // spanRange26, the second OBJECTS entry.
        sportsCategories = ListUtils2.toList(new SpanRange[]{spanRange0, spanRange1, spanRange13, spanRange17, spanRange22, spanRange26, spanRange28, spanRange29, spanRange33, spanRange34, spanRange41});

        // Used for level 5 with the flag, 15 entries.
        healthCategories = ListUtils2.toList(new SpanRange[]{spanRange0, spanRange1, spanRange2, spanRange13, spanRange17, spanRange25, spanRange28, spanRange29, spanRange32, spanRange33, spanRange34, spanRange35, spanRange36, spanRange39, spanRange41});

        // The only list containing spanRange30 (POLITICS).
        baseCategories = ListUtils2.toList(new SpanRange[]{spanRange0, spanRange2, spanRange17, spanRange28, spanRange29, spanRange30, spanRange32, spanRange34, spanRange35, spanRange39, spanRange41});

        // Used for level 6 with the flag. It has the same size as baseCategories, 11 entries, but
        // replaces spanRange30, spanRange34 and spanRange35 with spanRange1, spanRange25 and
        // spanRange36.
        extendedCategories = ListUtils2.toList(new SpanRange[]{spanRange0, spanRange1, spanRange2, spanRange17, spanRange25, spanRange28, spanRange29, spanRange32, spanRange36, spanRange39, spanRange41});

        // Its first five entries (spanRange10, spanRange7, spanRange3, spanRange12, spanRange16)
        // appear in no other list. The order does not follow variable number, so spanRange10
        // (DOCUMENTS) is numbered 1.
        regionalCategories = ListUtils2.toList(new SpanRange[]{spanRange10, spanRange7, spanRange3, spanRange12, spanRange16, spanRange17, spanRange25, spanRange28, spanRange36});

        // Six entries shared with no other list, returned for level 14.
        measureCategories = ListUtils2.toList(new SpanRange[]{spanRange8, spanRange9, spanRange19, spanRange27, spanRange31, spanRange37});

        // Levels 21 to 24 use spanRange14, the first FAMILY entry, where every other list that has
        // a FAMILY entry uses spanRange15.
        homeCategories = ListUtils2.toList(new SpanRange[]{spanRange13, spanRange2, spanRange14, spanRange17, spanRange18, spanRange24, spanRange29, spanRange32, spanRange35});

        // spanRange41 (WORK) comes before spanRange40 (WEATHER) here, so they are numbered 8 and
        // 9, the reverse of their order in every other list.
        workCategories = ListUtils2.toList(new SpanRange[]{spanRange13, spanRange14, spanRange17, spanRange18, spanRange32, spanRange33, spanRange35, spanRange41, spanRange40});

        businessCategories = ListUtils2.toList(new SpanRange[]{spanRange2, spanRange13, spanRange14, spanRange17, spanRange18, spanRange29, spanRange32, spanRange33, spanRange34, spanRange35, spanRange38, spanRange39, spanRange40, spanRange41});

        // spanRange29 comes before spanRange28 here, unlike every other list holding both.
        broadCategories = ListUtils2.toList(new SpanRange[]{spanRange2, spanRange13, spanRange6, spanRange14, spanRange17, spanRange18, spanRange29, spanRange28, spanRange32, spanRange33, spanRange34, spanRange35, spanRange39, spanRange40, spanRange41});
    }

    // Picks the category list for the given level and numbers its entries from 1.
    public static ArrayList getCategories(int diff, boolean smaller) {
        Iterable categories;
        // For getCategories(2, true) the switch picks quaternaryCategories, and the loop below
        // yields 15 IntPairs, the first numbered 1 and built from spanRange2 (BODY_HEALTH).
        switch (diff) {
            case 1:
                // The flag picks another list, not always a shorter one. With it set, levels 1, 2,
                // 3 and 5 get 13, 15, 19 and 15 entries instead of 11, 14, 18 and 11. Level 4 gets
                // 23 instead of 26, and level 6 gets 11 either way.
                if (smaller) {
                    categories = secondaryCategories;
                    break;
                }
                categories = primaryCategories;
                break;
            case 2:
                if (smaller) {
                    categories = quaternaryCategories;
                    break;
                }
                categories = tertiaryCategories;
                break;
            case 3:
                if (smaller) {
                    categories = outdoorCategories;
                    break;
                }
                categories = travelCategories;
                break;
            case 4:
                if (smaller) {
                    categories = compactCategories;
                    break;
                }
                categories = fullCategories;
                break;
            case 5:
                if (smaller) {
                    categories = healthCategories;
                    break;
                }
                categories = sportsCategories;
                break;
            case 6:
                if (smaller) {
                    categories = extendedCategories;
                    break;
                }
                categories = baseCategories;
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                // Only 21 to 24 have their own lists here. Any other value reaching this branch
                // gets Collections.emptyList(), including 0, negatives, 7 to 13, 16 to 20 and
                // anything above 24.
                switch (diff) {
                    case 22:
                        categories = workCategories;
                        break;
                    case 23:
                        categories = businessCategories;
                        break;
                    case 24:
                        categories = broadCategories;
                        break;
                    case 21:
                        categories = homeCategories;
                        break;
                    default:
                        categories = Collections.emptyList();
                        break;
                }
                break;
            // Although written after default, case 14 and case 15 are matched directly by the
            // outer switch and never reach the nested one.
            case 14:
                categories = measureCategories;
                break;
            case 15:
                categories = regionalCategories;
                break;
        }

        // The initial capacity, from CollectionUtils.sizeOrDefault with 10 as its second argument,
        // affects only allocation, not what the list holds.
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(categories, 10));
        int idx = 0;
        Iterator listIterator = categories.iterator();
        while (listIterator.hasNext()) {
            Object item = listIterator.next();
            // idx counts the entries already added, and index is one ahead of it, so numbering
            // starts at 1.
            int index = idx + 1;
            // idx could only turn negative by wrapping past Integer.MAX_VALUE, far more entries
            // than any list here holds, so for these lists the add branch always runs.
            if (idx >= 0) {
                // The cast holds because every list above contains only SpanRange objects, and for
                // Collections.emptyList the loop never runs. For example, level 14 yields six
                // IntPairs numbered 1 to 6, from spanRange8 (CURRENCY) to spanRange37 (TIME_HOUR).
                SpanRange range = (SpanRange) item;
                result.add(new IntPair(index, range.ref, range.start, range.end));
            } else {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            idx = index;
        }
        // A new ArrayList is built on each call, so changing the returned list leaves the static
        // lists as they were.
        return result;
    }
}
