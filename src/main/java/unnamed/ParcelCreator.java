package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;
import java.util.Objects;

public final class ParcelCreator implements Parcelable.Creator {
   public static final ParcelCreator CREATOR = new ParcelCreator(0);
   public final int kind;

   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      switch (this.kind) {
      case 0: {
         int dataPosition = in.dataPosition();
         ResponseHolder holder;
         // A leading marker means a full record follows; otherwise rewind and use the empty holder.
         if (in.readInt() == -204102970) {
            int end = ParcelReader.readHeader(in);
            ResponseEntry entry = null;
            boolean flag = false;
            while (in.dataPosition() < end) {
               int header = in.readInt();
               char field = (char) header;
               if (field != 1) {
                  if (field != 2) {
                     ParcelReader.skipUnknownField(in, header);
                     continue;
                  }
                  flag = ParcelReader.readBoolean(in, header);
                  continue;
               }
               entry = (ResponseEntry) ParcelReader.createParcelable(in, header, ResponseEntry.CREATOR);
            }
            ParcelReader.finishHeader(in, end);
            holder = new ResponseHolder(entry, flag);
         } else {
            dataPosition -= 4;
            in.setDataPosition(dataPosition);
            holder = ResponseHolder.EMPTY;
         }
         return holder;
      }
      case 1: {
         int resultCode = in.readInt();
         Intent intent = in.readInt() != 0 ? Intent.CREATOR.createFromParcel(in) : null;
         return new androidx.activity.result.ActivityResult(resultCode, intent);
      }
      case 2: {
         SavedState state = new SavedState(in);
         state.checked = in.readByte() != 0;
         return state;
      }
      case 3:
         return new FragmentStateParcel(in);
      case 4:
         return new ItemEntry(in);
      case 5: {
         int end = ParcelReader.readHeader(in);
         boolean flag = false;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header != 1) {
               ParcelReader.skipUnknownField(in, header);
               continue;
            }
            flag = ParcelReader.readBoolean(in, header);
         }
         ParcelReader.finishHeader(in, end);
         return new FlagOptionA(flag);
      }
      case 6: {
         int end = ParcelReader.readHeader(in);
         while (in.dataPosition() < end) {
            ParcelReader.skipUnknownField(in, in.readInt());
         }
         ParcelReader.finishHeader(in, end);
         return new EmptyOptionA();
      }
      case 7: {
         int end = ParcelReader.readHeader(in);
         while (in.dataPosition() < end) {
            ParcelReader.skipUnknownField(in, in.readInt());
         }
         ParcelReader.finishHeader(in, end);
         return new SafeParcelItem();
      }
      case 8: {
         int end = ParcelReader.readHeader(in);
         boolean flag = false;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header != 1) {
               ParcelReader.skipUnknownField(in, header);
               continue;
            }
            flag = ParcelReader.readBoolean(in, header);
         }
         ParcelReader.finishHeader(in, end);
         return new FlagOptionB(flag);
      }
      case 9: {
         int end = ParcelReader.readHeader(in);
         boolean flag = false;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header != 1) {
               ParcelReader.skipUnknownField(in, header);
               continue;
            }
            flag = ParcelReader.readBoolean(in, header);
         }
         ParcelReader.finishHeader(in, end);
         return new FlagOptionC(flag);
      }
      case 10: {
         int end = ParcelReader.readHeader(in);
         Bundle bundle = null;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header != 1) {
               ParcelReader.skipUnknownField(in, header);
               continue;
            }
            bundle = ParcelReader.createBundle(in, header);
         }
         ParcelReader.finishHeader(in, end);
         return new BundleOptionA(bundle);
      }
      case 11:
         return new ParcelRecordA(in);
      case 12: {
         int end = ParcelReader.readHeader(in);
         PendingIntent pendingIntent = null;
         ResultPayload payload = null;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            char field = (char) header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipUnknownField(in, header);
                  continue;
               }
               payload = (ResultPayload) ParcelReader.createParcelable(in, header, ResultPayload.CREATOR);
               continue;
            }
            pendingIntent = (PendingIntent) ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
         }
         ParcelReader.finishHeader(in, end);
         return new PendingIntentRequest(pendingIntent, payload);
      }
      case 13: {
         int end = ParcelReader.readHeader(in);
         String text = null;
         Bundle bundle = null;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            char field = (char) header;
            if (field != 1) {
               if (field != 2) {
                  ParcelReader.skipUnknownField(in, header);
                  continue;
               }
               bundle = ParcelReader.createBundle(in, header);
               continue;
            }
            text = ParcelReader.createString(in, header);
         }
         ParcelReader.finishHeader(in, end);
         return new ResultPayload(bundle, text);
      }
      case 14: {
         int end = ParcelReader.readHeader(in);
         String first = "";
         String fifth = "";
         String sixth = "";
         Bundle firstBundle = null;
         Bundle secondBundle = null;
         String fourth = null;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
            case '\u0001':
               first = ParcelReader.createString(in, header);
               break;
            case '\u0002':
               firstBundle = ParcelReader.createBundle(in, header);
               break;
            case '\u0003':
               secondBundle = ParcelReader.createBundle(in, header);
               break;
            case '\u0004':
               fourth = ParcelReader.createString(in, header);
               break;
            case '\u0005':
               fifth = ParcelReader.createString(in, header);
               break;
            case '\u0006':
               sixth = ParcelReader.createString(in, header);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
               break;
            }
         }
         ParcelReader.finishHeader(in, end);
         return new DetailPayload(first, firstBundle, secondBundle, fourth, fifth, sixth);
      }
      case 15: {
         int end = ParcelReader.readHeader(in);
         Bundle bundle = null;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header != 1) {
               ParcelReader.skipUnknownField(in, header);
               continue;
            }
            bundle = ParcelReader.createBundle(in, header);
         }
         ParcelReader.finishHeader(in, end);
         return new BundleOptionB(bundle);
      }
      case 16: {
         int value0 = in.readInt();
         int[] values = in.createIntArray();
         int value1 = in.readInt();
         LaunchSource type = LaunchSource.valueOf(in.readString());
         LevelMode mode = LevelMode.valueOf(in.readString());
         String text = in.readString();
         int value2 = in.readInt();
         return new DictionaryWordOpenRequest(value0, values, value1, type, mode, text, value2);
      }
      case 17: {
         int value0 = in.readInt();
         int value1 = in.readInt();
         int value2 = in.readInt();
         int value3 = in.readInt();
         int value4 = in.readInt();
         int value5 = in.readInt();
         int value6 = in.readInt();
         int value7 = in.readInt();
         int value8 = in.readInt();
         int value9 = in.readInt();
         int value10 = in.readInt();
         long longValue = in.readLong();
         int value11 = in.readInt();
         float floatValue = in.readFloat();
         int size0 = in.readInt();
         ArrayList list0 = new ArrayList<>(size0);
         for (int i = 0; i != size0; i++) {
            list0.add(Integer.valueOf(in.readInt()));
         }
         int size1 = in.readInt();
         ArrayList list1 = new ArrayList<>(size1);
         for (int i = 0; i != size1; i++) {
            list1.add(Integer.valueOf(in.readInt()));
         }
         int size2 = in.readInt();
         ArrayList list2 = new ArrayList<>(size2);
         for (int i = 0; i != size2; i++) {
            list2.add(Integer.valueOf(in.readInt()));
         }
         int size3 = in.readInt();
         ArrayList list3 = new ArrayList<>(size3);
         for (int i = 0; i != size3; i++) {
            list3.add(Integer.valueOf(in.readInt()));
         }
         int size4 = in.readInt();
         ArrayList list4 = new ArrayList<>(size4);
         for (int i = 0; i != size4; i++) {
            list4.add(Integer.valueOf(in.readInt()));
         }
         int size5 = in.readInt();
         ArrayList list5 = new ArrayList<>(size5);
         for (int i = 0; i != size5; i++) {
            list5.add(Integer.valueOf(in.readInt()));
         }
         int size6 = in.readInt();
         ArrayList list6 = new ArrayList<>(size6);
         for (int i = 0; i != size6; i++) {
            list6.add(Integer.valueOf(in.readInt()));
         }
         int size7 = in.readInt();
         ArrayList list7 = new ArrayList<>(size7);
         for (int i = 0; i != size7; i++) {
            list7.add(Integer.valueOf(in.readInt()));
         }
         int size8 = in.readInt();
         ArrayList list8 = new ArrayList<>(size8);
         for (int i = 0; i != size8; i++) {
            list8.add(Integer.valueOf(in.readInt()));
         }
         boolean flag = in.readInt() != 0;
         return new IntListRecord(value0, value1, value2, value3, value4, value5, value6, value7,
               value8, value9, value10, longValue, value11, floatValue, list0, list1, list2, list3,
               list4, list5, list6, list7, list8, flag);
      }
      case 18: {
         int end = ParcelReader.readHeader(in);
         Bundle bundle = null;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header != 1) {
               ParcelReader.skipUnknownField(in, header);
               continue;
            }
            bundle = ParcelReader.createBundle(in, header);
         }
         ParcelReader.finishHeader(in, end);
         return new ParcelableBundle(bundle);
      }
      case 19: {
         FlexLayoutParams params = new FlexLayoutParams(-2, -2);
         params.flexGrow = 0.0F;
         params.flexShrink = 1.0F;
         params.alignSelf = -1;
         params.flexBasisPercent = -1.0F;
         params.maxWidth = 16777215;
         params.maxHeight = 16777215;
         params.flexGrow = in.readFloat();
         params.flexShrink = in.readFloat();
         params.alignSelf = in.readInt();
         params.flexBasisPercent = in.readFloat();
         params.minWidth = in.readInt();
         params.minHeight = in.readInt();
         params.maxWidth = in.readInt();
         params.maxHeight = in.readInt();
         params.wrapBefore = in.readByte() != 0;
         params.bottomMargin = in.readInt();
         params.leftMargin = in.readInt();
         params.rightMargin = in.readInt();
         params.topMargin = in.readInt();
         params.height = in.readInt();
         params.width = in.readInt();
         return params;
      }
      case 20: {
         RangeRecord range = new RangeRecord();
         range.start = in.readInt();
         range.end = in.readInt();
         return range;
      }
      case 21: {
         NamedCount namedCount = new NamedCount();
         namedCount.name = in.readString();
         namedCount.count = in.readInt();
         return namedCount;
      }
      case 22: {
         ListRecord record = new ListRecord();
         record.title = null;
         record.titleList = new ArrayList<>();
         record.itemEntries = new ArrayList<>();
         record.tags = in.createStringArrayList();
         record.labels = in.createStringArrayList();
         record.fragmentStates = in.createTypedArray(FragmentStateParcel.CREATOR);
         record.count = in.readInt();
         record.title = in.readString();
         record.titleList = in.createStringArrayList();
         record.itemEntries = in.createTypedArrayList(ItemEntry.CREATOR);
         record.rangeRecords = in.createTypedArrayList(NamedCount.CREATOR);
         return record;
      }
      case 23:
         return new ParcelRecordB(in);
      case 24: {
         long longValue0 = in.readLong();
         int value0 = in.readInt();
         long longValue1 = in.readLong();
         int value1 = in.readInt();
         int value2 = in.readInt();
         int value3 = in.readInt();
         int value4 = in.readInt();
         int value5 = in.readInt();
         int size0 = in.readInt();
         ArrayList list0 = new ArrayList<>(size0);
         for (int i = 0; i != size0; i++) {
            list0.add(Integer.valueOf(in.readInt()));
         }
         ArrayList<String> strings0 = in.createStringArrayList();
         int size1 = in.readInt();
         ArrayList list1 = new ArrayList<>(size1);
         for (int i = 0; i != size1; i++) {
            list1.add(Integer.valueOf(in.readInt()));
         }
         int size2 = in.readInt();
         ArrayList list2 = new ArrayList<>(size2);
         for (int i = 0; i != size2; i++) {
            list2.add(Integer.valueOf(in.readInt()));
         }
         int size3 = in.readInt();
         ArrayList list3 = new ArrayList<>(size3);
         for (int i = 0; i != size3; i++) {
            list3.add(Integer.valueOf(in.readInt()));
         }
         ArrayList<String> strings1 = in.createStringArrayList();
         return new GameSessionParcel(longValue0, value0, longValue1, value1, value2, value3, value4, value5,
               list0, strings0, list1, list2, list3, strings1);
      }
      case 25: {
         int end = ParcelReader.readHeader(in);
         ArrayList credentialOptions = null;
         Bundle bundle = null;
         String text = null;
         ResultReceiver receiver = null;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            char field = (char) header;
            if (field != 1) {
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipUnknownField(in, header);
                        continue;
                     }
                     receiver = (ResultReceiver) ParcelReader.createParcelable(in, header, ResultReceiver.CREATOR);
                     continue;
                  }
                  text = ParcelReader.createString(in, header);
                  continue;
               }
               bundle = ParcelReader.createBundle(in, header);
               continue;
            }
            credentialOptions = ParcelReader.createTypedList(in, header, DetailPayload.CREATOR);
         }
         ParcelReader.finishHeader(in, end);
         return new GetCredentialRequest(credentialOptions, bundle, text, receiver);
      }
      case 26: {
         int end = ParcelReader.readHeader(in);
         Bundle bundle = null;
         while (in.dataPosition() < end) {
            int header = in.readInt();
            if ((char) header != 1) {
               ParcelReader.skipUnknownField(in, header);
               continue;
            }
            bundle = ParcelReader.createBundle(in, header);
         }
         ParcelReader.finishHeader(in, end);
         return new BundleHolder(bundle);
      }
      case 27: {
         Parcelable parcelable = in.readParcelable(IntentSender.class.getClassLoader());
         Objects.requireNonNull(parcelable);
         IntentSender sender = (IntentSender) parcelable;
         Intent fillInIntent = (Intent) in.readParcelable(Intent.class.getClassLoader());
         int flagsMask = in.readInt();
         int flagsValues = in.readInt();
         return new IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues);
      }
      case 28: {
         TripleCount tripleCount = new TripleCount();
         tripleCount.current = in.readInt();
         tripleCount.total = in.readInt();
         tripleCount.active = in.readInt() == 1;
         return tripleCount;
      }
      default: {
         FloatRecord record = new FloatRecord(in);
         record.name = in.readString();
         record.value = in.readFloat();
         record.enabled = in.readInt() == 1;
         record.text = in.readString();
         record.first = in.readInt();
         record.second = in.readInt();
         return record;
      }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
      case 0:
         return new ResponseHolder[size];
      case 1:
         return new androidx.activity.result.ActivityResult[size];
      case 2:
         return new SavedState[size];
      case 3:
         return new FragmentStateParcel[size];
      case 4:
         return new ItemEntry[size];
      case 5:
         return new FlagOptionA[size];
      case 6:
         return new EmptyOptionA[size];
      case 7:
         return new SafeParcelItem[size];
      case 8:
         return new FlagOptionB[size];
      case 9:
         return new FlagOptionC[size];
      case 10:
         return new BundleOptionA[size];
      case 11:
         return new ParcelRecordA[size];
      case 12:
         return new PendingIntentRequest[size];
      case 13:
         return new ResultPayload[size];
      case 14:
         return new DetailPayload[size];
      case 15:
         return new BundleOptionB[size];
      case 16:
         return new DictionaryWordOpenRequest[size];
      case 17:
         return new IntListRecord[size];
      case 18:
         return new ParcelableBundle[size];
      case 19:
         return new FlexLayoutParams[size];
      case 20:
         return new RangeRecord[size];
      case 21:
         return new NamedCount[size];
      case 22:
         return new ListRecord[size];
      case 23:
         return new ParcelRecordB[size];
      case 24:
         return new GameSessionParcel[size];
      case 25:
         return new GetCredentialRequest[size];
      case 26:
         return new BundleHolder[size];
      case 27:
         return new IntentSenderRequest[size];
      case 28:
         return new TripleCount[size];
      default:
         return new FloatRecord[size];
      }
   }
}
