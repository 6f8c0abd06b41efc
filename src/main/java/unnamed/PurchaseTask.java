/*
 * Deferred purchase-sync job run through produce. Kind 0 validates an App Store JSON payload
 * locally and reports the outcome to the AccountPurchasePresenter held first in the pair, with the
 * pair's second value as the account. Any other kind hands every field to the presenter's Google
 * Play validation. The App Store path derives a status from the cancellation, expiry and
 * grace-period timestamps. It then submits the receipt with that outcome, posts an expiry, marks
 * the purchase inactive or schedules a confirmation retry. Every return yields UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import kotlin.Pair;
import org.json.JSONObject;

public final class PurchaseTask implements ResultSource {
    /**
     * Selects the path in produce: 0 runs App Store payload validation, and every other value runs
     * Google Play validation.
     */
    public final int kind;
    public final Pair holder;
    public final String sku;
    public final String orderId;
    public final String packageName;
    public final JSONObject payload;
    public final String receipt;

    public PurchaseTask(Pair holder, String sku, String orderId, String packageName, JSONObject payload, String receipt, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.sku = sku;
        this.orderId = orderId;
        this.packageName = packageName;
        this.payload = payload;
        this.receipt = receipt;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        Pair strokeLabeler = this.holder;
        UnitValue unit = UnitValue.INSTANCE;
        String packageName = this.packageName;
        switch (kind) {
            case 0:
                AccountPurchasePresenter accountPurchasePresenter = (AccountPurchasePresenter) strokeLabeler.getFirst();
                String storedAccount = (String) strokeLabeler.getSecond();
                List fieldKeys = AccountPurchasePresenter.PURCHASE_FIELD_KEYS;
                accountPurchasePresenter.getClass();
                // An empty stored account falls back to the order id.
                String account = storedAccount.length() == 0 ? this.orderId : storedAccount;
                String receipt = this.receipt;
                // Work happens only when a receipt is present or a purchase for this package, sku
                // and account is already pending. Otherwise nothing is sent.
                if (receipt.length() != 0 || accountPurchasePresenter.isPurchasePending(packageName, this.sku, account)) {
                    String sku = this.sku;
                    StoreType storeType = StoreType.APP_STORE;
                    // A missing sku, order id or package name, or a payload with no keys, is
                    // handled as inconclusive. A receipt is submitted as INCONCLUSIVE_ERROR;
                    // without one, a pending purchase gets a confirmation retry. An
                    // invalid_payload API error is logged when either step reports true.
                    if (sku.length() == 0 || this.orderId.length() == 0 || packageName.length() == 0 || this.payload.length() == 0) {
                        ValidationOutcome statusCode = ValidationOutcome.INCONCLUSIVE_ERROR;
                        boolean shouldLog;
                        if (receipt.length() > 0) {
                            shouldLog = accountPurchasePresenter.submitPurchase(receipt, storeType, sku, packageName, account, statusCode, null);
                        } else if (accountPurchasePresenter.isPurchasePending(packageName, sku, account)) {
                            accountPurchasePresenter.scheduleConfirmationRetry(packageName, sku, account);
                            shouldLog = true;
                        } else {
                            shouldLog = false;
                        }
                        if (shouldLog) {
                            LogTag logTag = AnalyticsLogger.scheduler;
                            AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                            Context context = accountPurchasePresenter.getContext();
                            analyticsLogger.getClass();
                            AnalyticsLogger.logApiError(context, "sync_purchase_appstore_api_request", "invalid_payload");
                        }
                    } else {
                        // isSubscription switches validation to expiry timestamps and decides how
                        // the stored expiry is formatted.
                        boolean isSubscription = AccountPurchasePresenter.containsSegment(sku, ProductCatalog.subscriptionSkus);
                        long currentTimeMillis = System.currentTimeMillis();
                        JSONObject payload = this.payload;
                        ValidationResult validation;
                        // The labeled block sets validation once, and each break skips the
                        // remaining checks.
                        resolve: {
                            // A cancellation date that does not parse makes the purchase
                            // inconclusive, and a positive one makes it inactive. Zero or below is
                            // ignored and the checks continue.
                            if (payload.has("cancellation_date_ms")) {
                                String cancellationText = payload.optString("cancellation_date_ms", "");
                                cancellationText.getClass();
                                Long cancellationDate = NumberParsers.parseLong(cancellationText);
                                if (cancellationDate == null) {
                                    validation = DescriptorKind.inconclusive();
                                    break resolve;
                                }
                                if (cancellationDate.longValue() > 0) {
                                    validation = DescriptorKind.inactive();
                                    break resolve;
                                }
                            }
                            ValidationStatus activeStatus = ValidationStatus.ACTIVE;
                            if (!isSubscription) {
                                // One-time purchases are active and carry no expiry timestamp.
                                validation = new ValidationResult(activeStatus, 0L, 2);
                            } else {
                                String expiresText = payload.optString("expires_date_ms", "");
                                expiresText.getClass();
                                Long expiresDate = NumberParsers.parseLong(expiresText);
                                // A subscription needs a parseable, positive expires_date_ms;
                                // otherwise it is inconclusive.
                                if (expiresDate == null || expiresDate.longValue() <= 0) {
                                    validation = DescriptorKind.inconclusive();
                                } else {
                                    long expiresMillis = expiresDate.longValue();
                                    boolean optBoolean = payload.optBoolean("khanji_invalid_grace_period", false);
                                    // With no grace key, grace stays 0, so only the expiry counts
                                    // in the comparisons below.
                                    long graceMillis = 0;
                                    if (payload.has("grace_period_expires_date_ms")) {
                                        String graceText = payload.optString("grace_period_expires_date_ms", "");
                                        graceText.getClass();
                                        Long graceDate = NumberParsers.parseLong(graceText);
                                        // An unparseable grace date ends validation here: the
                                        // purchase is active until expiry if that is still ahead,
                                        // otherwise inconclusive. The invalid-grace-period flag is
                                        // not consulted.
                                        if (graceDate == null) {
                                            if (expiresMillis > currentTimeMillis) {
                                                validation = new ValidationResult(activeStatus, expiresMillis, 4);
                                            } else {
                                                validation = DescriptorKind.inconclusive();
                                            }
                                            break resolve;
                                        }
                                        graceMillis = graceDate.longValue();
                                    }
                                    // When the payload's invalid-grace-period flag is set, a
                                    // subscription whose expiry and grace have both passed is
                                    // inconclusive rather than inactive.
                                    if (optBoolean && expiresMillis <= currentTimeMillis && graceMillis <= currentTimeMillis) {
                                        validation = DescriptorKind.inconclusive();
                                    } else {
                                        // Otherwise the later of expiry and grace decides. Expiry
                                        // 1000, grace 5000 and now 3000 give active until 5000,
                                        // and both before now give inactive.
                                        long max = Math.max(expiresMillis, graceMillis);
                                        if (max > currentTimeMillis) {
                                            validation = new ValidationResult(activeStatus, max, 4);
                                        } else {
                                            validation = DescriptorKind.inactive();
                                        }
                                    }
                                }
                            }
                        }
                        // Branches on the status's position in ValidationStatus: 0 records an
                        // expiry, 1 reports the purchase inactive, and 2 repeats the inconclusive
                        // handling used for bad input.
                        int ordinal = validation.status.ordinal();
                        if (ordinal == 0) {
                            String expiryDate;
                            if (isSubscription) {
                                GameSessionUtils gameSessionUtils = GameSessionUtils.INSTANCE;
                                // Subscriptions keep the expiry chosen above, formatted as a date
                                // string.
                                expiryDate = GameSessionUtils.formatDate(validation.expiresAtMillis);
                            } else {
                                GameSessionUtils gameSessionUtils = GameSessionUtils.INSTANCE;
                                // One-time purchases are treated as valid for six months from now
                                Calendar calendar = new GregorianCalendar(GameSessionUtils.INSTANCE.getUTC_ZONE(), GameSessionUtils.INSTANCE.getUS_LOCALE());
                                calendar.add(Calendar.MONTH, 6);
                                expiryDate = GameSessionUtils.INSTANCE.date().format(calendar.getTime());
                                expiryDate.getClass();
                            }
                            boolean verified = validation.verified;
                            // The formatted expiry is parsed back to millis for CandidateStore,
                            // with 0 when parseDate returns null.
                            Long parsedDate = GameSessionUtils.parseDate(expiryDate);
                            CandidateStore candidateStore = new CandidateStore(packageName, sku, this.orderId, expiryDate, parsedDate != null ? parsedDate.longValue() : 0, verified);
                            // Without a receipt, the expiry is posted with the sku, order id and
                            // package. With one, the receipt is submitted as ACTIVE together with
                            // the CandidateStore.
                            if (receipt.length() == 0) {
                                accountPurchasePresenter.postPurchaseReceipt(sku, this.orderId, expiryDate, packageName);
                            } else {
                                accountPurchasePresenter.submitPurchase(receipt, storeType, sku, packageName, account, ValidationOutcome.ACTIVE, candidateStore);
                            }
                        } else if (ordinal == 1) {
                            // Without a receipt, the purchase is marked inactive through
                            // markInactive with code 8. Otherwise the receipt is submitted as
                            // INACTIVE_CONFIRMED.
                            if (receipt.length() == 0) {
                                AccountPurchasePresenter.markInactive(accountPurchasePresenter, packageName, sku, account, 8);
                            } else {
                                accountPurchasePresenter.submitPurchase(receipt, storeType, sku, packageName, account, ValidationOutcome.INACTIVE_CONFIRMED, null);
                            }
                        } else if (ordinal == 2) {
                            boolean shouldLog;
                            if (receipt.length() > 0) {
                                shouldLog = accountPurchasePresenter.submitPurchase(receipt, storeType, sku, packageName, account, ValidationOutcome.INCONCLUSIVE_ERROR, null);
                            } else if (accountPurchasePresenter.isPurchasePending(packageName, sku, account)) {
                                accountPurchasePresenter.scheduleConfirmationRetry(packageName, sku, account);
                                shouldLog = true;
                            } else {
                                shouldLog = false;
                            }
                            if (shouldLog) {
                                LogTag logTag = AnalyticsLogger.scheduler;
                                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                                Context context = accountPurchasePresenter.getContext();
                                analyticsLogger.getClass();
                                AnalyticsLogger.logApiError(context, "sync_purchase_appstore_api_request", "invalid_payload");
                            }
                        } else {
                            // Any other position is reported through throwUnexpectedState.
                            CrashReportTransformer.throwUnexpectedState();
                            return unit;
                        }
                    }
                    return unit;
                }
                return unit;
            // Every non-zero kind passes all fields unchanged to handleGooglePlayValidation.
            default:
                ((AccountPurchasePresenter) strokeLabeler.getFirst()).handleGooglePlayValidation(this.sku, this.orderId, packageName, this.payload, this.receipt);
                return unit;
        }
    }
}
