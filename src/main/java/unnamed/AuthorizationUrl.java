/*
 * Settings value carrying a single authorization URL string and compared only by that string.
 */
package unnamed;

public final class AuthorizationUrl extends AppSettings
{

    public final String url;


    public AuthorizationUrl(final String url)
    {
        this.url = url;
    }


    @Override
    public final boolean equals(final Object other)
    {
        if(this == other) return true;
        if(!(other instanceof AuthorizationUrl)) return false;

        final AuthorizationUrl that = (AuthorizationUrl)other;

        // equalsNullable lets two instances whose urls are both null compare equal.
        if(!AppUtils5.equalsNullable(this.url, that.url)) return false;

        return true;
    }


    @Override
    public final int hashCode()
    {
        // Requires a non-null url, since the string's own hashCode is called directly.
        return this.url.hashCode();
    }


    @Override
    public final String toString()
    {
        return Strings.concat("AuthorizationUrl(value=",
                this.url,
                ")");
    }

}
