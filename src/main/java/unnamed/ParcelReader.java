package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Shared helpers for reading data. The statics read the field-tagged parcels of the Play
 * services records (each field is an int header, its id in the low 16 bits and its byte size in
 * the high 16 bits, or in the next int when those read 0xFFFF, inside an object whose header
 * holds id 0x4F45), look names up, join byte arrays and read bounded system properties. An
 * instance is a UTF-8 processor choice (kind 0 safe, 1 unsafe) of the protobuf runtime.
 */
public final class ParcelReader {
    /** The field id of an object header. */
    public static final int OBJECT_HEADER = 0x4F45;

    public final int kind;

    public ParcelReader(int kind) {
        this.kind = kind;
    }

    /** The byte size of the field that header starts. */
    public static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (char) (header >> 16) : in.readInt();
    }

    /** Reads the object header at the current position; returns the position the object ends at. */
    public static int readHeader(Parcel in) {
        int header = in.readInt();
        int size = readSize(in, header);
        int start = in.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > in.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void skipUnknownField(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static int readInt(Parcel in, int header) {
        int size = readSize(in, header);
        if (size != 4) {
            throw new IllegalStateException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return in.readInt();
    }

    public static boolean readBoolean(Parcel in, int header) {
        int size = readSize(in, header);
        if (size != 4) {
            throw new IllegalStateException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return in.readInt() != 0;
    }

    public static Parcelable createParcelable(Parcel in, int header, Parcelable.Creator creator) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(in);
        in.setDataPosition(start + size);
        return value;
    }

    public static Bundle createBundle(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = in.readBundle();
        in.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static ArrayList createTypedList(Parcel in, int header, Parcelable.Creator creator) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = in.createTypedArrayList(creator);
        in.setDataPosition(start + size);
        return value;
    }

    /** Checks that reading the object stopped exactly where it ends. */
    public static void finishHeader(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    /** The name in targets at the place of name in sources; null when name is not there. */
    public static String mapName(String name, String[] sources, String[] targets) {
        if (name == null) {
            return null;
        }
        int count = Math.min(sources.length, targets.length);
        for (int i = 0; i < count; i++) {
            if (name.equals(sources[i])) {
                return targets[i];
            }
        }
        return null;
    }

    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] joined = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, joined, offset, part.length);
            offset += part.length;
        }
        return joined;
    }

    /**
     * The system property name read as a number, or defaultValue when it is not set; a value
     * that is not a number or lies outside min..max is an error.
     */
    public static long readLongProperty(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max
                    + ", but is '" + value + "'");
        }
        return value;
    }
}
