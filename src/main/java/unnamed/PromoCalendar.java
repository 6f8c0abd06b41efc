package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The yearly calendar of local PRO promotions. Each event is a PromoType whose typeId is the month
 * (1-12) and variantId the day it starts on; it runs durationMs from local midnight of that day.
 * While one runs, it is applied once per year (its code, discount, end time and lifetime flag are
 * stored, where the PRO offer reads them) and announced by one notification.
 */
public final class PromoCalendar {
    private static final long DAY_MS = 86400000L;
    private static final int NOTIFICATION_ID = 500010;

    /** The events in calendar order; the QA tools cycle through them by index. */
    public static final List<PromoType> promoEvents = new ArrayList<>(Arrays.asList(
            new PromoType(1, 1, "promo_new_year", 15, 2 * DAY_MS, "0"),
            new PromoType(3, 8, "promo_international_womens_day", 25, 2 * DAY_MS, "0"),
            new PromoType(4, 1, "promo_april_fools_day", 15, DAY_MS, "0"),
            new PromoType(5, 1, "promo_international_workers_day", 25, 2 * DAY_MS, "0"),
            new PromoType(5, 20, "promo_520", 25, 2 * DAY_MS, "1"),
            new PromoType(6, 1, "promo_childrens_day", 15, 2 * DAY_MS, "0"),
            new PromoType(9, 10, "promo_teachers_day", 25, 2 * DAY_MS, "0"),
            new PromoType(10, 1, "promo_china_national_day", 25, 3 * DAY_MS, "0"),
            new PromoType(10, 31, "promo_halloween", 40, DAY_MS, "0"),
            new PromoType(11, 11, "promo_singles_day", 50, 2 * DAY_MS, "1"),
            new PromoType(12, 24, "promo_christmas", 40, 3 * DAY_MS, "1")));

    /** The codes of the events above. */
    public static final Set<String> promoCodes = new HashSet<>();

    static {
        for (PromoType event : promoEvents) {
            promoCodes.add(event.code);
        }
    }

    private PromoCalendar() {
    }

    /** Promotions are offered only to users without PRO. */
    public static boolean isPromoAllowed(Context context) {
        return !AppDataAccess.isProVersionPurchased(context);
    }

    /**
     * The event running now, or null; a running event not yet applied this year is applied here,
     * so that the PRO offer shows its discount.
     */
    public static ActivePromo findActivePromo(Context context) {
        if (!isPromoAllowed(context)) {
            return null;
        }
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int year = calendar.get(Calendar.YEAR);
        for (PromoType event : promoEvents) {
            // An event started late last year may still run in the first days of this one.
            for (int startYear = year; startYear >= year - 1; startYear--) {
                calendar.clear();
                calendar.set(startYear, event.typeId - 1, event.variantId);
                long start = calendar.getTimeInMillis();
                long end = start + event.durationMs;
                if (now >= start && now < end) {
                    ActivePromo promo = new ActivePromo(event, buildEventKey(event.code, start), end);
                    if (!promo.eventKey.equals(AppUtils3.getStringPreference(context, "KEY_PROMO_LOCAL_LAST_APPLIED_EVENT_KEY"))) {
                        applyPromo(context, promo);
                    }
                    return promo;
                }
            }
        }
        return null;
    }

    /** Stores the promotion where the PRO offer reads it, and marks its event as applied. */
    public static void applyPromo(Context context, ActivePromo promo) {
        Preferences prefs = new ModulePreferences(context, "MODULE_PREFERENCES");
        prefs.putString("KEY_PROMO_CODE", promo.item.code);
        prefs.putString("KEY_PROMO_SHOW_LIFETIME", promo.item.lifetimeFlag);
        prefs.putLong("KEY_PROMO_COUNTDOWN", promo.endTimestampMs);
        AppDataAccess.savePromoDiscount(context, promo.item.discount);
        AppUtils3.putString(context, "KEY_PROMO_LOCAL_LAST_APPLIED_EVENT_KEY", promo.eventKey);
    }

    /** Announces the promotion; tapping the notification opens the PRO offer. */
    public static void showPromoNotification(Context context, ActivePromo promo) {
        PromoNotificationCopy copy = new PromoNotificationCopy(
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
                StudyHelpers.getPromoBannerText(context, promo.item.code, false));
        Intent intent = new Intent(context, ProVersionView.class);
        intent.putExtra("KEY_SOURCE", "promo_notification");
        intent.putExtra("KEY_NOTIFICATION_OPENED_TYPE", "promo_notification");
        // The same per-edition icon as the other reminders.
        int icon = DictionaryApplication.appVersion == 13 ? 2131231456 : 2131231449;
        ValidatorHelper.showNotification(context, icon, null, copy.title, copy.message, NOTIFICATION_ID, intent);
    }

    /** One key per event and year, so that an event is applied and announced once a year. */
    public static String buildEventKey(String code, long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return code + "_" + calendar.get(Calendar.YEAR);
    }

    /** The stored lifetime setting as the offer's flag: "1" offers the lifetime product too. */
    public static String parseLifetimeFlag(String stored) {
        return "1".equals(stored) || "true".equalsIgnoreCase(stored) ? "1" : "0";
    }
}
