/*
 * Keeps a writing state snapshot in a form a parcel can carry: the two levels and the change are
 * held as enum names and the session figures as plain numbers. toWritingState turns the fields
 * back into a snapshot, and writeToParcel and CREATOR move all twelve fields in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A WritingStateSnapshot as it is kept in a saved round, its levels stored by name. */
public final class SavedWritingSnapshot implements Parcelable {
    public static final Parcelable.Creator<SavedWritingSnapshot> CREATOR =
            new Parcelable.Creator<SavedWritingSnapshot>() {
                @Override
                public SavedWritingSnapshot createFromParcel(Parcel parcel) {
                    // Reads run left to right in the exact order of writeToParcel: three strings,
                    // four ints, a float, two ints, a string and then the flag. A mismatch on
                    // either side would shift every later field.
                    return new SavedWritingSnapshot(parcel.readString(), parcel.readString(), parcel.readString(),
                            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat(),
                            parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
                }

                @Override
                public SavedWritingSnapshot[] newArray(int size) {
                    return new SavedWritingSnapshot[size];
                }
            };

    public final String baseDifficulty;
    public final String difficulty;
    public final String change;
    public final int correct;
    public final int wrong;
    public final int streakCorrect;
    public final int streakWrong;
    public final float averageScore;
    public final int samplesCount;
    public final int samplesSinceDifficultyChange;
    public final String message;
    public final boolean changed;

    public SavedWritingSnapshot(String baseDifficulty, String difficulty, String change, int correct, int wrong,
            int streakCorrect, int streakWrong, float averageScore, int samplesCount, int samplesSinceDifficultyChange,
            String message, boolean changed) {
        this.baseDifficulty = baseDifficulty;
        this.difficulty = difficulty;
        this.change = change;
        this.correct = correct;
        this.wrong = wrong;
        this.streakCorrect = streakCorrect;
        this.streakWrong = streakWrong;
        this.averageScore = averageScore;
        this.samplesCount = samplesCount;
        this.samplesSinceDifficultyChange = samplesSinceDifficultyChange;
        this.message = message;
        this.changed = changed;
    }

    /** The snapshot again, or null when a stored level name is no longer known. */
    public WritingStateSnapshot toWritingState() {
        try {
            // Enum.valueOf needs an exact constant name. A stored name that is not among the
            // constants throws IllegalArgumentException, and a null name throws
            // NullPointerException; both end in the null result below. The seven numbers go to
            // StrokeSessionStats in their field order.
            return new WritingStateSnapshot(Difficulty.valueOf(baseDifficulty), Difficulty.valueOf(difficulty),
                    DifficultyChange.valueOf(change), new StrokeSessionStats(correct, wrong, streakCorrect, streakWrong,
                    averageScore, samplesCount, samplesSinceDifficultyChange), message, changed);
        } catch (IllegalArgumentException | NullPointerException unknown) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The names are written exactly as stored; only toWritingState checks whether they still
        // name known constants.
        parcel.writeString(baseDifficulty);
        parcel.writeString(difficulty);
        parcel.writeString(change);
        parcel.writeInt(correct);
        parcel.writeInt(wrong);
        parcel.writeInt(streakCorrect);
        parcel.writeInt(streakWrong);
        parcel.writeFloat(averageScore);
        parcel.writeInt(samplesCount);
        parcel.writeInt(samplesSinceDifficultyChange);
        parcel.writeString(message);
        // The flag is written as 1 or 0, and the creator reads any nonzero value as true.
        parcel.writeInt(changed ? 1 : 0);
    }
}
