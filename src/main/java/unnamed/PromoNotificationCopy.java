/*
 * Immutable title and message pair with value equality, hashing and a readable string form.
 */
package unnamed;

public final class PromoNotificationCopy {

    public final String title;
    public final String message;

    public PromoNotificationCopy(String str, String str2) {
        this.title = str;
        this.message = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PromoNotificationCopy)) return false;
        PromoNotificationCopy promoNotificationCopy = (PromoNotificationCopy) obj;
        // A null title or message on this object throws NullPointerException here and in hashCode.
        return this.title.equals(promoNotificationCopy.title) && this.message.equals(promoNotificationCopy.message);
    }

    public final int hashCode() {
        return (this.title.hashCode() * 31) + this.message.hashCode();
    }

    public final String toString() {
        return Strings.concat("PromoNotificationCopy(title=", this.title, ", message=", this.message, ")");
    }
}
