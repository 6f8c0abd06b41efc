/*
 * Parses base-10 strings to Integer or Long and returns null instead of throwing for empty input,
 * a lone sign, a non-digit or an out-of-range value. Both parsers build the value as a negative
 * number so the most negative value fits, then negate it at the end for positive input.
 * toIntOrNull and parseInt only delegate to parseInteger.
 */
package unnamed;

public abstract class NumberParsers extends i03 {
    public static Integer toIntOrNull(String numberString) {
        return parseInteger(numberString);
    }

    public static Integer parseInt(String numberString) {
        return parseInteger(numberString);
    }

    /**
     * A null argument fails at getClass() with NullPointerException. Character.digit also accepts
     * non-ASCII Unicode decimal digits.
     */
    public static Integer parseInteger(String numberString) {
        numberString.getClass();
        FailureDbTimer.checkRadix(10);
        int numberStringSize = numberString.length();
        if (numberStringSize != 0) {
            int result = 0;
            char firstCharacter = numberString.charAt(0);
            boolean isNegative = false;
            int idx = 0;
            int multMaxValue = -2147483647;
            // Any first character below '0' is treated as a sign: only '+' or '-' followed by at
            // least one more character passes, and the digits start after it.
            if (firstCharacter < '0') {
                if (numberStringSize == 1) {
                    return null;
                }
                if (firstCharacter != '+') {
                    if (firstCharacter != '-') {
                        return null;
                    }
                    // Negative input may reach Integer.MIN_VALUE; positive input stops at
                    // -2147483647, so negating the result at the end cannot overflow.
                    multMaxValue = Integer.MIN_VALUE;
                    isNegative = true;
                }
                idx++;
            }
            // The value is accumulated as a negative number; -59652323 marks the bound as not yet derived from the limit
            int maxCareMin = -59652323;
            while (idx < numberStringSize) {
                int digit = Character.digit(numberString.charAt(idx), 10);
                if (digit < 0) {
                    return null;
                }
                // The first time the running value falls below the starting bound, the bound is
                // recomputed from the limit; falling below the recomputed bound means one more
                // digit would overflow.
                if (result < maxCareMin) {
                    if (maxCareMin != -59652323) {
                        return null;
                    }
                    maxCareMin = multMaxValue / 10;
                    if (result < maxCareMin) {
                        return null;
                    }
                }
                int maxDigit = result * 10;
                // For "2147483648" the running value is -214748364 before the last digit;
                // -2147483640 is below -2147483647 + 8, so null is returned. A final 7 instead
                // gives -2147483647, which is returned as 2147483647.
                if (maxDigit < multMaxValue + digit) {
                    return null;
                }
                // Subtracting builds the negative value: "-123" goes 0, -1, -12, -123 and is
                // returned as is, while "+123" ends the same way and is negated.
                result = maxDigit - digit;
                idx++;
            }
            if (isNegative) {
                return result;
            }
            return -result;
        }
        return null;
    }

    /**
     * Same steps as parseInteger with long arithmetic: positive input stops at
     * -9223372036854775807 and negative input may reach Long.MIN_VALUE.
     */
    public static Long parseLong(String numberString) {
        numberString.getClass();
        FailureDbTimer.checkRadix(10);
        int numberStringSize = numberString.length();
        if (numberStringSize != 0) {
            boolean isNegative = false;
            int idx = 0;
            char firstCharacter = numberString.charAt(0);
            long multMaxValue = -9223372036854775807L;
            if (firstCharacter < '0') {
                if (numberStringSize == 1) {
                    return null;
                }
                if (firstCharacter != '+') {
                    if (firstCharacter != '-') {
                        return null;
                    }
                    multMaxValue = Long.MIN_VALUE;
                    isNegative = true;
                }
                idx++;
            }
            long result = 0L;
            // The value is accumulated as a negative number; -256204778801521550 marks the bound as not yet derived from the limit
            long maxCareMin = -256204778801521550L;
            while (idx < numberStringSize) {
                int digit = Character.digit(numberString.charAt(idx), 10);
                if (digit < 0) {
                    return null;
                }
                if (result < maxCareMin) {
                    if (maxCareMin != -256204778801521550L) {
                        return null;
                    }
                    maxCareMin = multMaxValue / 10L;
                    if (result < maxCareMin) {
                        return null;
                    }
                }
                long maxDigit = result * 10L;
                long digitValue = digit;
                if (maxDigit < multMaxValue + digitValue) {
                    return null;
                }
                result = maxDigit - digitValue;
                idx++;
            }
            if (isNegative) {
                return result;
            }
            return -result;
        }
        return null;
    }
}
