/*
 * Immutable value holding the title, body and icon resource ids of a what's-new entry. equals,
 * hashCode and toString all use exactly these three ids.
 */
package unnamed;

public final class WhatsNewItem {
    public final int titleRes;
    public final int bodyRes;
    public final int iconRes;

    public WhatsNewItem(int titleRes, int bodyRes, int iconRes) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsNewItem)) {
            return false;
        }
        WhatsNewItem whatsNewItem = (WhatsNewItem) obj;
        return this.titleRes == whatsNewItem.titleRes && this.bodyRes == whatsNewItem.bodyRes && this.iconRes == whatsNewItem.iconRes;
    }

    @Override
    public final int hashCode() {
        // Passes the title's hash times 31, the body id and 31 to StringHelper.combineIntHashes,
        // then adds the icon's hash. Only the fields that equals compares are used, so equal items
        // hash alike.
        return Integer.hashCode(this.iconRes) + StringHelper.combineIntHashes(this.bodyRes, Integer.hashCode(this.titleRes) * 31, 31);
    }

    @Override
    public final String toString() {
        // Builds text such as WhatsNewItem(titleRes=1, bodyRes=2, iconRes=3).
        StringBuilder builder = Strings.append(this.titleRes, this.bodyRes, "WhatsNewItem(titleRes=", ", bodyRes=", ", iconRes=");
        return Strings.appendAndBuild(this.iconRes, ")", builder);
    }
}
