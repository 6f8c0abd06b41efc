/*
 * An immutable value holding an id, a title, a category and the ActionTask to run, compared field
 * by field. All four fields must be non-null, since equals and hashCode call methods on each of
 * them.
 */
package unnamed;

public final class ReleaseCheck {
    public final String id;
    public final String title;
    public final String category;
    public final ActionTask execute;

    public ReleaseCheck(String id, String title, String category, ActionTask execute) {
        super();
        this.id = id;
        this.title = title;
        this.category = category;
        this.execute = execute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReleaseCheck)) {
                return false;
            }

            ReleaseCheck releaseCheck = (ReleaseCheck) obj;
            if (!this.id.equals(releaseCheck.id) || !this.title.equals(releaseCheck.title) || !this.category.equals(releaseCheck.category) || !this.execute.equals(releaseCheck.execute)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 is folded with title and then with category through
        // ViewUtils2.combineHashString, passing 31 each time. execute's hash is added last.
        int hashI = ((ViewUtils2.combineHashString(ViewUtils2.combineHashString(this.id.hashCode() * 31, this.title, 31), this.category, 31)) + this.execute.hashCode());
        return hashI;
    }

    @Override
    public final String toString() {
        // StringHelper.buildFiveStrings joins the first five pieces; category and execute are
        // appended after it.
        return StringHelper.buildFiveStrings("ReleaseCheck(id=", this.id, ", title=", this.title, ", category=") + this.category + ", execute=" + this.execute + ")";
    }
}
