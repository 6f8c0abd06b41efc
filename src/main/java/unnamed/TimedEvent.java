/*
 * Parcelable record of a start time, a priority and an end time. Instances are rebuilt through
 * CreatorFactory and written as one tagged object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedEvent extends BaseParcelable {
	public static final Parcelable.Creator<TimedEvent> CREATOR = new CreatorFactory(18);
	public final long startTime;
	public final int priority;
	public final long endTime;

	public TimedEvent(long startTime, int priority, long endTime) {
		this.startTime = startTime;
		this.priority = priority;
		this.endTime = endTime;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The fields are written under ids 1 to 3 between beginObjectHeader and
		// finishObjectHeader; the creator must read the same ids with the same types.
		int header = ParcelWriter.beginObjectHeader(parcel, 20293);
		ParcelWriter.writeLong(parcel, 1, this.startTime);
		ParcelWriter.writeInt(parcel, 2, this.priority);
		ParcelWriter.writeLong(parcel, 3, this.endTime);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
