/*
 * Shows the details of one item: title, subtitle, an expandable HTML description, downloadable
 * documents, booth locations grouped by map feature, and a rating panel. onCreateView inflates the
 * shared layout and its header and action-bar stubs. onViewCreated binds the item from getItem()
 * straight away with a null config and styles the toolbar from the colors cursor. It then waits
 * for the first app config, gets ItemData from the subclass, records the feature id and type,
 * refreshes the rating panel and binds again with the config and the booths. Each section setup
 * ends by working out again whether the description starts expanded, based on which sections below
 * it are visible.
 */
package com.brivivel.android.app.fragments.guide;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresPermission;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.DocumentHelper;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.SerialSubscription;

/**
 * T must be Identifiable, since its getId() is passed to the rating panel, and Parcelable.
 * Subclasses supply the item and its texts through the abstract getters below.
 */
public abstract class BaseDetailsFragment<T extends Identifiable & Parcelable> extends BaseAppFragment {

    /**
     * Set from ItemData when the first config arrives and null until then, so any rating binding
     * made earlier receives null.
     */
    public String mFeatureId;

    /**
     * Set together with mFeatureId, and both are passed to the rating controller.
     */
    public String mFeatureType;

    /**
     * Used only when a booth row is tapped for a GuideItem, and the tap handler checks it for null
     * first.
     */
    @Inject public KeenHelper mKeenHelper;
    @Inject public RpcApi rpcApi;

    @BindView(R.id.menu_fab) public FloatingActionMenu mMenuFab;

    @Inject
    public FollowBookmarkController mBookmarkController;
    @Inject
    public GuideActionFabController mGuideActionFabController;
    @Inject
    public RatingPanelController mRatingPanelController;

    @BindView(R.id.sessions_layout)
    public LinearLayout mSessionsLayout;
    @BindView(R.id.speakers_layout)
    public LinearLayout mSpeakersLayout;
    @BindView(R.id.toolbar_title)
    public CustomToolbarTitle titleView;
    @BindView(R.id.appbar)
    public AppBarLayout appbarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.details_content)
    public View detailsContent;
    @BindView(R.id.rating_layout)
    public View mRatingLayout;

    @BindView(R.id.guide_title)
    public TextView mTitleView;
    @BindView(R.id.guide_subtitle)
    public TextView mSubtitleView;
    @BindView(R.id.documents_header)
    public TextView mDocumentsHeader;
    @BindView(R.id.documents_layout)
    public LinearLayout mDocumentsLayout;
    @BindView(R.id.scroll_view)
    public ObservableScrollView mScrollView;
    /**
     * Holds the booth rows, with a section header before each run of booths that share a feature
     * id. It is emptied on every setupBoothes call.
     */
    @BindView(R.id.booths_layout)
    public LinearLayout mMapsLayout;    @BindView(R.id.description_header)
    public TextView mDescriptionHeader;
    @BindView(R.id.description_view)
    public FrameWebView mDescriptionView;
    @BindView(R.id.expandable_description_layout)
    public ExpandablePanel mExpandableDescriptionLayout;
    @BindView(R.id.description_show_more)
    public View mDescriptionShowMore;
    /**
     * The four sections below the description, in this order. They are the same View objects as
     * the single layout fields, so visibility set through either is seen here.
     */
    @BindViews({
            R.id.speakers_layout,
            R.id.sessions_layout,
            R.id.booths_layout,
            R.id.documents_layout
    })
    public List<View> belowDescriptionViews;

    /**
     * Created lazily by updateRatingPanel and registered once with addSubscription. Each later
     * set() unsubscribes the previous rating binding and replaces it.
     */
    public SerialSubscription ratingSubscription;

    /**
     * Read once through first() in onViewCreated to get the app config for createItemData and for
     * the booth headers.
     */
    @Inject public Cursor<AppConfigs.State> configCursor;
    /**
     * Its current state gives the toolbar, icon and title colors when the view is created.
     */
    @Inject public Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * Immutable value with everything the config-dependent bind needs: the item, its feature id
     * and type, and the booths paired with the maps they sit on.
     */
    @AutoValue
    public static abstract class ItemData<T extends Identifiable & Parcelable> {
        public abstract T item();
        public abstract String featureId();
        public abstract String featureType();
        public abstract List<Pair<Booth, InteractiveMap>> attachedBoothes();

        /**
         * The parameters come in the order item, booths, featureId, featureType, but the AutoValue
         * constructor takes item, featureId, featureType, booths. The arguments are reordered
         * here, so keep both orders in step if properties change.
         */
        public static <T extends  Identifiable & Parcelable> ItemData<T> create(T item,
                                                                                List<Pair<Booth, InteractiveMap>> attachedBoothes,
                                                                                String featureId,
                                                                                String featureType) {
            return new AutoValue_BaseDetailsFragment_ItemData<>(item, featureId, featureType, attachedBoothes);
        }
    }

    /**
     * Title shown in the rating panel for this item.
     */
    public abstract String getRatingTitle(T item);
    /**
     * May return null. onViewCreated then skips the early bind, and updateRatingPanel hides the
     * rating layout.
     */
    public abstract T getItem();
    public abstract String getItemTitle(T item);
    /**
     * Called once with the first config emitted. Its item, not the one from getItem(), is used for
     * the second bind and for the booths.
     */
    public abstract ItemData<T> createItemData(AppStageConfig config);
    public abstract String getSubtitle2(T item);
    /**
     * HTML for the description web view. Null, empty or whitespace-only text hides the description
     * section.
     */
    public abstract String getDescription(T item);
    /**
     * Null or empty hides the documents header and list.
     */
    public abstract List<FileItem> getDocuments(T item);

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.details);
    }


    /**
     * -1 means no custom action bar, and the action-bar stub is then left uninflated.
     */
    public int getActionBarLayoutId() {
        return -1;
    }

    /**
     * -1 means keep the header stub's own layout. Unlike the action-bar stub, the header stub is
     * always inflated.
     */
    public int getHeaderLayoutId() {
        return -1;
    }

    /**
     * Expands the description when none of the sections below it are visible.
     */
    public void updateDescriptionExpansion() {
        // A hidden description, meaning there is no text, is left untouched whatever the sections
        // below show.
        if (mExpandableDescriptionLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        // The loop stops at the first visible section. For example, if only booths_layout is
        // VISIBLE, the loop ends there with allEmpty false, and the description is collapsed with
        // its show-more hint.
        boolean allEmpty = true;
        for (View v : belowDescriptionViews) {
            allEmpty = allEmpty && v.getVisibility() != View.VISIBLE;
            if (!allEmpty) {
                break;
            }
        }

        // When expanded there is nothing more to reveal, so the hint hides and taps go to the web
        // view. When collapsed, the panel takes the taps, and its listener from setupDescription
        // expands it.
        if (allEmpty) {
            mExpandableDescriptionLayout.expand(false);
            mDescriptionShowMore.setVisibility(View.GONE);
            mExpandableDescriptionLayout.setClickable(false);
            mDescriptionView.setClickable(true);
        } else {
            mExpandableDescriptionLayout.collapse(false);
            mDescriptionShowMore.setVisibility(View.VISIBLE);
            mExpandableDescriptionLayout.setClickable(true);
            mDescriptionView.setClickable(false);
        }
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * onCreateView inflates this same layout directly rather than reading this value.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_details;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_guide_details, container, false);

        //header inflation
        ViewStub mHeaderViewStub = (ViewStub) view.findViewById(R.id.details_header_stub);
        int resLayout = getHeaderLayoutId();
        if (resLayout != -1) {
            mHeaderViewStub.setLayoutResource(resLayout);
        }
        // Always inflated, so with getHeaderLayoutId returning -1 the stub must declare its own
        // layout, or ViewStub.inflate throws.
        mHeaderViewStub.inflate();

        //action bar inflation
        ViewStub mActionbarStub = ((ViewStub) view.findViewById(R.id.details_action_bar));
        resLayout = getActionBarLayoutId();
        if (resLayout != -1) {
            mActionbarStub.setLayoutResource(resLayout);
            mActionbarStub.inflate();
        }

        // Bound after both stubs are inflated, so any views they add are already part of the tree
        // being bound.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Scrolls so the tapped header's top, measured within its parent, becomes the scroll position.
     */
    @OnClick({R.id.documents_header, R.id.description_header})
    public void onHeaderClick(View clickedView) {
        onHeaderClick(clickedView.getTop());
    }

    private void onHeaderClick(int margin) {
        mScrollView.smoothScrollTo(0, margin);
    }

    /**
     * A header placed inside a container reports its top relative to that container. The click
     * therefore adds container.getTop(). For example, a header at 40 inside a container at 600
     * scrolls to 640.
     */
    public TextView createSectionHeader(String title, final ViewGroup container) {
        TextView textView = (TextView) LayoutInflater.
                from(container.getContext()).
                inflate(R.layout.adapter_item_section_header, container, false);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderClick(v.getTop() + container.getTop());
            }
        });
        textView.setTag("sticky");
        textView.setText(title);

        return textView;
    }

    /**
     * Null and empty strings hide the view, but a whitespace-only string still shows it.
     */
    public static void setVisibleIfNotEmpty(String value, View view) {
        int newVisibility = TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE;
        view.setVisibility(newVisibility);
    }

    /**
     * Subclasses return false to keep the rating panel hidden.
     */
    public boolean canShowRating() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the rating panel each time the screen comes back to the foreground. The serial
        // subscription drops the previous binding.
        updateRatingPanel();
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        // The returned Unbinder is kept in removeOnDestroyView.
        removeOnDestroyView = ButterKnife.bind(this, view);

        // Early bind with a null config, so the title, description and documents show before the
        // config arrives. Subclass overrides of bindItem must accept a null config.
        T item = getItem();
        if (item != null) {
            bindItem(null, item);
        }

        // Colors are read once here, so later changes in the cursor do not restyle this view.
        AppearanceSettings.Colors appColors = appColorsCursor.getState();
        int primaryTitlesColor = appColors.text();
        int secondaryTitlesColor = appColors.subtitle();
        int iconColor = appColors.foreground();
        int toolbarColor = appColors.background();

        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setNavigationIcon(Utils.tintedDrawable(
                getContext(), R.drawable.ic_arrow_back, iconColor));
        toolbar.setNavigationOnClickListener(view1 -> closeFragment());
        titleView.setTextColor(primaryTitlesColor, secondaryTitlesColor);

        // first() takes only the first config and then completes, so createItemData runs once for
        // each view creation.
        addSubscription(RxUtils.asObservable(configCursor)
                .map(AppConfigs.State::appConfig)
                .first()
                .subscribe(config -> {
                    // In RxJava 1, an exception thrown in this success handler, for example by
                    // createItemData, is routed to the error handler below.
                    ItemData<T> itemData = createItemData(config);

                    // Stored before updateRatingPanel runs, so the rating binding receives the
                    // feature id and type.
                    mFeatureId = itemData.featureId();
                    mFeatureType = itemData.featureType();

                    //load rating state
                    updateRatingPanel();

                    // Second bind of the same fields, now with the config and the item from
                    // ItemData. setupDescription reloads the HTML and setupDocuments rebuilds its
                    // rows.
                    bindItem(config, itemData.item());
                    setupBoothes(itemData.item(), config, itemData.attachedBoothes());
                }, e -> {
                    // Shows a user-facing error, and the last argument's callback closes the
                    // screen.
                    Utils.userError(getContext(),
                            e,
                            getString(R.string.cant_open_details_screen),
                            "Unable to find item object",
                            d -> closeFragment());
                }));
    }

    /**
     * Called twice for each view: with a null config from onViewCreated, and again with the loaded
     * config.
     */
    public void bindItem(AppStageConfig config, T item) {
        Utils.setValueOrHide(getItemTitle(item), mTitleView, false);
        Utils.setValueOrHide(getSubtitle2(item), mSubtitleView, false);

        setupDescription(item);
        setupDocuments(item);
    }

    private void setupDescription(T item) {
        final String description = getDescription(item);

        // Tapping the collapsed panel expands it, fades the show-more hint over 300 ms, and then
        // hands clicks to the web view.
        mExpandableDescriptionLayout.setOnClickListener(view1 -> {
            mExpandableDescriptionLayout.expand();
            ObjectAnimator fadeOut = AnimationUtils.fadeOut(mDescriptionShowMore);
            fadeOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Set to GONE after the fade so the hint no longer takes layout space.
                    mDescriptionShowMore.setVisibility(View.GONE);
                }
            });
            fadeOut.setDuration(300).start();
            mExpandableDescriptionLayout.setClickable(false);
            mDescriptionView.setClickable(true);
        });

        // Whitespace-only descriptions count as empty, so a text of "  " hides both the header and
        // the panel.
        if (!TextUtils.isEmpty(description) &&
                !TextUtils.isEmpty(description.trim())) {
            mDescriptionView.loadHtml(description);
            mExpandableDescriptionLayout.setVisibility(View.VISIBLE);
            mDescriptionHeader.setVisibility(View.VISIBLE);
            // When the panel can expand, it takes the taps, the web view does not, and the
            // show-more hint shows. Otherwise the web view takes the taps.
            mExpandableDescriptionLayout.setClickable(mExpandableDescriptionLayout.isExpandable());
            mDescriptionShowMore.setVisibility(mExpandableDescriptionLayout.isExpandable() ? View.VISIBLE : View.GONE);
            mDescriptionView.setClickable(!mExpandableDescriptionLayout.isExpandable());
        } else {
            mExpandableDescriptionLayout.setVisibility(View.GONE);
            mDescriptionHeader.setVisibility(View.GONE);
        }
    }

    private void setupBoothes(final T item,
                              final AppStageConfig config,
                              final List<Pair<Booth, InteractiveMap>> boothsWithMyMaps) {
        // Cleared first because this runs on every config bind, and old rows would otherwise
        // remain.
        mMapsLayout.removeAllViews();

        if (boothsWithMyMaps == null || boothsWithMyMaps.isEmpty()) {
            mMapsLayout.setVisibility(View.GONE);
        } else {
            mMapsLayout.setVisibility(View.VISIBLE);

            final Context context = getActivity();
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Holds the feature id of the previous booth, so a header is added only when it
            // changes. A feature that reappears after a different one gets a second header.
            String lastMapId = null;

            for (Pair<Booth, InteractiveMap> boothWithMap : boothsWithMyMaps) {
                final Booth booth = boothWithMap.first;
                final InteractiveMap map = boothWithMap.second;

                if (!booth.featureId().equals(lastMapId)) {
                    lastMapId = booth.featureId();
                    // The header title is the feature's name, looked up in the config by the
                    // booth's feature id.
                    String title = config.data().getFeatureById(lastMapId).name();
                    TextView header = createSectionHeader(title, mMapsLayout);
                    mMapsLayout.addView(header);
                }

                final View loc = inflater.inflate(R.layout.adapter_item_interactive_map_location, mMapsLayout, false);
                TextView nameTv = (TextView) loc.findViewById(R.id.booth_name_text_view);

                TextView pinTv = (TextView) loc.findViewById(R.id.booth_number);

                Resources res = context.getResources();
                // mutate() gives this row its own drawable state, so tinting it does not recolor
                // the pins in other rows that share the resource.
                Drawable bulletPinDrawable = res.getDrawable(R.drawable.ic_map_pin).mutate();
                bulletPinDrawable = DrawableCompat.wrap(bulletPinDrawable);
                // The tint is applied only on API 21 and above. On older versions the pin keeps
                // its drawable's own color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    bulletPinDrawable.setTint(booth.color());
                }
                ImageView nameScrIv = (ImageView) loc.findViewById(R.id.map_icon_pin);
                nameScrIv.setImageDrawable(bulletPinDrawable);

                nameTv.setText(booth.name());
                pinTv.setText(booth.number());

                loc.setOnClickListener(view -> {
                    // Analytics are reported only for GuideItem items, and only when the helper
                    // was injected.
                    if (item instanceof GuideItem) {
                        GuideItem guideItem = (GuideItem) item;
                        if (mKeenHelper != null) {
                            mKeenHelper.reportObjectDetails(booth.featureId(), booth.type(),
                                    booth.id(), guideItem.getId(),
                                    "object");
                        }
                    }

                    // Opens the interactive map fixed on this booth, passing the booth's map and
                    // the current item.
                    InteractiveMapParams params = InteractiveMapParams.createFixedOnItem(
                            map,
                            booth.id(),
                            item
                    );

                    contentSwitcher().switchContent(ContentTypes.INTERACTIVE_MAP, params);
                });
                mMapsLayout.addView(loc);
            }
        }

        // Booth visibility has just changed, so the description's expanded state is worked out
        // again.
        updateDescriptionExpansion();
    }

    private void setupDocuments(T item) {
        List<FileItem> documents = getDocuments(item);
        // Cleared on each bind so the second bind does not duplicate rows.
        mDocumentsLayout.removeAllViews();
        if (documents != null && !documents.isEmpty()) {
            mDocumentsHeader.setVisibility(View.VISIBLE);
            mDocumentsLayout.setVisibility(View.VISIBLE);
            final DocumentHelper docHelper = new DocumentHelper(mDocumentsLayout);
            for (final FileItem resource : getDocuments(item)) {
                // Tapping a row starts downloadDocument for that file.
                docHelper.addDocument(resource, view -> downloadDocument(resource));
            }
        } else {
            mDocumentsHeader.setVisibility(View.GONE);
            mDocumentsLayout.setVisibility(View.GONE);
        }

        // On the config bind this runs before setupBoothes, so it sees the booths layout's
        // previous visibility. setupBoothes works it out again afterwards.
        updateDescriptionExpansion();
    }

    private void downloadDocument(final FileItem doc) {
        // The download starts only once WRITE_EXTERNAL_STORAGE is granted, and its subscription is
        // added to the fragment's subscriptions.
        PermissionsHelper.requestPermissions(getBaseActivity(),
                new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                new PermissionsHelper.OnPermissionsResult() {
                    @Override
                    @RequiresPermission(allOf = { Manifest.permission.WRITE_EXTERNAL_STORAGE })
                    public void onPermissionGranted(Activity activity) {
                        addSubscription(new DocumentHelper(mDocumentsLayout).downloadDocument(
                                getBaseActivity(),
                                doc,
                                "object",
                                doc.id()));
                    }
                });
    }

    private void updateRatingPanel() {
        T item = getItem();
        // Hidden when the subclass turns ratings off or there is no item.
        if (!canShowRating() || item == null) {
            mRatingLayout.setVisibility(View.GONE);
        } else {
            if (ratingSubscription == null) {
                ratingSubscription = new SerialSubscription();
                addSubscription(ratingSubscription);
            }
            ratingSubscription.set(mRatingPanelController.bind(
                    mRatingLayout,
                    item.getId(),
                    getRatingTitle(item),
                    mFeatureId,
                    mFeatureType,
                    getBaseActivity()
            ));
        }
    }


}
