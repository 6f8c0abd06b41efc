/*
 * Holds a SymbolGridFragment payload for a Dispatcher created with 20.
 */
package unnamed;

public final class SendPayloadTask extends Dispatcher {
   public final SymbolGridFragment payload;

   public SendPayloadTask(SymbolGridFragment payload) {
      super(20);
      this.payload = payload;
   }
}
