/*
 * Immutable request key for answer progress, made of a question generation, an owner id, a table
 * name and a mode flag. It provides equals, hashCode and toString based on those four values.
 */
package unnamed;

public final class MultiLevelAnswerProgressRequest {
   public final long questionGeneration;
   public final int ownerId;
   public final String tableName;
   public final boolean isRegularMode;

   /**
    * The constructor takes ownerId before questionGeneration, while equals and toString list
    * questionGeneration first, so pass arguments in constructor order.
    */
   public MultiLevelAnswerProgressRequest(int ownerId, long questionGeneration, String tableName, boolean isRegularMode) {
      this.questionGeneration = questionGeneration;
      this.ownerId = ownerId;
      this.tableName = tableName;
      this.isRegularMode = isRegularMode;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MultiLevelAnswerProgressRequest)) {
            return false;
         } else {
            MultiLevelAnswerProgressRequest that = (MultiLevelAnswerProgressRequest)other;
            // The primitive comparisons run before the string comparison. tableName must be
            // non-null on this instance, because its equals is called directly.
            if (this.questionGeneration != that.questionGeneration) {
               return false;
            } else if (this.ownerId != that.ownerId) {
               return false;
            } else if (!this.tableName.equals(that.tableName)) {
               return false;
            } else {
               return this.isRegularMode == that.isRegularMode;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The generation, owner and table name are folded in that order, each scaled by 31.
      int hash = Long.hashCode(this.questionGeneration) * 31;
      int combined = ViewUtils2.combineHashString(StringHelper.combineIntHashes(this.ownerId, hash, 31), this.tableName, 31);
      // The mode's Boolean.hashCode, 1231 for true or 1237 for false, is added last, so two keys
      // that differ only in mode still hash differently.
      return Boolean.hashCode(this.isRegularMode) + combined;
   }

   @Override
   public String toString() {
      long questionGeneration = this.questionGeneration;
      int ownerId = this.ownerId;
      String tableName = this.tableName;
      boolean isRegularMode = this.isRegularMode;
      return "MultiLevelAnswerProgressRequest(questionGeneration=" + questionGeneration + ", ownerId=" + ownerId + ", tableName=" + tableName + ", isRegularMode=" + isRegularMode + ")";
   }
}
