/*
 * Turns the two asynchronous billing query callbacks into refresh outcomes for one request id. For
 * product details, it keeps products that were requested, are not yet purchased, appear once and
 * match the handler's product type. It reduces each of them to a single acceptable purchase option
 * and hands the resulting PurchaseDetails and options to BillingManager. For purchases, it posts
 * the returned list to the main handler and hands it on as well. In both callbacks a nonzero
 * response code ends the refresh early, and success is reported only when
 * BillingManager.tryAcquireTicket grants the ticket.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;
import java.util.Collections;
import kotlin.jvm.internal.Ref;

public final class BillingQueryHandler implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final int requestId;
    public final ProductQueryType listener;
    public final String productType;
    /**
     * Holds a List of requested ids for the details path or a SkuSet for the purchases path. Each
     * callback casts it to its own type, so a handler must be built with the constructor that
     * matches the callback it will receive, or the cast fails with ClassCastException.
     */
    public final Object productIds;

    /**
     * Builds a handler for onPurchasesResponse, which reads this SkuSet back from productIds.
     */
    public BillingQueryHandler(int requestId, ProductQueryType resultHandler, String productType, SkuSet skuSet) {
        this.requestId = requestId;
        this.listener = resultHandler;
        this.productType = productType;
        this.productIds = skuSet;
    }

    /**
     * Builds a handler for onProductDetailsResponse, which reads this list of requested ids back
     * from productIds.
     */
    public BillingQueryHandler(List list, String productType, int requestId, ProductQueryType resultHandler) {
        this.productIds = list;
        this.productType = productType;
        this.requestId = requestId;
        this.listener = resultHandler;
    }

    /**
     * Filters the returned details and picks at most one purchase option per product. A product
     * that fails keeps only a rejection text of the form productId:reason, which is dropped before
     * the result is built, so only accepted options reach the listener.
     */
    public void onProductDetailsResponse(ResponseInfo responseInfo, ProductDetailsResult loadedResource) {
        List<String> requestedIds = (List) this.productIds;
        BillingManager manager = BillingManager.INSTANCE;
        // getClass() only forces a NullPointerException on a null responseInfo before any field is
        // read.
        responseInfo.getClass();
        int responseCode = responseInfo.responseCode;
        String type = this.productType;
        int requestId = this.requestId;
        // Any nonzero code ends the refresh as ERROR before any filtering; the message carries the
        // type, the code and the debug message.
        if (responseCode != 0) {
            StringBuilder sb = new StringBuilder("queryProductDetailsAsync failed type=");
            sb.append(type);
            sb.append(" responseCode=");
            sb.append(responseCode);
            sb.append(" debugMessage=");
            sb.append(responseInfo.debugMessage);
            BillingManager.finishRefresh(requestId, RefreshResult.ERROR, sb.toString());
            return;
        }
        Iterable details = (List) loadedResource.details;
        details.getClass();
        // others holds the purchases reported with the details; their ids are excluded from
        // selection below.
        Iterable purchases = (List) loadedResource.others;
        purchases.getClass();
        Set requestedSet = ListUtils.toSet(requestedIds);
        ArrayList detailIds = new ArrayList(CollectionUtils.sizeOrDefault(details, 10));
        for (ProductDetail detail : (Iterable<ProductDetail>) details) {
            detailIds.add(detail.productId);
        }
        ArrayList purchasedIds = new ArrayList(CollectionUtils.sizeOrDefault(purchases, 10));
        for (PurchaseEntry entry : (Iterable<PurchaseEntry>) purchases) {
            purchasedIds.add(entry.productId);
        }
        Set purchasedSet = ListUtils.toSet(purchasedIds);
        // counts how often each product id occurs in the returned details
        LinkedHashMap counts = new LinkedHashMap();
        int detailCount = detailIds.size();
        int detailIdIndex = 0;
        while (detailIdIndex < detailCount) {
            String id = (String) detailIds.get(detailIdIndex);
            detailIdIndex++;
            Object current = counts.get(id);
            // Creates a counter the first time an id is seen; later occurrences increment the same
            // IntRef.
            if (current == null && !counts.containsKey(id)) {
                current = new Ref.IntRef();
            }
            Ref.IntRef intRef = (Ref.IntRef) current;
            intRef.element++;
            counts.put(id, intRef);
        }
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // Guards setValue against entries of a read-only map, which throwClassCastException
            // rejects.
            if ((entry instanceof KMappedMarker) && !(entry instanceof KMutableMap.Entry)) {
                SyncSupport.throwClassCastException("kotlin.collections.MutableMap.MutableEntry", entry);
                throw null;
            }
            // Replaces each IntRef with its Integer value in place, so from here on the map values
            // are Integers and are read back as Number.
            entry.setValue(Integer.valueOf(((Ref.IntRef) entry.getValue()).element));
        }
        SyncSupport.asMutableMap(counts);
        LinkedHashMap uniqueCounts = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            String key = (String) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            // Keeps ids that were requested, are not already purchased and came back exactly once.
            // Example: details A, A, B with requested {A, B, C} and purchased {B} give counts A=2
            // and B=1; A fails as a duplicate and B as purchased, so nothing is eligible.
            if (requestedSet.contains(key) && !purchasedSet.contains(key) && count == 1) {
                uniqueCounts.put(entry.getKey(), entry.getValue());
            }
        }
        Set eligibleIds = uniqueCounts.keySet();
        ArrayList eligibleDetails = new ArrayList();
        for (Object item : details) {
            ProductDetail detail = (ProductDetail) item;
            // Also requires the detail's own productType to equal this handler's type, compared
            // null-safely; a detail of another type is dropped without leaving a rejection.
            if (eligibleIds.contains(detail.productId) && AppUtils5.equalsNullable(detail.productType, type)) {
                eligibleDetails.add(item);
            }
        }
        ArrayList selections = new ArrayList(CollectionUtils.sizeOrDefault(eligibleDetails, 10));
        int eligibleCount = eligibleDetails.size();
        int detailIndex = 0;
        while (detailIndex < eligibleCount) {
            ProductDetail detail = (ProductDetail) eligibleDetails.get(detailIndex);
            detailIndex++;
            detail.getClass();
            String productId = detail.productId;
            // Only "subs" and "inapp" are handled; any other type yields a rejection selection and
            // skips option building through break select.
            boolean isSubscription = type.equals("subs");
            ProductType inApp = ProductType.IN_APP;
            ProductType subscription = ProductType.SUBSCRIPTION;
            BillingCatalogProductSelection selection;
            select: {
                ProductType optionType;
                if (isSubscription) {
                    optionType = subscription;
                } else {
                    if (!type.equals("inapp")) {
                        selection = new BillingCatalogProductSelection(null, ViewUtils2.concat3(productId, ":unsupported_product_type=", type), 1);
                        break select;
                    }
                    optionType = inApp;
                }
                int ordinal = optionType.ordinal();
                Collection offers = Collections.emptyList();
                ArrayList options;
                // Ordinal 0 takes the one-time offer path and ordinal 1 the subscription path; any
                // other ordinal calls throwUnexpectedState and returns without finishing the
                // refresh.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CrashReportTransformer.throwUnexpectedState();
                        return;
                    }
                    // A null subscriptionOffers list leaves offers empty, which later yields
                    // no_eligible_purchase_option.
                    ArrayList subscriptionOffers = detail.subscriptionOffers;
                    if (subscriptionOffers != null) {
                        offers = subscriptionOffers;
                    }
                    options = new ArrayList(CollectionUtils.sizeOrDefault(offers, 10));
                    for (SubscriptionOffer offer : (Collection<SubscriptionOffer>) offers) {
                        ArrayList phases = offer.pricing.phases;
                        // Only the first pricing phase supplies price, currency and billing
                        // period. With no phase the price becomes -1 and the strings empty, which
                        // the price check below rejects as invalid_price.
                        PricingPhase phase = (PricingPhase) ListUtils.firstOrNull(phases);
                        productId.getClass();
                        String phaseFormattedPrice = phase != null ? phase.formattedPrice : null;
                        String formattedPrice = phaseFormattedPrice == null ? "" : phaseFormattedPrice;
                        long priceMicros = phase != null ? phase.priceMicros : -1L;
                        String phaseCurrencyCode = phase != null ? phase.currencyCode : null;
                        String currencyCode = phaseCurrencyCode == null ? "" : phaseCurrencyCode;
                        String billingPeriod = phase != null ? phase.billingPeriod : null;
                        String offerId = offer.offerId;
                        String basePlanId = offer.basePlanId;
                        String offerToken = offer.offerToken;
                        offerToken.getClass();
                        int phaseCount = phases.size();
                        boolean recurring = phase != null && phase.recurrenceMode == 1;
                        boolean hasIntroOffer = offer.introOffer != null;
                        options.add(new PurchaseOptionInfo(productId, optionType, formattedPrice, priceMicros, currencyCode, billingPeriod, offerId, basePlanId, null, offerToken, phaseCount, recurring, hasIntroOffer, false, 8448));
                    }
                } else {
                    // Uses the detail's one-time offers when the list has entries. A null or empty
                    // list falls back to the default one-time offer as a one-element list, or to
                    // an empty list when there is no default.
                    Collection oneTimeOffers = detail.oneTimeOffers;
                    if (oneTimeOffers == null) {
                        oneTimeOffers = offers;
                    }
                    if (oneTimeOffers.isEmpty()) {
                        oneTimeOffers = null;
                    }
                    if (oneTimeOffers == null) {
                        OneTimeOffer defaultOffer = detail.getDefaultOneTimeOffer();
                        if (defaultOffer != null) {
                            offers = FontTypefaceFactory.singletonList(defaultOffer);
                        }
                        oneTimeOffers = offers;
                    }
                    options = new ArrayList(CollectionUtils.sizeOrDefault(oneTimeOffers, 10));
                    for (OneTimeOffer offer : (Collection<OneTimeOffer>) oneTimeOffers) {
                        productId.getClass();
                        String offerId = offer.offerId;
                        offerId.getClass();
                        long priceMicros = offer.priceMicros;
                        String currencyCode = offer.currencyCode;
                        currencyCode.getClass();
                        String formattedPrice = offer.formattedPrice;
                        String basePlanId = offer.basePlanId;
                        String offerToken = offer.offerToken;
                        String token = offerToken == null ? "" : offerToken;
                        // Either an intro price or a free trial period marks the offer as
                        // discounted.
                        boolean hasDiscount = offer.introPrice != null || offer.freeTrialPeriod != null;
                        options.add(new PurchaseOptionInfo(productId, optionType, formattedPrice, priceMicros, currencyCode, null, offerId, basePlanId, null, token, 0, false, false, hasDiscount, 7456));
                    }
                }
                productId.getClass();
                Object outcome;
                evaluate: {
                    // Exactly one option must remain; zero options or several are rejected, the
                    // latter with the count in the reason.
                    if (options.isEmpty()) {
                        outcome = new OptionRejection("no_eligible_purchase_option");
                    } else if (options.size() != 1) {
                        outcome = new OptionRejection(ViewUtils2.concatIntString(options.size(), "ambiguous_purchase_options count="));
                    } else {
                        PurchaseOptionInfo option = (PurchaseOptionInfo) ListUtils.getSingle(options);
                        // The single option must carry the detail's product id and the chosen
                        // type, else purchase_option_identity_mismatch.
                        if (AppUtils5.equalsNullable(option.productId, productId) && option.productType == optionType) {
                            // The token is tested first, so a blank token reports
                            // missing_offer_token even when the price is also invalid.
                            if (StringUtils.isBlank(option.offerToken)) {
                                outcome = new OptionRejection("missing_offer_token");
                            } else if (!StringUtils.isBlank(option.currencyCode) && !StringUtils.isBlank(option.formattedPrice) && option.priceMicros >= 0L) {
                                if (optionType == subscription) {
                                    String offerId = option.offerId;
                                    String basePlanId = option.basePlanId;
                                    // A subscription is accepted only with a nonblank offer id and
                                    // base plan id, exactly one pricing phase, hasFreeTrial set
                                    // and no intro offer; any miss gives
                                    // unsupported_subscription_pricing.
                                    if (offerId == null || StringUtils.isBlank(offerId) || basePlanId == null || StringUtils.isBlank(basePlanId)
                                            || option.phaseCount != 1 || !option.hasFreeTrial || option.hasIntroOffer) {
                                        outcome = new OptionRejection("unsupported_subscription_pricing");
                                        break evaluate;
                                    }
                                }
                                String internalOffer = option.internalOffer;
                                // These checks apply to both types: a nonblank internal offer is
                                // rejected, and an in-app option marked isOneTime is rejected.
                                if (internalOffer != null && !StringUtils.isBlank(internalOffer)) {
                                    outcome = new OptionRejection("unsupported_internal_offer");
                                } else if (optionType == inApp && option.isOneTime) {
                                    outcome = new OptionRejection("unsupported_one_time_option");
                                } else {
                                    outcome = new OptionAccepted(option);
                                }
                            } else {
                                outcome = new OptionRejection("invalid_price");
                            }
                        } else {
                            outcome = new OptionRejection("purchase_option_identity_mismatch");
                        }
                    }
                }
                if (outcome instanceof OptionRejection) {
                    // The rejection survives only as a productId:reason string next to a null
                    // option, so the loop below filters it out.
                    selection = new BillingCatalogProductSelection(null, Strings.concat(productId, ":", ((OptionRejection) outcome).reason), 1);
                } else {
                    if (!(outcome instanceof OptionAccepted)) {
                        CrashReportTransformer.throwUnexpectedState();
                        return;
                    }
                    PurchaseOptionInfo accepted = ((OptionAccepted) outcome).option;
                    ProductType acceptedType = accepted.productType;
                    String offerId = accepted.offerId;
                    String internalOffer = accepted.internalOffer;
                    String billingPeriod = accepted.billingPeriod;
                    // requestId|type|productId|offerId|internalOffer|billingPeriod
                    String stableKey = ListUtils.joinToString(CollectionsKt.listOf(new String[]{String.valueOf(requestId),
                            acceptedType.name(), accepted.productId, offerId == null ? "" : offerId,
                            internalOffer == null ? "" : internalOffer, billingPeriod == null ? "" : billingPeriod}),
                            "|", null, null, null, 62);
                    PurchaseDetails purchaseDetails = new PurchaseDetails(accepted.productId, acceptedType, accepted.currencyCode, accepted.priceMicros, accepted.formattedPrice, accepted.basePlanId, accepted.offerId, accepted.internalOffer, accepted.billingPeriod, stableKey, requestId);
                    // The accepted option keeps the original ProductDetail and the offer token
                    // next to its PurchaseDetails.
                    selection = new BillingCatalogProductSelection(new BillingPurchaseOption(purchaseDetails, detail, accepted.offerToken), null, 2);
                }
            }
            selections.add(selection);
        }
        // Collects the accepted options in selection order and drops the rejections.
        ArrayList acceptedOptions = new ArrayList();
        int selectionCount = selections.size();
        int selectionIndex = 0;
        while (selectionIndex < selectionCount) {
            BillingPurchaseOption option = ((BillingCatalogProductSelection) selections.get(selectionIndex)).option;
            selectionIndex++;
            if (option != null) {
                acceptedOptions.add(option);
            }
        }
        requestedSet.size();
        acceptedOptions.size();
        ArrayList purchaseDetailsList = new ArrayList(CollectionUtils.sizeOrDefault(acceptedOptions, 10));
        int acceptedCount = acceptedOptions.size();
        int acceptedIndex = 0;
        while (acceptedIndex < acceptedCount) {
            BillingPurchaseOption option = (BillingPurchaseOption) acceptedOptions.get(acceptedIndex);
            acceptedIndex++;
            purchaseDetailsList.add(option.item);
        }
        ProductQueryType listener = this.listener;
        // The ProductResult carries both the item list and the accepted options. When no ticket
        // comes back or it is not granted, the method returns without calling finishRefresh.
        AcquireResult ticket = BillingManager.tryAcquireTicket(requestId, listener, new ProductResult(listener, purchaseDetailsList, acceptedOptions));
        if (ticket == null || !ticket.granted) {
            return;
        }
        BillingManager.finishRefresh(requestId, RefreshResult.SUCCESS, null);
    }

    /**
     * Handles the purchases query for the SkuSet given at construction; a failed query ends the
     * refresh as INCONCLUSIVE rather than ERROR.
     */
    public void onPurchasesResponse(ResponseInfo responseInfo, List purchases) {
        SkuSet productIds = (SkuSet) this.productIds;
        BillingManager manager = BillingManager.INSTANCE;
        responseInfo.getClass();
        purchases.getClass();
        int responseCode = responseInfo.responseCode;
        int requestId = this.requestId;
        String type = this.productType;
        if (responseCode != 0) {
            BillingManager.finishRefresh(requestId, RefreshResult.INCONCLUSIVE, "queryPurchasesAsync failed type=" + type + " responseCode=" + responseCode);
            return;
        }
        // One mutable copy is shared by the runnable posted to the main handler and by the
        // TaskDispatcher2 passed along with the ticket request.
        List purchaseList = ListUtils.toMutableList(purchases);
        // post only queues the runnable, so the ticket request below runs without waiting for it.
        BillingManager.mainHandler.post(new MultiTaskRunnable(purchaseList, type, productIds, 0));
        ProductQueryType listener = this.listener;
        AcquireResult ticket = BillingManager.tryAcquireTicket(requestId, listener, new TaskDispatcher2(4, listener, purchaseList));
        if (ticket == null || !ticket.granted) {
            return;
        }
        BillingManager.finishRefresh(requestId, RefreshResult.SUCCESS, null);
    }
}
