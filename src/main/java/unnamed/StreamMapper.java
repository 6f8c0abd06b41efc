/*
 * Maps each input to a _UseCases built over a new CacheLoader for the stored repository holder and
 * request parameters. Every call also sets the shared flag's value to true. The input must be a
 * String, or the cast fails.
 */
package unnamed;

import java.util.function.Function;

public final class StreamMapper implements Function {
   public final DictionaryRepositoryHolder client;
   public final RequestParams options;
   public final BooleanFlag gate;

   public StreamMapper(DictionaryRepositoryHolder client, RequestParams options, BooleanFlag gate) {
      this.client = client;
      this.options = options;
      this.gate = gate;
   }

   @Override
   public final Object apply(Object input) {
      String key = (String)input;
      DictionaryRepositoryHolder repository = this.client;
      RequestParams params = this.options;
      CacheLoader loader = new CacheLoader(repository, params);
      _UseCases result = new _UseCases(loader);
      this.gate.value = true;
      return result;
   }
}
