package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The purchases of one sync that are out for validation with the server, keyed by request context,
 * and what their answers decided so far: the best active purchase, and the downgrade reason to use
 * if none is active. When the last answer arrives the completion carries the resolution.
 */
public final class ReceiptStore {
    public final LinkedHashMap<String, CrossStoreValidationRequest> entries = new LinkedHashMap<>();
    public CandidateStore candidateStore;
    public DowngradeReason downgradeReason = DowngradeReason.CONFIRMED_FREE;

    /** The waiting requests by purchase token. */
    public Map<String, CrossStoreValidationRequest> getPendingMap() {
        LinkedHashMap<String, CrossStoreValidationRequest> byToken = new LinkedHashMap<>();
        for (CrossStoreValidationRequest request : entries.values()) {
            byToken.put(request.purchaseReference, request);
        }
        return byToken;
    }

    /** True when a request with these fields still waits, so a retry of it may be sent. */
    public boolean retryValidation(String requestContext, StoreType store, String sku, String appId, String token) {
        return matches(entries.get(requestContext), store, sku, appId, token);
    }

    /**
     * Takes the answer to a waiting request. An answer that matches no waiting request is not
     * accepted. An active purchase is granted at once; the last answer resolves the sync.
     */
    public CrossStoreValidationCompletion createCompletion(String requestContext, StoreType store, String sku,
                                                           String appId, String token, ValidationOutcome outcome,
                                                           CandidateStore details) {
        if (!matches(entries.get(requestContext), store, sku, appId, token)) {
            return new CrossStoreValidationCompletion();
        }
        entries.remove(requestContext);
        CandidateStore grant = report(outcome, details);
        CrossStoreValidationResolution resolution =
                entries.isEmpty() ? new CrossStoreValidationResolution(candidateStore, downgradeReason) : null;
        return new CrossStoreValidationCompletion(true, grant, resolution);
    }

    /**
     * Records one outcome and returns the purchase to grant now, if any. The active purchase that
     * runs longest is kept; an undecidable answer means the sync can't confirm the free plan.
     */
    public CandidateStore report(ValidationOutcome outcome, CandidateStore details) {
        if (outcome == ValidationOutcome.ACTIVE && details != null) {
            if (candidateStore == null || details.expiryMillis > candidateStore.expiryMillis) {
                candidateStore = details;
            }
            return details;
        }
        if (outcome == ValidationOutcome.INCONCLUSIVE_ERROR) {
            downgradeReason = DowngradeReason.REMOTE_VALIDATION_UNAVAILABLE;
        }
        return null;
    }

    private static boolean matches(CrossStoreValidationRequest request, StoreType store, String sku, String appId,
                                   String token) {
        return request != null && request.store == store && request.purchaseUserId.equals(sku)
                && request.purchaseAppId.equals(appId) && request.purchaseReference.equals(token);
    }
}
