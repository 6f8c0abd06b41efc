/*
 * Immutable value object that pairs a purchase item with its product details and an offer token.
 * It provides equals, hashCode and toString based on those three values.
 */
package unnamed;

public final class BillingPurchaseOption {
   public final PurchaseDetails item;
   public final ProductDetail productDetails;
   public final String offerToken;

   public BillingPurchaseOption(PurchaseDetails item, ProductDetail productDetails, String offerToken) {
      this.item = item;
      this.productDetails = productDetails;
      this.offerToken = offerToken;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in the order item, productDetails, offerToken. Each field must be
      // non-null on this instance, because its own equals is called directly.
      if(this != other) {
         if(!(other instanceof BillingPurchaseOption)) {
            return false;
         } else {
            BillingPurchaseOption that = (BillingPurchaseOption)other;
            if(!this.item.equals(that.item)) {
               return false;
            } else if(!this.productDetails.equals(that.productDetails)) {
               return false;
            } else {
               return this.offerToken.equals(that.offerToken);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The product details contribute through their originalJson string rather than their own
      // hashCode. The item hash is multiplied by 31 before it is combined, and the offer token's
      // hash is added last.
      int combined = ViewUtils2.combineHashString(this.item.hashCode() * 31, this.productDetails.originalJson, 31);
      return this.offerToken.hashCode() + combined;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BillingPurchaseOption(item=");
      builder.append(this.item);
      builder.append(", productDetails=");
      builder.append(this.productDetails);
      builder.append(", offerToken=");
      String offerToken = this.offerToken;
      return Strings.finish(builder, offerToken, ")");
   }
}
