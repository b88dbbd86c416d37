package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.features.items.SearchableItem;

import java.io.File;
import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.ByteString;

import rx.functions.Func0;
import rx.functions.Func1;

public class Utils {

    /**
     * Returns the value of func, or null when func throws a NullPointerException.
     */
    public static <T> T nullSafe(Func0<T> func) {
        return nullSafe(func, null);
    }

    /**
     * Returns the value of func, or defaultValue when func throws a NullPointerException.
     */
    public static <T> T nullSafe(Func0<T> func, T defaultValue) {
        try {
            return func.call();
        } catch (NullPointerException e) {
            return defaultValue;
        }
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Orders items by the key that keyFunc gives for each.
     */
    public static <T, R extends Comparable<R>> Comparator<T> compareBy(final Func1<T, R> keyFunc) {
        return new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                return keyFunc.call(o1).compareTo(keyFunc.call(o2));
            }
        };
    }

    /**
     * Writes the size (-1 for null), then each key and value.
     */
    public static void saveMapToParcel(Map<String, Double> map, Parcel parcel) {
        if (map == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        for (Map.Entry<String, Double> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeDouble(entry.getValue());
        }
    }

    /**
     * Reads a map written by {@link #saveMapToParcel}.
     */
    public static Map<String, Double> readMapFromParcel(Parcel parcel) {
        final int size = parcel.readInt();
        if (size < 0) return null;
        Map<String, Double> result = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            result.put(parcel.readString(), parcel.readDouble());
        }
        return result;
    }

    // Request signature: lowercase hex SHA-256 of the signature key's UTF-8 bytes.
    public static String sign(String signatureKey) {
        return ByteString.encodeUtf8(signatureKey).sha256().hex();
    }

    // Response decryption: a response with header "x-brivivel-encrypted: base64" gets its body replaced by the Base64-decoded body; any other passes through.
    public static Interceptor createDecryptInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                if (!"base64".equals(response.header("x-brivivel-encrypted"))) {
                    return response;
                }
                ResponseBody body = response.body();
                ByteString decoded = ByteString.decodeBase64(body.string());
                if (decoded == null) {
                    throw new IOException("Response body is not Base64");
                }
                return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), decoded))
                        .build();
            }
        };
    }

    /**
     * True when any of the item's search strings contains the query, ignoring case.
     */
    public static boolean match(String query, SearchableItem item) {
        List<String> texts = item.searchBy();
        if (texts == null) return false;
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The soft keyboard is taken as shown when the visible part of the window is shorter than the
     * root view by more than 100dp.
     */
    public static boolean isKeyboardShown(View view) {
        View rootView = view.getRootView();
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int hidden = rootView.getHeight() - visible.height();
        return hidden > 100 * rootView.getResources().getDisplayMetrics().density;
    }

    /**
     * Maps an id of the social network library (1 Twitter, 2 LinkedIn, 4 Facebook) to the app's
     * social network; null for any other id.
     */
    public static SocialNetwork getBrivivelSocialNetworkById(int id) {
        switch (id) {
            case 1:
                return SocialNetwork.twitter;
            case 2:
                return SocialNetwork.linkedin;
            case 4:
                return SocialNetwork.facebook;
            default:
                return null;
        }
    }

    /**
     * Creates a new empty file in the app's cache directory.
     */
    public static File cretateTmpFile(Context context) throws IOException {
        return File.createTempFile("tmp", null, context.getCacheDir());
    }
}
