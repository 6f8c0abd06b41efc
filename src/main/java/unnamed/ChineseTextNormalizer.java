/*
 * Rewrites a Chinese sentence so that its wording, pronouns and spelled-out numbers match a
 * reference string, in either simplified or traditional characters. normalizeText runs four passes
 * in a fixed order, each working on the output of the one before. First the pronouns are aligned
 * with the key. Then 儿 forms are added where the key uses them. Then digits, times and a few fixed
 * numbers become Chinese numerals. Finally the text goes through TextFormatter.format, the shared
 * ViewUtils.converter, and TextFormatter.format again.
 */
package unnamed;

/**
 * Holds no state of its own; the host passed to the constructor goes to BillingBase, and
 * normalizeText reads its context through getContext().
 */
public final class ChineseTextNormalizer extends BillingBase {

    /**
     * Returns text reworked to follow key; traditional picks which character set the 儿 rules and
     * numeral words use. Within each pass, order decides the result: longer or more specific
     * patterns must run before the shorter patterns they contain.
     */
    public final String normalizeText(String key, String text, boolean traditional) {
        // t carries the text through every pass, so each step sees what the earlier steps
        // produced.
        String t = text;
        // The key is checked for 他, then 她, then 它, and only the first match applies. A key
        // holding both 他 and 她 therefore rewrites 她 and 它 in the text to 他.
        if (StringUtils.contains(key, "他")) {
            t = StringUtils.replace(StringUtils.replace(text, "她", "他"), "它", "他");
        }
        else if (StringUtils.contains(key, "她")) {
            t = StringUtils.replace(StringUtils.replace(text, "他", "她"), "它", "她");
        }
        else if (StringUtils.contains(key, "它")) {
            t = StringUtils.replace(StringUtils.replace(text, "她", "它"), "他", "它");
        }

        // 儿 insertion. Each rule fires only when the key has the 儿 form and the text lacks it.
        // Without that check, text that already has 这儿 would become 这儿儿 when 这 is replaced.
        if (!traditional) {
            // Boolean.valueOf is unboxed straight away, so this is a plain boolean test. Example:
            // key 在这儿, text 我在这 gives 我在这儿.
            if (StringUtils.contains(key, "这儿") && !Boolean.valueOf(StringUtils.contains(t, "这儿")))
                t = StringUtils.replace(t, "这", "这儿");
            if (StringUtils.contains(key, "一点儿") && !Boolean.valueOf(StringUtils.contains(t, "一点儿")))
                t = StringUtils.replace(t, "一点", "一点儿");
            if (StringUtils.contains(key, "有点儿") && !Boolean.valueOf(StringUtils.contains(t, "有点儿")))
                t = StringUtils.replace(t, "有点", "有点儿");
            if (StringUtils.contains(key, "在哪儿") && !Boolean.valueOf(StringUtils.contains(t, "在哪儿")))
                t = StringUtils.replace(t, "在哪", "在哪儿");
            if (StringUtils.contains(key, "去哪儿") && !Boolean.valueOf(StringUtils.contains(t, "去哪儿")))
                t = StringUtils.replace(t, "去哪", "去哪儿");
            // When the key says 在那儿, a 在哪 in the text becomes 在那儿 directly; only if there is no 在哪
            // does 在那 get the 儿. The 在哪儿 rule above has already run by this point, so it sees the
            // text before this rewrite.
            if (StringUtils.contains(key, "在那儿") && !Boolean.valueOf(StringUtils.contains(t, "在那儿"))) {
                if (StringUtils.contains(t, "在哪"))
                    t = StringUtils.replace(t, "在哪", "在那儿");
                else
                    t = StringUtils.replace(t, "在那", "在那儿");
            }
            // No already-present check is needed here, because turning 为 into 喂 cannot create a
            // new 为.
            if (StringUtils.contains(key, "喂"))
                t = StringUtils.replace(t, "为", "喂");
        }
        else {
            // Same 儿 rules as the simplified branch, with traditional characters 這, 點 and 為 in the
            // patterns.
            if (StringUtils.contains(key, "這兒") && !Boolean.valueOf(StringUtils.contains(t, "這兒")))
                t = StringUtils.replace(t, "這", "這兒");
            if (StringUtils.contains(key, "一點兒") && !Boolean.valueOf(StringUtils.contains(t, "一點兒")))
                t = StringUtils.replace(t, "一點", "一點兒");
            if (StringUtils.contains(key, "有點兒") && !Boolean.valueOf(StringUtils.contains(t, "有點兒")))
                t = StringUtils.replace(t, "有點", "有點兒");
            if (StringUtils.contains(key, "在哪兒") && !Boolean.valueOf(StringUtils.contains(t, "在哪兒")))
                t = StringUtils.replace(t, "在哪", "在哪兒");
            if (StringUtils.contains(key, "去哪兒") && !Boolean.valueOf(StringUtils.contains(t, "去哪兒")))
                t = StringUtils.replace(t, "去哪", "去哪兒");
            if (StringUtils.contains(key, "在那兒") && !Boolean.valueOf(StringUtils.contains(t, "在那兒"))) {
                if (StringUtils.contains(t, "在哪"))
                    t = StringUtils.replace(t, "在哪", "在那兒");
                else
                    t = StringUtils.replace(t, "在那", "在那兒");
            }
            // Traditional counterpart of the 为 to 喂 rewrite; here the text is searched for 為.
            if (StringUtils.contains(key, "喂"))
                t = StringUtils.replace(t, "為", "喂");
        }

        // Numeral pass. Clock times come first, because later rules would break them apart. If 30
        // ran before 8:30, the text would become 8:三十 rather than 八点半.
        if (!traditional) {
            // 11:30 and 11:00 must go before 1:00, which is a substring of both. Otherwise 11:00
            // would become 1一点.
            if (Boolean.valueOf(StringUtils.contains(t, "11:30")))
                t = StringUtils.replace(t, "11:30", "十一点半");
            if (StringUtils.contains(t, "11:00"))
                t = StringUtils.replace(t, "11:00", "十一点");
            if (StringUtils.contains(t, "10:00"))
                t = StringUtils.replace(t, "10:00", "十点");
            if (StringUtils.contains(t, "9:00"))
                t = StringUtils.replace(t, "9:00", "九点");
            if (StringUtils.contains(t, "8:30"))
                t = StringUtils.replace(t, "8:30", "八点半");
            if (StringUtils.contains(t, "8:00"))
                t = StringUtils.replace(t, "8:00", "八点");
            if (StringUtils.contains(t, "6:30"))
                t = StringUtils.replace(t, "6:30", "六点半");
            // By now any 11:00 has been consumed, so a 1:00 still present stands on its own and
            // becomes 一点.
            if (StringUtils.contains(t, "1:00"))
                t = StringUtils.replace(t, "1:00", "一点");
            if (StringUtils.contains(t, "8:40"))
                t = StringUtils.replace(t, "8:40", "八点四十分");
            if (StringUtils.contains(t, "8:05"))
                t = StringUtils.replace(t, "8:05", "八点零五");
            if (StringUtils.contains(t, "2:30"))
                t = StringUtils.replace(t, "2:30", "两点半");
            if (StringUtils.contains(t, "2:34"))
                t = StringUtils.replace(t, "2:34", "两点三十四");
            if (StringUtils.contains(t, "6:00"))
                t = StringUtils.replace(t, "6:00", "六点");
            if (StringUtils.contains(t, "6:10"))
                t = StringUtils.replace(t, "6:10", "六点十分");
            if (StringUtils.contains(t, "4:29"))
                t = StringUtils.replace(t, "4:29", "四点二十九分");
            // 3:00 is the only whole hour here that gets 钟 after 点.
            if (StringUtils.contains(t, "3:00"))
                t = StringUtils.replace(t, "3:00", "三点钟");
            if (StringUtils.contains(t, "5:00"))
                t = StringUtils.replace(t, "5:00", "五点");
            if (StringUtils.contains(t, "9:15"))
                t = StringUtils.replace(t, "9:15", "九点十五分");
            if (StringUtils.contains(t, "4:29"))
                t = StringUtils.replace(t, "4:29", "四点二十九分");
            if (StringUtils.contains(t, "2:45"))
                t = StringUtils.replace(t, "2:45", "两点四十五分");
            if (StringUtils.contains(t, "8:17"))
                t = StringUtils.replace(t, "8:17", "八点十七分");
            if (StringUtils.contains(t, "4:00"))
                t = StringUtils.replace(t, "4:00", "四点");
            // Six-digit strings are spelled digit by digit and must run before any shorter rule
            // can split them. For example, 883254 must not be cut up by 88 or 54.
            if (StringUtils.contains(t, "883254"))
                t = StringUtils.replace(t, "883254", "八八三二五四");
            if (StringUtils.contains(t, "860596"))
                t = StringUtils.replace(t, "860596", "八六零五九六");
            if (StringUtils.contains(t, "346958"))
                t = StringUtils.replace(t, "346958", "三四六九五八");
            if (StringUtils.contains(t, "527268"))
                t = StringUtils.replace(t, "527268", "五二七二六八");
            if (StringUtils.contains(t, "527161"))
                t = StringUtils.replace(t, "527161", "五二七一六一");
            // The percent sign is part of the pattern, so 70% becomes 百分之七十. A bare 70 matches no
            // two-digit rule and falls through to single digits, giving 七 followed by 0.
            if (StringUtils.contains(t, "70%"))
                t = StringUtils.replace(t, "70%", "百分之七十");
            if (StringUtils.contains(t, "6000"))
                t = StringUtils.replace(t, "6000", "六千");
            if (StringUtils.contains(t, "2554"))
                t = StringUtils.replace(t, "2554", "二五五四");
            // 10000 sits ahead of 1000, so 10000 becomes 一万 rather than 一千 followed by a leftover
            // 0. Likewise 2000 below runs before 200.
            if (StringUtils.contains(t, "10000"))
                t = StringUtils.replace(t, "10000", "一万");
            if (StringUtils.contains(t, "5841"))
                t = StringUtils.replace(t, "5841", "五千八百四十一");
            if (StringUtils.contains(t, "2025"))
                t = StringUtils.replace(t, "2025", "二零二五");
            if (StringUtils.contains(t, "2019"))
                t = StringUtils.replace(t, "2019", "二零一九");
            if (StringUtils.contains(t, "2012"))
                t = StringUtils.replace(t, "2012", "二零一二");
            // 2000 becomes 两千, not 二千. The 两 form is used again for 200 below and for the hour in
            // 2:30, 2:34 and 2:45.
            if (StringUtils.contains(t, "2000"))
                t = StringUtils.replace(t, "2000", "两千");
            if (StringUtils.contains(t, "1996"))
                t = StringUtils.replace(t, "1996", "一九九六");
            if (StringUtils.contains(t, "1990"))
                t = StringUtils.replace(t, "1990", "一九九零");
            if (StringUtils.contains(t, "1000"))
                t = StringUtils.replace(t, "1000", "一千");
            // Three-digit rules run before the two-digit ones they contain. 120 becomes 一百二十
            // instead of 十二 plus 0 or 1 plus 二十, and 254 becomes 二五四 before 54 can match.
            if (StringUtils.contains(t, "760"))
                t = StringUtils.replace(t, "760", "七百六十");
            if (StringUtils.contains(t, "300"))
                t = StringUtils.replace(t, "300", "三百");
            if (StringUtils.contains(t, "254"))
                t = StringUtils.replace(t, "254", "二五四");
            if (StringUtils.contains(t, "200"))
                t = StringUtils.replace(t, "200", "两百");
            if (StringUtils.contains(t, "120"))
                t = StringUtils.replace(t, "120", "一百二十");
            if (StringUtils.contains(t, "100"))
                t = StringUtils.replace(t, "100", "一百");
            // Two-digit rules are tried from higher to lower, each before the single-digit pass.
            // So 45 becomes 四十五 rather than 四五. 88 and 54 are exceptions that produce
            // digit-by-digit readings, 八八 and 五四.
            if (StringUtils.contains(t, "92"))
                t = StringUtils.replace(t, "92", "九十二");
            if (StringUtils.contains(t, "88"))
                t = StringUtils.replace(t, "88", "八八");
            if (StringUtils.contains(t, "80"))
                t = StringUtils.replace(t, "80", "八十");
            if (StringUtils.contains(t, "65"))
                t = StringUtils.replace(t, "65", "六十五");
            if (StringUtils.contains(t, "60"))
                t = StringUtils.replace(t, "60", "六十");
            if (StringUtils.contains(t, "58"))
                t = StringUtils.replace(t, "58", "五十八");
            if (StringUtils.contains(t, "56"))
                t = StringUtils.replace(t, "56", "五十六");
            if (StringUtils.contains(t, "54"))
                t = StringUtils.replace(t, "54", "五四");
            if (StringUtils.contains(t, "52"))
                t = StringUtils.replace(t, "52", "五十二");
            if (StringUtils.contains(t, "50"))
                t = StringUtils.replace(t, "50", "五十");
            if (StringUtils.contains(t, "47"))
                t = StringUtils.replace(t, "47", "四十七");
            if (StringUtils.contains(t, "46"))
                t = StringUtils.replace(t, "46", "四十六");
            if (StringUtils.contains(t, "45"))
                t = StringUtils.replace(t, "45", "四十五");
            if (StringUtils.contains(t, "40"))
                t = StringUtils.replace(t, "40", "四十");
            if (StringUtils.contains(t, "31"))
                t = StringUtils.replace(t, "31", "三十一");
            if (StringUtils.contains(t, "30"))
                t = StringUtils.replace(t, "30", "三十");
            if (StringUtils.contains(t, "29"))
                t = StringUtils.replace(t, "29", "二十九");
            if (StringUtils.contains(t, "28"))
                t = StringUtils.replace(t, "28", "二十八");
            if (StringUtils.contains(t, "25"))
                t = StringUtils.replace(t, "25", "二十五");
            if (StringUtils.contains(t, "23"))
                t = StringUtils.replace(t, "23", "二十三");
            if (StringUtils.contains(t, "21"))
                t = StringUtils.replace(t, "21", "二十一");
            if (StringUtils.contains(t, "20"))
                t = StringUtils.replace(t, "20", "二十");
            if (StringUtils.contains(t, "18"))
                t = StringUtils.replace(t, "18", "十八");
            if (StringUtils.contains(t, "17"))
                t = StringUtils.replace(t, "17", "十七");
            if (StringUtils.contains(t, "15"))
                t = StringUtils.replace(t, "15", "十五");
            if (StringUtils.contains(t, "12"))
                t = StringUtils.replace(t, "12", "十二");
            if (StringUtils.contains(t, "11"))
                t = StringUtils.replace(t, "11", "十一");
            // 10, 11 and 12 come after every longer pattern that holds them, such as 100, 110 via
            // 11, or 120. 10 on its own becomes 十.
            if (StringUtils.contains(t, "10"))
                t = StringUtils.replace(t, "10", "十");
            // A 05 left after the time rules becomes 零五, so the zero is read out before the 5 is
            // handled alone.
            if (StringUtils.contains(t, "05"))
                t = StringUtils.replace(t, "05", "零五");
            // Single digits are converted last, from 9 down to 1, and catch anything no longer
            // rule matched. Example: 37 has no two-digit rule, so 7 becomes 七 and then 3 becomes
            // 三, giving 三七. A 0 has no single-digit rule and stays a digit.
            if (StringUtils.contains(t, "9"))
                t = StringUtils.replace(t, "9", "九");
            if (StringUtils.contains(t, "8"))
                t = StringUtils.replace(t, "8", "八");
            if (StringUtils.contains(t, "7"))
                t = StringUtils.replace(t, "7", "七");
            if (StringUtils.contains(t, "6"))
                t = StringUtils.replace(t, "6", "六");
            if (StringUtils.contains(t, "5"))
                t = StringUtils.replace(t, "5", "五");
            if (StringUtils.contains(t, "4"))
                t = StringUtils.replace(t, "4", "四");
            if (StringUtils.contains(t, "3"))
                t = StringUtils.replace(t, "3", "三");
            if (StringUtils.contains(t, "2"))
                t = StringUtils.replace(t, "2", "二");
            if (StringUtils.contains(t, "1"))
                t = StringUtils.replace(t, "1", "一");
            // Handles whole hours missing from the time list, after their hour digit has been
            // converted. Example: 7:00 becomes 七:00 through the 7 rule, then 七点 here.
            if (StringUtils.contains(t, ":00"))
                t = StringUtils.replace(t, ":00", "点");
            // Catches a pair of zeros left behind once digits are converted. Example: 700 becomes
            // 七00 through the 7 rule, then 七点.
            if (StringUtils.contains(t, "00"))
                t = StringUtils.replace(t, "00", "点");
            // Runs after 1 has become 一. A yen sign followed by 一 turns into 一块, unless 一 begins
            // 一百, 一千 or 一万, which the negative lookahead excludes. Example: ¥1 gives ¥一, then 一块;
            // ¥100 gives ¥一百 and is left unchanged.
            if (StringUtils.contains(t, "\u00a5一"))
                t = t.replaceAll("\u00a5一(?![百千万])", "一块");
        }
        else {
            // Mirrors the simplified numeral pass step for step, in the same order. Only the
            // output words differ: 點, 兩, 萬 and 鐘 replace 点, 两, 万 and 钟.
            if (Boolean.valueOf(StringUtils.contains(t, "11:30")))
                t = StringUtils.replace(t, "11:30", "十一點半");
            if (StringUtils.contains(t, "11:00"))
                t = StringUtils.replace(t, "11:00", "十一點");
            if (StringUtils.contains(t, "10:00"))
                t = StringUtils.replace(t, "10:00", "十點");
            if (StringUtils.contains(t, "9:00"))
                t = StringUtils.replace(t, "9:00", "九點");
            if (StringUtils.contains(t, "8:30"))
                t = StringUtils.replace(t, "8:30", "八點半");
            if (StringUtils.contains(t, "8:00"))
                t = StringUtils.replace(t, "8:00", "八點");
            if (StringUtils.contains(t, "6:30"))
                t = StringUtils.replace(t, "6:30", "六點半");
            if (StringUtils.contains(t, "1:00"))
                t = StringUtils.replace(t, "1:00", "一點");
            if (StringUtils.contains(t, "8:40"))
                t = StringUtils.replace(t, "8:40", "八點四十分");
            if (StringUtils.contains(t, "8:05"))
                t = StringUtils.replace(t, "8:05", "八點零五");
            if (StringUtils.contains(t, "2:30"))
                t = StringUtils.replace(t, "2:30", "兩點半");
            if (StringUtils.contains(t, "2:34"))
                t = StringUtils.replace(t, "2:34", "兩點三十四");
            if (StringUtils.contains(t, "6:00"))
                t = StringUtils.replace(t, "6:00", "六點");
            if (StringUtils.contains(t, "6:10"))
                t = StringUtils.replace(t, "6:10", "六點十分");
            if (StringUtils.contains(t, "4:29"))
                t = StringUtils.replace(t, "4:29", "四點二十九分");
            if (StringUtils.contains(t, "3:00"))
                t = StringUtils.replace(t, "3:00", "三點鐘");
            if (StringUtils.contains(t, "5:00"))
                t = StringUtils.replace(t, "5:00", "五點");
            if (StringUtils.contains(t, "9:15"))
                t = StringUtils.replace(t, "9:15", "九點十五分");
            if (StringUtils.contains(t, "4:29"))
                t = StringUtils.replace(t, "4:29", "四點二十九分");
            if (StringUtils.contains(t, "2:45"))
                t = StringUtils.replace(t, "2:45", "兩點四十五分");
            if (StringUtils.contains(t, "8:17"))
                t = StringUtils.replace(t, "8:17", "八點十七分");
            if (StringUtils.contains(t, "4:00"))
                t = StringUtils.replace(t, "4:00", "四點");
            if (StringUtils.contains(t, "883254"))
                t = StringUtils.replace(t, "883254", "八八三二五四");
            if (StringUtils.contains(t, "860596"))
                t = StringUtils.replace(t, "860596", "八六零五九六");
            if (StringUtils.contains(t, "346958"))
                t = StringUtils.replace(t, "346958", "三四六九五八");
            if (StringUtils.contains(t, "527268"))
                t = StringUtils.replace(t, "527268", "五二七二六八");
            if (StringUtils.contains(t, "527161"))
                t = StringUtils.replace(t, "527161", "五二七一六一");
            if (StringUtils.contains(t, "70%"))
                t = StringUtils.replace(t, "70%", "百分之七十");
            if (StringUtils.contains(t, "6000"))
                t = StringUtils.replace(t, "6000", "六千");
            if (StringUtils.contains(t, "2554"))
                t = StringUtils.replace(t, "2554", "二五五四");
            // Traditional form of the 10000 rule; it too runs before 1000, giving 一萬.
            if (StringUtils.contains(t, "10000"))
                t = StringUtils.replace(t, "10000", "一萬");
            if (StringUtils.contains(t, "5841"))
                t = StringUtils.replace(t, "5841", "五千八百四十一");
            if (StringUtils.contains(t, "2025"))
                t = StringUtils.replace(t, "2025", "二零二五");
            if (StringUtils.contains(t, "2019"))
                t = StringUtils.replace(t, "2019", "二零一九");
            if (StringUtils.contains(t, "2012"))
                t = StringUtils.replace(t, "2012", "二零一二");
            if (StringUtils.contains(t, "2000"))
                t = StringUtils.replace(t, "2000", "兩千");
            if (StringUtils.contains(t, "1996"))
                t = StringUtils.replace(t, "1996", "一九九六");
            if (StringUtils.contains(t, "1990"))
                t = StringUtils.replace(t, "1990", "一九九零");
            if (StringUtils.contains(t, "1000"))
                t = StringUtils.replace(t, "1000", "一千");
            if (StringUtils.contains(t, "760"))
                t = StringUtils.replace(t, "760", "七百六十");
            if (StringUtils.contains(t, "300"))
                t = StringUtils.replace(t, "300", "三百");
            if (StringUtils.contains(t, "254"))
                t = StringUtils.replace(t, "254", "二五四");
            if (StringUtils.contains(t, "200"))
                t = StringUtils.replace(t, "200", "兩百");
            if (StringUtils.contains(t, "120"))
                t = StringUtils.replace(t, "120", "一百二十");
            if (StringUtils.contains(t, "100"))
                t = StringUtils.replace(t, "100", "一百");
            if (StringUtils.contains(t, "92"))
                t = StringUtils.replace(t, "92", "九十二");
            if (StringUtils.contains(t, "88"))
                t = StringUtils.replace(t, "88", "八八");
            if (StringUtils.contains(t, "80"))
                t = StringUtils.replace(t, "80", "八十");
            if (StringUtils.contains(t, "65"))
                t = StringUtils.replace(t, "65", "六十五");
            if (StringUtils.contains(t, "60"))
                t = StringUtils.replace(t, "60", "六十");
            if (StringUtils.contains(t, "58"))
                t = StringUtils.replace(t, "58", "五十八");
            if (StringUtils.contains(t, "56"))
                t = StringUtils.replace(t, "56", "五十六");
            if (StringUtils.contains(t, "54"))
                t = StringUtils.replace(t, "54", "五四");
            if (StringUtils.contains(t, "52"))
                t = StringUtils.replace(t, "52", "五十二");
            if (StringUtils.contains(t, "50"))
                t = StringUtils.replace(t, "50", "五十");
            if (StringUtils.contains(t, "47"))
                t = StringUtils.replace(t, "47", "四十七");
            if (StringUtils.contains(t, "46"))
                t = StringUtils.replace(t, "46", "四十六");
            if (StringUtils.contains(t, "45"))
                t = StringUtils.replace(t, "45", "四十五");
            if (StringUtils.contains(t, "40"))
                t = StringUtils.replace(t, "40", "四十");
            if (StringUtils.contains(t, "31"))
                t = StringUtils.replace(t, "31", "三十一");
            if (StringUtils.contains(t, "30"))
                t = StringUtils.replace(t, "30", "三十");
            if (StringUtils.contains(t, "29"))
                t = StringUtils.replace(t, "29", "二十九");
            if (StringUtils.contains(t, "28"))
                t = StringUtils.replace(t, "28", "二十八");
            if (StringUtils.contains(t, "25"))
                t = StringUtils.replace(t, "25", "二十五");
            if (StringUtils.contains(t, "23"))
                t = StringUtils.replace(t, "23", "二十三");
            if (StringUtils.contains(t, "21"))
                t = StringUtils.replace(t, "21", "二十一");
            if (StringUtils.contains(t, "20"))
                t = StringUtils.replace(t, "20", "二十");
            if (StringUtils.contains(t, "18"))
                t = StringUtils.replace(t, "18", "十八");
            if (StringUtils.contains(t, "17"))
                t = StringUtils.replace(t, "17", "十七");
            if (StringUtils.contains(t, "15"))
                t = StringUtils.replace(t, "15", "十五");
            if (StringUtils.contains(t, "12"))
                t = StringUtils.replace(t, "12", "十二");
            if (StringUtils.contains(t, "11"))
                t = StringUtils.replace(t, "11", "十一");
            if (StringUtils.contains(t, "10"))
                t = StringUtils.replace(t, "10", "十");
            if (StringUtils.contains(t, "05"))
                t = StringUtils.replace(t, "05", "零五");
            if (StringUtils.contains(t, "9"))
                t = StringUtils.replace(t, "9", "九");
            if (StringUtils.contains(t, "8"))
                t = StringUtils.replace(t, "8", "八");
            if (StringUtils.contains(t, "7"))
                t = StringUtils.replace(t, "7", "七");
            if (StringUtils.contains(t, "6"))
                t = StringUtils.replace(t, "6", "六");
            if (StringUtils.contains(t, "5"))
                t = StringUtils.replace(t, "5", "五");
            if (StringUtils.contains(t, "4"))
                t = StringUtils.replace(t, "4", "四");
            if (StringUtils.contains(t, "3"))
                t = StringUtils.replace(t, "3", "三");
            if (StringUtils.contains(t, "2"))
                t = StringUtils.replace(t, "2", "二");
            if (StringUtils.contains(t, "1"))
                t = StringUtils.replace(t, "1", "一");
            if (StringUtils.contains(t, ":00"))
                t = StringUtils.replace(t, ":00", "點");
            if (StringUtils.contains(t, "00"))
                t = StringUtils.replace(t, "00", "點");
            // Same yen rule as the simplified branch, but the lookahead excludes 萬 and the result
            // is 一塊.
            if (StringUtils.contains(t, "\u00a5一"))
                t = t.replaceAll("\u00a5一(?![百千萬])", "一塊");
        }

        TextFormatter formatter = TextFormatter.INSTANCE;
        // This first formatting pass means the converter receives text that has already been
        // formatted.
        t = TextFormatter.format(t);

        // Hands the key, the rewritten text and the traditional flag to the shared converter,
        // together with the context from getContext(). Its result replaces t.
        t = ViewUtils.converter.convert(getContext(), key, t, traditional);

        // Formats again, so the converter's output ends up in the same form as its input had.
        t = TextFormatter.format(t);

        // The result reflects every pass above. If key has none of the pronouns, 儿 forms or 喂 that
        // are checked, only the numeral rules and the format and convert calls change the text.
        return t;
    }

    /**
     * The host goes straight to BillingBase; the class keeps no other setup.
     */
    public ChineseTextNormalizer(BaseDictionaryActivity host) {
        super(host);
    }
}
