/*
 * Per-exchange contract on an ab1 connection, with separate steps for request headers and body,
 * flushing and finishing, response headers, body, length and trailers, plus cancel and reuse
 * checks.
 */
package unnamed;

import java.io.IOException;

public interface RequestCodec {
    void writeRequestHeaders(af request) throws IOException;

    q95 openResponseBody(kf4 response);

    void flushRequest();

    void cancel();

    boolean isReusable();

    void finishRequest();

    h95 trailers();

    ab1 getConnection();

    long reportedContentLength(kf4 response);

    h65 createRequestBody(af request, long contentLength);

    if4 readResponseHeaders(boolean expectContinue);
}
