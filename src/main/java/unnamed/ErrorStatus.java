/*
 * Immutable status made of a DomErrorCode, an optional message and an int value, sent over a
 * Parcel through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class ErrorStatus extends BaseParcelable {
    public static final Parcelable.Creator<ErrorStatus> CREATOR = new ParcelCreator2(21);
    public final int value;
    public final DomErrorCode errorCode;
    public final String errorMessage;

    /**
     * The int code is converted to DomErrorCode at once. An unknown code raises
     * IllegalArgumentException that wraps the ErrorCodeException, so no instance ever holds an
     * invalid code.
     */
    public ErrorStatus(int errorCode, String errorMessage, int value) {
        try {
            this.errorCode = DomErrorCode.fromCode(errorCode);
        } catch (ErrorCodeException e) {
            throw new IllegalArgumentException(e);
        }

        this.errorMessage = errorMessage;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof ErrorStatus)) {
            return false;
        } else {
            ErrorStatus otherConstraint = (ErrorStatus)other;
            // equals and hashCode use the same three fields, so equal instances hash alike.
            // errorMessage may be null on both sides.
            return Objects.equals(this.errorCode, otherConstraint.errorCode) && Objects.equals(this.errorMessage, otherConstraint.errorMessage) && Integer.valueOf(this.value).equals(otherConstraint.value);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorCode, this.errorMessage, Integer.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        // toString links the errorCode node directly and adds errorMessage only when it is
        // non-null. value never appears in the output.
        ToStringBuilder helper = new ToStringBuilder(6, this.getClass().getSimpleName());
        String errorCodeStr = String.valueOf(this.errorCode.code);
        ToStringNode next = new ToStringNode(4);
        helper.tail.tail = next;
        helper.tail = next;
        next.value = errorCodeStr;
        next.name = "errorCode";
        if(this.errorMessage != null) {
            helper.add("errorMessage", this.errorMessage);
        }

        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The fields are written under ids 2, 3 and 4 between beginHeader and finishHeader.
        // Whatever reads the parcel through CREATOR has to use the same ids.
        int headerPos = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeInt(out, 2, this.errorCode.code);
        ParcelWriter.writeString(out, 3, this.errorMessage);
        ParcelWriter.writeInt(out, 4, this.value);
        ParcelWriter.finishHeader(out, headerPos);
    }
    
}
