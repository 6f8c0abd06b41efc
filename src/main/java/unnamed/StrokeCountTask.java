/*
 * Coroutine body with two variants, chosen by which constructor built it. Variant 0 returns the
 * StrokeCount value from the data access layer when params ask for it, otherwise null. Variant 1
 * records an answer: it bumps a counter, may delete a failure record, and adds the word's
 * character to the StrokeCount table if it is absent. It then re-reads the count and returns an
 * AnswerPersistenceResult. invoke builds a fresh task via create and runs invokeSuspend on it, so
 * each call starts from its own instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StrokeCountTask extends SuspendLambda implements Function2 {
    /**
     * 0 selects the count query, any other value the answer recording; only the constructors set
     * it.
     */
    public final int caseIndex;
    public final Context context;
    public final Result3 params;

    /**
     * Context-first argument order selects variant 1.
     */
    public StrokeCountTask(Context context, Result3 result3, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.context = context;
        this.params = result3;
    }

    /**
     * Result-first argument order selects variant 0.
     */
    public StrokeCountTask(Result3 result3, Context context, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.params = result3;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (index) {
            case 0:
                // Both branches behave the same: a fresh copy bound to the given continuation runs
                // with Unit.
                return ((StrokeCountTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((StrokeCountTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int index = this.caseIndex;
        Result3 result3 = this.params;
        Context context = this.context;
        switch (index) {
            case 0:
                // create must keep the variant, so it calls the constructor whose argument order
                // sets the same index.
                return new StrokeCountTask(result3, context, continuation);
            default:
                return new StrokeCountTask(context, result3, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.caseIndex;
        Integer num = null;
        Context context = this.context;
        switch (index) {
            case 0:
                CoreUtils.throwIfFailed(result);
                Result3 result3 = this.params;
                // With fetchCount false no query runs and the task returns null.
                if (result3.fetchCount) {
                    Object lock = AppDataAccess.lock;
                    AppDataAccess appDataAccess = AppContainer.getDataAccess();
                    appDataAccess.getClass();
                    num = new Integer(AppDataAccess.queryIntValue(context, "StrokeCount"));
                }
                return num;
            default:
                CoreUtils.throwIfFailed(result);
                Object lockBefore = AppDataAccess.lock;
                AppDataAccess appDataAccess2 = AppContainer.getDataAccess();
                // The counter bump runs on every call of this variant, before any table changes.
                AppDataAccess.bumpCounter(appDataAccess2, context, "CONTADOR_ACIERTOS_STROKE_COUNT");
                Result3 result32 = this.params;
                int characterId = result32.wordId;
                // The failure record for this word is removed only when clearFailure is set.
                if (result32.clearFailure) {
                    AppContainer.getDataAccess().getClass();
                    AppDataAccess.deleteFailureRecord(context, 9, characterId);
                }
                AppContainer.getDataAccess().getClass();
                // Presence is checked before insertion, so isNew reflects the table state before
                // this answer.
                boolean hasCharacterInTable = AppDataAccess.hasCharacterInTable(characterId, context, "StrokeCount");
                boolean isNew = !hasCharacterInTable;
                if (!hasCharacterInTable) {
                    AppContainer.getDataAccess().addCharacterToTable(characterId, context, "StrokeCount");
                }
                // Example: the first answer for a character gives isNew true and increment 5;
                // later answers give false and 1.
                int increment = !hasCharacterInTable ? 5 : 1;
                Integer count = null;
                // CancellationException is rethrown so coroutine cancellation still propagates;
                // any other failure leaves count null and the result is still built.
                try {
                    AppContainer.getDataAccess().getClass();
                    count = new Integer(AppDataAccess.queryIntValue(context, "StrokeCount"));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // the count stays null when the query fails
                }
                Object lockAfter = AppDataAccess.lock;
                // The result carries params, isNew, increment, the possibly null count and the
                // identifier found for UMBRAL_TROFEO_STROKE_COUNT.
                return new AnswerPersistenceResult(result32, isNew, increment, count, StringHelper.getStringIdentifier(context, "UMBRAL_TROFEO_STROKE_COUNT"));
        }
    }
}
