package lib.app.base.core.utils.rx;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.SingleSubscriber;

/**
 * Delivers the response of an OkHttp call, or its failure, to the single subscriber.
 */
public class OkCallback implements Callback {

    public final SingleSubscriber<? super Response> subscriber;

    public OkCallback(SingleSubscriber<? super Response> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        subscriber.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any HTTP status, including 404 or 500, counts as success; only transport failures reach
        // onError.
        subscriber.onSuccess(response);
    }
}
