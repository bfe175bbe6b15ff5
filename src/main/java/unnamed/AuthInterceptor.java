/*
 * Adds fixed JSON, app and user-agent headers, a Device-Id from the container and, when a token is
 * saved, a Cookie header to each outgoing request, then sends it down the chain. SessionExpiry
 * then judges the response from the request URL, status code, body presence and response URL. On
 * expiry the saved token is emptied and notifyExpired is called. The response is returned
 * unchanged either way.
 */
package unnamed;

import com.zalvovel.data.common.utils.DeviceIdProvider;
import com.zalvovel.data.common.utils.Prefs;
import com.zalvovel.data.common.utils.SessionExpiry;

public final class AuthInterceptor implements gw1 {
    public final hp4 container;
    public final Prefs prefs;

    public AuthInterceptor(hp4 container, Prefs prefs) {
        this.container = container;
        this.prefs = prefs;
    }

    @Override
    public final kf4 a(z22 chain) {
        af request = (af) chain.i;

        tk builder = request.o();

        ((yo1) builder.h).a("Content-Type", "application/json");
        ((yo1) builder.h).a("Accept", "application/json");
        ((yo1) builder.h).a("App", "Mobile");


        // The device id is looked up from the container by class on every request, not cached
        // here.
        String deviceId = ((DeviceIdProvider) container.a(za4.a(DeviceIdProvider.class), null)).getDeviceId();
        ((yo1) builder.h).a("Device-Id", deviceId);
        ((yo1) builder.h).a("User-Agent", "Mobile");

        String savedToken = prefs.getToken();
        if (savedToken.length() > 0) {
            String userToken = prefs.getToken();
            ((yo1) builder.h).a("Cookie", userToken);
        }

        af newRequest = new af(builder);
        kf4 response = chain.f(newRequest);

        String requestUrl = ((lr1) newRequest.b).f;
        int statusCode = response.i;
        boolean hasBody = response.p != null;
        String responseUrl = ((lr1) response.f.b).b();

        SessionExpiry sessionExpiry = SessionExpiry.INSTANCE;
        boolean isExpired = sessionExpiry.isExpired(requestUrl, statusCode, hasBody, responseUrl);

        if (isExpired) {
            // An empty token fails the length check above, so later requests carry no Cookie
            // header until a new token is saved.
            prefs.setToken("");
            sessionExpiry.notifyExpired();
        }
        return response;
    }
}
