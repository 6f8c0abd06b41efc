package unnamed;

import android.os.CountDownTimer;

import java.util.ArrayList;

/**
 * Plays a stroke writing screen's frames one per tick as touches on a canvas: mode 1 the whole
 * character (playbackFrames) on the drawing view, mode 2 the current stroke (replayFrames) on the
 * user's view. A stroke still open when the timer stops is closed by the screen's stopPlayback.
 */
public final class StrokePlaybackTimer extends CountDownTimer {
    public final StrokeWritingBaseActivity activity;
    public final int mode;

    public StrokePlaybackTimer(StrokeWritingBaseActivity activity, long durationMs, long tickMs, int mode) {
        super(durationMs, tickMs);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onTick(long remainingMs) {
        boolean play = mode == 1;
        ArrayList<PlaybackFrame> frames = play ? activity.playbackFrames : activity.replayFrames;
        int position = play ? activity.playbackPosition : activity.replayPosition;
        if (position >= frames.size()) {
            onFinish();
            cancel();
            return;
        }
        PlaybackFrame frame = frames.get(position);
        // The last down or move point is kept until its up frame, so a stop can close the stroke.
        Point2 open = frame.action == 1 ? null : frame.point;
        if (play) {
            activity.playbackPosition = position + 1;
            activity.playbackCount++;
            activity.pendingPlayPoint = open;
            activity.dispatchTouch(frame.action, frame.point, activity.drawingView);
        } else {
            activity.replayPosition = position + 1;
            activity.pendingReplayPoint = open;
            activity.dispatchTouch(frame.action, frame.point, activity.userDrawingView);
        }
    }

    @Override
    public void onFinish() {
        if (mode == 1) {
            activity.onPlaybackFinished();
        } else {
            activity.stopReplay();
        }
    }
}
