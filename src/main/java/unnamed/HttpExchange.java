/*
 * Declares the steps of one HTTP exchange: writing request headers and body, flushing and
 * finishing the request, reading response headers, body and trailers, and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface HttpExchange {
    void cancel();

    DataSink createRequestBody(ExamFinishBinding request, long contentLength);

    void finishRequest();

    void flushRequest();

    ByteSource openResponseBody(ErrorInfo response);

    long reportedContentLength(ErrorInfo response);

    void writeRequestHeaders(ExamFinishBinding request) throws IOException;

    ErrorInfoBuilder readResponseHeaders(boolean expectContinue);

    Headers trailers();
}
