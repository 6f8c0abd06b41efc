/*
 * Packs several unrelated callbacks into one ErrorSink. opcode picks the branch in invoke, and
 * first and second hold the two captured values that each branch casts to its own types. Most
 * branches return UnitValue.INSTANCE, and the purchase checks return a Boolean. An opcode with no
 * branch throws IllegalStateException, and anything thrown inside is rethrown as the same
 * throwable.
 */
package unnamed;

import android.app.PendingIntent;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.CancellationSignal;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;
import com.cyrodor.baselibrary.mvp.view.lessons.LessonDetailView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.List;

public final class TaskDispatcher2 implements ErrorSink {

    public final Object first;
    public final Object second;
    public final int opcode;

    /**
     * Stores the two values in the order given, for branches that read first and second that way.
     */
    public TaskDispatcher2(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Swaps the order: the String goes into first and the other object into second. Case 3 relies
     * on this, reading its text from first and its AvailabilityState from second.
     */
    public TaskDispatcher2(int opcode, Object first, String second) {
        this.opcode = opcode;
        this.second = first;
        this.first = second;
    }

    /**
     * Fixes opcode 13. first holds the app id that purchaseRecord.appId must equal, and second
     * holds the entitlement whose sku must match.
     */
    public TaskDispatcher2(String str, LocalGoogleEntitlement localGoogleEntitlement, AccountPurchasePresenter accountPurchasePresenter) {
        this.opcode = 13;
        this.first = str;
        this.second = localGoogleEntitlement;
    }

    @Override // unnamed.ErrorSink
    public final Object invoke(Object obj) {
        try {
            switch (this.opcode) {
                case 0:
                    PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
                    purchaseRecord.getClass();
                    String str = (String) this.first;
                    EventCallback eventCallback = (EventCallback) this.second;
                    String str2 = eventCallback.sku;
                    // A purchase for another app or sku gives false without consulting
                    // BillingManager. Otherwise the result is BillingManager's check of the
                    // purchase data against the callback's sku.
                    if (!purchaseRecord.appId.equals(str) || !purchaseRecord.purchaseSku.equals(str2)) {
                        return false;
                    }
                    BillingManager billingManager = BillingManager.INSTANCE;
                    return Boolean.valueOf(BillingManager.hasPurchaseForSku(eventCallback.sku, purchaseRecord.purchaseData));
                case 1:
                    AppSettingsView appSettingsView = (AppSettingsView) this.first;
                    SmallSettingsBinding settingsRowBinding = (SmallSettingsBinding) this.second;
                    // The argument is unboxed here, so it must be a non-null Boolean.
                    boolean booleanValue = (Boolean) obj;
                    // While the stats card is being refreshed, the toggle layout is left unchanged, so the
                    // incoming value does not overwrite it.
                    if (!appSettingsView.isUpdatingStats) {
                        appSettingsView.updateToggleLayout((LinearLayout) settingsRowBinding.toggleLayout, booleanValue);
                    }
                    return UnitValue.INSTANCE;
                case 3:
                    ServiceCallbacks serviceCallbacks = (ServiceCallbacks) obj;
                    serviceCallbacks.getClass();
                    // Ordinal 0 shows the text as a title and ordinal 1 as status text. Any other
                    // ordinal goes to throwUnexpectedState, and the branch returns null.
                    int ordinal = ((AvailabilityState) this.second).ordinal();
                    String str3 = (String) this.first;
                    if (ordinal == 0) {
                        serviceCallbacks.showTitle(str3);
                    } else {
                        if (ordinal != 1) {
                            CrashReportTransformer.throwUnexpectedState();
                            return null;
                        }
                        serviceCallbacks.setStatusText(str3);
                    }
                    return UnitValue.INSTANCE;
                case 4:
                    ActiveRefresh purchaseResults = (ActiveRefresh) obj;
                    purchaseResults.getClass();
                    List list = (List) this.second;
                    // Only PURCHASES_INAPP fills inAppPurchases; every other query type writes the
                    // list to subsPurchases.
                    if (((ProductQueryType) this.first) == ProductQueryType.PURCHASES_INAPP) {
                        purchaseResults.inAppPurchases = list;
                    } else {
                        purchaseResults.subsPurchases = list;
                    }
                    return UnitValue.INSTANCE;
                case 8:
                    String str4 = (String) obj;
                    str4.getClass();
                    DictionarySearchFragment dictionarySearchFragment = (DictionarySearchFragment) this.first;
                    // The flags and keyword are set before setText, so anything reacting to the
                    // text change already sees them updated.
                    dictionarySearchFragment.inputSetFromCode = true;
                    dictionarySearchFragment.hasTypedInput = true;
                    dictionarySearchFragment.keyword = str4;
                    EditText editText = (EditText) this.second;
                    editText.setText(str4);
                    // Puts the cursor after the last character.
                    editText.setSelection(str4.length());
                    // Hiding the keyboard may fail in any way; the Throwable is swallowed so that
                    // focus is still cleared and the branch still returns Unit.
                    try {
                        editText.clearFocus();
                        Context context = editText.getContext();
                        context.getClass();
                        Object systemService = context.getSystemService("input_method");
                        InputMethodManager inputMethodManager = null;
                        // The service is used only if it really is an InputMethodManager;
                        // otherwise the keyboard step is skipped.
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager = (InputMethodManager) systemService;
                        }
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                    } catch (Throwable unused3) {
                    }
                    editText.clearFocus();
                    return UnitValue.INSTANCE;
                case 9:
                    Drawable drawable = (Drawable) obj;
                    int i2 = FlashcardFullScreenView.ZERO;
                    drawable.getClass();
                    FlashcardFullScreenView flashcardFullScreenView = (FlashcardFullScreenView) this.first;
                    Integer expectedValue = (Integer) this.second;
                    CardImage cardImage = flashcardFullScreenView.currentCard;
                    Object currentValue = null;
                    // With no current card or no answer, the compared value is null.
                    if (cardImage != null && cardImage.answer != null) {
                        currentValue = cardImage.answer.id;
                    }
                    // The drawable is applied only if the shown card's entry id still equals the
                    // captured value. A load that finishes after the card has changed is dropped.
                    if (AppUtils5.equalsNullable(currentValue, expectedValue)) {
                        flashcardFullScreenView.applyBackground(GlideUtils.getBitmapPixel(drawable));
                    }
                    return UnitValue.INSTANCE;
                case 12:
                    View it = (View) obj;
                    it.getClass();
                    Intent intent3 = (Intent) this.second;
                    BaseDictionaryActivity baseDictionaryActivity = (BaseDictionaryActivity) this.first;
                    // examMode is set before the new screen starts. finish() then removes this
                    // activity, so going back from the new screen does not return here.
                    baseDictionaryActivity.examMode = true;
                    baseDictionaryActivity.startActivity(intent3);
                    baseDictionaryActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    baseDictionaryActivity.finish();
                    return UnitValue.INSTANCE;
                case 13:
                    String str5 = (String) this.first;
                    String entitlementSku = ((LocalGoogleEntitlement) this.second).sku;
                    PurchaseRecord purchaseRecord2 = (PurchaseRecord) obj;
                    purchaseRecord2.getClass();
                    String str6 = purchaseRecord2.purchaseData;
                    boolean matches = false;
                    // Stricter than case 0: the purchase data must also pass isNonNumeric before
                    // BillingManager is asked. Any failed check leaves the result false.
                    if (purchaseRecord2.appId.equals(str5) && purchaseRecord2.purchaseSku.equals(entitlementSku) && AccountPurchasePresenter.isNonNumeric(str6)) {
                        BillingManager billingManager2 = BillingManager.INSTANCE;
                        if (BillingManager.hasPurchaseForSku(entitlementSku, str6)) {
                            matches = true;
                        }
                    }
                    return matches;
                case 14:
                    View viewClicked = (View) obj;
                    LessonDetailView lessonDetailView = (LessonDetailView) this.first;
                    Lesson2 lesson = (Lesson2) this.second;
                    String str7 = lesson.video;
                    int i3 = LessonDetailView.INITIAL_STATE;
                    AppUtils3 appUtils3 = AppUtils3.ZERO_HELPER;
                    viewClicked.getClass();
                    // z becomes true only when an active network exists and its capabilities
                    // include capability 16. A missing service, network or capabilities leaves it
                    // false.
                    boolean z = false;
                    try {
                        Object systemService2 = lessonDetailView.getSystemService("connectivity");
                        ConnectivityManager messagePayload = systemService2 instanceof ConnectivityManager ? (ConnectivityManager) systemService2 : null;
                        if (messagePayload != null) {
                            Network uninitialized = messagePayload.getActiveNetwork();
                            if (uninitialized != null) {
                                NetworkCapabilities uninitialized2 = messagePayload.getNetworkCapabilities(uninitialized);
                                if (uninitialized2 != null) {
                                    if (uninitialized2.hasCapability(16)) {
                                        z = true;
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // An exception during the network check is printed and counts as no
                        // network, so the branch goes on to the message dialog.
                        Exception e = ex;
                        e.printStackTrace();
                    }
                    boolean isAvailable = z;
                    // Without a network, the hotspot message is shown and no video is opened.
                    if (!isAvailable) {
                        String value = lessonDetailView.getString(R.string.hotspot_network_message);
                        value.getClass();
                        appUtils3.showMessageDialog(lessonDetailView, value);
                    } else {
                        Object localEventListener = AppDataAccess.lock;
                        AppContainer.getComponents();
                        LogTag deferred = AppSettings2.keyCache;
                        AppUtils4.getInstance();
                        // The preference key is versioned through AppSettings2. Its presence in
                        // MODULE_PREFERENCES means the video warning was already dealt with, so
                        // the video opens directly.
                        String flagKey = AppSettings2.getVersionedKey(lessonDetailView, "KEY_LESSON_VIDEO_WARNING_SHOWN");
                        flagKey.getClass();
                        Preferences prefs = new Preferences(lessonDetailView, "MODULE_PREFERENCES");
                        if (prefs.contains(flagKey)) {
                            // Throws if the lesson has no video before openVideo is reached.
                            str7.getClass();
                            lessonDetailView.openVideo(lesson.id, str7, lesson.title);
                        } else {
                            // Built as the action handed to the warning dialog, carrying this view
                            // and the lesson.
                            MultiTask messageData = new MultiTask(15, lessonDetailView, lesson);
                            boolean dialogShown;
                            // The full warning dialog is used only when hasAllPanelViews is true;
                            // otherwise the fallback dialog below shows the same texts.
                            if (!lessonDetailView.hasAllPanelViews()) {
                                dialogShown = false;
                            } else {
                                AppUtils3.addBannerImage(lessonDetailView, R.drawable.strokepixels_bluetech, null);
                                String string = lessonDetailView.getString(R.string.video_alert_title);
                                String string2 = lessonDetailView.getString(R.string.video_alert_message);
                                String string3 = lessonDetailView.getString(R.string.video_alert_button_continue);
                                String string4 = lessonDetailView.getString(R.string.video_dont_show_agin);
                                string2.getClass();
                                BaseDictionaryActivity.showDialogWithOptions(lessonDetailView, string, string2, string3, string4, messageData, null, null, true, 0L, true, false, false, true, false, null, false, null, 515392);
                                dialogShown = true;
                            }
                            if (!dialogShown) {
                                String string5 = lessonDetailView.getString(R.string.video_alert_message);
                                String string6 = lessonDetailView.getString(R.string.video_alert_button_continue);
                                String string7 = lessonDetailView.getString(R.string.video_dont_show_agin);
                                String string8 = lessonDetailView.getString(R.string.video_alert_title);
                                str7.getClass();
                                // The fallback dialog also gets the video address and lesson id,
                                // so the video can be opened from it.
                                FallbackDialogs.showFallbackDialog(lessonDetailView, lessonDetailView, string5, string6, string7, string8, 1065, str7, lesson.id);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                default:
                    // The library kinds kept in TaskDispatcher2.2.java are not built here.
                    throw new IllegalStateException("TaskDispatcher2 opcode " + this.opcode);
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself rather than wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions from the called code pass through unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
