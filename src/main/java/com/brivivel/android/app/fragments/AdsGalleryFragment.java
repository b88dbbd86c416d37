/*
 * Shows an advertisement's images in a full-screen pager under a header that describes the ad's
 * target, plus a button that opens the ad's URL. The Advertisement travels as a JSON string in the
 * fragment arguments: newInstance writes it with a mapper, and onCreate reads it back with the
 * injected objectMapper and builds the pager adapter from its images. Each pager page keeps a
 * CompositeSubscription as its view tag. destroyItem and onDestroyView unsubscribe these, so image
 * loading and progress updates stop with the page. Tapping an image fades the controls in or out.
 * Tapping the target header logs an analytics event and opens the target's detail screen.
 */
package com.brivivel.android.app.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.fragment.event.callbacks.AdImageLoadAction;
import app.ui.fragment.event.callbacks.ControlsAnimationListener;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment with ViewPager showing ads gallery.
 */
public class AdsGalleryFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Argument key for the advertisement serialized as a JSON string.
     */
    public static final String PARAM_ADVERTISEMENT = "ad_serialized";
    /**
     * The same key holds the starting page in the arguments and the current page in the saved
     * state. onCreate can therefore read it from either bundle.
     */
    public static final String SELECTED_ITEM = "selected_item";
    
    /**
     * Must be set before onCreate, which uses it to deserialize the advertisement.
     */
    public ObjectMapper objectMapper;
    public KeenHelper mKeenHelper;
    
    public ViewPager mViewPager;
    public ViewGroup mControlsViewGroup;

    public BrivivelButton mAdsButton;
    public RoundedForegroundImageView mTargetImageView;

    /**
     * Holds the time label, which is always hidden for ads in onViewCreated.
     */
    public View timeTV;
    public TextView adsTitle;
    public TextView adsSubtitle;
    public TextView adsSubSubtitle;
    
    public View mTargetView;

    public Advertisement mAdvertisement;
    public PagerAdapter mAdapter;

    /**
     * Pixel sizes for the target icon: a square side for speakers, and a width and height for
     * every other target type.
     */
    public int speakerIconSize;
    public int sponsorIconHeight;
    public int sponsorIconWidth;

    /**
     * Page index to show when the view is created. It comes from saved state when present,
     * otherwise from the arguments.
     */
    public int mSelected;
    /**
     * Passed to AvatarLoader's placeholderCache when the target is a speaker, so that placeholder
     * can be reused.
     */
    public AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();


    /**
     * Visibility is judged by alpha: exactly 1.0 counts as shown and fades to 0, and any other
     * value fades to 1. For example, alpha 0.4 in the middle of a fade-out is treated as hidden
     * and animates back to 1 over 200 ms. The view is made visible first so a fade-in can be seen.
     * The listener gets the target alpha and the old visibility flag.
     */
    private void toggleControls() {
        boolean isVisible = mControlsViewGroup.getAlpha() == 1.0f;
        mControlsViewGroup.setVisibility(View.VISIBLE);
        mControlsViewGroup.animate()
                .alpha(isVisible ? 0.0f : 1.0f)
                .setDuration(200)
                .setListener(
                        new ControlsAnimationListener(this, isVisible ? 0.0f : 1.0f, isVisible));
    }

    /**
     * Fails with an unchecked exception if the advertisement cannot be written as JSON. Callers
     * therefore handle no checked JsonProcessingException.
     */
    public static AdsGalleryFragment newInstance(Advertisement advertisement,
                                                 int selectedItem,
                                                 ObjectMapper objectMapper) {
        try {
            Bundle args = new Bundle();
            args.putInt(SELECTED_ITEM, selectedItem);
            args.putString(PARAM_ADVERTISEMENT, objectMapper.writeValueAsString(advertisement));

            AdsGalleryFragment fragment = new AdsGalleryFragment();
            fragment.setArguments(args);
            return fragment;
        } catch (JsonProcessingException e) {
            throw Utils.throwUnchecked(e);
        }
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ads_gallery;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The next line dereferences the parsed result. The arguments must therefore hold an
        // advertisement the mapper can read back.
        mAdvertisement = Utils.swallowExceptions(() ->
                objectMapper.readValue(
                        getArguments().getString(PARAM_ADVERTISEMENT),
                        Advertisement.class));

        List<Image> images = mAdvertisement.attrs().images();

        // Saved state takes priority over the argument, so a recreated fragment returns to the
        // page the user had swiped to rather than the initial one.
        mSelected = savedInstanceState != null
                ? savedInstanceState.getInt(SELECTED_ITEM)
                : getArguments().getInt(SELECTED_ITEM);

        // The adapter is built once here, before any view exists. It is reused if the view is
        // recreated.
        mAdapter = new AdsGalleryPagerAdapter(images);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager's live position, not mSelected, so swipes made since creation survive
        // recreation.
        outState.putInt(SELECTED_ITEM, mViewPager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes every page still attached to the pager when the view goes away. destroyItem
        // runs only for pages the pager itself removes. Children whose tag is not a Subscription
        // are skipped.
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            Object tag = mViewPager.getChildAt(i).getTag();
            if (tag instanceof Subscription) {
                ((Subscription) tag).unsubscribe();
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The target decides the header text, the icon shape and where a header tap navigates.
        AdsTarget target = mAdvertisement.entities().target();

        //time label holder view
        timeTV.setVisibility(View.GONE);

        String subtitle = Utils.nullSafe(target::getSubtitle);
        String subsubtitle = Utils.nullSafe(target::getSubsubtitle);

        Utils.setValueOrHide(subtitle, adsSubtitle, false);
        Utils.setValueOrHide(subsubtitle, adsSubSubtitle, false);

        adsTitle.setText(Utils.nullSafe(target::getTitle));
        adsTitle.setTextColor(Color.WHITE);
        adsSubtitle.setTextColor(Color.WHITE);

        RequestCreator requestCreator = Picasso.with(getContext())
                .load(Utils.nullSafe(target::getIconUrl));

        // A Speaker target gets a square, oval-clipped icon with a circular border and an avatar
        // placeholder. Every other target gets a rounded rectangle with the organization
        // placeholder.
        if (target instanceof Speaker) {
            mTargetImageView.getLayoutParams().height = speakerIconSize;
            mTargetImageView.getLayoutParams().width = speakerIconSize;
            mTargetImageView.invalidate();
            mTargetImageView.setBackground(null);
            mTargetImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_circle_border));
            mTargetImageView.setCornerRadius(0f);
            mTargetImageView.setOval(true);

            // The same drawable is used as both placeholder and error image, so a failed load
            // still shows the speaker's avatar.
            Drawable placeholder = AvatarLoader
                    .with(getContext())
                    .forItem((Speaker)target)
                    .resize(speakerIconSize)
                    .placeholderCache(avatarCache, this)
                    .placeholder();

            requestCreator
                    .placeholder(placeholder)
                    .error(placeholder);

        } else {
            mTargetImageView.getLayoutParams().height = sponsorIconHeight;
            mTargetImageView.getLayoutParams().width = sponsorIconWidth;
            mTargetImageView.invalidate();
            mTargetImageView.setBackgroundResource(R.drawable.bg_icon_rounded_border_small_radius);
            mTargetImageView.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_rounded_border_small_radius));
            mTargetImageView.setCornerRadiusDimen(R.dimen.radius_small);
            mTargetImageView.setOval(false);

            requestCreator
                    .placeholder(R.drawable.placeholder_organization)
                    .error(R.drawable.placeholder_organization);
        }

        // The load starts only after the branch above has chosen the size, shape and fallback
        // images.
        requestCreator.into(mTargetImageView);

        // With a limit of 2, two pages on each side of the current one stay alive. Up to five
        // pages, each with its own subscription, can therefore exist at once.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mAdapter);
        // Must follow setAdapter; before an adapter is set there are no pages to select.
        mViewPager.setCurrentItem(mSelected);

        Advertisement.AdAttrs adAttrs = mAdvertisement.attrs();
        // The URL is read once here, and the click lambda below uses that value.
        String url = adAttrs.url();

        mAdsButton.setText(adAttrs.button());
        mAdsButton.setOnClickListener(v -> {
            mKeenHelper.reportAdsAction(mAdvertisement);
            IntentUtils.openBrowser(getActivity(), url);
        });

        // Each known target type logs reportObjectDetails with the ad id and the source "ad"
        // before switching content. A speaker switches through the base activity's content
        // switcher, while sponsors and exhibitors use the fragment's. Any other target type does
        // nothing on tap.
        mTargetView.setOnClickListener(v -> {
            if (target instanceof Speaker) {
                Speaker speaker = (Speaker) target;
                mKeenHelper.reportObjectDetails(
                        speaker.featureId(),
                        speaker.type(),
                        speaker.id(),
                        mAdvertisement.id(),
                        "ad");
                getBaseActivity().contentSwitcher().switchContent(ContentTypes.SPEAKER,
                        SpeakerParams.create(speaker));
            } else if (target instanceof Sponsor) {
                Sponsor sponsor = (Sponsor) target;
                mKeenHelper.reportObjectDetails(
                        sponsor.featureId(),
                        sponsor.type(),
                        sponsor.id(),
                        mAdvertisement.id(),
                        "ad");
                contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create(sponsor));
            } else if (target instanceof Exhibitor) {
                Exhibitor exhibitor = (Exhibitor) target;
                mKeenHelper.reportObjectDetails(
                        exhibitor.featureId(),
                        exhibitor.type(),
                        exhibitor.id(),
                        mAdvertisement.id(),
                        "ad");
                contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
            }
        });
    }

    /**
     * One page per image. Page views are recycled through the pool instead of being inflated anew
     * each time.
     */
    public class AdsGalleryPagerAdapter extends PagerAdapter {
        /**
         * The pool holds inflated views.
         */
        public Pools.Pool<RelativeLayout> pool = new Pools.SimplePool<>(10);
        /**
         * Indexed directly by page position, so getCount and instantiateItem always agree on the
         * range 0 to size minus 1.
         */
        public List<Image> images;

        public AdsGalleryPagerAdapter(List<Image> images) {
            this.images = images;
        }

        /**
         * Expects the page's tag to be the Subscription set in instantiateItem. Unsubscribing
         * before pooling stops a reused view from receiving progress for its old image. Once the
         * pool holds 10 views, further releases are not kept.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            RelativeLayout relativeLayout = (RelativeLayout) object;
            ((Subscription) relativeLayout.getTag()).unsubscribe();
            container.removeView(relativeLayout);
            pool.release(relativeLayout);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Check if this view can be re-used, otherwise inflate
            RelativeLayout view = pool.acquire();

            // A null result means the pool is empty. Inflation uses attachToRoot false because
            // addView below attaches the page.
            if (view == null) {
                view = (RelativeLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.adapter_item_photo_fullscreen, container, false);
            }

            View retryHolder = view.findViewById(R.id.retry_container);
            SubsamplingScaleImageView photoView = (SubsamplingScaleImageView)view.findViewById(R.id.image_view);

            MaterialProgressView progressView = (MaterialProgressView) view.findViewById(R.id.progress_wheel);
            View retryButton = view.findViewById(R.id.retry_holder);

            // A minimum of 80 dpi caps how far the image can be zoomed in.
            photoView.setMinimumDpi(80);
            photoView.setOnClickListener(v -> toggleControls());

            Uri uri = Uri.parse(images.get(position).getURL());

            // One composite per page gathers the progress subscription and is handed to the load
            // action. A single unsubscribe then stops all of the page's work.
            CompositeSubscription subscription = new CompositeSubscription();

            // display progress
            subscription.add(BaseBrivivelApplication.getApp(getActivity())
                    .getImageLoadingProgress(uri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progressView::setProgressValue));

            new AdImageLoadAction(this, retryHolder, retryButton, progressView, subscription, uri, photoView).call();
            // This tag is what destroyItem and onDestroyView look for and unsubscribe.
            view.setTag(subscription);

            container.addView(view, 0);

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself, so an equality check
            // is enough.
            return view.equals(object);
        }
    }
}
