/*
 * Shows a map image from a URL in a zoomable view, keeping a copy on disk so the same URL is
 * downloaded only once. onCreate reads the URL from the arguments. onViewCreated checks the
 * network and the URL, then builds the cache file name from the URL's UTF-8 bytes as hex. If that
 * file exists its path is emitted directly; otherwise loadImageToDisc streams the response body
 * into it with the injected OkHttpClient on the io scheduler. The path is then handled on the main
 * thread: a fresh SubsamplingScaleImageView replaces whatever the frame held, and the progress
 * layout moves to CONTENT, or to ERROR on any failure.
 */
package com.brivivel.android.app.fragments.guide;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ExhibitMapQueryFragment  extends BaseQueryFragment implements AppStageInjectable {

    /**
     * Passed to Picasso.cancelTag in onDestroyView, so any Picasso request carrying this tag stops
     * when the view goes away.
     */
    public static final String PICASSO_TAG = "exhibit_map_loading_tag";

    /**
     * Filled by component.inject in injectMembers; used by loadImageToDisc off the main thread.
     */
    @Inject
    public OkHttpClient mOkHttpClient;

    /**
     * Emptied before each new image view is added, so it holds at most one image view.
     */
    public FrameLayout mFrameLayout;

    /**
     * Used both as the download address and as the source of the cache file name.
     */
    public String mUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_query_exhibit_map;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws NullPointerException if the fragment was created without an arguments bundle; a
        // missing key leaves mUrl null, which onViewCreated turns into the error state.
        mUrl = getArguments().getString("BaseQueryFragment.PARAM_ARG");
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so that no Picasso work for this tag outlives the view.
        Picasso.with(getActivity()).cancelTag(PICASSO_TAG);
        super.onDestroyView();
    }

    @Override
    public void onQuerySelected(KeenHelper keenHelper, String query) {
        // The query is passed as both the first and the fourth argument, while type and id come
        // from the fragment's arguments.
        keenHelper.reportObjectDetails(
                query,
                getArguments().getString("BaseQueryFragment.PARAM_TYPE"),
                getArguments().getString("BaseQueryFragment.PARAM_ID"),
                query, "feature");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // INVISIBLE keeps hidden states taking up layout space rather than removing them.
        mProgressLayout.setHideMode(ProgressLayout.HideMode.INVISIBLE);
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);

        // The connectivity check comes before the URL check, so with no network the no-connection
        // message is shown even when the URL is empty.
        if (!Utils.isNetworkAvailable(getActivity())) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.no_internet_connection));
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            mProgressLayout.switchState(ProgressLayout.State.ERROR);
            return;
        }

        // store images to external files dir to persist
        File externalFilesDir = getActivity().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so app-private
        // internal storage is used instead.
        File cacheDir = externalFilesDir == null ? getActivity().getFilesDir() : externalFilesDir;

        // name the file after the encoded url
        String imageDiscName = ByteString.encodeUtf8(mUrl).hex();
        // Each byte becomes two hex characters, so a URL "ab" gives the name "6162"; the same URL
        // always maps to the same file, which makes the existence check a cache lookup.
        final File destFile = new File(cacheDir, imageDiscName);

        Observable<String> filePathObservable;
        // The download deletes its file when an IOException occurs, so a file found here is
        // normally a finished download.
        if (destFile.exists()) {
            // use cached image
            filePathObservable = Observable.just(destFile.getPath());
        } else {
            // load image to disc
            filePathObservable = loadImageToDisc(mUrl, destFile);
        }

        // The download emits on an io thread, so observeOn(mainThread()) is needed before the view
        // hierarchy is touched.
        addSubscription(filePathObservable
                .observeOn(mainThread())
                .subscribe(path -> {
                    // A new view is built for every emitted path instead of reusing one.
                    SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(getActivity(), null);
                    // Caps how far the user can zoom in, in SubsamplingScaleImageView's
                    // dots-per-inch terms.
                    imageView.setMinimumDpi(80);
                    mFrameLayout.removeAllViews();
                    mFrameLayout.addView(imageView);
                    imageView.setImage(ImageSource.uri(path));
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                }, throwable -> {
                    // Any error, including the RuntimeException thrown for a non-successful
                    // response, ends here with the same message.
                    mProgressLayout.switchState(ProgressLayout.State.ERROR, getString(R.string.exhibit_map_loading_failed));
                }));
    }

    /**
     * Wraps the blocking download in RxUtils.async with Schedulers.io(); the emitted value is the
     * path of the written file.
     */
    private Observable<String> loadImageToDisc(final String url, final File destFileName) {
        return RxUtils.async(() -> {

            Response response;

            try {
                // fire call
                response = mOkHttpClient
                        .newCall(new Request.Builder().url(url).build())
                        .execute();

                // Throwing before the sink is opened means a non-2xx response leaves no file
                // behind.
                if (!response.isSuccessful()) {
                    throw new RuntimeException("UnSuccessful response");
                }

                BufferedSource source = response.body().source();

                BufferedSink sink = Okio.buffer(Okio.sink(destFileName));

                // readAll copies the whole body into the buffered file sink.
                source.readAll(sink);

                source.close();
                // Closing the sink flushes its buffer, so the file is complete only after this
                // line.
                sink.close();

                return destFileName.getPath();
            } catch (IOException e) {
                // drop the partial file so it is not taken for a cached image
                destFileName.delete();
                // The IOException is wrapped so that it can leave the lambda; it reaches the
                // subscriber's error handler in onViewCreated.
                throw new RuntimeException(e);
            }

        }, Schedulers.io());
    }
}
