package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the creators of Play services' framed parcelables, one kind per class: 4
 * SignInResult, 5 ConnectionResultParcel, 16 ParcelableEntry, 18 TimedEvent, 26 ShortTriplet. Each reads back the fields
 * its class's writeToParcel writes, by field id, and skips ids it doesn't know.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    private static int readInt(Parcel in, int header) {
        ParcelReader.readSize(in, header);
        return in.readInt();
    }

    private static long readLong(Parcel in, int header) {
        ParcelReader.readSize(in, header);
        return in.readLong();
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readHeader(in);
        switch (this.kind) {
            case 4: {
                int versionCode = 0;
                SignInRequest request = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = readInt(in, header);
                            break;
                        case 2:
                            request = (SignInRequest) ParcelReader.createParcelable(in, header, SignInRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new SignInResult(versionCode, request);
            }
            case 5: {
                int versionCode = 0;
                NavigationCallback connectionResult = null;
                ResolutionIntent resolution = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = readInt(in, header);
                            break;
                        case 2:
                            connectionResult = (NavigationCallback) ParcelReader.createParcelable(in, header, NavigationCallback.CREATOR);
                            break;
                        case 3:
                            resolution = (ResolutionIntent) ParcelReader.createParcelable(in, header, ResolutionIntent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new ConnectionResultParcel(versionCode, connectionResult, resolution);
            }
            case 16: {
                String[] strings = new String[9];
                Uri imageUri = null;
                ShareMeta extras = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    int id = (char) header;
                    if (id == 5) {
                        imageUri = (Uri) ParcelReader.createParcelable(in, header, Uri.CREATOR);
                    } else if (id == 9) {
                        extras = (ShareMeta) ParcelReader.createParcelable(in, header, ShareMeta.CREATOR);
                    } else if (id >= 1 && id <= 8) {
                        strings[id] = ParcelReader.createString(in, header);
                    } else {
                        ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new ParcelableEntry(strings[1], strings[2], strings[3], strings[4], imageUri, strings[6],
                        strings[7], strings[8], extras);
            }
            case 18: {
                long startTime = 0;
                int priority = 0;
                long endTime = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            startTime = readLong(in, header);
                            break;
                        case 2:
                            priority = readInt(in, header);
                            break;
                        case 3:
                            endTime = readLong(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new TimedEvent(startTime, priority, endTime);
            }
            case 26: {
                int intValue = 0;
                short firstShort = 0;
                short secondShort = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = readInt(in, header);
                            break;
                        case 2:
                            firstShort = (short) readInt(in, header);
                            break;
                        case 3:
                            secondShort = (short) readInt(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                    }
                }
                ParcelReader.finishHeader(in, end);
                return new ShortTriplet(intValue, firstShort, secondShort);
            }
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new SignInResult[size];
            case 5:
                return new ConnectionResultParcel[size];
            case 16:
                return new ParcelableEntry[size];
            case 18:
                return new TimedEvent[size];
            default:
                return new ShortTriplet[size];
        }
    }
}
