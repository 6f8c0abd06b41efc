/*
 * Holds the eight fields of a cross-store validation request: the request context, the store, the
 * account's user id, app id and generation, and the purchase's app id, user id and reference.
 * Every field is final, so an instance cannot change after it is built. equals and hashCode use
 * all eight fields, so two requests with equal values match in hashed collections.
 */
package unnamed;

public final class CrossStoreValidationRequest {

  public final String requestContext;
  public final StoreType store;
  public final String accountUserId;
  public final String accountAppId;
  /**
   * Compared by numeric value in equals, not through a boxed object.
   */
  public final long accountGeneration;
  public final String purchaseAppId;
  public final String purchaseUserId;
  public final String purchaseReference;

  public CrossStoreValidationRequest(
      String requestContext,
      StoreType store,
      String accountUserId,
      String accountAppId,
      long accountGeneration,
      String purchaseAppId,
      String purchaseUserId,
      String purchaseReference) {
    this.requestContext = requestContext;
    this.store = store;
    this.accountUserId = accountUserId;
    this.accountAppId = accountAppId;
    this.accountGeneration = accountGeneration;
    this.purchaseAppId = purchaseAppId;
    this.purchaseUserId = purchaseUserId;
    this.purchaseReference = purchaseReference;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CrossStoreValidationRequest)) return false;
    CrossStoreValidationRequest that = (CrossStoreValidationRequest) o;
    // The store is compared by reference and every String with equals, so equals and hashCode
    // assume that no field is null.
    return requestContext.equals(that.requestContext)
        && store == that.store
        && accountUserId.equals(that.accountUserId)
        && accountAppId.equals(that.accountAppId)
        && accountGeneration == that.accountGeneration
        && purchaseAppId.equals(that.purchaseAppId)
        && purchaseUserId.equals(that.purchaseUserId)
        && purchaseReference.equals(that.purchaseReference);
  }

  @Override
  public int hashCode() {
    // Each step multiplies the result by 31 before adding the next hash, so the same values in
    // different fields give different results.
    int result = requestContext.hashCode();
    result = 31 * result + store.hashCode();
    result = 31 * result + accountUserId.hashCode();
    result = 31 * result + accountAppId.hashCode();
    // Long.hashCode folds the high and low 32 bits of the generation into one int.
    result = 31 * result + Long.hashCode(accountGeneration);
    result = 31 * result + purchaseAppId.hashCode();
    result = 31 * result + purchaseUserId.hashCode();
    result = 31 * result + purchaseReference.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "CrossStoreValidationRequest("
        + "requestContext=" + requestContext
        + ", store=" + store
        + ", accountUserId=" + accountUserId
        + ", accountAppId=" + accountAppId
        + ", accountGeneration=" + accountGeneration
        + ", purchaseAppId=" + purchaseAppId
        + "" + purchaseUserId
        + ", purchaseReference=" + purchaseReference
        + ")";
  }
}
