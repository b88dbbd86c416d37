package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.features.items.SearchableItem;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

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

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public class Utils {

    /**
     * Returns the value of func, or null when func throws a NullPointerException.
     */
    public static <T> T nullSafe(Func0<T> func) {
        // Only a NullPointerException is caught, wherever inside func it happens. Other exceptions
        // propagate.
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

    /**
     * True from Android O (API 26) on.
     */
    public static boolean isAtLeastO() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;
    }

    /**
     * Shows the value in the view, or hides the view when the value is empty or hide is true.
     */
    public static void setValueOrHide(CharSequence value, android.widget.TextView view, boolean hide) {
        // hide wins over a value. A hidden view keeps its old text.
        if (hide || android.text.TextUtils.isEmpty(value)) {
            view.setVisibility(android.view.View.GONE);
        } else {
            view.setText(value);
            view.setVisibility(android.view.View.VISIBLE);
        }
    }

    public static boolean isEmpty(CharSequence text) {
        // Whitespace counts as text.
        return text == null || text.length() == 0;
    }

    /**
     * Orders items by the key that keyFunc gives for each.
     */
    @SuppressWarnings("unchecked")
    public static <T> Comparator<T> compareBy(final Func1<T, ? extends Comparable> keyFunc) {
        return new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // Calls keyFunc twice per comparison. A null key for o1 throws a
                // NullPointerException.
                return keyFunc.call(o1).compareTo(keyFunc.call(o2));
            }
        };
    }

    /**
     * Writes the size (-1 for null), then each key and value.
     */
    public static void saveMapToParcel(Map<String, Double> map, Parcel parcel) {
        // -1 marks null, so an empty map (size 0) reads back as empty, not null.
        if (map == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        // Values must not be null: writeDouble unboxes them.
        for (Map.Entry<String, Double> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeDouble(entry.getValue());
        }
    }

    /**
     * Reads a map written by {@link #saveMapToParcel}.
     */
    public static Map<String, Double> readMapFromParcel(Parcel parcel) {
        // Must be read at the same parcel position and in the same order as saveMapToParcel wrote,
        // or everything after it is misread.
        final int size = parcel.readInt();
        // Any negative size is read back as null, matching the -1 written for a null map.
        if (size < 0) return null;
        Map<String, Double> result = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            result.put(parcel.readString(), parcel.readDouble());
        }
        return result;
    }

    // Request signature: lowercase hex SHA-256 of the signature key's UTF-8 bytes.
    public static String sign(String signatureKey) {
        // Always 64 hex characters: SHA-256 gives 32 bytes.
        return ByteString.encodeUtf8(signatureKey).sha256().hex();
    }

    // Response decryption: a response with header "x-brivivel-encrypted: base64" gets its body replaced by the Base64-decoded body; any other passes through.
    public static Interceptor createDecryptInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // The header name is looked up case-insensitively, but the value must be exactly
                // "base64".
                if (!"base64".equals(response.header("x-brivivel-encrypted"))) {
                    return response;
                }
                ResponseBody body = response.body();
                // string() reads the whole body into memory and closes the original, so only the
                // decoded copy remains readable. decodeBase64 returns null on invalid input.
                ByteString decoded = ByteString.decodeBase64(body.string());
                if (decoded == null) {
                    throw new IOException("Response body is not Base64");
                }
                // The rest of the response, headers included, is kept. The new body has the same
                // content type.
                return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), decoded))
                        .build();
            }
        };
    }

    /**
     * True when any of the item's search strings contains the query, ignoring case.
     */
    /**
     * Items that are not searchable match only an empty query; an empty query matches anything.
     */
    public static boolean match(String query, Object item) {
        if (isEmpty(query)) return true;
        // The cast makes the compiler pick match(String, SearchableItem), so this is not a
        // recursive call into match(String, Object).
        if (item instanceof SearchableItem) return match(query, (SearchableItem) item);
        if (item instanceof String) return ((String) item).toLowerCase(Locale.getDefault())
                .contains(query.toLowerCase(Locale.getDefault()));
        return false;
    }

    /**
     * query must not be null. An empty query matches any item with at least one non-null text, but
     * not one whose searchBy() is null.
     */
    public static boolean match(String query, SearchableItem item) {
        List<String> texts = item.searchBy();
        if (texts == null) return false;
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        for (String text : texts) {
            // Null texts are skipped.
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
        // The visible frame leaves out the status bar, so this difference is never zero. The 100dp
        // threshold sits above it, e.g. 300px at density 3.
        int hidden = rootView.getHeight() - visible.height();
        return hidden > 100 * rootView.getResources().getDisplayMetrics().density;
    }

    /**
     * Maps an id of the social network library (1 Twitter, 2 LinkedIn, 4 Facebook) to the app's
     * social network; null for any other id.
     */
    public static SocialNetwork getBrivivelSocialNetworkById(int id) {
        // Id 3 and any other id give null.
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
     * Connects the person's account of the network to the profile, sending the person's data.
     */
    public static Observable<JsonNode> profileConnectAndFill(SocialPerson person,
            com.androidsocialnetworks.lib.SocialNetwork network, RpcApi rpcApi, ObjectMapper mapper) {
        // An unmapped network id sends a null network. All of the person's properties go along as
        // a json tree.
        return rpcApi.profileConnectSocial(getBrivivelSocialNetworkById(network.getID()), person.id,
                mapper.valueToTree(person));
    }

    /**
     * Creates a new empty file in the app's cache directory.
     */
    public static File cretateTmpFile(Context context) throws IOException {
        // The name is "tmp" with a generated part and ".tmp" added, because the suffix is null.
        // The file is not deleted automatically.
        return File.createTempFile("tmp", null, context.getCacheDir());
    }

    /**
     * Compares by a key, as a Func2 for Rx sorting.
     */
    public static <T> rx.functions.Func2<T, T, Integer> compareFuncBy(final Func1<T, ? extends Comparable> keyFunc) {
        Comparator<T> comparator = compareBy(keyFunc);
        // The comparator's int result is boxed to Integer.
        return comparator::compare;
    }

    /**
     * The notes as one text to share: each note's item (if any), date and text.
     */
    public static String buildNotesShareText(Context context,
                                             List<com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase> notes) {
        StringBuilder text = new StringBuilder();
        for (com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase note : notes) {
            // A blank line separates notes, without one before the first.
            if (text.length() > 0) {
                text.append("\n\n");
            }
            // The target's title line is left out for notes without a target.
            if (note.getTarget() != null) {
                text.append(com.brivivel.android.app.adapters.note.TagsHelper.title(note.getTarget())).append('\n');
            }
            text.append(TimeUtils.formatDateTime(context, note.timestamp())).append('\n');
            text.append(note.attrs().text());
        }
        return text.toString();
    }

    /**
     * The feature class whose items are of the target's type, or null.
     */
    public static Class<?> getFeauteClass(Object target) {
        if (target instanceof com.brivivel.android.app.model.features.items.Session) {
            return com.brivivel.android.app.model.features.guide.ScheduleFeature.class;
        } else if (target instanceof com.brivivel.android.app.model.features.items.Speaker) {
            return com.brivivel.android.app.model.features.guide.list.SpeakersFeature.class;
        } else if (target instanceof com.brivivel.android.app.model.features.items.Exhibitor) {
            return com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature.class;
        } else if (target instanceof com.brivivel.android.app.model.features.items.Sponsor) {
            return com.brivivel.android.app.model.features.guide.list.SponsorsFeature.class;
        } else if (target instanceof com.brivivel.android.app.model.features.items.Place) {
            return com.brivivel.android.app.model.features.guide.MapFeature.class;
        }
        return null;
    }

    /**
     * Back arrow in the app's colors on the fragment's toolbar; it closes the fragment.
     */
    public static void setupBackPressToolbar(androidx.fragment.app.Fragment fragment,
                                             androidx.appcompat.widget.Toolbar toolbar,
                                             com.brivivel.android.app.data.reductor.meta.AppearanceSettings.Colors colors) {
        // mutate keeps the tint off other uses of ic_arrow_back. The wrap lets it be tinted on
        // older platform versions.
        android.graphics.drawable.Drawable arrow = androidx.core.graphics.drawable.DrawableCompat.wrap(
                androidx.core.content.ContextCompat.getDrawable(toolbar.getContext(),
                        com.brivivel.android.app.R.drawable.ic_arrow_back).mutate());
        arrow.setTint(colors.foreground());
        toolbar.setNavigationIcon(arrow);
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setNavigationOnClickListener(v -> fragment.getActivity().onBackPressed());
    }

    /**
     * An HTML page of the content, in the app's text style and with images fitted to the width.
     */
    public static String createStyledHtml(Context context, String content) {
        // The viewport meta lays the page out at the device width. max-width keeps images within
        // it, and height:auto keeps their aspect ratio.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{font-family:sans-serif;color:#212121;margin:0;padding:8px;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}a{color:#1976D2;}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
    }

    /**
     * A link to the profile: a full URL stays as it is, a user name (with or without "@") becomes
     * the network's profile URL.
     */
    public static String getValidSocialNetworkLink(SocialNetwork network, String value) {
        if (value == null || value.startsWith("http://") || value.startsWith("https://")) {
            return value;
        }
        String name = value.startsWith("@") ? value.substring(1) : value;
        // network must not be null here: a switch on a null enum throws a NullPointerException.
        switch (network) {
            case facebook:
                return "https://www.facebook.com/" + name;
            case twitter:
                return "https://twitter.com/" + name;
            default:
                // Covers linkedin and any other network.
                return "https://www.linkedin.com/in/" + name;
        }
    }

    /**
     * The colors of a session's tracks, taken from its schedule feature in the current config of
     * the context's activity; unknown tracks are skipped.
     */
    public static int[] getSessionTracksColors(Context context, com.brivivel.android.app.model.features.items.Session session) {
        java.util.List<com.brivivel.android.app.model.features.items.Track> tracks = sessionTracks(context, session);
        // One color per track, in the order sessionTracks returns.
        int[] colors = new int[tracks.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ColorUtils.parseColor(tracks.get(i).color());
        }
        return colors;
    }

    /**
     * Fills the layout with one label per track of the session, in the track's color.
     */
    public static void bindSessionTracks(com.brivivel.android.app.model.features.items.Session session, android.view.ViewGroup layout) {
        // Clears first, so binding again does not stack labels.
        layout.removeAllViews();
        java.util.List<com.brivivel.android.app.model.features.items.Track> tracks = sessionTracks(layout.getContext(), session);
        // 6dp left and right, 3dp top and bottom, e.g. 12px and 6px at density 2.
        int padding = (int) (6 * layout.getResources().getDisplayMetrics().density);
        for (com.brivivel.android.app.model.features.items.Track track : tracks) {
            android.widget.TextView label = new android.widget.TextView(layout.getContext());
            label.setText(track.name());
            label.setTextColor(android.graphics.Color.WHITE);
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setBackgroundColor(ColorUtils.parseColor(track.color()));
            layout.addView(label);
        }
        // Hidden when the session has no known track.
        layout.setVisibility(tracks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static java.util.List<com.brivivel.android.app.model.features.items.Track> sessionTracks(Context context, com.brivivel.android.app.model.features.items.Session session) {
        java.util.List<com.brivivel.android.app.model.features.items.Track> result = new java.util.ArrayList<>();
        // Only a BaseAppActivity has the config. Any other context, wrapped ones included, yields
        // no tracks.
        if (session.track() == null || !(context instanceof com.brivivel.android.app.activities.base.BaseAppActivity)) {
            return result;
        }
        com.brivivel.android.app.model.config.AppStageConfig config =
                ((com.brivivel.android.app.activities.base.BaseAppActivity) context).getAppConfigsProvider().getAppStageConfig();
        if (config == null) {
            return result;
        }
        for (com.brivivel.android.app.model.features.guide.ScheduleFeature feature
                : config.data().getFeaturesByClass(com.brivivel.android.app.model.features.guide.ScheduleFeature.class)) {
            // A session without a feature id is matched against every schedule feature. With one,
            // it is matched only against that feature.
            if (feature.tracks() == null || (session.getFeatureId() != null && !session.getFeatureId().equals(feature.id()))) {
                continue;
            }
            for (com.brivivel.android.app.model.features.items.Track track : feature.tracks()) {
                // Tracks come in the feature's order, not the session's.
                if (session.track().contains(track.id())) {
                    result.add(track);
                }
            }
        }
        return result;
    }

    /**
     * The booths of the config's interactive maps that stand for the object (booth id or, for an
     * exhibitor, booth number equal to the given id), each with its map, in map order.
     */
    public static java.util.List<androidx.core.util.Pair<com.brivivel.android.app.model.features.items.Booth, com.brivivel.android.app.model.features.items.InteractiveMap>> findAttachedMaps(
            String objectId, com.brivivel.android.app.model.config.AppStageConfig config) {
        java.util.List<androidx.core.util.Pair<com.brivivel.android.app.model.features.items.Booth, com.brivivel.android.app.model.features.items.InteractiveMap>> result = new java.util.ArrayList<>();
        for (com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature feature
                : config.data().getFeaturesByClass(com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature.class)) {
            for (com.brivivel.android.app.model.features.items.InteractiveMap map : emptyIfNull(feature.maps())) {
                for (com.brivivel.android.app.model.features.items.Booth booth : emptyIfNull(map.booths())) {
                    // && binds before ||: either the ids match, or the booth has a number equal to
                    // objectId. booth.id() must not be null.
                    if (booth.id().equals(objectId) || booth.number() != null && booth.number().equals(objectId)) {
                        result.add(androidx.core.util.Pair.create(booth, map));
                    }
                }
            }
        }
        return result;
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        // The empty list is immutable, so callers must not add to the result.
        return list == null ? java.util.Collections.<T>emptyList() : list;
    }

    /**
     * The sessions by start time, each day's sessions after the start of that day (a LocalDateTime
     * that the list shows as the day's header).
     */
    public static List<Object> sortSessionsByDay(List<com.brivivel.android.app.model.features.items.Session> sessions) {
        List<com.brivivel.android.app.model.features.items.Session> sorted = new java.util.ArrayList<>(sessions);
        // Sorts a copy. Every start time must be non-null. Sessions that start together keep their
        // input order.
        java.util.Collections.sort(sorted, (a, b) -> a.startTime().compareTo(b.startTime()));
        List<Object> items = new java.util.ArrayList<>();
        org.threeten.bp.LocalDate day = null;
        for (com.brivivel.android.app.model.features.items.Session session : sorted) {
            // day starts null, so the first session always adds a header.
            if (!session.startTime().toLocalDate().equals(day)) {
                day = session.startTime().toLocalDate();
                // The header is the day at midnight. The list tells headers from sessions by their
                // type.
                items.add(day.atStartOfDay());
            }
            items.add(session);
        }
        return items;
    }

    /**
     * Arguments holding one string.
     */
    public static android.os.Bundle fromStringPair(String key, String value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Whether the text contains the query, ignoring case.
     */
    public static boolean match(String query, String text) {
        // query must not be null. A null text never matches.
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()));
    }

    // timeline helpers

    /**
     * Draws a view that is not attached (measured at its wanted size) into a bitmap.
     */
    public static android.graphics.Bitmap captureView(View view) {
        // UNSPECIFIED lets the view take its wanted size, because no parent limits it.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // At least 1px each way: createBitmap throws for a width or height of 0.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /**
     * Makes the first occurrence of a part of the text view's text clickable.
     */
    public static void clickify(android.widget.TextView view, String clickableText, rx.functions.Action0 listener, boolean underline) {
        CharSequence text = view.getText();
        // Case-sensitive, first occurrence only. When the part is missing, the text and the
        // movement method stay as they are.
        int start = text.toString().indexOf(clickableText);
        if (start < 0) {
            return;
        }
        // An existing SpannableString is reused, so spans already on it stay.
        android.text.SpannableString spannable = text instanceof android.text.SpannableString
                ? (android.text.SpannableString) text : new android.text.SpannableString(text);
        spannable.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.call();
            }

            @Override
            public void updateDrawState(android.text.TextPaint paint) {
                // super is not called, so the part keeps its own text color instead of the link
                // color. Only the underline is set.
                paint.setUnderlineText(underline);
            }
        }, start, start + clickableText.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        // Without LinkMovementMethod the span never receives taps.
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    public static int getActionBarSize(Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return android.util.TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        // 0 when the theme does not define actionBarSize.
        return 0;
    }

    /**
     * An empty view as high as the toolbar, for lists that scroll under it.
     */
    public static View createToolbarPaddingView(Context context) {
        View view = new View(context);
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                getActionBarSize(context)));
        return view;
    }

    /**
     * "Position at company" of a badge, leaving out what the hub settings hide.
     */
    public static String getAttendeeCompanyPosition(Context context, com.brivivel.android.app.model.profile.Badge badge,
                                                    com.brivivel.android.app.model.requestademo.HubSettings settings) {
        // A null settings object hides nothing.
        String company = settings != null && settings.hideProfileCompany ? null : badge.attrs().company();
        String position = settings != null && settings.hideProfilePosition ? null : badge.attrs().position();
        if (isEmpty(company)) {
            // Either part alone is returned as it is. Both missing give "".
            return isEmpty(position) ? "" : position;
        }
        if (isEmpty(position)) {
            return company;
        }
        return context.getString(com.brivivel.android.app.R.string.position_at_company, position, company);
    }

    /**
     * A drawable resource with bounds at the given part of its size, for compound drawables.
     */
    public static android.graphics.drawable.Drawable getScaleDrawable(Context context, int resId, float scale) {
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
        // Truncates, e.g. a 24px icon at 0.5 gets 12px bounds.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale), (int) (drawable.getIntrinsicHeight() * scale));
        return drawable;
    }

    /**
     * Loads a timeline image into the view; emits once it is shown, or the load error.
     */
    public static Observable<Boolean> loadTimelineImageObservable(Context context, android.net.Uri url, android.widget.ImageView view) {
        // Subscribed on the main thread because Picasso's into() must be called there. On success
        // it emits true once, then completes.
        return Observable.<Boolean>create(subscriber -> com.squareup.picasso.Picasso.with(context).load(url).into(view,
                new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError() {
                        subscriber.onError(new IOException("Image not loaded: " + url));
                    }
                })).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static String nullIfEmptyString(String text) {
        return isEmpty(text) ? null : text;
    }

    /**
     * Sets a background without losing the view's padding.
     */
    public static void setBackgroundSavePadding(View view, android.graphics.drawable.Drawable background) {
        // setBackground can replace the padding with the drawable's own, so the relative paddings
        // are saved first. This also keeps them right in right-to-left layouts.
        int start = view.getPaddingStart();
        int top = view.getPaddingTop();
        int end = view.getPaddingEnd();
        int bottom = view.getPaddingBottom();
        view.setBackground(background);
        view.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * Only direct children. Views further down keep their own visibility.
     */
    public static void setVisibilityToDirectChildren(android.view.ViewGroup group, int visibility) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setVisibility(visibility);
        }
    }

    /**
     * Logs the error and tells the user with an alert carrying the message.
     */
    public static void userError(Context context, Throwable error, String message, String logMessage) {
        // Logs even when there is no context to show the alert in.
        timber.log.Timber.e(error, logMessage);
        if (context != null) {
            // No title, and OK just dismisses.
            showAlert(context, null, message, null);
        }
    }

    /**
     * Like userError, and runs onDismiss when the user dismisses the alert.
     */
    public static void userError(Context context, Throwable error, String message, String logMessage,
                                 android.content.DialogInterface.OnDismissListener onDismiss) {
        timber.log.Timber.e(error, logMessage);
        if (context != null) {
            // A builder of its own because showAlert takes no dismiss listener. onDismiss also
            // runs when the alert is closed with back or outside.
            new androidx.appcompat.app.AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .setOnDismissListener(onDismiss)
                    .show();
        }
    }

    public static void showAlert(Context context, String title, String message,
                                 android.content.DialogInterface.OnClickListener onOk) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }

    /**
     * Focuses the field and, with showKeyboard, opens the soft keyboard for it.
     */
    public static void requestFocusAndKeyboard(View view, boolean showKeyboard) {
        view.requestFocus();
        if (showKeyboard) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a weak request, and the system may keep the keyboard closed.
            imm.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int dipToPixels(Context context, float dip) {
        // Rounds, e.g. 16dp at density 2.625 gives 42px.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isNetworkAvailable(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A copy of the drawable tinted with the color.
     */
    public static android.graphics.drawable.Drawable tintedDrawable(Context context, int drawableRes, int color) {
        // mutate gives this copy its own state, so the tint does not reach other users of the
        // resource.
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes).mutate();
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * The icon of the button that opens the navigation drawer (a copy, free to tint).
     */
    public static android.graphics.drawable.Drawable getNavigationDrawerIcon(Context context) {
        return androidx.core.content.ContextCompat.getDrawable(context, com.brivivel.android.app.R.drawable.ic_menu).mutate();
    }

    /**
     * The color with its alpha set to the given fraction (0..1) of opaque.
     */
    public static int applyAlphaToColor(int color, float alpha) {
        // alpha must stay within 0..1, or the value spills past the alpha byte. Example:
        // 0xFF2196F3 at 0.8 gives alpha 204 = 0xCC, so 0xCC2196F3.
        return (color & 0x00FFFFFF) | (Math.round(alpha * 255) << 24);
    }

    /**
     * The function's result, or the fallback when it throws.
     */
    public static <T> T errorSafeResult(Func0<T> func, T fallback) {
        try {
            // Catches every Exception but not an Error.
            return func.call();
        } catch (Exception e) {
            return fallback;
        }
    }

    public static void setFabColor(com.github.clans.fab.FloatingActionButton fab, int color) {
        fab.setColorNormal(color);
        // Pressed at 80% opacity, ripple at 60%.
        fab.setColorPressed(applyAlphaToColor(color, 0.8f));
        fab.setColorRipple(applyAlphaToColor(color, 0.6f));
    }

    public static void setFamColor(com.github.clans.fab.FloatingActionMenu fam, int color) {
        fam.setMenuButtonColorNormal(color);
        fam.setMenuButtonColorPressed(applyAlphaToColor(color, 0.8f));
        fam.setMenuButtonColorRipple(applyAlphaToColor(color, 0.6f));
    }

    /**
     * A ButterKnife action that sets each view's visibility.
     */
    public static butterknife.Action<View> visibilityAction(final int visibility) {
        // The index ButterKnife passes is ignored.
        return (view, index) -> view.setVisibility(visibility);
    }

    /**
     * A rectangle of the color with the corner radius.
     */
    public static android.graphics.drawable.GradientDrawable getRoundedColoredDrawable(int color, float radius) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Puts the value in the field when the field is still empty.
     */
    public static void setValueIfEmpty(String value, android.widget.EditText editText) {
        // Never overwrites text the user already has. An empty value changes nothing.
        if (isEmpty(editText.getText()) && !isEmpty(value)) {
            editText.setText(value);
        }
    }

    /**
     * Rethrows any throwable without declaring it; callers write {@code throw Utils.throwUnchecked(e)}.
     */
    public static RuntimeException throwUnchecked(Throwable throwable) {
        // E is inferred as RuntimeException, so no throws clause is needed. The cast is erased, so
        // a checked exception is thrown unchanged. The return is never reached: it lets callers
        // write throw.
        Utils.<RuntimeException>sneakyThrow(throwable);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

    /**
     * The callable's result, or null when it throws.
     */
    public static <T> T swallowExceptions(java.util.concurrent.Callable<T> callable) {
        try {
            // Catches every Exception but not an Error.
            return callable.call();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A string resource formatted with the argument, its HTML markup applied.
     */
    public static CharSequence getText(Context context, int resId, String arg) {
        // The argument is HTML-escaped before formatting, so its markup shows as plain text while
        // the resource's markup applies, e.g. "<b>" in arg shows literally.
        return androidx.core.text.HtmlCompat.fromHtml(context.getString(resId, android.text.TextUtils.htmlEncode(arg)),
                androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Loads a timeline image into the view, showing the default drawable when the url is empty or fails.
     */
    public static void loadTimelineImageOrDefault(Context context, String url, android.widget.ImageView view,
                                                  android.graphics.drawable.Drawable defaultDrawable) {
        if (isEmpty(url)) {
            view.setImageDrawable(defaultDrawable);
        } else {
            // The default drawable also shows when the load fails.
            com.squareup.picasso.Picasso.with(context).load(url).error(defaultDrawable).into(view);
        }
    }

    /**
     * Compares two items by the key that keyFunc gives for each.
     */
    public static <T> int compareBy(Func1<T, ? extends Comparable> keyFunc, T o1, T o2) {
        // Builds a new comparator on each call.
        return compareBy(keyFunc).compare(o1, o2);
    }

    /**
     * Icon of a leaderboard place: gold, silver and bronze for the first three, a plain one after.
     */
    public static int getPlaceIconRes(int position) {
        // Places are 1-based. 0, negative numbers and places after 3 get the plain icon.
        switch (position) {
            case 1:
                return com.brivivel.android.app.R.drawable.ic_place_first;
            case 2:
                return com.brivivel.android.app.R.drawable.ic_place_second;
            case 3:
                return com.brivivel.android.app.R.drawable.ic_place_third;
            default:
                return com.brivivel.android.app.R.drawable.ic_place_other;
        }
    }

    /**
     * Back arrow in the given colour that goes back in the activity.
     */
    public static void setupDefaultToolbar(android.app.Activity activity, androidx.appcompat.widget.Toolbar toolbar, int color) {
        toolbar.setNavigationIcon(com.brivivel.android.app.R.drawable.ic_arrow_back);
        // The mutated copy keeps the filter on this toolbar. SRC_IN takes the color and keeps the
        // icon's alpha.
        toolbar.getNavigationIcon().mutate().setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * Applies the span to each occurrence of part in the text view's current text.
     */
    public static void textSpan(android.widget.TextView textView, String part, android.text.style.CharacterStyle span) {
        android.text.SpannableString text = new android.text.SpannableString(textView.getText());
        String plain = text.toString();
        // An empty part makes no spans, because indexOf("") would match at every position. The
        // search resumes after each match, so matches do not overlap, e.g. "aa" in "aaa" gives one
        // span.
        for (int i = isEmpty(part) ? -1 : plain.indexOf(part); i >= 0; i = plain.indexOf(part, i + part.length())) {
            // wrap makes a separate span per range. Setting the same span object again would move
            // it instead of adding another range.
            text.setSpan(android.text.style.CharacterStyle.wrap(span), i, i + part.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }
}
