/*
 * Rebuilds parcelables from the tagged-field format that ParcelReader reads. createFromParcel
 * first checks the object header. It then loops over field headers until the object's end, keeps
 * each known id in a local and skips the rest. Before building the object it checks that reading
 * stopped exactly at the end. kind is fixed at construction and picks both the class read and the
 * element type of newArray. writeFields is the writing side of kind 28, so the ids it writes must
 * stay the ones that case reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creator of the framed parcelables, one kind per class: each reads back the fields its class's
 * writeToParcel writes, skipping ids it does not know. writeFields writes a UserProperty.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    /**
     * Kinds 6, 17, 18, 21, 27, 28, 29, 30, 31 and 32 are read; createFromParcel throws for any
     * other.
     */
    public final int kind;

    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    /**
     * header is the field header just read. readSize also consumes the extra size int when the
     * high half is 0xFFFF, so the int read next is the field's value.
     */
    private static int readInt(Parcel in, int header) {
        ParcelReader.readSize(in, header);
        return in.readInt();
    }

    private static long readLong(Parcel in, int header) {
        ParcelReader.readSize(in, header);
        return in.readLong();
    }

    /** A boxed field is absent when its size is 0. */
    private static Long readLongObject(Parcel in, int header) {
        return ParcelReader.readSize(in, header) == 0 ? null : Long.valueOf(in.readLong());
    }

    private static Float readFloatObject(Parcel in, int header) {
        return ParcelReader.readSize(in, header) == 0 ? null : Float.valueOf(in.readFloat());
    }

    private static Double readDoubleObject(Parcel in, int header) {
        return ParcelReader.readSize(in, header) == 0 ? null : Double.valueOf(in.readDouble());
    }

    /**
     * The position is set to start plus the declared size afterwards, so the next header is read
     * at the field's end whatever the list itself consumed.
     */
    private static ArrayList readStringList(Parcel in, int header) {
        int size = ParcelReader.readSize(in, header);
        int start = in.dataPosition();
        ArrayList list = in.createStringArrayList();
        in.setDataPosition(start + size);
        return list;
    }

    /**
     * Layout inside the field: an element count, then each element preceded by its own byte size.
     * The creator's newArray gives the array its element type.
     */
    private static Object[] readTypedArray(Parcel in, int header, Parcelable.Creator creator) {
        int size = ParcelReader.readSize(in, header);
        int start = in.dataPosition();
        int count = in.readInt();
        Object[] items = creator.newArray(count);
        for (int i = 0; i < count; i++) {
            // An element size of 0 leaves that slot null. For a count of 2 whose first size is 0,
            // items[0] stays null and only items[1] is created.
            int itemSize = in.readInt();
            if (itemSize != 0) {
                int itemStart = in.dataPosition();
                items[i] = creator.createFromParcel(in);
                // Jumping to itemStart plus itemSize keeps the next element's size int aligned,
                // even if the creator read fewer bytes than declared.
                in.setDataPosition(itemStart + itemSize);
            }
        }
        in.setDataPosition(start + size);
        return items;
    }

    /**
     * The header carries size 8 in its high 16 bits and the id in the low 16. For id 4 that is
     * 0x00080004, which readSize reads back as 8. Any value that is not a Long is cast to Double.
     */
    private static void writeBoxed(Parcel out, int id, Object value) {
        // Field 5 (a float) is never set; a null value writes no field at all.
        if (value == null) {
            return;
        }
        if (value instanceof Long) {
            out.writeInt((8 << 16) | id);
            out.writeLong((Long) value);
        } else {
            out.writeInt((8 << 16) | id);
            out.writeDouble((Double) value);
        }
    }

    public static void writeFields(UserProperty property, Parcel out) {
        // 20293 is 0x4F45, the OBJECT_HEADER id that readHeader demands. The returned start must
        // be handed to finishObject once every field is written.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeInt(out, 1, property.type);
        ParcelWriter.writeString(out, 2, property.name);
        ParcelWriter.writeLong(out, 3, property.timestamp);
        // A null longValue or doubleValue writes no field, so case 28 leaves that local null when
        // reading the parcel back.
        writeBoxed(out, 4, property.longValue);
        ParcelWriter.writeString(out, 6, property.stringValue);
        ParcelWriter.writeString(out, 7, property.tag);
        writeBoxed(out, 8, property.doubleValue);
        ParcelWriter.finishObject(out, start);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // end is the position just past this object. Every loop below stops there, and
        // finishHeader checks it was met exactly.
        int end = ParcelReader.readHeader(in);
        switch (this.kind) {
            case 6: {
                boolean enabled = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Casting to char keeps the low 16 bits, which is the field id.
                    if ((char) header == 1) {
                        enabled = ParcelReader.readBoolean(in, header);
                    } else {
                        ParcelReader.skipUnknownField(in, header);
                    }
                }
                // Throws IllegalStateException if reading overran or stopped short of end.
                ParcelReader.finishHeader(in, end);
                return new FlagState(enabled);
            }
            case 17: {
                int height = 0;
                int width = 0;
                // Fields may come in any order. A field that is absent leaves its local at 0.
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            height = readInt(in, header);
                            break;
                        case 2:
                            width = readInt(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new GenericDimension(height, width);
            }
            // Fields go straight into state. Any field missing from the parcel keeps the default
            // ParcelableBundleState gives it.
            case 18: {
                ParcelableBundleState state = new ParcelableBundleState();
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            state.extras = ParcelReader.createBundle(in, header);
                            break;
                        case 2:
                            // Each element is read through RequestOption.CREATOR, which makes the
                            // array a RequestOption array so the cast holds.
                            state.items = (RequestOption[]) readTypedArray(in, header, RequestOption.CREATOR);
                            break;
                        case 3:
                            state.count = readInt(in, header);
                            break;
                        case 4:
                            state.primaryItem = (PrimaryItem) ParcelReader.createParcelable(in, header, PrimaryItem.CREATOR);
                            break;
                        case 5:
                            state.secondaryItem = (SecondaryItem) ParcelReader.createParcelable(in, header, SecondaryItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return state;
            }
            // Only ids 2, 3 and 4 are read; id 1 and any other id are skipped.
            case 21: {
                int errorCode = 0;
                String errorMessage = null;
                int value = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            errorCode = readInt(in, header);
                            break;
                        case 3:
                            errorMessage = ParcelReader.createString(in, header);
                            break;
                        case 4:
                            value = readInt(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new ErrorStatus(errorCode, errorMessage, value);
            }
            case 27: {
                ArrayList items = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) header == 1) {
                        // items stays null when field 1 is absent, which differs from an empty
                        // list.
                        items = readStringList(in, header);
                    } else {
                        ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new ItemListParcelable(items);
            }
            // The ids here match writeFields: 1 type, 2 name, 3 timestamp, 4 long, 6 string, 7
            // tag, 8 double.
            case 28: {
                int type = 0;
                String name = null;
                long timestamp = 0L;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String tag = null;
                Double doubleValue = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            type = readInt(in, header);
                            break;
                        case 2:
                            name = ParcelReader.createString(in, header);
                            break;
                        case 3:
                            timestamp = readLong(in, header);
                            break;
                        case 4:
                            longValue = readLongObject(in, header);
                            break;
                        case 5:
                            // A parcel written by writeFields has no field 5, so floatValue stays
                            // null for it.
                            floatValue = readFloatObject(in, header);
                            break;
                        case 6:
                            stringValue = ParcelReader.createString(in, header);
                            break;
                        case 7:
                            tag = ParcelReader.createString(in, header);
                            break;
                        case 8:
                            doubleValue = readDoubleObject(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new UserProperty(type, name, timestamp, longValue, floatValue, stringValue, tag, doubleValue);
            }
            case 29:
                return readRecord(in, end);
            // These three kinds share one layout, a single bundle at id 1; only the class built
            // from it differs.
            case 30:
            case 31:
            case 32: {
                Bundle extras = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if ((char) header == 1) {
                        extras = ParcelReader.createBundle(in, header);
                    } else {
                        ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                // Kind 32 builds a ShareMeta, kind 30 a PrimaryItem and kind 31 a SecondaryItem.
                if (this.kind == 32) {
                    return new ShareMeta(extras);
                }
                return this.kind == 30 ? new PrimaryItem(extras) : new SecondaryItem(extras);
            }
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + this.kind);
        }
    }

    /** Field ids as ParcelableRecord2.writeToParcel writes them. */
    private static ParcelableRecord2 readRecord(Parcel in, int end) {
        // Every local starts at its default, so a field missing from the parcel reaches the
        // constructor as null, 0 or false.
        String id = null, name = null, description = null, imageUrl = null, sourceUrl = null, category = null;
        String title = null, subtitle = null, iconUrl = null, color = null, note = null, extra = null;
        long startTime = 0L, endTime = 0L, createdAt = 0L, updatedAt = 0L, expiresAt = 0L, lastSyncedAt = 0L;
        long scheduledAt = 0L, remindAt = 0L, deadline = 0L;
        boolean enabled = false, visible = false, pinned = false, archived = false, synced = false;
        int priority = 0, rank = 0, level = 0, repeatCount = 0;
        Boolean starred = null;
        ArrayList tags = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 2: id = ParcelReader.createString(in, header); break;
                case 3: name = ParcelReader.createString(in, header); break;
                case 4: description = ParcelReader.createString(in, header); break;
                case 5: imageUrl = ParcelReader.createString(in, header); break;
                case 6: startTime = readLong(in, header); break;
                case 7: endTime = readLong(in, header); break;
                case 8: sourceUrl = ParcelReader.createString(in, header); break;
                case 9: enabled = ParcelReader.readBoolean(in, header); break;
                case 10: visible = ParcelReader.readBoolean(in, header); break;
                case 11: createdAt = readLong(in, header); break;
                case 12: category = ParcelReader.createString(in, header); break;
                case 14: updatedAt = readLong(in, header); break;
                case 15: priority = readInt(in, header); break;
                case 16: pinned = ParcelReader.readBoolean(in, header); break;
                case 18: archived = ParcelReader.readBoolean(in, header); break;
                // Boxed so that a missing field 21 stays null, telling absent apart from false.
                case 21: starred = Boolean.valueOf(ParcelReader.readBoolean(in, header)); break;
                case 22: expiresAt = readLong(in, header); break;
                case 23: tags = readStringList(in, header); break;
                case 25: title = ParcelReader.createString(in, header); break;
                case 26: subtitle = ParcelReader.createString(in, header); break;
                case 27: iconUrl = ParcelReader.createString(in, header); break;
                case 28: synced = ParcelReader.readBoolean(in, header); break;
                case 29: lastSyncedAt = readLong(in, header); break;
                case 30: rank = readInt(in, header); break;
                case 31: color = ParcelReader.createString(in, header); break;
                case 32: level = readInt(in, header); break;
                case 34: scheduledAt = readLong(in, header); break;
                case 35: note = ParcelReader.createString(in, header); break;
                case 36: extra = ParcelReader.createString(in, header); break;
                case 37: remindAt = readLong(in, header); break;
                case 38: repeatCount = readInt(in, header); break;
                case 39: deadline = readLong(in, header); break;
                // Ids not listed, such as 1, 13, 17 or 33, are skipped by their declared size.
                default: ParcelReader.skipUnknownField(in, header);
            }
        }
        ParcelReader.finishHeader(in, end);
        return new ParcelableRecord2(id, name, description, imageUrl, startTime, endTime, sourceUrl, enabled,
                visible, createdAt, category, updatedAt, priority, pinned, archived, starred, expiresAt, tags,
                title, subtitle, iconUrl, synced, lastSyncedAt, rank, color, level, scheduledAt, note, extra,
                remindAt, repeatCount, deadline);
    }

    @Override
    public final Object[] newArray(int size) {
        // Kind 31 and any unlisted kind fall to the default and get a SecondaryItem array; unlike
        // createFromParcel, this never throws.
        switch (this.kind) {
            case 6:
                return new FlagState[size];
            case 17:
                return new GenericDimension[size];
            case 18:
                return new ParcelableBundleState[size];
            case 21:
                return new ErrorStatus[size];
            case 27:
                return new ItemListParcelable[size];
            case 28:
                return new UserProperty[size];
            case 29:
                return new ParcelableRecord2[size];
            case 30:
                return new PrimaryItem[size];
            case 32:
                return new ShareMeta[size];
            default:
                return new SecondaryItem[size];
        }
    }
}
