/*
 * Saves a game session into a Parcel and turns it back into a GameSessionState. writeToParcel puts
 * the eight numeric fields first and then the six lists, in a fixed order. toSessionState rebuilds
 * a mutable state from the saved fields. Any field added here must be written, read by
 * ParcelCreator and copied into the state at the same position, or every later value is read out
 * of place.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The parcel form of a GameSessionState, kept in the saved state of a game screen. The order in
 * writeToParcel must match what ParcelCreator (kind 24) reads.
 */
public final class GameSessionParcel implements Parcelable {
    /**
     * Kind 24 selects the reader that matches the field order of writeToParcel.
     */
    public static final Parcelable.Creator<GameSessionParcel> CREATOR = new ParcelCreator(24);

    public final long sessionId;
    public final int modeId;
    public final long createdAt;
    public final int totalQuestions;
    public final int completedRounds;
    public final int correctAnswers;
    public final int averageTimeMs;
    public final int strokeHelpCount;
    public final List<Integer> questions;
    public final List<String> answers;
    public final List<Integer> correctItems;
    public final List<Integer> wrongItems;
    public final List<Integer> skippedItems;
    public final List<String> timings;

    public GameSessionParcel(long sessionId, int modeId, long createdAt, int totalQuestions, int completedRounds,
                             int correctAnswers, int averageTimeMs, int strokeHelpCount, List<Integer> questions,
                             List<String> answers, List<Integer> correctItems, List<Integer> wrongItems,
                             List<Integer> skippedItems, List<String> timings) {
        this.sessionId = sessionId;
        this.modeId = modeId;
        this.createdAt = createdAt;
        this.totalQuestions = totalQuestions;
        this.completedRounds = completedRounds;
        this.correctAnswers = correctAnswers;
        this.averageTimeMs = averageTimeMs;
        this.strokeHelpCount = strokeHelpCount;
        this.questions = questions;
        this.answers = answers;
        this.correctItems = correctItems;
        this.wrongItems = wrongItems;
        this.skippedItems = skippedItems;
        this.timings = timings;
    }

    /** A fresh session holding the saved values; the lists are copies. */
    public final GameSessionState toSessionState() {
        GameSessionState state = new GameSessionState();
        state.sessionId = sessionId;
        state.mode = modeId;
        state.timestamp = createdAt;
        state.totalQuestions = totalQuestions;
        state.completedRounds = completedRounds;
        state.correctAnswers = correctAnswers;
        state.averageTimeMs = averageTimeMs;
        state.strokeHelpCount = strokeHelpCount;
        // Copying the lists means edits made to the live state never change this parcel's lists.
        state.ids = new ArrayList<>(questions);
        state.answers = new ArrayList<>(answers);
        // The names do not match one to one: correctItems becomes extraIds, skippedItems becomes
        // failCounts and timings becomes wrongAnswers.
        state.extraIds = new ArrayList<>(correctItems);
        state.wrongIds = new ArrayList<>(wrongItems);
        state.failCounts = new ArrayList<>(skippedItems);
        state.wrongAnswers = new ArrayList<>(timings);
        return state;
    }

    @Override
    public final int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order is sessionId, modeId, createdAt, then the five int counters, then questions,
        // answers, correctItems, wrongItems, skippedItems and timings, with integer and string
        // lists alternating as shown.
        out.writeLong(sessionId);
        out.writeInt(modeId);
        out.writeLong(createdAt);
        out.writeInt(totalQuestions);
        out.writeInt(completedRounds);
        out.writeInt(correctAnswers);
        out.writeInt(averageTimeMs);
        out.writeInt(strokeHelpCount);
        writeInts(out, questions);
        out.writeStringList(answers);
        writeInts(out, correctItems);
        writeInts(out, wrongItems);
        writeInts(out, skippedItems);
        out.writeStringList(timings);
    }

    /** The size, then each value: the form ParcelCreator reads back. */
    private static void writeInts(Parcel out, List<Integer> values) {
        out.writeInt(values.size());
        for (Integer value : values) {
            out.writeInt(value);
        }
    }
}
