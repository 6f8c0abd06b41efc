/*
 * Value key made of an availability state, an app id and a SKU set; equals and hashCode both use
 * all three, and the state is held in two fields that the constructor sets from one argument.
 */
package unnamed;

public final class BillingRefreshIdentity {
   public final AvailabilityState type;
   /** type, under the name the billing manager reads. */
   public final AvailabilityState requestType;
   public final String appId;
   public final SkuSet skuSet;

   /**
    * Both state fields take the same argument, so type and requestType never differ.
    */
   public BillingRefreshIdentity(AvailabilityState type, String appId, SkuSet skuSet) {
      this.type = type;
      this.requestType = type;
      this.appId = appId;
      this.skuSet = skuSet;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof BillingRefreshIdentity) {
            BillingRefreshIdentity other = (BillingRefreshIdentity) obj;
            // The state is compared by reference, and appId and skuSet through equals, so this
            // identity's appId and skuSet must be non-null.
            if (this.type == other.type && this.appId.equals(other.appId) && this.skuSet.equals(other.skuSet)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = ViewUtils2.combineHashString(this.type.hashCode() * 31, this.appId, 31);
      // The SKU set's hash is added to the combined state and appId hash.
      return this.skuSet.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "BillingRefreshIdentity(type=" + this.type + ", appId=" + this.appId + ", skuSet=" + this.skuSet + ")";
   }
}
