/*
 * Serves the clickable controls of the subscription screen; the action fixed at construction
 * decides what a click does. Actions 0 to 7 open a web page, compose one of two support emails,
 * close the screen, start a purchase, open an FAQ page or show subscription details. Any other
 * action reads the coupon field and normalizes the code. It then shows the seasonal-code dialog,
 * applies a better discount or reports failure. All the work goes through the view's own methods
 * and fields, such as binding, discountPercent, closeRequested and source.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyrodor.baselibrary.mvp.view.course.CourseModulesView;
import com.cyrodor.baselibrary.mvp.view.help.InformationPageView;
import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public final class ProVersionClickListener implements View.OnClickListener {
    public final int action;
    public final ProVersionView view;

    public ProVersionClickListener(ProVersionView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ProVersionView view = this.view;
        switch (action) {
            case 0:
                int i2 = ProVersionView.DEFAULT_INDEX;
                try {
                    // Opens the page with an ACTION_VIEW intent. If startActivity throws, for
                    // example when no app can handle the link, the exception is only printed and
                    // the click does nothing.
                    view.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.google.com/googleplay/android-developer/answer/10532353")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

            case 1:
                i2 = ProVersionView.DEFAULT_INDEX;
                StudyHelpers.getAnalyticsManager();

                // The event carries no parameters and is logged before the email is prepared.
                AnalyticsLogger.logEvent(view, "subscription_contact", null);

                RegexFilter a = FeedbackEmails.taskPattern;

                String subject = view.getString(2131693375);
                String appVersion = "";
                try {
                    // versionName may be null, so it is replaced by an empty string rather than
                    // appearing as null in the subject.
                    PackageInfo packageInfo = view.getPackageManager().getPackageInfo(view.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = "";
                    }

                    appVersion = versionName;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                String versionCode = "";
                try {
                    // The package is looked up again on its own, so a failure here empties only
                    // the version code and keeps the name.
                    PackageInfo packageInfo = view.getPackageManager().getPackageInfo(view.getPackageName(), 0);
                    versionCode = String.valueOf(CoreUtils.getVersionCodeLong(packageInfo));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }

                // With versionName "a" and version code 7, this gives "<text>: a (7)"; if both
                // lookups fail, it gives "<text>:  ()".
                subject = "" + subject + ": " + appVersion + " (" + versionCode + ")";
                String deviceInfo = FeedbackEmails.buildDeviceInfo(view, null);

                String destination = view.getString(2131707080);
                // The device details and the address string from resources are passed to
                // FeedbackEmails together with the subject.
                FeedbackEmails.sendEmail(view, subject, deviceInfo, destination);
                return;

            // Same steps as action 1, except that the subject text comes from a different string
            // resource.
            case 2:
                i2 = ProVersionView.DEFAULT_INDEX;
                StudyHelpers.getAnalyticsManager();

                AnalyticsLogger.logEvent(view, "subscription_contact", null);

                a = FeedbackEmails.taskPattern;

                subject = view.getString(2131693376);
                appVersion = "";
                try {
                    PackageInfo packageInfo = view.getPackageManager().getPackageInfo(view.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = "";
                    }

                    appVersion = versionName;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                versionCode = "";
                try {
                    PackageInfo packageInfo = view.getPackageManager().getPackageInfo(view.getPackageName(), 0);
                    versionCode = String.valueOf(CoreUtils.getVersionCodeLong(packageInfo));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }

                subject = "" + subject + ": " + appVersion + " (" + versionCode + ")";
                deviceInfo = FeedbackEmails.buildDeviceInfo(view, null);

                String destination2 = view.getString(2131707080);
                FeedbackEmails.sendEmail(view, subject, deviceInfo, destination2);
                return;

            case 3:
                // Closing leads to the course modules screen only in onboarding mode with
                // DictionaryApplication.appVersion equal to 1; otherwise it behaves like action 4.
                if (!view.onboardingMode || DictionaryApplication.appVersion != 1) {
                    if (view.closeRequested) {
                        // -1 is Activity.RESULT_OK, set only when closeRequested is true.
                        view.setResult(-1);
                    }

                    view.closeView();
                    return;
                }

                view.openActivity(CourseModulesView.class);
                view.finish();
                return;

            case 4:
                i2 = ProVersionView.DEFAULT_INDEX;
                if (view.closeRequested) {
                    view.setResult(-1);
                }

                view.closeView();
                return;

            case 5:
                i2 = ProVersionView.DEFAULT_INDEX;
                view.launchPurchase();
                return;

            case 6:
                i2 = ProVersionView.DEFAULT_INDEX;
                String title = view.getString(2131692422);

                Intent pageIntent = new Intent(view, InformationPageView.class);

                pageIntent.putExtra("FAQ_FILE", "faq_pro_subscription_problems");
                pageIntent.putExtra("title", title);
                // Passes the FAQ file name, the page title and an image resource id as extras to
                // InformationPageView.
                pageIntent.putExtra("FAQ_IMAGE_RESOURCE", 2131231344);

                view.startActivity(pageIntent);
                view.overridePendingTransition(2130772007, 2130772011);
                return;

            case 7:
                i2 = ProVersionView.DEFAULT_INDEX;
                view.showSubscriptionDetails();
                return;

            default:
                i2 = ProVersionView.DEFAULT_INDEX;

                ProVersionView pv = this.view;

                // The keyboard is hidden from whichever view has focus, falling back to the coupon
                // field when none does.
                View v2 = pv.getCurrentFocus();
                if (v2 == null) {
                    GameLayoutBinding gameBinding = pv.binding;
                    if (gameBinding == null) {
                        // If binding is unset, throwUninitialized is called, and should it return,
                        // throw null raises NullPointerException.
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    v2 = gameBinding.couponInput;
                }

                // Any error while hiding the keyboard is ignored, so the coupon check still runs.
                try {
                    v2.clearFocus();
                    Context context = v2.getContext();
                    Object systemService = context.getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v2.getWindowToken(), 0);
                    }
                } catch (Throwable th3) {
                }

                GameLayoutBinding inputBinding = pv.binding;
                if (inputBinding == null) {
                    AppUtils5.throwUninitialized("binding");
                    throw null;
                }

                CharSequence a2 = inputBinding.couponInput.getText();
                // A null or empty coupon field does nothing.
                if (a2 != null && a2.length() > 0) {
                    // Removes spaces and lowercases with Locale.ROOT, so "Ab C1" becomes "abc1"
                    // whatever the device locale.
                    String x = StringUtils.replace(a2.toString(), " ", "", false);
                    Locale locale = Locale.ROOT;

                    String locale2 = x.toLowerCase(locale);

                    // Seasonal codes are checked first. They only show a dialog, and only when
                    // canShowDialog allows it; they apply no discount and log no event.
                    if (PromoCodeManager.seasonalPromoCodes.contains(locale2.toLowerCase(locale))) {
                        String message = pv.getString(2131692257);

                        if (pv.canShowDialog()) {
                            AppUtils3.addBannerImage(pv, 2131231721, null);
                            BaseDictionaryActivity.showDialogWithOptions(pv, pv.getString(2131711794), message, pv.getString(2131689529), null, null, null, null, true, 0L, true, false, false, false, true, Boolean.TRUE, false, null, 474488);
                            return;
                        }

                        return;
                    } else if (PromoCodeManager.isValidPromoCode(locale2)) {
                        int proPrice = PromoCodeManager.getPromoDiscount(locale2);

                        // Applies the code only when its discount is strictly higher than the
                        // current one. With discountPercent at 20, a code worth 30 is applied,
                        // while a code worth 20 or less shows a hint instead.
                        if (proPrice > pv.discountPercent) {
                            PromoCodeManager.applyPromoCode(pv, locale2);

                            String snackbarTxt = pv.getString(2131691397);

                            AppContainer.getInstance();
                            // The success message appears only when isSnackbarCustomEnabled is
                            // true; the code is applied either way.
                            if (AppDataAccess.isSnackbarCustomEnabled(pv)) {
                                BaseDictionaryActivity.showAlert(pv, null, snackbarTxt, 1500L, false, false, null, false, 32);
                            }

                            StudyHelpers.getAnalyticsManager();

                            Pair2[] params = new Pair2[4];
                            params[0] = new Pair2("source_id", pv.source);
                            params[1] = new Pair2("coupon", locale2);
                            AppContainer.getInstance();
                            // played_time and played_time_value both come from getElapsedMinutes,
                            // each fetched by its own call.
                            params[2] = new Pair2("played_time", AppDataAccess.getElapsedMinutes(pv));
                            AppContainer.getInstance();
                            params[3] = new Pair2("played_time_value", AppDataAccess.getElapsedMinutes(pv));

                            AnalyticsLogger.logEvent(pv, "subscription_coupon_preview", MapUtils.mapOf(params));

                            pv.onCouponApplied();
                            pv.closeView();
                        } else {
                            String snackbarTxt2 = pv.getString(2131691402);

                            BaseDictionaryActivity.showHint(6, pv, snackbarTxt2);
                        }
                    } else {
                        StudyHelpers.getAnalyticsManager();

                        // A code that is neither seasonal nor valid is logged with its normalized
                        // text before the failure hint is shown.
                        Map failedParams = Collections.singletonMap("coupon", locale2);
                        AnalyticsLogger.logEvent(pv, "subscription_coupon_failed", failedParams);

                        String snackbarTxt3 = pv.getString(2131691401);

                        BaseDictionaryActivity.showHint(6, pv, snackbarTxt3);
                    }
                }
        }
    }
}
