/*
 * Runs in-app billing through one shared static client and a set of static refresh state.
 * requestRefresh is the entry point: it connects the client when needed and parks the request as
 * pendingConnectionRequest until onBillingSetupFinished passes it to handleRequest. handleRequest
 * and startRefresh allow only one ActiveRefresh at a time; other requests join it, wait in
 * queuedRequests, or are skipped by checkBackoff. tryAcquireTicket applies each query type's
 * result once, and finishRefresh publishes the results and posts listener callbacks to the main
 * thread. Refresh state changes happen under STATE_LOCK and acknowledgement bookkeeping under
 * ACK_LOCK. onPurchasesUpdated consumes or acknowledges new purchases and bumps
 * purchaseCacheGeneration, which makes an in-flight entitlement read repeat itself, and the
 * validate methods post purchases to the backend.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import org.json.JSONObject;
import java.util.Collections;

// Billing manager: keeps a single Play Billing client connection, refreshes the
// product catalog and the user's purchases (coalescing concurrent requests and
// queueing the rest), consumes and acknowledges purchases, and sends purchases
// to the backend for validation.
public final class BillingManager implements BillingStateListener {
  /**
   * Identity of the last entitlement refresh that finished with SUCCESS. checkBackoff serves a
   * request from freshness only when the request's identity equals this one, and its SKUs also
   * count toward isSubscriptionSku and getConsumableSkus.
   */
  public static BillingRefreshIdentity lastSuccessfulFetchIdentity;
  /**
   * SKU set stored by requestRefresh for ENTITLEMENT requests. createRequest starts from it when
   * building an entitlement request.
   */
  public static SkuSet entitlementSkuSet;
  /**
   * SKU set stored by requestRefresh for catalog requests and used as the catalog base in
   * createRequest. requestRefresh clears productDetailsCache each time it replaces this set.
   */
  public static SkuSet catalogSkuSet;
  /**
   * Counts non-empty purchase updates seen by onPurchasesUpdated. Each ActiveRefresh copies the
   * value at start, so finishRefresh can tell whether purchases changed while an entitlement read
   * was running.
   */
  public static long purchaseCacheGeneration;
  /**
   * Set just before startConnection and cleared by onBillingSetupFinished or
   * onBillingServiceDisconnected. While it is set, requestRefresh parks or queues requests instead
   * of opening a second connection.
   */
  public static boolean connectionPending;
  /**
   * Built lazily by requestRefresh on the first connection and reused afterwards. Callers treat it
   * as usable only when its ready flag is set or isConnected() returns true.
   */
  public static BillingClient billingClient;
  /**
   * Receives Google Play validation failures directly when no BillingFlowParamsBuilder is supplied
   * to sendValidationFailureCallback.
   */
  public static ServiceCallbacks purchaseListener;
  /**
   * Incremented for every started refresh and in every dispatchResults. The value after
   * startRefresh's increment becomes the refresh id carried by the query handlers and the timeout
   * task.
   */
  public static int refreshGeneration;
  /**
   * The one timeout callback currently posted. startRefresh replaces it, and finishRefresh and
   * dispatchResults remove it.
   */
  public static RefreshTimeoutTask refreshTimeoutTask;
  /**
   * The refresh in progress, or null. startRefresh re-checks it under STATE_LOCK before installing
   * a new one, so a second refresh is queued rather than started while this is set.
   */
  public static ActiveRefresh activeRefresh;
  // Request waiting for the billing connection to be set up
  public static BillingRequest pendingConnectionRequest;
  public static final BillingManager INSTANCE = new BillingManager();
  /**
   * Known SKU lists. After a successful entitlement refresh, finishRefresh overwrites all three
   * from that refresh's SkuSet. createRequest builds a base set from them while no SkuSet is
   * stored for the type.
   */
  public static final ArrayList knownInAppSkus = new ArrayList<>();
  public static final ArrayList knownConsumableSkus = new ArrayList<>();
  public static final ArrayList knownSubSkus = new ArrayList<>();
  /**
   * Current purchases. The list is replaced wholesale after a successful entitlement refresh and
   * updated one purchase at a time by onPurchasesUpdated. hasPurchase iterates a copy of it.
   */
  public static final ArrayList purchaseList = new ArrayList<>();
  /**
   * Listener callbacks, purchase-flow errors and the refresh timeout are posted here, so they run
   * on the main thread.
   */
  public static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
  /** mainThreadHandler, under the name the query handler posts with. */
  public static final Handler mainHandler = mainThreadHandler;
  /**
   * Delay in milliseconds (15 seconds) after which startRefresh's RefreshTimeoutTask for the
   * current refresh id becomes due.
   */
  public static final long REFRESH_TIMEOUT_MS = 15000L;
  /**
   * Every shown write to activeRefresh, pendingConnectionRequest, queuedRequests,
   * productDetailsCache, fetchTimestamps, purchaseList, the known SKU lists and the stored SKU
   * sets happens while this lock is held.
   */
  public static final Object STATE_LOCK = new Object();
  /**
   * Requests waiting behind activeRefresh. queueRequest merges requests with equal identities, so
   * each identity appears at most once.
   */
  public static final ArrayList queuedRequests = new ArrayList<>();
  /**
   * Maps a purchase cacheKey to the BillingPurchaseOption that launchPurchaseFlow reads. It is
   * cleared when a catalog refresh starts or a catalog request is stored, and refilled only by a
   * successful catalog refresh.
   */
  public static final LinkedHashMap productDetailsCache = new LinkedHashMap<>();
  /**
   * An entitlement refresh that succeeded less than this long ago (5 minutes) is not repeated
   * unless the request is forced.
   */
  public static final long FRESHNESS_MS = 300000L;
  /**
   * After a failure newer than the last success, non-forced requests for the same identity are
   * skipped for this long (10 seconds).
   */
  public static final long FAILURE_BACKOFF_MS = 10000L;
  /**
   * FetchRecord per identity, holding success, failure and in-flight start times, all taken from
   * SystemClock.elapsedRealtime().
   */
  public static final LinkedHashMap fetchTimestamps = new LinkedHashMap<>();
  /**
   * Guards acknowledgingTokens and acknowledgedTokens. A token sits in the first set while its
   * acknowledge call is outstanding, and in the second once the purchase JSON reports it
   * acknowledged.
   */
  public static final Object ACK_LOCK = new Object();
  public static final LinkedHashSet acknowledgingTokens = new LinkedHashSet<>();
  public static final LinkedHashSet acknowledgedTokens = new LinkedHashSet<>();

  /**
   * Returns true when the given SKU currently has an active purchase in the
   * in-memory purchase list.
   */
  public static boolean hasPurchase(String sku) {
    // Returns false whenever billingClient is null, even if purchaseList has entries. The SKU is
    // compared with ListUtils.firstSku of the product ids, whereas getTokenForSku and
    // hasPurchaseForSku test every product id. The loop runs over a copy of purchaseList taken
    // without STATE_LOCK.
    try {
      if (billingClient != null) {
        Iterator iterator = new ArrayList<>(purchaseList).iterator();
        while (iterator.hasNext()) {
          Purchase purchase = (Purchase) iterator.next();
          if (purchase != null && isPurchaseActive(purchase)
              && AppUtils5.equalsNullable(ListUtils.firstSku(purchase.getProductIds()), sku)) {
            return true;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Performs the same test as hasPurchase and backs the Quietly variants. Any exception prints its
   * stack trace and yields false.
   */
  public static boolean hasPurchaseQuietly(String sku) {
    try {
      if (billingClient != null) {
        Iterator iterator = new ArrayList<>(purchaseList).iterator();
        while (iterator.hasNext()) {
          Purchase purchase = (Purchase) iterator.next();
          if (purchase != null && isPurchaseActive(purchase)
              && AppUtils5.equalsNullable(ListUtils.firstSku(purchase.getProductIds()), sku)) {
            return true;
          }
        }
      }
      return false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /** The first of the SKUs with an active purchase, or "" when none has one. */
  public static String firstActivePurchaseSku(List<String> skus) {
    // The list order decides the result: for ["monthly", "yearly"] with both owned, "monthly" is
    // returned.
    for (String sku : skus) {
      if (hasPurchase(sku)) {
        return sku;
      }
    }
    return "";
  }

  /** As firstActivePurchaseSku, through hasPurchaseQuietly. */
  public static String firstPurchasedSkuQuietly(List<String> skus) {
    for (String sku : skus) {
      if (hasPurchaseQuietly(sku)) {
        return sku;
      }
    }
    return "";
  }

  // True if the SKU is one of the known subscription SKUs (stored, pending or active).

  public static boolean isSubscriptionSku(String sku) {
    // Collects subscription SKUs under STATE_LOCK from five places: the known list, the active
    // refresh, both stored SkuSets and the last successful entitlement identity. A SKU therefore
    // counts as soon as any request has named it, even before a refresh finishes.
    LinkedHashSet skus;
    synchronized (STATE_LOCK) {
      skus = new LinkedHashSet<>();
      skus.addAll(knownSubSkus);
      ActiveRefresh refresh = activeRefresh;
      if (refresh != null) {
        skus.addAll(refresh.identity.skuSet.subsSkus);
      }
      SkuSet entitlementSkus = entitlementSkuSet;
      if (entitlementSkus != null) {
        skus.addAll(entitlementSkus.subsSkus);
      }
      SkuSet catalogSkus = catalogSkuSet;
      if (catalogSkus != null) {
        skus.addAll(catalogSkus.subsSkus);
      }
      BillingRefreshIdentity lastIdentity = lastSuccessfulFetchIdentity;
      if (lastIdentity != null) {
        skus.addAll(lastIdentity.skuSet.subsSkus);
      }
    }
    if (skus.contains(sku)) {
      return true;
    }
    return false;
  }

  // Launch flow using the cached product details for the requested item
  public static void launchPurchaseFlow(Activity activity, PurchaseDetails purchaseParams) {
    // The billing flow is started on the main thread only. From another thread, the activity and
    // params are handed to a MainThreadTask posted on mainThreadHandler, and this call returns.
    if (!AppUtils5.equalsNullable(Looper.myLooper(), Looper.getMainLooper())) {
      mainThreadHandler.post(new MainThreadTask(3, activity, purchaseParams));
      return;
    }
    int hasOldPurchaseInfo = 1;
    // The activity must be alive and its decor view attached with a window token. Otherwise the
    // error is posted with code 5 and no flow starts.
    if (!isActivityReady(activity, true)) {
      postPurchaseFlowError(5, "purchase_activity_not_ready", 0);
      return;
    }
    BillingClient client = billingClient;
    // A client counts as ready when its ready flag is set or, failing that, when isConnected() is
    // true.
    if (client == null || (client.ready ? false : !client.isConnected())) {
      client = null;
    }
    if (client == null) {
      postPurchaseFlowError(-1, "billing_client_not_ready", 0);
      return;
    }
    BillingPurchaseOption cached;
    // The cache entry is read under STATE_LOCK because refreshes and requestRefresh clear and
    // refill the cache on other threads.
    synchronized (STATE_LOCK) {
      cached = (BillingPurchaseOption) productDetailsCache.get(purchaseParams.cacheKey);
    }
    // The cached option is used only if it still has the params' productId and comes from the same
    // refreshId. If the catalog has been refreshed since the params were made, the call ends with
    // stale_catalog_item (code 4).
    if (cached != null && AppUtils5.equalsNullable(cached.item.productId, purchaseParams.productId)
        && cached.item.refreshId == purchaseParams.refreshId) {
      ProductDetailsParamsBuilder productParamsBuilder = new ProductDetailsParamsBuilder();
      ProductDetail productDetails = cached.productDetails;

      // Set product details (required)
      productParamsBuilder.productDetails = productDetails;

      // Use the product's own offer token when it has one
      if (productDetails.getDefaultOneTimeOffer() != null) {
        String offerToken = productDetails.getDefaultOneTimeOffer().offerToken;
        if (offerToken != null) {
          productParamsBuilder.offerToken = offerToken;
        }
      }

      // The cached option's offer token overrides the product's default one-time offer. An empty
      // cached token ends the call at the log message below, with no error callback.
      String offerToken = cached.offerToken;
      if (!TextUtils.isEmpty(offerToken)) {
        // Override with cached offer token
        productParamsBuilder.offerToken = offerToken;
        if ((ProductDetail) productParamsBuilder.productDetails != null) {
          // The single ProductDetailsParams is wrapped in a list. The null scan and emptiness
          // check below only log and return, so any such failure also gives no error callback.
          List paramsList = Collections.singletonList(new ProductDetailsParams(productParamsBuilder));
          ArrayList immutableList = new ArrayList<>(paramsList);
          if (!immutableList.isEmpty()) {
            int size = immutableList.size();
            int index = 0;
            while (index < size) {
              Object productDetailsParams = immutableList.get(index);
              index++;
              if ((ProductDetailsParams) productDetailsParams == null) {
                Logger2.logMessage("ProductDetailsParams cannot be null.");
                return;
              }
            }
            BillingFlowParamsBuilder billingFlowParamsBuilder = new BillingFlowParamsBuilder();
            // hasPackageName is true when the product JSON holds a non-empty packageName.
            // optString yields "" for a missing key, which makes it false.
            billingFlowParamsBuilder.hasPackageName =
                !((ProductDetailsParams) immutableList.get(0)).productDetails.json.optString("packageName").isEmpty();
            // No old purchase token, purchase id or external transaction id is passed here. Each
            // isEmpty(null) is therefore true, oldPurchaseGiven is 0, and the either-or check
            // below lets the flow continue.
            int oldPurchaseGiven =
                TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : hasOldPurchaseInfo;
            boolean noExternalTransactionId = TextUtils.isEmpty(null);
            if (oldPurchaseGiven != 0 && !noExternalTransactionId) {
              Logger2.logMessage(
                  "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
              return;
            }
            billingFlowParamsBuilder.handler = new AppNavigator();
            billingFlowParamsBuilder.subscriptionUpdates = new ArrayList<>();
            billingFlowParamsBuilder.productDetailsParamsList = ProtoLists.copyOf(immutableList);

            // Launch purchase flow
            ResponseInfo result = client.launchBillingFlow(activity, billingFlowParamsBuilder);
            int responseCode = result.responseCode;
            // Any non-zero response code is reported through postPurchaseFlowError with its
            // sub-response code and debug message. A zero result posts nothing from here.
            if (responseCode != 0) {
              int subResponseCode = result.subResponseCode;
              String debugMessage = result.debugMessage;
              postPurchaseFlowError(responseCode, debugMessage, subResponseCode);
            }
            return;
          }
          Logger2.logMessage("Details of the products must be provided.");
          return;
        }
        CrashReportTransformer.throwNullPointer(
            "ProductDetails is required for constructing ProductDetailsParams.");
        return;
      }
      Logger2.logMessage("offerToken can not be empty");
      return;
    }
    postPurchaseFlowError(4, "stale_catalog_item", 0);
  }

  /**
   * Creates the identity's FetchRecord on first use and stamps only failureTime, leaving
   * successTime for checkBackoff to compare. Every shown caller holds STATE_LOCK, which this
   * method does not take itself.
   */
  public static void recordFailureTime(BillingRefreshIdentity identity, long time) {
    LinkedHashMap map = fetchTimestamps;
    Object record = map.get(identity);
    if (record == null) {
      record = new FetchRecord();
      map.put(identity, record);
    }
    ((FetchRecord) record).failureTime = time;
  }

  /**
   * requestRefresh and startRefresh can both call this for the same request. The started flag
   * makes only the first call record inFlightStartTime.
   */
  public static void markRequestStarted(BillingRequest request) {
    int started;
    synchronized (STATE_LOCK) {
      if (request.started) {
        started = 0;
      } else {
        started = 1;
        request.started = true;
        LinkedHashMap map = fetchTimestamps;
        BillingRefreshIdentity identity = request.identity;
        Object record = map.get(identity);
        if (record == null) {
          record = new FetchRecord();
          map.put(identity, record);
        }
        ((FetchRecord) record).inFlightStartTime = SystemClock.elapsedRealtime();
      }
    }
    if (started != 0) {
      Objects.toString(request.identity);
    }
  }

  // Adds the still-alive listeners of source to target, skipping duplicates
  public static void addListenerRefs(ArrayList target, ArrayList source) {
    // Merging the same source twice adds nothing, because addListenerRef compares listeners by
    // reference.
    ArrayList added = new ArrayList<>();
    int size = source.size();
    int index = 0;
    while (index < size) {
      Object item = source.get(index);
      index++;
      ServiceCallbacks listener = (ServiceCallbacks) ((WeakReference) item).get();
      WeakReference reference;
      if (listener != null) {
        reference = addListenerRef(target, listener);
      } else {
        reference = null;
      }
      if (reference != null) {
        added.add(reference);
      }
    }
  }

  // Drops blank SKUs, removes duplicates and sorts the rest
  public static List normalizeSkus(List skus) {
    // Example: ["pro_year", " ", "pro_month", "pro_year"] becomes ["pro_month", "pro_year"].
    // Duplicates collapse to their first occurrence before sorting, so the same SKUs in any order
    // give the same list.
    ArrayList nonBlank = new ArrayList<>();
    Iterator iterator = skus.iterator();
    while (iterator.hasNext()) {
      Object sku = iterator.next();
      if (!StringUtils.isBlank((String) sku)) {
        nonBlank.add(sku);
      }
    }
    return ListUtils.sorted(ListUtils.toList(ListUtils.toLinkedSet(nonBlank)));
  }

  /**
   * Posts an App Store validation failure through the builder's handler, cast to UiDispatcher. The
   * builder must be non-null here, unlike in sendValidationFailureCallback.
   */
  public static void sendValidationFailure(BillingFlowParamsBuilder dataHolder, String productId, String bundleId,
                                           int source, String reason, String orderId) {
    ((UiDispatcher) dataHolder.handler).runOnMain(
        new AppStoreValidationFailureTask(dataHolder, productId, bundleId, source, reason, orderId));
  }

  /**
   * With a builder, the failure runs through its UiDispatcher. Without one, it goes straight to
   * purchaseListener on the calling thread, and nothing happens if that listener is null as well.
   */
  public static void sendValidationFailureCallback(int source, BillingFlowParamsBuilder dataHolder,
                                                   String productId, String purchaseData, String appId,
                                                   String reason, String orderId) {
    if (dataHolder != null) {
      ((UiDispatcher) dataHolder.handler).runOnMain(
          new GooglePlayValidationFailureTask(source, dataHolder, productId, purchaseData, appId, reason, orderId));
      return;
    }
    ServiceCallbacks listener = purchaseListener;
    if (listener != null) {
      listener.onValidationFailed(productId, purchaseData, appId, reason, source, orderId);
    }
  }

  public static void postCallback(List listeners, Function1 callback) {
    // The callback is applied to the listeners later, on the main thread, by MainThreadTask. The
    // listener list object itself is handed over, which is why finishRefresh passes a copy.
    MainThreadTask task = new MainThreadTask(4, listeners, callback);
    mainThreadHandler.post(task);
  }

  public static void postPurchaseFlowError(int responseCode, String message, int subResponseCode) {
    // Reports a failed or refused purchase flow on the main thread, passing the code, message and
    // sub-code unchanged to PurchaseErrorRunnable.
    PurchaseErrorRunnable runnable = new PurchaseErrorRunnable(responseCode, message, subResponseCode);
    BillingManager.mainThreadHandler.post(runnable);
  }

  public static void postIfSuccessful(ResponseInfo result, String message) {
    // Only response code 0 posts the message, on a new main-looper Handler. Other results are
    // dropped here.
    if (result.responseCode == 0) {
      new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(2, message));
    }
  }

  /**
   * Queries product details of one type ("subs" or "inapp") for the given refresh. A missing
   * client or unsupported product details ends the refresh at once with ERROR instead of leaving
   * it to the timeout. Results go to BillingQueryHandler, tagged with refreshId and the matching
   * CATALOG query type.
   */
  public static void queryProductDetailsAsync(int refreshId, String productType, List skuProductList) {
    ProductQueryType queryType =
        productType.equals("subs") ? ProductQueryType.CATALOG_SUBS : ProductQueryType.CATALOG_INAPP;
    BillingClient client = billingClient;
    RefreshResult error = RefreshResult.ERROR;
    if (client == null) {
      finishRefresh(refreshId, error,
          "queryProductDetailsAsync skipped, BillingClient unavailable type=".concat(productType));
      return;
    }
    ResponseInfo support;
    // When the client is not connected for product details, support becomes DISCONNECTED and the
    // result is logged. Otherwise support follows supportsProductDetails and a failure or success
    // event is logged. In both cases, a non-zero support code ends the refresh just below.
    if (!client.isConnectedFor(BillingFeatures.PRODUCT_DETAILS)) {
      support = BillingResults.DISCONNECTED;
      if (support.responseCode != 0) {
        client.logBillingResult(2, 5, support);
      } else {
        try {
          int logVersion = BillingEventFactory.LOG_VERSION;
          client.logSuccessEvent(BillingEventFactory.createEvent(5, EventSource.BROADCAST_ACTION_UNSPECIFIED));
        } catch (Throwable e) {
          BillingLog.warn("BillingClient", "Unable to log.", e);
        }
      }
    } else {
      ResponseInfo defaultResult = BillingResults.DEFAULT;
      support = client.supportsProductDetails ? BillingResults.SUPPORTED : BillingResults.NOT_SUPPORTED;
      if (support.responseCode != 0) {
        int logVersion = BillingEventFactory.LOG_VERSION;
        FailureLogEvent failureEvent;
        try {
          FailureLogEventBuilder eventBuilder = FailureLogEvent.newBuilder();
          ResultDetailsBuilder details = ResultDetails.newBuilder();
          details.setResponseCode(support.responseCode);
          String debugMessage = support.debugMessage;
          details.copyOnWrite();
          ResultDetails.setDebugMessage((ResultDetails) details.instance, debugMessage);
          details.setReason(20);
          eventBuilder.setResult(details);
          eventBuilder.setEventType(5);
          BillingLogBuilder clientInfoBuilder = BillingClientInfo.newBuilder();
          clientInfoBuilder.copyOnWrite();
          BillingClientInfo.setVersion((BillingClientInfo) clientInfoBuilder.instance, 10);
          BillingClientInfo clientInfo = (BillingClientInfo) clientInfoBuilder.build();
          eventBuilder.copyOnWrite();
          FailureLogEvent.setClientInfo((FailureLogEvent) eventBuilder.instance, clientInfo);
          failureEvent = (FailureLogEvent) eventBuilder.build();
        } catch (Exception e) {
          BillingLog.warn("BillingLogger", "Unable to create logging payload", e);
          failureEvent = null;
        }
        client.logFailureEvent(failureEvent);
      } else {
        int logVersion = BillingEventFactory.LOG_VERSION;
        SuccessLogEvent successEvent;
        try {
          BillingLogBuilder eventBuilder = SuccessLogEvent.newBuilder();
          eventBuilder.copyOnWrite();
          SuccessLogEvent.setEventType((SuccessLogEvent) eventBuilder.instance, 5);
          BillingLogBuilder clientInfoBuilder = BillingClientInfo.newBuilder();
          clientInfoBuilder.copyOnWrite();
          BillingClientInfo.setVersion((BillingClientInfo) clientInfoBuilder.instance, 10);
          BillingClientInfo clientInfo = (BillingClientInfo) clientInfoBuilder.build();
          eventBuilder.copyOnWrite();
          SuccessLogEvent.setClientInfo((SuccessLogEvent) eventBuilder.instance, clientInfo);
          successEvent = (SuccessLogEvent) eventBuilder.build();
        } catch (Exception e) {
          BillingLog.warn("BillingLogger", "Unable to create logging payload", e);
          successEvent = null;
        }
        client.logSuccessEvent(successEvent);
      }
    }
    int responseCode = support.responseCode;
    if (responseCode != 0) {
      finishRefresh(refreshId, error,
          "ProductDetails unsupported responseCode=" + responseCode + " debugMessage=" + support.debugMessage);
      return;
    }
    // Builds one request entry per SKU, each carrying productType. A null SKU or the "first_party"
    // type logs a message and returns without finishing the refresh.
    ArrayList products = new ArrayList<>(CollectionUtils.sizeOrDefault(skuProductList, 10));
    for (String sku : (List<String>) skuProductList) {
      ProductRequestBuilder product = new ProductRequestBuilder(2);
      product.productId = sku;
      product.productType = productType;
      if (!"first_party".equals(productType)) {
        if (product.productId != null) {
          products.add(new ProductRequestList(product));
          continue;
        }
        Logger2.logMessage("Product id must be provided.");
        return;
      }
      Logger2.logMessage("Serialized doc id must be provided for first party products.");
      return;
    }
    int index = 0;
    // Every entry shares productType, so the type set holds at most one value (none for
    // "play_pass_subs") and the mixed-type check passes. An empty SKU list only logs; startRefresh
    // avoids this by querying a type only when its list is non-empty.
    QueryParamsBuilder params = new QueryParamsBuilder(18, false);
    if (!products.isEmpty()) {
      HashSet types = new HashSet<>();
      int size = products.size();
      while (index < size) {
        Object item = products.get(index);
        index++;
        ProductRequestList product = (ProductRequestList) item;
        if (!"play_pass_subs".equals(product.productType)) {
          types.add(product.productType);
        }
      }
      if (types.size() <= 1) {
        if ((params.productList = ProtoLists.copyOf(products)) != null) {
          client.queryProductDetailsAsync(new BillingServiceHandlerTask(params),
              new BillingQueryHandler(skuProductList, productType, refreshId, queryType));
          return;
        }
        Logger2.logMessage("Product list must be set to a non empty list.");
        return;
      }
      Logger2.logMessage("All products should be of the same product type.");
      return;
    }
    Logger2.logMessage("Product list cannot be empty.");
  }

  /**
   * Reads owned purchases of one type for the refresh; a missing client ends the refresh as
   * INCONCLUSIVE rather than ERROR. The query runs under a 30 second limit with
   * QueryTimeoutHandler. If it cannot be scheduled (null), the handler still receives the client's
   * default result and an empty list, so this type gets an answer.
   */
  public static void queryPurchasesAsync(String productType, int refreshId, SkuSet skuSet) {
    ProductQueryType queryType =
        productType.equals("subs") ? ProductQueryType.PURCHASES_SUBS : ProductQueryType.PURCHASES_INAPP;
    BillingClient client = billingClient;
    if (client == null) {
      String message = "queryPurchasesAsync skipped, BillingClient unavailable type=".concat(productType);
      finishRefresh(refreshId, RefreshResult.INCONCLUSIVE, message);
      return;
    }
    BillingQueryHandler handler = new BillingQueryHandler(refreshId, queryType, productType, skuSet);
    if (BillingClient.runWithTimeout(new QueryPurchasesTask(client, handler, productType), 30000L,
        new QueryTimeoutHandler(16, client, handler), client.getHandler(), client.getExecutor()) == null) {
      ResponseInfo querySetupResult = client.createDefaultResult();
      client.logBillingResult(25, 9, querySetupResult);
      ProtoListIterator emptyIterator = ProtoLists.EMPTY_ITERATOR;
      handler.onPurchasesResponse(querySetupResult, EmptyImmutableList.INSTANCE);
    }
  }

  // Joins an active refresh, queues behind it, serves from cache, or starts a new refresh
  public static void handleRequest(BillingRequest request) {
    // A request joins the active refresh only when it is not forced and its identity equals the
    // active one. A forced or different request waits in the queue. Example: two screens asking
    // for the same catalog while it loads share one query, while a forced entitlement read queues
    // behind it.
    int handled;
    synchronized (STATE_LOCK) {
      ActiveRefresh refresh = activeRefresh;
      if (refresh != null) {
        if (!request.forceRefresh && refresh.identity.equals(request.identity)) {
          addListenerRefs(refresh.listeners, request.listeners);
        } else {
          queueRequest(request);
        }
        handled = 1;
      } else {
        handled = 0;
      }
    }
    if (handled != 0) {
      boolean forceRefresh = request.forceRefresh;
      return;
    }
    // With no refresh active, checkBackoff may skip the work. Catalog listeners then get the
    // notifyCatalogRefresh callback, entitlement listeners get none here, and ScheduledCheck(4) is
    // posted on the main thread.
    CacheDecision decision = checkBackoff(request.identity, request.forceRefresh);
    if (decision != null) {
      Objects.toString(request.identity.requestType);
      decision.toString();
      notifyCatalogRefresh(request);
      BillingManager.mainThreadHandler.post(new ScheduledCheck(4));
      return;
    }
    startRefresh(request);
  }

  /**
   * Checks the client, picks the query types the identity needs, installs the ActiveRefresh with a
   * new id, arms the timeout and fires the queries. The queries complete asynchronously.
   */
  public static void startRefresh(BillingRequest request) {
    markRequestStarted(request);
    BillingClient client = billingClient;
    BillingClient readyClient = client == null || !(client.ready ? true : client.isConnected()) ? null : client;
    BillingRefreshIdentity identity = request.identity;
    // Without a usable client, the failure is recorded for backoff and the listeners get the
    // billing_client_not_ready callback. No ActiveRefresh is created.
    if (readyClient == null) {
      synchronized (STATE_LOCK) {
        recordFailureTime(identity, SystemClock.elapsedRealtime());
      }
      AvailabilityState requestType = request.identity.requestType;
      postCallback(request.listeners, new TaskDispatcher2(3, requestType, "billing_client_not_ready"));
      return;
    }
    AvailabilityState requestType = identity.requestType;
    AvailabilityState entitlement = AvailabilityState.ENTITLEMENT;
    if (requestType == entitlement) {
      postCallback(request.listeners, new ValueMapper(10));
    }
    SkuSet skuSet = request.identity.skuSet;
    // In-app and consumable SKUs are merged for one "inapp" details query, keeping first-seen
    // order and dropping repeats.
    AbstractCollection combined = new LinkedHashSet<>();
    combined.addAll(skuSet.inAppSkus);
    combined.addAll(skuSet.consumableSkus);
    ArrayList inAppSkus = new ArrayList<>(combined);
    LinkedHashSet requiredTypes = new LinkedHashSet<>();
    // Ordinal 0 is CATALOG, which queries details only for non-empty lists; ordinal 1 is
    // ENTITLEMENT, which needs both purchase queries. Any other ordinal ends in
    // throwUnexpectedState. Example: a catalog holding only subscription SKUs requires just
    // CATALOG_SUBS.
    int ordinal = request.identity.requestType.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        CrashReportTransformer.throwUnexpectedState();
        return;
      }
      requiredTypes.add(ProductQueryType.PURCHASES_INAPP);
      requiredTypes.add(ProductQueryType.PURCHASES_SUBS);
    } else {
      if (!inAppSkus.isEmpty()) {
        requiredTypes.add(ProductQueryType.CATALOG_INAPP);
      }
      if (!skuSet.subsSkus.isEmpty()) {
        requiredTypes.add(ProductQueryType.CATALOG_SUBS);
      }
    }
    int refreshId;
    // activeRefresh is re-checked under the lock because another caller may have started a refresh
    // since handleRequest looked. In that case this request is queued instead.
    synchronized (STATE_LOCK) {
      if (activeRefresh != null) {
        queueRequest(request);
        return;
      }
      BillingManager.refreshGeneration++;
      // A new catalog refresh empties productDetailsCache at once, so launchPurchaseFlow cannot
      // use options from the previous catalog while the new one loads.
      if (request.identity.requestType == AvailabilityState.CATALOG) {
        productDetailsCache.clear();
      }
      int generation = BillingManager.refreshGeneration;
      BillingRefreshIdentity refreshIdentity = request.identity;
      // Snapshot of purchaseCacheGeneration. finishRefresh compares it with the current value to
      // decide whether this entitlement read is out of date.
      long counterAtStart = purchaseCacheGeneration;
      ArrayList requestListeners = request.listeners;
      ArrayList listeners = new ArrayList<>(requestListeners);
      activeRefresh = new ActiveRefresh(generation, refreshIdentity, counterAtStart, requiredTypes, listeners);
      refreshId = BillingManager.refreshGeneration;
    }
    Handler handler = BillingManager.mainThreadHandler;
    RefreshTimeoutTask timeoutTask = BillingManager.refreshTimeoutTask;
    // The previous timeout task is removed before the new one, carrying this refreshId, is posted
    // 15 seconds out, so only one stays pending.
    if (timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    handler.postDelayed(BillingManager.refreshTimeoutTask = new RefreshTimeoutTask(refreshId), REFRESH_TIMEOUT_MS);
    AvailabilityState type = request.identity.requestType;
    Set required = requiredTypes;
    ListUtils.normalizeSet(required, null, null, null, null, 63);
    Objects.toString(type);
    // An identity that needs no query, such as a catalog with no SKUs, completes at once as
    // SUCCESS. finishRefresh accepts it because an empty required set counts as fully completed.
    if (required.isEmpty()) {
      finishRefresh(refreshId, RefreshResult.SUCCESS, null);
      return;
    }
    // The queries are issued one after another without waiting. An exception thrown while issuing
    // any of them ends the refresh as ERROR with the exception message.
    try {
      if (required.contains(ProductQueryType.CATALOG_SUBS)) {
        queryProductDetailsAsync(refreshId, "subs", skuSet.subsSkus);
      }
      if (required.contains(ProductQueryType.CATALOG_INAPP)) {
        queryProductDetailsAsync(refreshId, "inapp", inAppSkus);
      }
      if (request.identity.requestType == entitlement) {
        queryPurchasesAsync("inapp", refreshId, skuSet);
        queryPurchasesAsync("subs", refreshId, skuSet);
      }
      return;
    } catch (Exception e) {
      e.printStackTrace();
      finishRefresh(refreshId, RefreshResult.ERROR, "Billing refresh exception: " + e.getMessage());
      return;
    }
  }

  // Ends every active, pending and queued request and notifies all their listeners
  public static void dispatchResults(RefreshResult result, String detail, List extraListeners,
                                     AvailabilityState extraType, Set extraIdentities, boolean unavailable) {
    // Collects every waiting listener by request type from the active refresh, the pending
    // connection request, the queue and the extra arguments. It records a failure time for each
    // identity seen, all under STATE_LOCK, before clearing that state.
    LinkedHashMap byType;
    synchronized (STATE_LOCK) {
      // byType always holds both CATALOG and ENTITLEMENT, so getOrThrow finds every type and both
      // types get a callback, possibly with an empty list.
      Pair2[] pairs = new Pair2[2];
      AvailabilityState catalog = AvailabilityState.CATALOG;
      ArrayList catalogListeners = new ArrayList<>();
      pairs[0] = new Pair2(catalog, catalogListeners);
      AvailabilityState entitlement = AvailabilityState.ENTITLEMENT;
      ArrayList entitlementListeners = new ArrayList<>();
      pairs[1] = new Pair2(entitlement, entitlementListeners);
      byType = new LinkedHashMap<>(MapUtils.mapCapacity(2));
      MapUtils.putAllPairs(byType, pairs);
      LinkedHashSet seenIdentities = new LinkedHashSet<>();
      ActiveRefresh refresh = BillingManager.activeRefresh;
      if (refresh != null) {
        ((List) MapUtils.getOrThrow(byType, refresh.identity.requestType)).addAll(refresh.listeners);
      }
      ActiveRefresh refreshAgain = BillingManager.activeRefresh;
      if (refreshAgain != null) {
        seenIdentities.add(refreshAgain.identity);
      }
      BillingRequest pending = BillingManager.pendingConnectionRequest;
      if (pending != null) {
        ((List) MapUtils.getOrThrow(byType, pending.identity.requestType)).addAll(pending.listeners);
      }
      BillingRequest pendingAgain = BillingManager.pendingConnectionRequest;
      if (pendingAgain != null) {
        seenIdentities.add(pendingAgain.identity);
      }
      ArrayList queued = queuedRequests;
      int size = queued.size();
      int index = 0;
      while (index < size) {
        Object item = queued.get(index);
        index++;
        BillingRequest queuedRequest = (BillingRequest) item;
        ((List) MapUtils.getOrThrow(byType, queuedRequest.identity.requestType)).addAll(queuedRequest.listeners);
        seenIdentities.add(queuedRequest.identity);
      }
      if (extraType != null) {
        ((List) MapUtils.getOrThrow(byType, extraType)).addAll(extraListeners);
      }
      seenIdentities.addAll(extraIdentities);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      Iterator iterator = seenIdentities.iterator();
      while (iterator.hasNext()) {
        recordFailureTime((BillingRefreshIdentity) iterator.next(), elapsedRealtime);
      }
      // After this block no refresh, pending request or queued request remains. A late query
      // response or timeout for the old id is then ignored by finishRefresh and tryAcquireTicket.
      refreshGeneration++;
      BillingManager.activeRefresh = null;
      BillingManager.pendingConnectionRequest = null;
      queuedRequests.clear();
    }
    RefreshTimeoutTask timeoutTask = BillingManager.refreshTimeoutTask;
    if (timeoutTask != null) {
      BillingManager.mainThreadHandler.removeCallbacks(timeoutTask);
    }
    BillingManager.refreshTimeoutTask = null;
    Objects.toString(result);
    // unavailable selects the ViewActionDispatcher(3, type) callback, which requestRefresh also
    // posts when Play services or the activity are unusable. Otherwise listeners get
    // TaskDispatcher2 with the detail text.
    if (unavailable) {
      for (Map.Entry entry : (Set<Map.Entry>) byType.entrySet()) {
        AvailabilityState type = (AvailabilityState) entry.getKey();
        postCallback((List) entry.getValue(), new ViewActionDispatcher(3, type));
      }
    } else {
      for (Map.Entry entry : (Set<Map.Entry>) byType.entrySet()) {
        AvailabilityState type = (AvailabilityState) entry.getKey();
        postCallback((List) entry.getValue(), new TaskDispatcher2(3, type, detail));
      }
    }
  }

  public static void dispatchResultsDefault(RefreshResult result, String detail, List extraListeners,
                                            AvailabilityState extraType, Set extraIdentities, int defaults) {
    // Bits of defaults replace arguments: 4 empties extraListeners, 8 nulls extraType and 0x10
    // empties extraIdentities, while unavailable is always false. Example: 60 (4+8+16+32) drops
    // every extra, while 32 keeps them all.
    dispatchResults(result, detail, (defaults & 4) != 0 ? ImmutableEmptyList.INSTANCE : extraListeners,
        (defaults & 8) != 0 ? null : extraType, (defaults & 0x10) != 0 ? Collections.emptySet() : extraIdentities,
        false);
  }

  // Applies a query result to the active refresh if that query type is still outstanding
  public static AcquireResult tryAcquireTicket(int refreshId, ProductQueryType queryType, Function1 action) {
    // A result is accepted only for the current refresh id and for a query type that is required
    // and not yet completed. Late or repeated responses get null and their action does not run.
    // The action runs while STATE_LOCK is held.
    AcquireResult ticket;
    synchronized (STATE_LOCK) {
      ActiveRefresh refresh = BillingManager.activeRefresh;
      if (refresh != null && refresh.id == refreshId && refresh.requiredTypes.contains(queryType)
          && !refresh.completedTypes.contains(queryType)) {
        action.invoke(refresh);
        refresh.completedTypes.add(queryType);
        // Example: an entitlement refresh requires PURCHASES_INAPP and PURCHASES_SUBS. The first
        // accepted result returns a ticket holding false, and the second a ticket holding true.
        ticket = new AcquireResult(refresh.completedTypes.containsAll(refresh.requiredTypes));
      } else {
        Objects.toString(queryType);
        ticket = null;
      }
    }
    return ticket;
  }

  // Acknowledges an active purchase unless it is for one of the skipped SKUs
  // or was already acknowledged
  public static void acknowledgePurchase(Purchase purchase, String trigger, Set skippedSkus) {
    if (isPurchaseActive(purchase)) {
      ArrayList products = purchase.getProductIds();
      boolean empty = products.isEmpty();
      boolean shouldAcknowledge = false;
      // If any product id is in skippedSkus, the method returns; onPurchasesUpdated passes the
      // consumable SKUs, which are consumed instead. A purchase with no product ids falls through
      // to acknowledgement.
      matchSkus:
      {
        if (!empty) {
          int size = products.size();
          int index = 0;
          Object product;
          do {
            if (index >= size) {
              break matchSkus;
            }
            product = products.get(index);
            index++;
          } while (!skippedSkus.contains((String) product));
          return;
        }
      }
      String token = purchase.getToken();
      if (token.length() != 0) {
        JSONObject json = purchase.jsonObject;
        boolean ready = true;
        // A purchase whose JSON says acknowledged, or lacks the field (optBoolean defaults to true
        // here), is only recorded as acknowledged, and no call is made.
        if (json.optBoolean("acknowledged", true)) {
          synchronized (ACK_LOCK) {
            acknowledgingTokens.remove(token);
            acknowledgedTokens.add(token);
          }
          return;
        }
        BillingClient client = billingClient;
        // With ready fixed to true, the client is kept when its ready flag is set or it reports
        // isConnected(), the same readiness test used elsewhere.
        if (client == null || (!client.ready ? !client.isConnected() : !ready)) {
          client = null;
        }
        if (client != null) {
          // A token is not sent again while its call is outstanding, nor once it is known to be
          // acknowledged. shouldAcknowledge is true only for the caller whose add succeeds.
          synchronized (ACK_LOCK) {
            if (!acknowledgedTokens.contains(token)) {
              Set inProgress = acknowledgingTokens;
              if (!inProgress.contains(token)) {
                shouldAcknowledge = inProgress.add(token);
              }
            }
          }
          if (shouldAcknowledge) {
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.purchaseToken = token;
            purchase.getProductIds().toString();
            try {
              client.acknowledgePurchase(params, new AcknowledgeCallback(trigger, token));
              return;
            } catch (Exception e) {
              // If the call throws, the token leaves acknowledgingTokens, so a later update can
              // try again.
              synchronized (ACK_LOCK) {
                acknowledgingTokens.remove(token);
              }
              e.getMessage();
              return;
            }
          }
        }
      }
    }
  }

  // Adds a weak reference to the listener unless it is already present; returns the new reference
  public static WeakReference addListenerRef(ArrayList refs, ServiceCallbacks listener) {
    // Entries matching ValueMapper(7) are removed first. Duplicates are then found by reference
    // equality on the listener, and null is returned so callers can tell nothing was added.
    CollectionUtils.removeAll(refs, new ValueMapper(7));
    if (!refs.isEmpty()) {
      int size = refs.size();
      int index = 0;
      while (index < size) {
        Object ref = refs.get(index);
        index++;
        if (((WeakReference) ref).get() == listener) {
          return null;
        }
      }
    }
    WeakReference reference = new WeakReference<>(listener);
    refs.add(reference);
    return reference;
  }

  // App Store (iOS): validate the receipt on the server
  public static void validateAppStorePurchase(Context context, String receiptData, String bundleId, String productId,
                                              String purchaseData, boolean sandbox, String orderId,
                                              BillingFlowParamsBuilder dataHolder) {
    // All four inputs must be non-blank and an auth token must exist; otherwise the failure is
    // reported with source 0 and no request is made. sandbox reaches only
    // AppStoreValidationCallback, not the request fields.
    if (!StringUtils.isBlank(receiptData) && !StringUtils.isBlank(bundleId) && !StringUtils.isBlank(productId)
        && !StringUtils.isBlank(purchaseData)) {
      String accessToken = ViewUtils.getAuthToken(context);
      if (StringUtils.isBlank(accessToken)) {
        sendValidationFailure(dataHolder, productId, bundleId, 0, "acme_access_token_unavailable", orderId);
        return;
      }
      ApiCompanion companion = ApiClient.Companion;
      ApiClient api = ApiClientProvider.get();
      AppStoreValidationCallback callback =
          new AppStoreValidationCallback(dataHolder, productId, bundleId, orderId, purchaseData, sandbox);
      ApiClient.getBaseUrl(context);
      // Builds the request to purchase-validation/app-store under the base URL, with method 3,
      // timeouts (30, 60, 60), a Bearer header, and the app id, SKU, purchase data and receipt as
      // fields. The response is handled by the callback.
      RequestBuilder request =
          HttpRequests.newRequest(ApiClient.getBaseUrl(context).concat("purchase-validation/app-store"));
      request.path = "purchase-validation/app-store";
      request.method = 3;
      request.timeouts = ApiClient.timeouts(30L, 60L, 60L);
      request.setAuthorization("Bearer ".concat(accessToken));
      request.addField("appId", bundleId);
      request.addField("purchaseSku", productId);
      request.addField("purchaseData", purchaseData);
      request.addField("receiptData", receiptData);
      request.build().enqueue(callback);
      return;
    }
    sendValidationFailure(dataHolder, productId, bundleId, 0, "purchase_validation_parameters_empty", orderId);
  }

  // Google Play (Android): validate the purchase on the server
  public static void validateGooglePlayPurchase(Context context, String productId, String purchaseData, String appId,
                                                String orderId, BillingFlowParamsBuilder dataHolder) {
    // Follows the same shape as the App Store path without receipt data. appId, SKU and purchase
    // data are sent to purchase-validation/google-play with the client's default timeouts, and
    // failures go through sendValidationFailureCallback, which accepts a null builder.
    if (!StringUtils.isBlank(purchaseData) && !StringUtils.isBlank(productId) && !StringUtils.isBlank(appId)) {
      String accessToken = ViewUtils.getAuthToken(context);
      if (StringUtils.isBlank(accessToken)) {
        sendValidationFailureCallback(0, dataHolder, productId, purchaseData, appId,
            "acme_access_token_unavailable", orderId);
        return;
      }
      ApiCompanion companion = ApiClient.Companion;
      ApiClient api = ApiClientProvider.get();
      GooglePlayValidationCallback callback = new GooglePlayValidationCallback(dataHolder, productId, purchaseData, appId, orderId);
      ApiClient.getBaseUrl(context);
      RequestBuilder request =
          HttpRequests.newRequest(ApiClient.getBaseUrl(context).concat("purchase-validation/google-play"));
      request.path = "purchase-validation/google-play";
      request.method = 3;
      request.timeouts = ApiClient.defaultTimeouts(api);
      request.setAuthorization("Bearer ".concat(accessToken));
      request.addField("appId", appId);
      request.addField("purchaseSku", productId);
      request.addField("purchaseData", purchaseData);
      request.build().enqueue(callback);
      return;
    }
    sendValidationFailureCallback(0, dataHolder, productId, purchaseData, appId,
        "purchase_validation_parameters_empty", orderId);
  }

  public static BillingRequest createRequest(ServiceCallbacks listener, AvailabilityState requestType, String subId,
                                             ArrayList subsSkus, ArrayList inAppSkus, boolean forceRefresh) {
    // Starts from the stored SkuSet for the type, or from the known lists when none is stored. A
    // non-null subsSkus or inAppSkus argument overrides that part, consumables always come from
    // the base, and every list is normalized.
    List inApp = inAppSkus;
    List subs = subsSkus;
    SkuSet baseSkus;
    synchronized (STATE_LOCK) {
      int ordinal = requestType.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          // TrayException(5) is thrown for any type other than CATALOG (ordinal 0) and ENTITLEMENT
          // (ordinal 1).
          throw new TrayException(5);
        }
        baseSkus = entitlementSkuSet;
      } else {
        baseSkus = catalogSkuSet;
      }
      if (baseSkus == null) {
        baseSkus = new SkuSet(normalizeSkus(knownSubSkus), normalizeSkus(knownInAppSkus),
            normalizeSkus(knownConsumableSkus));
      }
    }
    SkuSet skuSet = new SkuSet(normalizeSkus(subsSkus == null ? baseSkus.subsSkus : subs),
        normalizeSkus(inAppSkus == null ? baseSkus.inAppSkus : inApp), normalizeSkus(baseSkus.consumableSkus));
    // subId is kept only for CATALOG, and entitlement identities use "". Two entitlement requests
    // with the same SKUs therefore get equal identities whatever subId they pass.
    BillingRefreshIdentity identity =
        new BillingRefreshIdentity(requestType, requestType != AvailabilityState.CATALOG ? "" : subId, skuSet);
    BillingRequest request = new BillingRequest(identity, forceRefresh);
    addListenerRef(request.listeners, listener);
    return request;
  }

  // Merges the request into a queued one with the same identity, or queues it
  public static void queueRequest(BillingRequest request) {
    // Looks for the first queued request with an equal identity; item is left null when there is
    // none.
    ArrayList queued = queuedRequests;
    int size = queued.size();
    int scanIndex = 0;
    int index = 0;
    Object item;
    do {
      if (index >= size) {
        item = null;
        break;
      }
      item = queued.get(index);
      index++;
    } while (!((BillingRequest) item).identity.equals(request.identity));
    BillingRequest existing = (BillingRequest) item;
    if (existing != null) {
      // The merged request is forced if either request was, and it gains the new listeners without
      // duplicates. Example: a queued plain catalog request plus a forced one for the same
      // identity leaves one forced request.
      existing.forceRefresh = existing.forceRefresh || request.forceRefresh;
      addListenerRefs(existing.listeners, request.listeners);
    } else {
      queued.add(request);
    }
    if (!queued.isEmpty()) {
      int count = queued.size();
      Object queuedItem;
      do {
        if (scanIndex >= count) {
          return;
        }
        queuedItem = queued.get(scanIndex);
        scanIndex++;
      } while (!((BillingRequest) queuedItem).forceRefresh);
    }
  }

  public static void finishRefresh(int refreshId, RefreshResult result, String detail) {
    // The result lists live in Ref.ObjectRef holders so the ListConsumer callbacks posted after
    // the lock can read them. They stay empty unless a catalog refresh succeeds.
    Ref.ObjectRef inAppResults = new Ref.ObjectRef();
    ImmutableEmptyList emptyList = (ImmutableEmptyList) (inAppResults.element = ImmutableEmptyList.INSTANCE);
    Ref.ObjectRef subsResults = new Ref.ObjectRef();
    subsResults.element = emptyList;
    AvailabilityState requestType;
    Set requiredTypes;
    RefreshResult success;
    int requeued;
    List listeners;
    synchronized (STATE_LOCK) {
      ActiveRefresh refresh = BillingManager.activeRefresh;
      // A call for another refresh id, or with no refresh active, is ignored. This turns a timeout
      // or a late response from an ended refresh into a no-op.
      if (refresh == null || refresh.id != refreshId) {
        Objects.toString(result);
        return;
      }
      requestType = refresh.identity.requestType;
      requiredTypes = ListUtils.toSet(refresh.requiredTypes);
      success = RefreshResult.SUCCESS;
      // A SUCCESS call before every required type is completed leaves the refresh running. Only a
      // SUCCESS arriving after the last completion, or any other result, ends it.
      if (result == success && !refresh.completedTypes.containsAll(refresh.requiredTypes)) {
        return;
      }
      BillingRefreshIdentity identity = refresh.identity;
      AvailabilityState identityType = identity.requestType;
      if (identityType == AvailabilityState.ENTITLEMENT && refresh.refreshCounterAtStart != purchaseCacheGeneration) {
        // A purchase update arrived while this entitlement read was in flight:
        // queue a forced replacement read instead of reporting a stale snapshot.
        BillingRequest replacement = new BillingRequest(identity, true);
        // The replacement is forced, so checkBackoff cannot skip it, and it takes over every
        // listener; this refresh's listeners get no callback of their own.
        replacement.listeners.addAll(refresh.listeners);
        queueRequest(replacement);
        requeued = 1;
      } else {
        if (result == success) {
          int ordinal = identityType.ordinal();
          if (ordinal != 0) {
            if (ordinal != 1) {
              throw new TrayException(5);
            }
            // Purchase success rewrites the known SKU lists and purchaseList from this refresh
            // alone, replacing any earlier contents.
            SkuSet skuSet = refresh.identity.skuSet;
            ArrayList subs = BillingManager.knownSubSkus;
            subs.clear();
            subs.addAll(skuSet.subsSkus);
            ArrayList inApp = BillingManager.knownInAppSkus;
            inApp.clear();
            inApp.addAll(skuSet.inAppSkus);
            ArrayList consumables = BillingManager.knownConsumableSkus;
            consumables.clear();
            consumables.addAll(skuSet.consumableSkus);
            ArrayList purchases = BillingManager.purchaseList;
            purchases.clear();
            purchases.addAll(refresh.inAppPurchases);
            purchases.addAll(refresh.subsPurchases);
            lastSuccessfulFetchIdentity = refresh.identity;
          } else {
            // A catalog success replaces the whole details cache with this refresh's entries and
            // captures the availability lists for the callbacks below.
            LinkedHashMap cache = productDetailsCache;
            cache.clear();
            cache.putAll(refresh.productDetails);
            inAppResults.element = ListUtils.toList(refresh.inAppAvailability);
            subsResults.element = ListUtils.toList(refresh.subsAvailability);
          }
          // Success stamps successTime and failure stamps failureTime. checkBackoff compares the
          // two, so a success after a failure lifts the 10 second backoff.
          BillingRefreshIdentity fetchedIdentity = refresh.identity;
          long elapsedRealtime = SystemClock.elapsedRealtime();
          LinkedHashMap map = fetchTimestamps;
          Object record = map.get(fetchedIdentity);
          if (record == null) {
            record = new FetchRecord();
            map.put(fetchedIdentity, record);
          }
          ((FetchRecord) record).successTime = elapsedRealtime;
        } else {
          recordFailureTime(identity, SystemClock.elapsedRealtime());
        }
        requeued = 0;
      }
      BillingManager.activeRefresh = null;
      // Listeners are copied under the lock; the callbacks are posted after it is released.
      listeners = ListUtils.toList(refresh.listeners);
    }
    RefreshTimeoutTask timeoutTask = BillingManager.refreshTimeoutTask;
    if (timeoutTask != null) {
      BillingManager.mainThreadHandler.removeCallbacks(timeoutTask);
    }
    BillingManager.refreshTimeoutTask = null;
    // A requeued entitlement read posts ScheduledCheck(4) and returns without notifying anyone,
    // leaving the listeners to the replacement request.
    if (requeued != 0) {
      BillingManager.mainThreadHandler.post(new ScheduledCheck(4));
      return;
    }
    Objects.toString(requestType);
    Objects.toString(result);
    if (result == success) {
      // Catalog listeners get one ListConsumer per queried type (0 for in-app, 1 for
      // subscriptions), and entitlement listeners get ValueMapper(8). A failure uses the detail
      // or, when that is null, text such as "Billing refresh ERROR".
      switch (requestType) {
        case CATALOG:
          if (requiredTypes.contains(ProductQueryType.CATALOG_INAPP)) {
            postCallback(listeners, new ListConsumer(inAppResults, 0));
          }
          if (requiredTypes.contains(ProductQueryType.CATALOG_SUBS)) {
            postCallback(listeners, new ListConsumer(subsResults, 1));
          }
          break;
        case ENTITLEMENT:
          postCallback(listeners, new ValueMapper(8));
          break;
        default:
          CrashReportTransformer.throwUnexpectedState();
          return;
      }
    } else {
      String message = detail == null ? "Billing refresh " + result : detail;
      postCallback(listeners, new TaskDispatcher2(3, requestType, message));
    }
    BillingManager.mainThreadHandler.post(new ScheduledCheck(4));
  }

  // Formats the amount with the decimal and grouping separators found in a sample price text
  /** isActivityReady without the window token check: the PRO screen asks before a refresh. */
  public static boolean isReady(Activity activity) {
    return isActivityReady(activity, false);
  }

  /** Hands a refresh request, made for the activity's listener, to the queue (handleRequest). */
  public final void launch(Activity activity, BillingRequest request) {
    handleRequest(request);
  }

  /**
   * The first number in a price text with its group and decimal marks: "$ 1.199.000" gives
   * "1.199.000", "47,99 €" gives "47,99"; "" when the text holds no digit.
   */
  public static String extractFirstNumber(String price) {
    int start = -1;
    int end = -1;
    for (int i = 0; i < price.length(); i++) {
      // The scan stops at the first character after the number that is neither a digit nor one of
      // . , ' space, no-break space or narrow no-break space. end tracks the last digit, so
      // trailing marks are dropped: "1.299,- €" gives "1.299".
      char c = price.charAt(i);
      if (Character.isDigit(c)) {
        if (start < 0) {
          start = i;
        }
        end = i + 1;
      } else if (start >= 0 && c != '.' && c != ',' && c != '\'' && c != ' ' && c != '\u00A0' && c != '\u202F') {
        break;
      }
    }
    return start < 0 ? "" : price.substring(start, end);
  }

  public static String formatPrice(BigDecimal amount, String samplePrice, int fractionDigits) {
    // Copies the sample price's separators onto the default-locale symbols and formats with
    // HALF_UP rounding. When fractionDigits > 0, the last non-digit inside the sample's digit run
    // becomes the decimal separator and the nearest different non-digit before it the grouping
    // separator. With fractionDigits 0, that last non-digit becomes the grouping separator.
    String digits = trimToDigits(samplePrice);
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
    int separatorIndex = digits.length() - 1;
    findSeparator:
    {
      if (separatorIndex >= 0) {
        while (true) {
          int next = separatorIndex - 1;
          if (!Character.isDigit(digits.charAt(separatorIndex))) {
            break findSeparator;
          }
          if (next < 0) {
            break;
          }
          separatorIndex = next;
        }
      }
      separatorIndex = -1;
    }
    String zeros = null;
    int charIndex = 0;
    // Example: sample "€1.234,56" with fractionDigits 2. trimToDigits gives "1.234,56", the
    // separator is ',' at index 5, the grouping mark is '.', the pattern is "#,##0.00", and 1234.5
    // prints "1.234,50". A sample without separators keeps the default symbols.
    if (separatorIndex >= 0) {
      char separator = digits.charAt(separatorIndex);
      if (fractionDigits > 0) {
        symbols.setDecimalSeparator(separator);
        String integerPart = digits.substring(0, separatorIndex);
        int groupIndex = integerPart.length() - 1;
        Character groupingSeparator;
        findGrouping:
        {
          if (groupIndex >= 0) {
            while (true) {
              int next = groupIndex - 1;
              char current = integerPart.charAt(groupIndex);
              if (!Character.isDigit(current) && current != separator) {
                groupingSeparator = current;
                break findGrouping;
              }
              if (next < 0) {
                break;
              }
              groupIndex = next;
            }
          }
          groupingSeparator = null;
        }
        if (groupingSeparator != null) {
          symbols.setGroupingSeparator(groupingSeparator);
        }
      } else {
        symbols.setGroupingSeparator(separator);
      }
    }
    String pattern;
    // The pattern gets exactly fractionDigits zeros after the point, so 2 gives "#,##0.00" and the
    // amount always prints with that many decimals. Zero or fewer gives "#,##0".
    if (fractionDigits > 0) {
      if (fractionDigits >= 0) {
        if (fractionDigits != 0) {
          int count = 1;
          if (fractionDigits == 1) {
            zeros = "0".toString();
          } else {
            int length = "0".length();
            if (length != 0) {
              if (length != 1) {
                StringBuilder builder = new StringBuilder("0".length() * fractionDigits);
                if (1 <= fractionDigits) {
                  while (true) {
                    builder.append((CharSequence) "0");
                    if (count == fractionDigits) {
                      break;
                    }
                    count++;
                  }
                }
                zeros = builder.toString();
              } else {
                char zero = "0".charAt(0);
                char[] chars = new char[fractionDigits];
                for (; charIndex < fractionDigits; charIndex++) {
                  chars[charIndex] = zero;
                }
                zeros = new String(chars);
              }
            } else {
              zeros = "";
            }
          }
        } else {
          zeros = "";
        }
      } else {
        Logger2.logNegativeCount(fractionDigits, "Count 'n' must be non-negative, but was ", 46);
      }
      pattern = Strings.concat("#,##0.", zeros);
    } else {
      pattern = "#,##0";
    }
    DecimalFormat format = new DecimalFormat(pattern, symbols);
    format.setRoundingMode(RoundingMode.HALF_UP);
    return format.format(amount);
  }

  // Returns the purchase token of an active purchase that contains the SKU, or ""
  public static String getTokenForSku(String sku) {
    // An empty SKU returns "" without scanning. Otherwise the first active purchase whose product
    // ids contain the SKU supplies the token, read from a copy of purchaseList under STATE_LOCK.
    // No match, or a null token, gives "".
    if (sku.length() == 0) {
      return "";
    }
    synchronized (STATE_LOCK) {
      ArrayList purchases = ListUtils.toArrayList(purchaseList);
      int size = purchases.size();
      int index = 0;
      String token;
      Object item;
      Purchase purchase;
      do {
        token = null;
        if (index >= size) {
          item = null;
          break;
        }
        item = purchases.get(index);
        index++;
        purchase = (Purchase) item;
      } while (!isPurchaseActive(purchase) || !purchase.getProductIds().contains(sku));
      Purchase match = (Purchase) item;
      if (match != null) {
        token = match.getToken();
      }
      if (token == null) {
        token = "";
      }
      return token;
    }
  }

  public static String firstOwnedSku(ArrayList skus) {
    // Same as firstActivePurchaseSku but over an ArrayList: list order decides which owned SKU is
    // returned.
    int size = skus.size();
    int index = 0;
    while (index < size) {
      Object item = skus.get(index);
      index++;
      String sku = (String) item;
      if (hasPurchase(sku)) {
        return sku;
      }
    }
    return "";
  }

  public static String firstOwnedSkuQuietly(ArrayList skus) {
    int size = skus.size();
    int index = 0;
    while (index < size) {
      Object item = skus.get(index);
      index++;
      String sku = (String) item;
      if (hasPurchaseQuietly(sku)) {
        return sku;
      }
    }
    return "";
  }

  // Decides whether a non-forced refresh can be skipped: recent failure, or fresh entitlement data
  public static CacheDecision checkBackoff(BillingRefreshIdentity identity, boolean forceRefresh) {
    CacheDecision decision = null;
    if (forceRefresh) {
      return null;
    }
    // Backoff is checked before freshness. Example: failure at 100000 ms, last success at 50000,
    // now 105000. The failure is newer and 5000 < 10000, so the result is FAILURE_BACKOFF.
    long elapsedRealtime = SystemClock.elapsedRealtime();
    synchronized (STATE_LOCK) {
      FetchRecord record = (FetchRecord) fetchTimestamps.get(identity);
      if (record != null) {
        long failureTime = record.failureTime;
        if (failureTime > record.successTime && elapsedRealtime - failureTime < FAILURE_BACKOFF_MS) {
          decision = CacheDecision.FAILURE_BACKOFF;
        } else {
          AvailabilityState requestType = identity.requestType;
          // Freshness applies only to entitlement identities equal to lastSuccessfulFetchIdentity,
          // with a non-zero success no older than the last failure. Catalog requests outside
          // backoff always refresh. Example: success at 100000, now 250000; 150000 < 300000 gives
          // SUCCESS_FRESHNESS. onPurchasesUpdated zeroes successTime to end freshness.
          if (requestType == AvailabilityState.ENTITLEMENT) {
            int ordinal = requestType.ordinal();
            boolean lastFetched;
            if (ordinal != 0) {
              if (ordinal != 1) {
                throw new TrayException(5);
              }
              lastFetched = AppUtils5.equalsNullable(lastSuccessfulFetchIdentity, identity);
            } else {
              lastFetched = false;
            }
            if (lastFetched) {
              long successTime = record.successTime;
              if (successTime > 0L && successTime >= record.failureTime
                  && elapsedRealtime - successTime < FRESHNESS_MS) {
                decision = CacheDecision.SUCCESS_FRESHNESS;
              }
            }
          }
        }
      }
    }
    return decision;
  }

  /**
   * Builds a new union of consumable SKUs on each call, from the same five sources
   * isSubscriptionSku reads. onPurchasesUpdated calls it once per product id.
   */
  public static LinkedHashSet getConsumableSkus() {
    LinkedHashSet skus;
    synchronized (STATE_LOCK) {
      skus = new LinkedHashSet<>();
      skus.addAll(knownConsumableSkus);
      ActiveRefresh refresh = BillingManager.activeRefresh;
      if (refresh != null) {
        skus.addAll(refresh.identity.skuSet.consumableSkus);
      }
      SkuSet entitlementSkus = entitlementSkuSet;
      if (entitlementSkus != null) {
        skus.addAll(entitlementSkus.consumableSkus);
      }
      SkuSet catalogSkus = catalogSkuSet;
      if (catalogSkus != null) {
        skus.addAll(catalogSkus.consumableSkus);
      }
      BillingRefreshIdentity lastIdentity = lastSuccessfulFetchIdentity;
      if (lastIdentity != null) {
        skus.addAll(lastIdentity.skuSet.consumableSkus);
      }
    }
    return skus;
  }

  // Returns the text from the first digit through the last digit, or "" when there is none
  public static String trimToDigits(String text) {
    // Example: "US$ 12.99 /mo" gives "12.99". Text without digits leaves start at -1 and returns
    // "".
    int length = text.length();
    int start = 0;
    int end;
    while (true) {
      end = -1;
      if (start >= length) {
        start = -1;
        break;
      }
      if (Character.isDigit(text.charAt(start))) {
        break;
      }
      start++;
    }
    int index = text.length() - 1;
    if (index >= 0) {
      while (true) {
        int next = index - 1;
        if (Character.isDigit(text.charAt(index))) {
          end = index;
          break;
        }
        if (next < 0) {
          break;
        }
        index = next;
      }
    }
    if (start >= 0 && end >= start) {
      end++;
      return text.substring(start, end);
    }
    return "";
  }

  /**
   * A purchase counts as active unless its purchaseState is 4 or it is marked suspended. A missing
   * purchaseState reads as 1 and a missing suspended flag as false, so both count as active.
   */
  public static boolean isPurchaseActive(Purchase purchase) {
    return purchase.jsonObject.optInt("purchaseState", 1) != 4 && !purchase.jsonObject.optBoolean("suspended");
  }

  public static void notifyCatalogRefresh(BillingRequest request) {
    // When a refresh is skipped, only CATALOG requests get the ValueMapper(9) callback;
    // entitlement requests get nothing from here.
    if (request.identity.requestType == AvailabilityState.CATALOG) {
      postCallback(request.listeners, new ValueMapper(9));
    }
  }

  // True if there is an active purchase with the given token that contains the SKU
  public static boolean hasPurchaseForSku(String sku, String token) {
    // Both the SKU and the token must be non-empty. A purchase matches only if it is active, its
    // token equals the given one, and any of its product ids is the SKU.
    int length = sku.length();
    boolean found = false;
    if (length == 0 || token.length() == 0) {
      return false;
    }
    synchronized (STATE_LOCK) {
      ArrayList purchases = ListUtils.toArrayList(purchaseList);
      search:
      {
        if (!purchases.isEmpty()) {
          int size = purchases.size();
          int index = 0;
          Purchase purchase;
          do {
            if (index >= size) {
              break search;
            }
            Object item = purchases.get(index);
            index++;
            purchase = (Purchase) item;
          } while (!isPurchaseActive(purchase) || !AppUtils5.equalsNullable(purchase.getToken(), token)
              || !purchase.getProductIds().contains(sku));
          found = true;
        }
      }
    }
    return found;
  }

  /**
   * A finishing or destroyed activity is never ready. With requireValidWindowToken, the decor view
   * must also be attached and hold a window token; launchPurchaseFlow asks for this, and the
   * refresh paths pass false.
   */
  public static boolean isActivityReady(Activity activity, boolean requireValidWindowToken) {
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      if (requireValidWindowToken) {
        Window window = activity.getWindow();
        if (window == null) {
          return false;
        }
        View decorView = window.getDecorView();
        if (decorView == null || !decorView.isAttachedToWindow() || decorView.getWindowToken() == null) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  public static boolean hasAnyPurchase(ArrayList skus) {
    // True as soon as hasPurchase finds one SKU owned; an empty list gives false.
    Iterator iterator = skus.iterator();
    while (iterator.hasNext()) {
      Object sku = iterator.next();
      if (hasPurchase((String) sku)) {
        return true;
      }
    }
    return false;
  }

  public static boolean hasAnyPurchaseQuietly(ArrayList skus) {
    Iterator iterator = skus.iterator();
    while (iterator.hasNext()) {
      Object sku = iterator.next();
      if (hasPurchaseQuietly((String) sku)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isContextUsable(Context context) {
    // Contexts that are not activities, such as the application context, always pass; an activity
    // must not be finishing or destroyed.
    Activity activity;
    if (context instanceof Activity) {
      activity = (Activity) context;
    } else {
      activity = null;
    }
    return activity == null || isActivityReady(activity, false);
  }

  // Updates the purchase cache, consumes consumable purchases and acknowledges the rest
  public final void onPurchasesUpdated(ResponseInfo result, List purchases) {
    // Only response code 0 with a non-null list is processed. Code 1 posts ScheduledCheck(3), and
    // any other code posts DispatchRunnable2 with the result.
    int responseCode = result.responseCode;
    if (responseCode == 0 && purchases != null) {
      // A non-empty update bumps purchaseCacheGeneration, which makes a running entitlement read
      // requeue itself in finishRefresh. It also zeroes every entitlement FetchRecord, so the next
      // checkBackoff neither backs off nor serves from freshness.
      if (!purchases.isEmpty()) {
        synchronized (STATE_LOCK) {
          purchaseCacheGeneration += 1L;
          for (Map.Entry entry : (Set<Map.Entry>) fetchTimestamps.entrySet()) {
            BillingRefreshIdentity identity = (BillingRefreshIdentity) entry.getKey();
            FetchRecord record = (FetchRecord) entry.getValue();
            if (identity.requestType == AvailabilityState.ENTITLEMENT) {
              record.successTime = 0L;
              record.failureTime = 0L;
            }
          }
        }
      }
      purchaseLoop:
      for (Purchase purchase : (List<Purchase>) purchases) {
        TextUtils.isEmpty(purchase.jsonObject.optString("orderId"));
        // A purchase with quantity above 0 (a missing quantity reads as 1) and any consumable
        // product id takes the consume path and skips the rest of the loop body. It is neither
        // cached nor acknowledged, and an inactive consumable is skipped entirely.
        if (purchase.jsonObject.optInt("quantity", 1) > 0) {
          ArrayList products = purchase.getProductIds();
          if (!products.isEmpty()) {
            int size = products.size();
            int index = 0;
            while (index < size) {
              Object item = products.get(index);
              index++;
              String sku = (String) item;
              if (getConsumableSkus().contains(sku)) {
                if (isPurchaseActive(purchase)) {
                  new Handler(Looper.getMainLooper()).post(new PurchaseEventRunnable(purchase, 0));
                  purchase.getProductIds().toString();
                  String consumeToken = purchase.getToken();
                  // A null token returns from the whole method, so later purchases in the list are
                  // not handled.
                  if (consumeToken == null) {
                    Logger2.logMessage("Purchase token must be set");
                    return;
                  }
                  ConsumeParams consumeParams = new ConsumeParams();
                  consumeParams.purchaseToken = consumeToken;
                  BillingClient client = billingClient;
                  if (client != null) {
                    // this receives the consume response. With no client, the consume is skipped
                    // without any callback.
                    client.consumeAsync(consumeParams, this);
                  }
                }
                continue purchaseLoop;
              }
            }
          }
        }
        // A non-consumable active purchase replaces whatever ViewActionDispatcher(2, purchase)
        // matches in purchaseList. It is then announced and acknowledged, with the consumable SKUs
        // as the skip set.
        if (isPurchaseActive(purchase)) {
          synchronized (STATE_LOCK) {
            ArrayList purchaseSnapshot = BillingManager.purchaseList;
            CollectionsKt.removeAll(purchaseSnapshot, new ViewActionDispatcher(2, purchase));
            purchaseSnapshot.add(purchase);
          }
          new Handler(Looper.getMainLooper()).post(new PurchaseEventRunnable(purchase, 1));
          acknowledgePurchase(purchase, "onPurchasesUpdated", getConsumableSkus());
        }
      }
      return;
    }
    if (responseCode == 1) {
      new Handler(Looper.getMainLooper()).post(new ScheduledCheck(3));
      return;
    }
    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(3, result));
  }

  // Entry point for a refresh: runs it now, waits for a pending connection, or connects first
  public final void requestRefresh(Context context, BillingRequest request) {
    // An unusable activity ends the call without any callback.
    if (!isContextUsable(context)) {
      return;
    }
    synchronized (STATE_LOCK) {
      BillingRefreshIdentity identity = request.identity;
      AvailabilityState requestType = identity.requestType;
      SkuSet skuSet = identity.skuSet;
      // The request's SKUs become the stored set for its type. A catalog request also clears
      // productDetailsCache, so options from an older catalog cannot be launched.
      if (requestType == AvailabilityState.ENTITLEMENT) {
        entitlementSkuSet = skuSet;
      } else {
        catalogSkuSet = skuSet;
        productDetailsCache.clear();
      }
    }
    BillingClient client = billingClient;
    boolean force = true;
    // A ready client hands the request straight to handleRequest, which applies joining, queueing
    // and backoff.
    if (client != null && (client.ready ? true : client.isConnected())) {
      handleRequest(request);
      return;
    }
    // While a connection is starting, one request is parked as pending. A request with the same
    // identity merges into it (forced if either is), and any other request is queued.
    if (connectionPending) {
      synchronized (STATE_LOCK) {
        BillingRequest pending = BillingManager.pendingConnectionRequest;
        if (pending != null && pending.identity.equals(request.identity)) {
          pending.forceRefresh = !pending.forceRefresh && !request.forceRefresh ? false : force;
          addListenerRefs(pending.listeners, request.listeners);
        } else if (pending != null) {
          queueRequest(request);
        } else {
          BillingManager.pendingConnectionRequest = request;
        }
      }
      return;
    }
    // Before connecting, a request skipped by backoff gets the catalog callback but, unlike in
    // handleRequest, no ScheduledCheck.
    CacheDecision decision = checkBackoff(request.identity, request.forceRefresh);
    AvailabilityState requestType = request.identity.requestType;
    if (decision != null) {
      Objects.toString(requestType);
      decision.toString();
      notifyCatalogRefresh(request);
      return;
    }
    Objects.toString(requestType);
    markRequestStarted(request);
    Activity activity;
    if (context instanceof Activity) {
      activity = (Activity) context;
    } else {
      activity = null;
    }
    // A connection starts only when the activity, if any, is alive and checkAvailability returns
    // 0. The request becomes pending, and connectionPending stops a second start.
    if (activity == null || isActivityReady(activity, false)) {
      if (PlayServicesAvailability.instance.checkAvailability(context.getApplicationContext(),
          PlayServicesVersion.VERSION_CODE) == 0) {
        synchronized (STATE_LOCK) {
          BillingManager.pendingConnectionRequest = request;
        }
        connectionPending = true;
        BillingClient newClient = billingClient;
        // The client is built once, with this as the purchases listener and pending purchases
        // enabled. Later calls reuse it and only call startConnection again.
        if (newClient == null) {
          Context applicationContext = context.getApplicationContext();
          BillingClientBuilder builder = new BillingClientBuilder(applicationContext);
          builder.listener = this;
          builder.pendingPurchases = new PendingPurchasesConfig(25);
          builder.pendingPurchasesEnabled = true;
          if (applicationContext == null) {
            Logger2.logMessage("Please provide a valid Context.");
            return;
          }
          if (builder.listener == null) {
            Logger2.logMessage("Please provide a valid listener for purchases updates.");
            return;
          }
          if (builder.pendingPurchases == null) {
            Logger2.logMessage("Pending purchases for one-time products must be supported.");
            return;
          }
          BillingStateListener listener = builder.listener;
          PendingPurchasesConfig pendingPurchases = builder.pendingPurchases;
          if (listener != null) {
            BillingStateListener purchasesListener = builder.listener;
            newClient = builder.usesAlternativeBilling()
                ? new AlternativeBillingClient(pendingPurchases, applicationContext, purchasesListener, builder)
                : new BillingClient(pendingPurchases, applicationContext, purchasesListener, builder);
          } else {
            newClient = builder.usesAlternativeBilling()
                ? new AlternativeBillingClient(pendingPurchases, applicationContext, builder)
                : new BillingClient(pendingPurchases, applicationContext, builder);
          }
          billingClient = newClient;
        }
        newClient.startConnection(this);
        return;
      }
      int playServicesVersion = PlayServicesVersion.VERSION_CODE;
    }
    // Reached when Play services are unavailable or the activity is not ready. The failure time is
    // recorded for backoff and the listeners get the unavailable callback.
    BillingRefreshIdentity identity = request.identity;
    synchronized (STATE_LOCK) {
      recordFailureTime(identity, SystemClock.elapsedRealtime());
    }
    synchronized (STATE_LOCK) {
      BillingManager.pendingConnectionRequest = null;
    }
    AvailabilityState type = request.identity.requestType;
    postCallback(request.listeners, new ViewActionDispatcher(3, type));
  }

  @Override
  public final void onBillingSetupFinished(ResponseInfo result) {
    // The pending request is taken and cleared under the lock before the result is examined, so it
    // is handled by exactly one of the branches below.
    connectionPending = false;
    BillingRequest request;
    Set identities;
    synchronized (STATE_LOCK) {
      request = BillingManager.pendingConnectionRequest;
      identities = null;
      BillingManager.pendingConnectionRequest = null;
    }
    int responseCode = result.responseCode;
    // On code 0 the pending request goes through handleRequest; requests queued while connecting
    // are not touched by this method.
    if (responseCode == 0) {
      if (request != null) {
        handleRequest(request);
      }
      return;
    }
    String debugMessage = result.debugMessage;
    // Code 3 is reported as unavailable. Because pending was already cleared, its listeners and
    // identity are passed as extras, so dispatchResults still notifies them and records their
    // failure.
    if (responseCode == 3) {
      String message = "billing_unavailable responseCode=" + responseCode + " debugMessage=" + debugMessage;
      RefreshResult inconclusive = RefreshResult.INCONCLUSIVE;
      List requestListeners;
      if (request != null) {
        requestListeners = request.listeners;
      } else {
        requestListeners = null;
      }
      List listeners = requestListeners == null ? ImmutableEmptyList.INSTANCE : requestListeners;
      AvailabilityState requestType = request != null ? request.identity.requestType : null;
      if (request != null) {
        identities = SetsKt.setOf(request.identity);
      }
      dispatchResults(inconclusive, message, listeners, requestType,
          identities == null ? Collections.emptySet() : identities, true);
      return;
    }
    String message = "billing_setup_failed responseCode=" + responseCode + " debugMessage=" + debugMessage;
    RefreshResult error = RefreshResult.ERROR;
    List requestListeners;
    if (request != null) {
      requestListeners = request.listeners;
    } else {
      requestListeners = null;
    }
    List listeners = requestListeners == null ? ImmutableEmptyList.INSTANCE : requestListeners;
    AvailabilityState requestType = request != null ? request.identity.requestType : null;
    if (request != null) {
      identities = SetsKt.setOf(request.identity);
    }
    // Other codes end every waiting request as ERROR; 32 masks none of the extras.
    dispatchResultsDefault(error, message, listeners, requestType,
        identities == null ? Collections.emptySet() : identities, 32);
  }

  @Override
  public final void onBillingServiceDisconnected() {
    // In-flight acknowledgements are forgotten so they can be sent again after reconnecting, while
    // acknowledgedTokens is kept. The value 60 masks every extra, so only the active, pending and
    // queued requests are notified, as INCONCLUSIVE with the detail billing_service_disconnected.
    connectionPending = false;
    synchronized (ACK_LOCK) {
      acknowledgingTokens.clear();
    }
    dispatchResultsDefault(RefreshResult.INCONCLUSIVE, "billing_service_disconnected", null, null, null, 60);
  }
}
