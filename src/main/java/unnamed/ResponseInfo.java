/*
 * Holds a response code, a sub-code and a debug message, and prints the code's ResponseCode name
 * together with the message.
 */
package unnamed;

public final class ResponseInfo {
    public int responseCode;
    public int subResponseCode;
    public String debugMessage;

    /**
     * Returns a ResponseInfoBuilder rather than a ResponseInfo, preset with 0 and an empty debug
     * message.
     */
    public static ResponseInfoBuilder createDefault() {
        ResponseInfoBuilder builder = new ResponseInfoBuilder(0);
        builder.reserved = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        int i = this.responseCode;
        int tableMarker = ResponseCodeTable.marker;
        CodeMap codes = ResponseCode.byValue;
        Integer key = i;
        // A code absent from ResponseCode.byValue prints as RESPONSE_CODE_UNSPECIFIED, so an
        // unmapped value still produces readable text.
        return StringHelper.concatFour("Response Code: ",
                (!codes.containsKey(key) ? ResponseCode.RESPONSE_CODE_UNSPECIFIED : (ResponseCode) codes.get(key)).toString(),
                ", Debug Message: ", this.debugMessage);
    }
}
