/*
 * Immutable value object naming which dictionary word to open, the list of word ids it was reached
 * from, and where the request came from; it travels between components as a Parcelable. The
 * constructor rejects a null id array, source or lookupScope, but searchText may be null. copy
 * builds a variant that swaps in a new word id, id array or index and carries every other field
 * over. equals, hashCode and toString treat the id array by content. writeToParcel writes the
 * seven fields in a fixed order, with enums as names, and the reader behind CREATOR must read them
 * in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryWordOpenRequest implements Parcelable {

    /**
     * Parcelable factory used to rebuild a request; it has to read fields in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<DictionaryWordOpenRequest> CREATOR = new ParcelCreator(16);

    public final int initialWordId;

    /**
     * Stored as given with no defensive copy, so later writes to the caller's array show up in
     * this request and in its hashCode.
     */
    public final int[] navigationWordIds;

    public final int currentIndex;

    public final LaunchSource source;

    public final LevelMode lookupScope;

    /**
     * Optional; equals treats two nulls as equal, and hashCode gives null a contribution of 0.
     */
    public final String searchText;

    public final int starredListId;

    public DictionaryWordOpenRequest(int initialWordId, int[] navigationWordIds, int currentIndex, LaunchSource source, LevelMode lookupScope, String searchText, int starredListId) {
        // Only these three reference fields are checked; a null searchText is accepted and kept.
        Intrinsics.checkNotNullParameter(navigationWordIds, "navigationWordIds");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(lookupScope, "lookupScope");
        this.initialWordId = initialWordId;
        this.navigationWordIds = navigationWordIds;
        this.currentIndex = currentIndex;
        this.source = source;
        this.lookupScope = lookupScope;
        this.searchText = searchText;
        this.starredListId = starredListId;
    }

    /**
     * Copies {@code request}; each set bit in {@code mask} keeps the corresponding original value
     * (bit 0: initialWordId, bit 1: navigationWordIds, bit 2: currentIndex).
     */
    public static DictionaryWordOpenRequest copy(DictionaryWordOpenRequest request, final int wordId, int[] navigationWordIds, int currentIndex, final int mask) {
        // Example: mask 5 (bits 0 and 2) keeps the original initialWordId and currentIndex but
        // takes the passed navigationWordIds; mask 0 takes all three arguments; mask 7 reproduces
        // the original.
        int initialWordId = (mask & 0x1) != 0x0 ? request.initialWordId : wordId;
        if ((mask & 0x2) != 0x0) {
            navigationWordIds = request.navigationWordIds;
        }
        if ((mask & 0x4) != 0x0) {
            currentIndex = request.currentIndex;
        }
        // The remaining four fields are never overridable here and always come from request
        // unchanged.
        final LaunchSource source = request.source;
        final LevelMode lookupScope = request.lookupScope;
        final String searchText = request.searchText;
        final int starredListId = request.starredListId;
        if (request == null) {
            throw new NullPointerException();
        }
        // With mask bit 1 clear, a null navigationWordIds argument fails here rather than in the
        // constructor.
        if (navigationWordIds == null) {
            throw new NullPointerException();
        }
        if (source == null) {
            throw new NullPointerException();
        }
        if (lookupScope == null) {
            throw new NullPointerException();
        }
        request = new DictionaryWordOpenRequest(initialWordId, navigationWordIds, currentIndex, source, lookupScope, searchText, starredListId);
        return request;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DictionaryWordOpenRequest)) {
            return false;
        }
        final DictionaryWordOpenRequest dictionaryWordOpenRequest = (DictionaryWordOpenRequest)o;
        // Arrays.equals compares the id arrays element by element, so two requests holding equal
        // ids in distinct arrays are equal; enums are compared by identity.
        return this.initialWordId == dictionaryWordOpenRequest.initialWordId && Arrays.equals(this.navigationWordIds, dictionaryWordOpenRequest.navigationWordIds) && this.currentIndex == dictionaryWordOpenRequest.currentIndex && this.source == dictionaryWordOpenRequest.source && this.lookupScope == dictionaryWordOpenRequest.lookupScope && Intrinsics.areEqual(this.searchText, dictionaryWordOpenRequest.searchText) && this.starredListId == dictionaryWordOpenRequest.starredListId;
    }

    @Override
    public int hashCode() {
        int initialWordId = this.initialWordId;
        // Uses the usual 31-multiplier chain over all seven fields in declaration order, with
        // Arrays.hashCode so the result agrees with the content-based equals.
        initialWordId = (initialWordId * 31 + Arrays.hashCode(this.navigationWordIds)) * 31 + this.currentIndex;
        initialWordId = (initialWordId * 31 + this.source.hashCode()) * 31 + this.lookupScope.hashCode();
        final String searchText = this.searchText;
        int hashCode;
        if (searchText == null) {
            hashCode = 0;
        }
        else {
            hashCode = searchText.hashCode();
        }
        return (initialWordId * 31 + hashCode) * 31 + this.starredListId;
    }

    @Override
    public String toString() {
        final int initialWordId = this.initialWordId;
        final String string = Arrays.toString(this.navigationWordIds);
        final int currentIndex = this.currentIndex;
        final LaunchSource source = this.source;
        final LevelMode lookupScope = this.lookupScope;
        final String searchText = this.searchText;
        final int starredListId = this.starredListId;
        final StringBuilder sb = new StringBuilder("DictionaryWordOpenRequest(initialWordId=");
        sb.append(initialWordId);
        sb.append(", navigationWordIds=");
        sb.append(string);
        sb.append(", currentIndex=");
        sb.append(currentIndex);
        sb.append(", source=");
        sb.append(source);
        sb.append(", lookupScope=");
        sb.append(lookupScope);
        sb.append(", searchText=");
        sb.append(searchText);
        sb.append(", starredListId=");
        return Strings.appendAndBuild(starredListId, ")", sb);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.initialWordId);
        parcel.writeIntArray(this.navigationWordIds);
        parcel.writeInt(this.currentIndex);
        // Enums are written by name, so the reader must resolve the same constant names; renaming
        // a constant changes what gets written.
        parcel.writeString(this.source.name());
        parcel.writeString(this.lookupScope.name());
        // Parcel.writeString accepts null, so an absent searchText can be written without a check.
        parcel.writeString(this.searchText);
        parcel.writeInt(this.starredListId);
    }
}
