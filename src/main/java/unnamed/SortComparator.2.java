// Pieces of SortComparator.java, kept apart and outside the build. Nothing constructs these kinds
// (SortComparator is built with kinds 1, 6, 8, 19, 22 and 24 only), and their element types are
// neither in the first commit nor in a served package under these names. Each block is given as it
// stood in compare().

// ---- case 2: selected items first (its element type, with a selected flag, is not in the first commit; CandidateStore has none) ----
                case 2: {
                    CandidateStore a = (CandidateStore) objA;
                    CandidateStore b = (CandidateStore) objB;
                    Boolean boolB = Boolean.valueOf(b.selected);
                    // Selected items come first, because the operands are swapped.
                    return boolB.compareTo(Boolean.valueOf(a.selected));
                }

// ---- case 3: RecyclerView's GapWorker prefetch tasks (its internal class) ----
                case 3: {
                    ListRow a = (ListRow) objA;
                    ListRow b = (ListRow) objB;
                    // Attached rows come before unattached ones, then immediate before not, then
                    // higher velocity first, then smaller distance first.
                    boolean aUnattached = a.recyclerView == null;
                    boolean bUnattached = b.recyclerView == null;
                    if (aUnattached != bUnattached) {
                        return aUnattached ? 1 : -1;
                    }
                    if (a.immediate != b.immediate) {
                        return a.immediate ? -1 : 1;
                    }
                    // Both subtractions need the difference to fit in an int to keep the sign
                    // right.
                    int diff = b.velocity - a.velocity;
                    if (diff != 0) {
                        return diff;
                    }
                    return a.distance - b.distance;
                }

// ---- case 7: ascending by order (SortableItem, not in the first commit) ----
                case 7: {
                    SortableItem a = (SortableItem) objA;
                    SortableItem b = (SortableItem) objB;
                    // Ascending by order. The difference must fit in an int.
                    return a.order - b.order;
                }

// ---- cases 16 to 18: by rank and by order (RankedEntry, RankedHolder and OrderedItem, not in the first commit) ----
                case 16: {
                    RankedEntry a = (RankedEntry) objA;
                    RankedEntry b = (RankedEntry) objB;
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
