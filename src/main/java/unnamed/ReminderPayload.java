/*
 * Value object with six final fields describing a reminder: its type, a content id and key, an
 * optional message, the Intent to send and a large icon bitmap. equals, hashCode and toString each
 * cover all six fields.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

public final class ReminderPayload {
    public final int contentId;
    public final String contentKey;
    public final Intent intent;
    public final Bitmap largeIcon;
    public final String message;
    public final ReminderType2 type;

    public ReminderPayload(ReminderType2 type, int contentId, String contentKey, String message, Intent intent, Bitmap largeIcon) {
        this.type = type;
        this.contentId = contentId;
        this.contentKey = contentKey;
        this.message = message;
        this.intent = intent;
        this.largeIcon = largeIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ReminderPayload)) {
            return false;
        }

        ReminderPayload payload = (ReminderPayload) other;
        // message is compared through a null-tolerant helper, while contentKey, intent and
        // largeIcon are dereferenced directly. Those three are therefore expected to be non-null,
        // here and in hashCode.
        return this.type == payload.type && this.contentId == payload.contentId && this.contentKey.equals(payload.contentKey) && AppUtils5.equalsNullable(this.message, payload.message) && this.intent.equals(payload.intent) && this.largeIcon.equals(payload.largeIcon);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order type, contentId, contentKey, message through helpers
        // given 0x1F. Intent's hash is added to that result, the sum is multiplied by 31, and
        // largeIcon's hash is added last.
        return this.largeIcon.hashCode() + (this.intent.hashCode() + ViewUtils2.combineHashString(ViewUtils2.combineHashString(StringHelper.combineIntHashes(this.contentId, this.type.hashCode() * 0x1F, 0x1F), this.contentKey, 0x1F), this.message, 0x1F)) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReminderPayload(type=");
        sb.append(this.type);
        sb.append(", contentId=");
        sb.append(this.contentId);
        sb.append(", contentKey=");
        sb.append(this.contentKey);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", intent=");
        sb.append(this.intent);
        sb.append(", largeIconBitmap=");
        sb.append(this.largeIcon);
        sb.append(")");
        return sb.toString();
    }
}
