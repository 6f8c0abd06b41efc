/*
 * Task that runs later and acts only if the game activity is still in the state it captured.
 * requestId must equal the activity's lastTapTime, and for most paths contentType and the last
 * score must still equal expectedState and expectedCount. Mode 0 either shows an assistance
 * dialog, wiring mode 1 and mode 2 copies of itself as the dialog's two actions, or just clears
 * answerPending. Each action acts only while assistanceShown is set and the tap time still
 * matches, so a stale action, or the second of two actions, does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 decides whether to offer assistance for a pending answer. Mode 2 runs as the dialog's
 * decline action; any other mode runs as its confirm action. Both clear assistanceShown.
 */
public final class SyncStateTask implements Function0<Object>, ActionTask {
    public final int mode;
    public final BaseGameActivity owner;
    public final long requestId;
    public final int expectedState;
    public final int expectedCount;

    public SyncStateTask(BaseGameActivity owner, long requestId, int expectedState, int expectedCount, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.requestId = requestId;
        this.expectedState = expectedState;
        this.expectedCount = expectedCount;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // A newer tap changes lastTapTime, so an older task with a different requestId
                // leaves everything untouched, including answerPending.
                if (this.owner.answerPending && this.owner.lastTapTime == this.requestId) {
                    // If the activity has finished, or the content type or score has changed since
                    // the task was scheduled, the offer is cancelled and only the pending flag is
                    // cleared.
                    if (!this.owner.finished
                            && this.owner.contentType == this.expectedState
                            && this.owner.getLastScore() == this.expectedCount
                    ) {
                        ResultLabels labels = this.owner.getQuestionSource();
                        // With no labels, or when the activity is not in the foreground or is
                        // closing, the pending answer is dropped and no dialog is shown.
                        if (labels != null && this.owner.isInForeground() && !this.owner.isClosing()) {
                            if (this.owner.isStoryMode()) {
                                this.owner.showSkipLabel();
                            }

                            String title = labels.title;
                            String message = labels.message;
                            String confirmLabel = labels.confirmLabel;
                            String cancelLabel = labels.cancelLabel;
                            // Both action tasks copy the captured id, state and count, so they are
                            // checked against the same snapshot as this task.
                            SyncStateTask retry = new SyncStateTask(
                                    this.owner,
                                    this.requestId,
                                    this.expectedState,
                                    this.expectedCount,
                                    1
                            );
                            SyncStateTask alarm = new SyncStateTask(
                                    this.owner,
                                    this.requestId,
                                    this.expectedState,
                                    this.expectedCount,
                                    2
                            );

                            // Foreground and closing are checked again right before the dialog is
                            // shown.
                            if (this.owner.isInForeground() && !this.owner.isClosing()) {
                                AppUtils3.addBannerImage(this.owner, 2131231721, null);
                                BaseDictionaryActivity.showDialogWithOptions(
                                        this.owner, title, message, confirmLabel, cancelLabel, retry, alarm, null, false,
                                        0L, false, false, false, true, false, Boolean.FALSE,
                                        false, null, 466752
                                );
                                // Showing the dialog clears answerPending, sets assistanceShown so
                                // the actions can run, and resets the repeated-failure counter to
                                // 0.
                                this.owner.answerPending = false;
                                this.owner.assistanceShown = true;
                                this.owner.repeatedFailureAssistance.count = 0;
                            } else {
                                // If the activity left the foreground in the meantime, only the
                                // pending flag is cleared.
                                this.owner.answerPending = false;
                            }
                        } else {
                            this.owner.answerPending = false;
                            if (this.owner.isStoryMode()) {
                                this.owner.showSkipLabel();
                            }
                        }
                    } else {
                        this.owner.answerPending = false;
                    }
                }

                return UnitValue.INSTANCE;
            case 2:
                // The help was declined: the player goes on with the same question.
                if (this.owner.assistanceShown && this.owner.lastTapTime == this.requestId) {
                    this.owner.assistanceShown = false;
                }

                return UnitValue.INSTANCE;
            default:
                if (this.owner.assistanceShown && this.owner.lastTapTime == this.requestId) {
                    this.owner.assistanceShown = false;
                    // The dismissal callback runs only when the content type and score are
                    // unchanged; otherwise the flag is simply cleared.
                    if (this.owner.contentType == this.expectedState && this.owner.getLastScore() == this.expectedCount) {
                        this.owner.onAssistanceDismissed();
                    }
                }

                return UnitValue.INSTANCE;
        }
    }
}
