/*
 * Two-argument callback for a BaseGameActivity, chosen by kind. Kind 0 expects a
 * MultiLevelAnswerProgressRequest and an Exception, and any other kind expects a WordCard and an
 * Exception. Both paths only null-check their arguments, call loadNextWord(false) and return
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ErrorDismissCallback implements Function2 {
    public final int kind;
    public final BaseGameActivity owner;

    public ErrorDismissCallback(BaseGameActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        BaseGameActivity baseGameActivity2 = this.owner;
        switch (kind) {
            case 0:
                // A wrong argument type throws ClassCastException here. getClass() throws
                // NullPointerException on null, so a null request or exception never reaches
                // loadNextWord.
                MultiLevelAnswerProgressRequest multiLevelAnswerProgressRequest = (MultiLevelAnswerProgressRequest) obj;
                Exception exception = (Exception) obj2;
                multiLevelAnswerProgressRequest.getClass();
                exception.getClass();
                baseGameActivity2.loadNextWord(false);
                return unitValue;
            default:
                WordCard wordCard = (WordCard) obj;
                Exception exception2 = (Exception) obj2;
                wordCard.getClass();
                exception2.getClass();
                baseGameActivity2.loadNextWord(false);
                return unitValue;
        }
    }
}
