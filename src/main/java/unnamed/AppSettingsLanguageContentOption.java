/*
 * Holds one language choice for the settings screen as an immutable value: a display label, a
 * preference key string, a Locale and a separate locale string. Equality, hashing and the text
 * form each use all four fields, so two options built from the same values act as one in sets and
 * maps.
 */
package unnamed;

import java.util.Locale;

public final class AppSettingsLanguageContentOption {
    public final String label;
    public final String preferenceKey;
    public final Locale locale;
    public final String analyticsLocale;

    public AppSettingsLanguageContentOption(String label, String preferenceKey, Locale locale, String analyticsLocale) {
        this.label = label;
        this.preferenceKey = preferenceKey;
        this.locale = locale;
        this.analyticsLocale = analyticsLocale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppSettingsLanguageContentOption) {
                AppSettingsLanguageContentOption option = (AppSettingsLanguageContentOption) other;
                // Fields are compared by calling equals on this option's values, so a null field
                // here throws instead of comparing as unequal.
                if (this.label.equals(option.label) && this.preferenceKey.equals(option.preferenceKey) && this.locale.equals(option.locale) && this.analyticsLocale.equals(option.analyticsLocale)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes in field order, passing 31 as the multiplier at each step, so
        // equal options get equal hashes; reordering the fields changes every hash value.
        return this.analyticsLocale.hashCode() + ((this.locale.hashCode() + ViewUtils2.combineHashString(this.label.hashCode() * 31, this.preferenceKey, 31)) * 31);
    }

    @Override
    public final String toString() {
        String label = this.label;
        String preferenceKey = this.preferenceKey;
        Locale locale = this.locale;
        String analyticsLocale = this.analyticsLocale;
        StringBuilder sb = new StringBuilder("AppSettingsLanguageContentOption(label=");
        sb.append(label);
        sb.append(", preferenceKey=");
        sb.append(preferenceKey);
        sb.append(", locale=");
        sb.append(locale);
        sb.append(", analyticsLocale=");
        sb.append(analyticsLocale);
        sb.append(")");
        return sb.toString();
    }
}
