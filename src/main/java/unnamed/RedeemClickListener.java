/*
 * Click handler for an InfoView whose behaviour depends on mode: mode 0 forwards to
 * onInfoButtonClick, and any other mode runs a code-redemption flow. In that flow a hidden code
 * field is shown first. Later clicks read the field with its spaces removed and dispatch on it: a
 * fixed code sets an admin preference, listed event codes show a message, and a valid promo code
 * is applied for non-subscribers or answered with a message for subscribers. Anything else opens
 * the Play redeem page, and an empty field only recolours its hint according to night mode.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.cyrodor.baselibrary.mvp.view.info.InfoView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemClickListener implements View.OnClickListener {
    /**
     * 0 selects the info-button path; every other value selects redemption.
     */
    public final int mode;
    public final InfoView view;

    public RedeemClickListener(InfoView infoView, int i) {
        this.mode = i;
        this.view = infoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int viewMode = InfoView.DEFAULT_MODE;
                this.view.onInfoButtonClick();
                return;
            default:
                MessageHelper messageHelper = MessageHelper.INSTANCE;
                InfoView infoView = this.view;
                InfoBinding binding = infoView.binding;
                Editable emptyText = null;
                // binding is a late-initialised property; the Intrinsics call throws when it is
                // unset, so the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) binding.actionButton).setText(2131689867);
                View input = infoView.searchInput;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a gone field is made visible
                // and nothing else happens on this click; a null field goes to the else branch.
                if (input != null && input.getVisibility() == 8) {
                    // First click only reveals the code field
                    View hiddenInput = infoView.searchInput;
                    if (hiddenInput != null) {
                        hiddenInput.setVisibility(0);
                    }
                } else {
                    EditText codeInput = infoView.searchInput;
                    // String.valueOf(null) is "null", which has length 4, so a missing field takes
                    // this branch rather than the hint branch.
                    if (String.valueOf(codeInput != null ? codeInput.getText() : null).length() > 0) {
                        View currentFocus = infoView.getCurrentFocus();
                        // When nothing has focus, the binding's edit text is used, so there is
                        // always a view to clear focus from and a window token for hiding the
                        // keyboard.
                        if (currentFocus == null) {
                            InfoBinding focusBinding = infoView.binding;
                            if (focusBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            currentFocus = (EditText) focusBinding.editText;
                        }
                        // Hiding the keyboard is best effort; any Throwable is swallowed so the
                        // redemption below still runs.
                        try {
                            currentFocus.clearFocus();
                            Context context = currentFocus.getContext();
                            Object systemService = context.getSystemService("input_method");
                            InputMethodManager manager;
                            if (systemService instanceof InputMethodManager) {
                                manager = (InputMethodManager) systemService;
                            } else {
                                manager = null;
                            }
                            if (manager != null) {
                                manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            }
                        } catch (Throwable e) {
                        }
                        EditText enteredInput = infoView.searchInput;
                        // Spaces are removed before matching, for example "AB 12 C" becomes
                        // "AB12C"; emptyText is null, so a missing field gives "null" here as
                        // well.
                        String code = StringsKt.replace(String.valueOf(enteredInput != null ? enteredInput.getText() : emptyText), " ", "", false);
                        // This match is case-sensitive and comes before the lowercase promo
                        // lookups; apply() saves the preference asynchronously, and then the
                        // screen closes.
                        if (code.equals("5467")) {
                            Object holder = AppDataAccess.holder;
                            AppContainer.getInstance();
                            SharedPreferences.Editor editor = AppDataAccess.getPreferences(infoView).edit();
                            editor.putBoolean("KEY_ADMIN_SECURITY_MODE", true);
                            editor.apply();
                            infoView.closeScreen();
                        } else {
                            ArrayList expiredCoupons = PromoCodeManager.EVENT_PROMO_CODES;
                            // Lowercasing with Locale.ROOT keeps matching independent of the
                            // device locale; a listed event code only shows a message and leaves
                            // the screen open.
                            Locale locale = Locale.ROOT;
                            String lowerCode = code.toLowerCase(locale);
                            if (expiredCoupons.contains(lowerCode)) {
                                String message = infoView.getString(2131692257);
                                messageHelper.showMessage(infoView, message);
                            } else {
                                Object holder = AppDataAccess.holder;
                                AppContainer.getInstance();
                                // A non-subscriber with a valid code gets it applied, an optional
                                // alert, an analytics event and a refresh before the screen
                                // closes; the return skips the checks below.
                                if (!AppDataAccess.isSubscribed(infoView)) {
                                    String couponCode = code.toLowerCase(locale);
                                    if (PromoCodeManager.isValidPromoCode(couponCode)) {
                                        String coupon = code.toLowerCase(locale);
                                        PromoCodeManager.applyPromoCode(infoView, coupon);
                                        String message = infoView.getString(2131691397);
                                        AppContainer.getInstance();
                                        // Only the alert depends on shouldShowAlerts; the
                                        // analytics event is logged either way.
                                        if (AppDataAccess.shouldShowAlerts(infoView)) {
                                            BaseDictionaryActivity.showAlert(infoView, null, message, 1500L, false, false, null, false, 32);
                                        }
                                        LogTag companion = AnalyticsLogger.scheduler;
                                        StudyHelpers.getAnalyticsLogger();
                                        // The event carries the coupon and the result of
                                        // getPlayedTime, read twice and stored under two keys.
                                        Pair2[] params = new Pair2[3];
                                        params[0] = new Pair2("coupon", coupon);
                                        AppContainer.getInstance();
                                        Long playedTime = AppDataAccess.getPlayedTime(infoView);
                                        params[1] = new Pair2("played_time", playedTime);
                                        AppContainer.getInstance();
                                        Long playedTimeValue = AppDataAccess.getPlayedTime(infoView);
                                        params[2] = new Pair2("played_time_value", playedTimeValue);
                                        Map map = MapUtils.mapOf(params);
                                        AnalyticsLogger.logEvent(infoView, "subscription_coupon_preview", map);
                                        infoView.refreshViews();
                                        infoView.closeScreen();
                                        return;
                                    }
                                }
                                AppContainer.getInstance();
                                // Reached by subscribers and by non-subscribers whose code was not
                                // valid; a subscriber with a valid code only gets a message.
                                if (AppDataAccess.isSubscribed(infoView)) {
                                    String couponCode = code.toLowerCase(locale);
                                    if (PromoCodeManager.isValidPromoCode(couponCode)) {
                                        String message = infoView.getString(2131691403);
                                        messageHelper.showMessage(infoView, message);
                                        return;
                                    }
                                }
                                // Anything else is handed to the Play Store as a promo code
                                String redeemUrl = "https://play.google.com/redeem?code=".concat(code);
                                // A failed launch, such as no app handling the VIEW intent, is
                                // only printed, and the screen still closes.
                                try {
                                    infoView.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(redeemUrl)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                infoView.closeScreen();
                            }
                        }
                    } else {
                        // An empty field gets no redemption; only the hint colour changes, chosen
                        // by night mode.
                        TextView hintInput = infoView.searchInput;
                        if (hintInput != null) {
                            Object holder = AppDataAccess.holder;
                            AppContainer.getInstance();
                            hintInput.setHintTextColor(AppDataAccess.isNightMode(infoView) ? infoView.getColor(2131099677) : infoView.getColor(2131099824));
                        }
                    }
                }
                return;
        }
    }
}
