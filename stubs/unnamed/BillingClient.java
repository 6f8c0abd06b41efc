package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play Billing client (the library's BillingClientImpl, which BillingManager builds through
 * BillingClientBuilder). No store is reached. It connects at once, sells the app's products (CATALOG) at fixed
 * prices, and answers unpaid: its purchase flow ends as cancelled, and no purchase exists unless a test adds one
 * with addPurchase. Listeners are called on the main thread, queries run on the client's executor, as the
 * library does.
 */
public class BillingClient {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;

    // The products the app asks for: id, type, price in micros (US dollars), billing period of a subscription.
    // A discounted lifetime product costs the lifetime price less its percentage.
    private static final long LIFETIME_MICROS = 49_990_000L;
    private static final Object[][] CATALOG = {
        {"month", "subs", 4_990_000L, "P1M"},
        {"year", "subs", 29_990_000L, "P1Y"},
        {"pro_lifetime", "inapp", LIFETIME_MICROS, null},
        {"pro_discount_15", "inapp", discounted(15), null},
        {"pro_discount_25", "inapp", discounted(25), null},
        {"pro_discount_40", "inapp", discounted(40), null},
        {"pro_discount_50", "inapp", discounted(50), null},
    };

    // The store's purchases, shared by every client of the process; guarded by CLIENTS.
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static final List<BillingClient> CLIENTS = new ArrayList<>();

    public final Context context;
    public final PendingPurchasesConfig pendingPurchases;
    public final BillingStateListener purchasesListener;
    public final List<BillingLogMessage> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    /** Set once setup has finished: counts as connected. */
    public volatile boolean ready;
    public volatile boolean supportsProductDetails;
    private volatile int state = DISCONNECTED;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public BillingClient(PendingPurchasesConfig pendingPurchases, Context context, BillingStateListener listener,
                         BillingClientBuilder builder) {
        this.pendingPurchases = pendingPurchases;
        this.context = context;
        this.purchasesListener = listener;
        synchronized (CLIENTS) {
            CLIENTS.add(this);
        }
    }

    public BillingClient(PendingPurchasesConfig pendingPurchases, Context context, BillingClientBuilder builder) {
        this(pendingPurchases, context, null, builder);
    }

    private static long discounted(int percent) {
        // Rounded down to whole cents.
        return LIFETIME_MICROS * (100 - percent) / 100 / 10_000L * 10_000L;
    }

    /**
     * For tests only: the user buys the product. The purchase joins the store, and each connected client's
     * listener gets it as a completed purchase, as after a purchase flow. It starts unacknowledged.
     */
    public static Purchase addPurchase(String productId) {
        Object[] product = findProduct(productId);
        if (product == null) {
            throw new IllegalArgumentException("not in the catalog: " + productId);
        }
        Purchase purchase;
        List<BillingClient> clients;
        synchronized (CLIENTS) {
            String packageName = CLIENTS.isEmpty() ? "" : CLIENTS.get(0).context.getPackageName();
            try {
                JSONObject json = new JSONObject()
                    .put("orderId", "GPA." + UUID.randomUUID())
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("quantity", 1)
                    .put("autoRenewing", "subs".equals(product[1]))
                    .put("acknowledged", false);
                purchase = new Purchase(json.toString(), "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            PURCHASES.add(purchase);
            clients = new ArrayList<>(CLIENTS);
        }
        for (BillingClient client : clients) {
            if (client.isConnected() && client.purchasesListener != null) {
                List<Purchase> update = Collections.singletonList(purchase);
                client.handler.post(() -> client.purchasesListener.onPurchasesUpdated(BillingResults.OK, update));
            }
        }
        return purchase;
    }

    private static Object[] findProduct(String productId) {
        for (Object[] product : CATALOG) {
            if (product[0].equals(productId)) {
                return product;
            }
        }
        return null;
    }

    public void startConnection(BillingStateListener listener) {
        if (state != CONNECTED) {
            state = CONNECTING;
        }
        handler.post(() -> {
            state = CONNECTED;
            ready = true;
            supportsProductDetails = true;
            listener.onBillingSetupFinished(BillingResults.OK);
        });
    }

    public boolean isConnected() {
        return state == CONNECTED;
    }

    /** The stand-in serves every feature over its one connection. */
    public boolean isConnectedFor(String feature) {
        return isConnected();
    }

    public Handler getHandler() {
        return handler;
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool(new BillingThreadFactory(this));
        }
        return executor;
    }

    /** The result a call gets when it cannot be run. */
    public ResponseInfo createDefaultResult() {
        return isConnected() ? BillingResults.DEFAULT : BillingResults.DISCONNECTED;
    }

    /**
     * Runs task on executor; if it has not finished after timeoutMs, cancels it and runs onTimeout on handler.
     * Null when the executor takes no task.
     */
    public static Future runWithTimeout(Callable task, long timeoutMs, Runnable onTimeout, Handler handler,
                                        ExecutorService executor) {
        Future future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            BillingLog.warn("BillingClient", "Async task throws exception!", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && future.cancel(true) && onTimeout != null) {
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    public void queryProductDetailsAsync(BillingServiceHandlerTask params, ProductDetailsResponseListener listener) {
        ProductDetailsResult none = new ProductDetailsResult(EmptyImmutableList.INSTANCE, EmptyImmutableList.INSTANCE);
        if (!isConnected()) {
            handler.post(() -> listener.onProductDetailsResponse(BillingResults.DISCONNECTED, none));
            return;
        }
        Callable query = () -> {
            List found = new ArrayList<>();
            List missing = new ArrayList<>();
            for (Object item : params.productList) {
                ProductRequestList request = (ProductRequestList) item;
                Object[] product = findProduct(request.productId);
                if (product != null && product[1].equals(request.productType)) {
                    found.add(new ProductDetail(productJson(product)));
                } else {
                    missing.add(new PurchaseEntry(request.productId, request.productType));
                }
            }
            ProductDetailsResult result = new ProductDetailsResult(found, missing);
            handler.post(() -> listener.onProductDetailsResponse(BillingResults.OK, result));
            return null;
        };
        if (runWithTimeout(query, 30000L, () -> listener.onProductDetailsResponse(BillingResults.TIMEOUT, none),
            handler, getExecutor()) == null) {
            handler.post(() -> listener.onProductDetailsResponse(createDefaultResult(), none));
        }
    }

    // The product's JSON in the store's form, with one offer.
    private JSONObject productJson(Object[] product) throws JSONException {
        String id = (String) product[0];
        long micros = (Long) product[2];
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        JSONObject price = new JSONObject()
            .put("priceAmountMicros", micros)
            .put("priceCurrencyCode", "USD")
            .put("formattedPrice", format.format(micros / 1_000_000.0));
        JSONObject json = new JSONObject()
            .put("productId", id)
            .put("type", product[1])
            .put("title", id)
            .put("name", id)
            .put("packageName", context.getPackageName());
        if ("subs".equals(product[1])) {
            price.put("billingPeriod", product[3]).put("recurrenceMode", 1);
            JSONObject offer = new JSONObject()
                .put("basePlanId", id)
                .put("offerId", id + "-standard")
                .put("offerIdToken", offerToken(id))
                .put("pricingPhases", new JSONArray().put(price));
            json.put("subscriptionOfferDetails", new JSONArray().put(offer));
        } else {
            json.put("oneTimePurchaseOfferDetails", price.put("offerIdToken", offerToken(id)));
        }
        return json;
    }

    private static String offerToken(String productId) {
        return "offer:" + productId;
    }

    /** The store's purchases of one product type ("subs" or "inapp"). */
    public List<Purchase> queryPurchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        synchronized (CLIENTS) {
            for (Purchase purchase : PURCHASES) {
                Object[] product = findProduct(purchase.getProductIds().get(0).toString());
                if (product != null && product[1].equals(productType)) {
                    result.add(purchase);
                }
            }
        }
        return result;
    }

    /**
     * Starts the purchase flow of the first product. Nobody pays at the stand-in's store, so the flow ends as
     * cancelled by the user, or as already owned for a product the store holds a purchase of.
     */
    public ResponseInfo launchBillingFlow(Activity activity, BillingFlowParamsBuilder params) {
        if (!isConnected()) {
            return BillingResults.DISCONNECTED;
        }
        List list = params.productDetailsParamsList;
        if (list == null || list.isEmpty()) {
            return BillingResults.DEVELOPER_ERROR;
        }
        ProductDetailsParams product = (ProductDetailsParams) list.get(0);
        String productId = product.productDetails.productId;
        if (findProduct(productId) == null) {
            return BillingResults.ITEM_UNAVAILABLE;
        }
        if (!offerToken(productId).equals(product.offerToken)) {
            return BillingResults.DEVELOPER_ERROR;
        }
        boolean owned = false;
        synchronized (CLIENTS) {
            for (Purchase purchase : PURCHASES) {
                owned |= purchase.getProductIds().contains(productId);
            }
        }
        ResponseInfo outcome = owned ? BillingResults.result(7, "Item is already owned.") : BillingResults.USER_CANCELED;
        if (purchasesListener != null) {
            handler.post(() -> purchasesListener.onPurchasesUpdated(outcome, null));
        }
        return BillingResults.OK;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        ResponseInfo result = isConnected() ? BillingResults.ITEM_NOT_OWNED : BillingResults.DISCONNECTED;
        if (isConnected()) {
            synchronized (CLIENTS) {
                for (int i = 0; i < PURCHASES.size(); i++) {
                    Purchase purchase = PURCHASES.get(i);
                    if (purchase.getToken().equals(params.purchaseToken)) {
                        try {
                            JSONObject json = new JSONObject(purchase.json).put("acknowledged", true);
                            PURCHASES.set(i, new Purchase(json.toString(), purchase.signature));
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        result = BillingResults.OK;
                    }
                }
            }
        }
        ResponseInfo answer = result;
        handler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /**
     * Consumes the purchase: it leaves the store, so the product can be bought again. BillingManager, the
     * listener it passes, takes no consume result, so none is sent.
     */
    public void consumeAsync(ConsumeParams params, BillingStateListener listener) {
        if (!isConnected()) {
            return;
        }
        synchronized (CLIENTS) {
            Iterator<Purchase> iterator = PURCHASES.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getToken().equals(params.purchaseToken)) {
                    iterator.remove();
                }
            }
        }
    }

    // The library sends these logs to Play; the stand-in keeps them in memory.

    public void logBillingResult(int reason, int eventType, ResponseInfo result) {
        FailureLogEventBuilder event = FailureLogEvent.newBuilder();
        ResultDetailsBuilder details = ResultDetails.newBuilder();
        details.setResponseCode(result.responseCode);
        ResultDetails.setDebugMessage((ResultDetails) details.instance, result.debugMessage);
        details.setReason(reason);
        event.setResult(details);
        event.setEventType(eventType);
        logFailureEvent((FailureLogEvent) event.build());
    }

    public void logSuccessEvent(SuccessLogEvent event) {
        if (event != null) {
            loggedEvents.add(event);
        }
    }

    public void logFailureEvent(FailureLogEvent event) {
        if (event != null) {
            loggedEvents.add(event);
        }
    }
}
