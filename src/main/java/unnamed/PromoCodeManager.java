/*
 * Holds the promo code lists and turns a code into a discount percentage. applyPromoCode gets the
 * discount from getPromoDiscount, saves it with a countdown end time, then stores the code under
 * both the promo and coupon preference keys and sets the lifetime flag. isValidPromoCode checks
 * membership ignoring case, while getPromoDiscount matches exact strings.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

public abstract class PromoCodeManager {
    /**
     * Every entry is lowercase, which lets the lowercased lookup in isValidPromoCode match;
     * DEFAULT_PROMO_CODES repeats the first thirteen entries of this list, and EVENT_PROMO_CODES
     * shares none of them.
     */
    public static final ArrayList VALID_PROMO_CODES;
    public static final ArrayList DEFAULT_PROMO_CODES;
    public static final ArrayList EVENT_PROMO_CODES;

    static {
        VALID_PROMO_CODES = ArrayUtils2.toArrayList(new String[]{"你好", "nihao", "bingo", "2012", "offlinemode", "china", "chinese", "hsk", "free", "1234", "12345", "12345679", "123456789", "khanjischool25", "khanjischool15", "kanjischool15", "todochino25", "easychinois25", "unchinoymedio", "nihaosummer", "huangbao", "icedpinyin", "xiahappy", "laoyou", "xixi520", "ghostzi", "hanzihero", "cn88", "mooncake", "bingoandpanda", "pumpinpin", "ksdouble11", "xiaohanzi", "thankzi", "black26", "cyber26", "xmasbao"});
        DEFAULT_PROMO_CODES = ArrayUtils2.toArrayList(new String[]{"你好", "nihao", "bingo", "2012", "offlinemode", "china", "chinese", "hsk", "free", "1234", "12345", "12345679", "123456789"});
        EVENT_PROMO_CODES = ArrayUtils2.toArrayList(new String[]{"lightup", "dragonrising", "womenshanzi", "chunpro", "pinyintroll", "floweroffering", "ksbirthday", "hanzi4life", "labourday", "mumzi", "woaini520", "riceboats", "babahero", "chinesimple10", "clicasia25", "welcomehsk6", "viphsk6", "backtoschool", "redchina", "autumnzi", "xiongmao", "halloween", "double11", "kidhan", "baobao", "blackfriday", "cyberxingyi", "shengdan", "newhanzi26", "labazhou", "mondaybao", "redenvelope", "gongxifacai"});
    }

    /**
     * The code is not checked against any list here, so an unlisted code saves the default 15; for
     * example "black26" saves 50.
     */
    public static void applyPromoCode(Context context, String promoCode) {
        AppDataAccess.getRepository().savePromoDiscount(context, getPromoDiscount(promoCode));
        // the promo offer ends 30 minutes from now
        AppDataAccess.getRepository().savePromoCountdown(context, System.currentTimeMillis() + 1800000L);
        AppDataAccess.getRepository();
        AppContainer.getInstance();
        // The same code is written under KEY_PROMO_CODE and then KEY_COUPON_CODE, each through a
        // new ModulePreferences on the MODULE_PREFERENCES store.
        new ModulePreferences(context, "MODULE_PREFERENCES").putString("KEY_PROMO_CODE", promoCode);
        AppDataAccess.getRepository();
        AppContainer.getInstance();
        new ModulePreferences(context, "MODULE_PREFERENCES").putString("KEY_COUPON_CODE", promoCode);
        AppDataAccess.getRepository();
        AppContainer.getInstance();
        // The flag is stored as the string "1", not as a boolean.
        new ModulePreferences(context, "MODULE_PREFERENCES").putString("KEY_PROMO_SHOW_LIFETIME", "1");
    }

    /**
     * Matching is exact and case-sensitive, and a null code throws NullPointerException from the
     * String switch. For example "Black26" misses the "black26" case and gets 15, and
     * "kanjischool15" has no case of its own, so it also lands on the default.
     */
    public static int getPromoDiscount(String promoCode) {
        switch (promoCode) {
            case "nihaosummer":
            case "xmasbao":
                return 40;
            case "xixi520":
            case "laoyou":
            case "xiahappy":
            case "pumpinpin":
            case "hanzihero":
            case "huangbao":
            case "mooncake":
            case "bingoandpanda":
            case "icedpinyin":
            case "xiaohanzi":
            case "clicasia25":
            case "easychinois25":
            case "todochino25":
            case "unchinoymedio":
            case "khanjischool25":
            case "thankzi":
            case "ksdouble11":
                return 25;
            case "black26":
            case "cyber26":
            case "ghostzi":
                return 50;
            // cn88 gets the same 40 as the first group, under its own case.
            case "cn88":
                return 40;
            default:
                return 15;
        }
    }

    // The PRO screen's names: the codes it knows, the valid ones, and the ones with a word hint
    // (the default codes, each with its own hint text).
    public static final ArrayList validPromoCodes = VALID_PROMO_CODES;
    public static final ArrayList specialPromos = DEFAULT_PROMO_CODES;
    /** The codes of past events: the PRO screen tells the user they have ended. */
    public static final ArrayList seasonalPromoCodes = EVENT_PROMO_CODES;

    /**
     * Delegates to isValidPromoCode, so only VALID_PROMO_CODES is consulted.
     */
    public static boolean isKnownPromo(String promoCode) {
        return isValidPromoCode(promoCode);
    }

    /**
     * Locale.ROOT keeps the result independent of the device locale: "NIHAO" becomes "nihao" and
     * matches, "你好" is unchanged by lowercasing, and a null code throws NullPointerException.
     */
    public static boolean isValidPromoCode(String promoCode) {
        String lowerCase = promoCode.toLowerCase(Locale.ROOT);
        return VALID_PROMO_CODES.contains(lowerCase);
    }
}
