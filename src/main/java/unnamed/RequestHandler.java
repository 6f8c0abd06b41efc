/*
 * Abstract base that passes the request's connection to ComponentBase and also keeps the
 * AppMeasurementService request for subclasses.
 */
package unnamed;

public abstract class RequestHandler extends ComponentBase {
    public final AppMeasurementService request;

    public RequestHandler(AppMeasurementService request) {
        super(request.connection);
        this.request = request;
    }
}
