/*
 * Checks whether a stored auth token is missing or close to expiry.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;

    public TokenValidator(ValidatorConfig config) {
    }

    public final boolean isExpired(TokenEntry token) {
        // Times are in seconds, and a token counts as expired an hour early: one created at 1000
        // with expiresIn 3600 is expired once now passes 1000.
        return TextUtils.isEmpty(token.authToken) || (token.creationTimestamp + token.expiresIn) < ((System.currentTimeMillis() / 1000L) + 3600L);
    }
}
