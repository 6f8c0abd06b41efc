/*
 * Runs one deferred step on a BaseGameActivity and picks its branch from the host's state at the
 * moment invoke runs.
 */
package unnamed;

/**
 * Deferred state transition of a {@link BaseGameActivity}: either clears a pending check or
 * applies the given question transition while it is still current.
 */
public final class StateTransitionTask implements ActionTask {

  public final BaseGameActivity owner;
  public final boolean forceReset;
  public final QuestionTransition action;
  public final boolean showButtons;
  public final long timestamp;

  public StateTransitionTask(BaseGameActivity owner, boolean forceReset,
                              QuestionTransition action, boolean showButtons, long timestamp) {
    this.owner = owner;
    this.forceReset = forceReset;
    this.action = action;
    this.showButtons = showButtons;
    this.timestamp = timestamp;
  }

  @Override
  public Object invoke() {
    BaseGameActivity host = this.owner;

    // A set isChecked takes priority: it resets the check flags and ignores both forceReset and
    // action.
    if (host.isChecked)
    {
      host.isChecked = false;
      host.answerPending = false;
      host.assistanceShown = false;
      host.onCheckCleared();
      if (host.isStoryMode())
      {
        host.showSkipLabel();
      }
    }
    else if (this.forceReset && this.action == QuestionTransition.NONE)
    {
      // forceReset combined with NONE clears the persistence counter and loads the next word
      // directly, bypassing the switch.
      host.answerPersistencePending = 0;
      host.loadNextWordAfterAnswer();
    }
    else
    {
      if (this.forceReset)
      {
        host.answerPersistencePending = 0;
      }

      // Branches on the ordinal, so reordering the QuestionTransition constants changes which case
      // runs. Any other ordinal reaches throwUnexpectedState and returns null.
      switch (this.action.ordinal())
      {
        case 1:
          // Each case acts only if isCurrent confirms this action and timestamp, so a superseded
          // task does nothing.
          if (host.isCurrent(this.action, this.timestamp))
          {
            host.pendingAnswer = null;
            host.updateResultView(this.showButtons);
            if (host.isCurrent(QuestionTransition.SHOW_NO_TIME_BUTTONS, this.timestamp))
            {
              host.clearHint();
            }
          }
          break;
        case 2:
          if (host.isCurrent(this.action, this.timestamp))
          {
            host.pendingAnswer = null;
            if (host.isCurrent(QuestionTransition.LOAD_NEXT_WORD, this.timestamp))
            {
              host.clearHint();
              host.onAnswerTimeout(false);
            }
          }
          break;
        case 0:
          break;
        default:
          CrashReportTransformer.throwUnexpectedState();
          return null;
      }
    }

    return UnitValue.INSTANCE;
  }
}
