/*
 * Continuation that holds state for GameSessionUtils.importProgress and re-enters that method when
 * resumed.
 */
package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
   public DictionaryApplication application;
   public kotlinx.coroutines.CoroutineScope scope;
   public boolean started;
   public int label;
   public final GameSessionUtils repository;
   public Object result;

   public RepositoryContinuation(GameSessionUtils repository, ContinuationImpl continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      // Saves the resumed value and sets the sign bit of label. It then calls importProgress with
      // this object; the other arguments are null, false and null.
      this.result = data;
      this.label |= Integer.MIN_VALUE;
      return this.repository.importProgress(null, false, null, this);
   }
}
