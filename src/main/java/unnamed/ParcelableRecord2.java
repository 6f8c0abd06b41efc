/*
 * Keeps 32 final values that writeToParcel flattens into a Parcel as numbered fields, framed by
 * ParcelWriter.beginObject and the matching finishObject. Each string, long, int, boolean and the
 * tag list goes through the ParcelWriter helper for its type. The nullable starred flag is written
 * by hand, and only when it is set. The two constructors take the same values in different orders,
 * and only the first checks the id and normalises the name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable record whose values are written as numbered fields.
 */
public final class ParcelableRecord2 extends BaseParcelable {

    /** Generator for instantiating the object. */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new ParcelCreator2(29);

    /**
     * Checked as non-empty only by the first constructor; the second stores whatever id it is
     * given.
     */
    public final String id;

    /**
     * After the first constructor this is either null or a non-empty string, since
     * TextUtils.isEmpty treats null and the empty string alike.
     */
    public final String name;

    public final String description;

    /**
     * Fourth argument of the first constructor but tenth of the second, and written as field 11
     * right after visible.
     */
    public final long createdAt;

    public final String imageUrl;

    public final long startTime;

    public final long endTime;

    public final String sourceUrl;

    public final boolean enabled;

    public final boolean visible;

    public final String category;

    /**
     * Written as field 14; field 13 is never written, so it is absent from every parcel this class
     * produces.
     */
    public final long updatedAt;

    public final int priority;

    public final boolean pinned;

    public final boolean archived;

    /** Nullable flag (null means unspecified and is not written). */
    public final Boolean starred;

    public final long expiresAt;

    /**
     * Raw list stored by reference: the first constructor accepts any List and the second only an
     * ArrayList, and neither copies it.
     */
    public final List tags;

    public final String title;

    public final String subtitle;

    public final String iconUrl;

    public final boolean synced;

    public final long lastSyncedAt;

    public final int rank;

    public final String color;

    public final int level;

    public final long scheduledAt;

    public final String note;

    public final String extra;

    public final long remindAt;

    public final int repeatCount;

    public final long deadline;

    /**
     * Constructor that checks the identifier and stores an empty name as {@code null}.
     */
    public ParcelableRecord2(@NonNull final String id, @Nullable final String name, final String description, final long createdAt,
                      final String imageUrl, final long startTime, final long endTime, @Nullable final String sourceUrl, final boolean enabled,
                      final boolean visible, final String category, final long updatedAt, final int priority,
                      final boolean pinned, final boolean archived, final Boolean starred, final long expiresAt, final List tags, final String title, final String subtitle, final String iconUrl,
                      final boolean synced, final long lastSyncedAt, final int rank, final String color, final int level,
                      final long scheduledAt, final String note, final String extra, final long remindAt, final int repeatCount,
                      final long deadline) {
        super();

        Checks.checkNotEmpty(id);

        this.id = id;
        // Example: a name of "" or null is stored as null, while "Tea" is kept as given.
        this.name = TextUtils.isEmpty(name) ? null : name;
        this.description = description;
        this.createdAt = createdAt;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sourceUrl = sourceUrl;
        this.enabled = enabled;
        this.visible = visible;
        this.category = category;
        this.updatedAt = updatedAt;
        this.priority = priority;
        this.pinned = pinned;
        this.archived = archived;
        this.starred = starred;
        this.expiresAt = expiresAt;
        this.tags = tags;
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.synced = synced;
        this.lastSyncedAt = lastSyncedAt;
        this.rank = rank;
        this.color = color;
        this.level = level;
        this.scheduledAt = scheduledAt;
        this.note = note;
        this.extra = extra;
        this.remindAt = remindAt;
        this.repeatCount = repeatCount;
        this.deadline = deadline;
    }

    /**
     * Constructor that stores all values as given, in parcel field order.
     */
    public ParcelableRecord2(final String id, final String name, final String description, final String imageUrl,
                      final long startTime, final long endTime, final String sourceUrl, final boolean enabled,
                      final boolean visible, final long createdAt, final String category, final long updatedAt,
                      final int priority, final boolean pinned, final boolean archived, final Boolean starred,
                      final long expiresAt, final ArrayList tags, final String title, final String subtitle,
                      final String iconUrl, final boolean synced, final long lastSyncedAt, final int rank,
                      final String color, final int level, final long scheduledAt, final String note, final String extra,
                      final long remindAt, final int repeatCount, final long deadline) {
        // No checks or normalisation here, so an empty name and any id are kept as passed.
        this.id = id;
        this.name = name;
        this.description = description;
        this.createdAt = createdAt;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sourceUrl = sourceUrl;
        this.enabled = enabled;
        this.visible = visible;
        this.category = category;
        this.updatedAt = updatedAt;
        this.priority = priority;
        this.pinned = pinned;
        this.archived = archived;
        this.starred = starred;
        this.expiresAt = expiresAt;
        this.tags = tags;
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.synced = synced;
        this.lastSyncedAt = lastSyncedAt;
        this.rank = rank;
        this.color = color;
        this.level = level;
        this.scheduledAt = scheduledAt;
        this.note = note;
        this.extra = extra;
        this.remindAt = remindAt;
        this.repeatCount = repeatCount;
        this.deadline = deadline;
    }

    /**
     * Flatten this object in to a Parcel
     *
     * @param dest the destination Parcel
     * @param flags additional flags about how the object should be written
     */
    @Override
    public final void writeToParcel(@NonNull final Parcel dest, final int flags) {

        // The result of beginObject must be handed to finishObject after the last field, and every
        // field write belongs between these two calls.
        final int size = ParcelWriter.beginObject(dest, 20293);

        // Field numbers rise through the method but are not contiguous: 1, 13, 17, 19, 20, 24 and
        // 33 are never written, and 21 is written only when starred is non-null. Changing a number
        // or the write order changes the bytes produced.
        ParcelWriter.writeString(dest, 2, this.id);
        ParcelWriter.writeString(dest, 3, this.name);
        ParcelWriter.writeString(dest, 4, this.description);
        ParcelWriter.writeString(dest, 5, this.imageUrl);
        ParcelWriter.writeLong(dest, 6, this.startTime);
        ParcelWriter.writeLong(dest, 7, this.endTime);
        ParcelWriter.writeString(dest, 8, this.sourceUrl);
        // enabled, visible, pinned, archived and synced go through writeBoolean; starred alone is
        // written by hand below because it may be null.
        ParcelWriter.writeBoolean(dest, 9, this.enabled);
        ParcelWriter.writeBoolean(dest, 10, this.visible);
        ParcelWriter.writeLong(dest, 11, this.createdAt);
        ParcelWriter.writeString(dest, 12, this.category);
        ParcelWriter.writeLong(dest, 14, this.updatedAt);
        ParcelWriter.writeInt(dest, 15, this.priority);
        ParcelWriter.writeBoolean(dest, 16, this.pinned);
        ParcelWriter.writeBoolean(dest, 18, this.archived);

        // A null starred writes nothing, so field 21 is absent rather than false. Otherwise the
        // header 262165 is (4 << 16) | 21, that is 262144 + 21, and the payload is the int 1 for
        // true or 0 for false.
        if(!(this.starred == null)) {
            /* Header of field 21 with a four byte payload */
            dest.writeInt(262165);
            dest.writeInt(this.starred.booleanValue() ? 1 : 0);
        }

        // Writing resumes at field 22 whether or not field 21 was emitted.
        ParcelWriter.writeLong(dest, 22, this.expiresAt);
        // tags is handed over as the reference stored by the constructor, so any change made to
        // that list before this call shows up in the parcel.
        ParcelWriter.writeList(dest, 23, this.tags);
        ParcelWriter.writeString(dest, 25, this.title);
        ParcelWriter.writeString(dest, 26, this.subtitle);
        ParcelWriter.writeString(dest, 27, this.iconUrl);
        ParcelWriter.writeBoolean(dest, 28, this.synced);
        ParcelWriter.writeLong(dest, 29, this.lastSyncedAt);
        ParcelWriter.writeInt(dest, 30, this.rank);
        ParcelWriter.writeString(dest, 31, this.color);
        ParcelWriter.writeInt(dest, 32, this.level);
        ParcelWriter.writeLong(dest, 34, this.scheduledAt);
        ParcelWriter.writeString(dest, 35, this.note);
        ParcelWriter.writeString(dest, 36, this.extra);
        ParcelWriter.writeLong(dest, 37, this.remindAt);
        ParcelWriter.writeInt(dest, 38, this.repeatCount);
        // deadline has the highest field number, 39, and is the last value written before the
        // object is closed.
        ParcelWriter.writeLong(dest, 39, this.deadline);

        ParcelWriter.finishObject(dest, size);
    }
}
