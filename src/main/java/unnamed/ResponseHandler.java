/*
 * Hands a response's body to the consumer and reports it handled when its code is 3, 4 or 5; every
 * other code, and every error, is reported unhandled without touching the consumer.
 */
package unnamed;

public final class ResponseHandler implements ResponseCallback {
    public final ResultConsumer consumer;

    public ResponseHandler(ResultConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final boolean handleResponse(Response response) {
        int stage = response.code;
        switch (stage) {
            case 5:
            case 3:
            case 4:
                this.consumer.accept(response.body);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean handleError(Exception e) {
        return false;
    }
}
