/*
 * Value holder for one starred dictionary word row; equality, hash code and text all cover its
 * five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StarredWordRow {
    public final int id;
    public final int listId;
    public final String pinyin;
    public final String simplified;
    public final int wordId;

    /**
     * The arguments come in the order id, wordId, listId, simplified, pinyin, which differs from
     * the field order; swapping the two ints still compiles.
     */
    public StarredWordRow(int i, int wordId, int listId, String simplified, String pinyin) {
        this.id = i;
        this.wordId = wordId;
        this.simplified = simplified;
        this.pinyin = pinyin;
        this.listId = listId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarredWordRow)) {
            return false;
        }
        StarredWordRow starredWordRow = (StarredWordRow) other;
        // The strings are compared null-safely, so two rows with null pinyin are equal when the
        // other fields match.
        if (this.id != starredWordRow.id || this.wordId != starredWordRow.wordId || !Intrinsics.areEqual(this.simplified, starredWordRow.simplified) || !Intrinsics.areEqual(this.pinyin, starredWordRow.pinyin) || this.listId != starredWordRow.listId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes id, wordId, simplified, pinyin and listId in that order using the multiplier 31,
        // with a null string counting as 0. Because it uses the same fields as equals, equal rows
        // hash alike.
        int hashCode2 = Integer.hashCode(this.id) * 31;
        int hashCode3 = StringHelper.combineIntHashes(this.wordId, hashCode2, 31);
        String str = this.simplified;
        int hashCode = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.pinyin;
        return Integer.hashCode(this.listId) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "DictionaryStarredWordRow(", not with the class name.
        StringBuilder stringBuilder = StringHelper.startPair(this.id, this.wordId, "DictionaryStarredWordRow(id=", ", wordId=", ", simplified=");
        StringHelper.appendPair(stringBuilder, this.simplified, ", pinyin=", this.pinyin, ", listId=");
        return StringHelper.finish(this.listId, ")", stringBuilder);
    }
}
