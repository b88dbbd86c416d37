/*
 * Shows one sponsored ad row in the timeline in one of three content layouts, chosen by entry
 * type: banner, gallery or session. The constructor nests the sponsored-ad layout inside the
 * timeline item frame, then inflates the type's content into mSponsoredContainer. bindView fills
 * the header from the ad's target and loads its icon with Picasso, then fills the content part,
 * creating the banner or gallery helpers on first use and reusing them on later binds. Clicks
 * report through KeenHelper before they switch content or open a browser, and the gallery page
 * shown is kept in the adapter's custom store under the ad id.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.TimelineViewHolder;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.JsonUtils;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.BannerImageView;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class AdsViewHolder extends TimelineViewHolder {
    public TextView mTimeTextView;
    public TextView mCaptionTextView;
    public View mMoreButton;
    public RoundedForegroundImageView mTargetImageView;
    public TextView adsSubSubtitle;
    public TextView adsSubtitle;
    public TextView adsTitle;
    public BrivivelButton mButton;
    public FrameLayout mSponsoredContainer;
    public View mSponsorLayout;
    public Drawable mErrorDrawable;

    /**
     * Replaced on every bindView; listeners that read this field when they fire act on the most
     * recently bound ad.
     */
    @NonNull public Advertisement mAdvertisement;

    public AvatarLoader.Cache avatarCache;
    /**
     * Pixel sizes applied to the target image's layout params in bindView; a speaker gets a square
     * of speakerIconSize, any other target sponsorIconWidth by sponsorIconHeight.
     */
    public int sponsorIconWidth;
    public int sponsorIconHeight;
    public int speakerIconSize;

    public KeenHelper keenHelper;
    public SessionDelegate sessionDelegate;
    public SessionDelegate.SessionViewHolder sessionViewHolder;
    /**
     * Fixed for the holder's whole life: it picks the content layout in the constructor and the
     * branch in bindView, so a holder must only be bound to ads of this type.
     */
    public final TimeLineItem.EntryType adsType;
    /**
     * Created on the first gallery bind and kept, so later binds only replace its images and click
     * listener.
     */
    public AdsGalleryPagerAdapter galleryPagerAdapter;
    public GalleryViewHolder galleryViewHolder;
    public BannerViewHolder bannerViewHolder;
    public SessionReminderController sessionReminderController;

    /**
     * With attachToRoot true, inflate returns the frame made by inflateItemView, and that frame
     * becomes this holder's itemView.
     */
    public static View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.adapter_item_sponsored_ad,
                TimelineViewHolder.inflateItemView(parent), true);
    }

    public AdsViewHolder(BaseSocialContentAdapter socialContentAdapter,
                         AvatarLoader.Cache cache,
                         ViewGroup parent,
                         TimeLineItem.EntryType type) {
        super(socialContentAdapter, createView(LayoutInflater.from(parent.getContext()), parent));
        this.avatarCache = cache;
        this.adsType = type;
        // Banner is the default, so every type other than gallery or session gets the banner
        // layout; SPONSOR_ADS_SESSION, for example, picks adapter_item_sponsored_session.
        int contentId = R.layout.adapter_item_sponsored_banner;
        if (type == TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
            contentId = R.layout.adapter_item_sponsored_gallery;
        } else if (type == TimeLineItem.EntryType.SPONSOR_ADS_SESSION) {
            contentId = R.layout.adapter_item_sponsored_session;
        }

        keenHelper = socialContentAdapter.getSocialAdapterContainer().getBaseActivity().getKeenHelper();

        // Depends on mSponsoredContainer having been bound by the ButterKnife.bind call in the
        // superclass constructor, which runs before this line.
        LayoutInflater.from(parent.getContext()).inflate(contentId, mSponsoredContainer, true);
    }

    /**
     * Holds the banner view found inside mSponsoredContainer; it is created and bound once, on the
     * first non-gallery bind.
     */
    static class BannerViewHolder {
        public BannerImageView mBannerImageView;

        public BannerViewHolder() {
        }
    }

    /**
     * Holds the pager found inside mSponsoredContainer; it is created and bound once, on the first
     * gallery bind.
     */
    static class GalleryViewHolder {
        public ViewPager mPager;

        public GalleryViewHolder() {
        }
    }

    /**
     * Binds the ad's session into the session content. The reminder controller, delegate and
     * session view holder are each created on the first call and reused afterwards, so
     * updateSessions runs once per holder.
     */
    private void fillSession(final Advertisement advertisement, Context context) {
        final Session session = advertisement.attrs().getSession();
        final BaseAppActivity baseActivity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();

        if (sessionReminderController == null) {
            sessionReminderController = baseActivity.getAppStageComponent().getSessionReminderController();
            sessionReminderController.updateSessions();
        }

        if (sessionDelegate == null) {
            sessionDelegate = SessionDelegate.attachedSession(context, sessionReminderController);
        }

        if (sessionViewHolder == null) {
            sessionViewHolder = new SessionDelegate.SessionViewHolder(mSponsoredContainer);
        }

        // The callback reports an ads action each time the delegate invokes it, apart from the
        // container click set below.
        sessionDelegate.bindSessionViewHolder(sessionViewHolder, session, 0,
                integer -> keenHelper.reportAdsAction(advertisement));
        // A tap anywhere in the session content reports the ads action and the object details with
        // source "ad", then opens the session screen.
        mSponsoredContainer.setOnClickListener(v -> {
            keenHelper.reportAdsAction(advertisement);
            keenHelper.reportObjectDetails(
                    session.settings().featureId(),
                    session.type(),
                    session.id(),
                    advertisement.id(),
                    "ad");
            baseActivity.contentSwitcher()
                    .switchContent(ContentTypes.SESSION, SessionParams.create(session));
        });
    }

    @Override
    public void bindView(TimeLineItem item, final Context context) {
        // The cast needs an Advertisement; any other TimeLineItem throws ClassCastException here.
        mAdvertisement = (Advertisement) item;
        mTimeTextView.setText(TimeUtils.getRelativeTimeSpanString(mAdvertisement.getTimeStamp().getTime(), context));

        final AdsTarget target = mAdvertisement.entities().target();
        mTargetImageView.getLayoutParams().height = target instanceof Speaker ? speakerIconSize : sponsorIconHeight;
        mTargetImageView.getLayoutParams().width = target instanceof Speaker ? speakerIconSize : sponsorIconWidth;
        mTargetImageView.invalidate();

        String subtitleText = Utils.nullSafe(() -> target.getSubtitle());
        String subsubtitleText = Utils.nullSafe(() -> target.getSubsubtitle());
        Utils.setValueOrHide(subtitleText, adsSubtitle, false);
        Utils.setValueOrHide(subsubtitleText, adsSubSubtitle, false);
        adsTitle.setText(Utils.nullSafe(() -> target.getTitle()));

        // The target is captured at bind time while the ad id is read when the tap happens. A tap
        // only navigates for a Speaker, Sponsor or Exhibitor target, and does nothing for any
        // other kind. Each branch reports the object details before it switches content.
        mSponsorLayout.setOnClickListener(v -> {
            final BaseAppActivity baseActivity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();

            if (target instanceof Speaker) {
                final Speaker speaker = (Speaker) target;
                keenHelper.reportObjectDetails(
                        speaker.featureId(),
                        speaker.type(),
                        speaker.id(),
                        mAdvertisement.id(),
                        "ad");
                baseActivity.contentSwitcher()
                        .switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
            } else if (target instanceof Sponsor) {
                final Sponsor sponsor = (Sponsor) target;
                keenHelper.reportObjectDetails(
                        sponsor.featureId(),
                        sponsor.type(),
                        sponsor.id(),
                        mAdvertisement.id(),
                        "ad");
                baseActivity.contentSwitcher()
                        .switchContent(ContentTypes.SPONSOR, SponsorParams.create(sponsor));
            } else if (target instanceof Exhibitor) {
                final Exhibitor exhibitor = (Exhibitor) target;
                keenHelper.reportObjectDetails(
                        exhibitor.featureId(),
                        exhibitor.type(),
                        exhibitor.id(),
                        mAdvertisement.id(),
                        "ad");
                baseActivity.contentSwitcher()
                        .switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
            }
        });

        // Speakers get an oval image whose AvatarLoader placeholder also serves as the error
        // image; other targets get a rounded-square frame and the organization placeholder for
        // both cases.
        final boolean isAvatar = target instanceof Speaker;
        final RequestCreator requestCreator = Picasso.with(context).load(Utils.nullSafe(() -> target.getIconUrl()));
        if (isAvatar) {
            mTargetImageView.setBackground(null);
            mTargetImageView.setForeground(ContextCompat.getDrawable(context, R.drawable.fg_icon_circle_border));
            mTargetImageView.setOval(true);
            final Drawable placeholder = AvatarLoader.with(context)
                    .forItem((Speaker) target)
                    .resize(speakerIconSize)
                    .placeholderCache(avatarCache, this)
                    .placeholder();
            requestCreator.placeholder(placeholder).error(placeholder);
        } else {
            mTargetImageView.setBackgroundResource(R.drawable.bg_icon_rounded_border_small_radius);
            mTargetImageView.setForeground(ContextCompat.getDrawable(context, R.drawable.fg_icon_rounded_border_small_radius));
            mTargetImageView.setOval(false);
            requestCreator.placeholder(R.drawable.placeholder_organization).error(R.drawable.placeholder_organization);
        }
        // Picasso replaces any earlier request still aimed at this ImageView, so a recycled holder
        // does not show the icon of a previous ad.
        requestCreator.into(mTargetImageView);

        final Advertisement.AdAttrs attrs = mAdvertisement.attrs();
        mCaptionTextView.setText(attrs.caption());

        // Every type except gallery, session included, loads attrs.image() into banner_image_view,
        // so the session layout must contain that view as well, or the required-view lookup
        // throws.
        if (adsType != TimeLineItem.EntryType.SPONSOR_ADS_GALLERY) {
            if (bannerViewHolder == null) {
                bannerViewHolder = new BannerViewHolder();
                ButterKnife.bind(bannerViewHolder, mSponsoredContainer);
            }
            String bannerUrl = Utils.nullSafe(() -> attrs.image().getURL());
            Utils.loadTimelineImageOrDefault(context, bannerUrl, bannerViewHolder.mBannerImageView,
                    mErrorDrawable);
        } else {
            if (galleryViewHolder == null) {
                galleryViewHolder = new GalleryViewHolder();
                ButterKnife.bind(galleryViewHolder, mSponsoredContainer);
            }
            // The pager is set up only once: the page listener, an offscreen limit of two pages on
            // each side and the page margin are all applied before the adapter is attached.
            if (galleryPagerAdapter == null) {
                galleryPagerAdapter = new AdsGalleryPagerAdapter();
                galleryViewHolder.mPager.addOnPageChangeListener(new AdsPageChangeListener(this));
                galleryViewHolder.mPager.setOffscreenPageLimit(2);
                galleryViewHolder.mPager.setPageMargin(context.getResources().getDimensionPixelSize(R.dimen.margin_tiny));
                galleryViewHolder.mPager.setAdapter(galleryPagerAdapter);
            }

            galleryPagerAdapter.setImages(mAdvertisement.attrs().images());
            galleryPagerAdapter.setAdsClickListener(imagePosition -> {
                final AdsGalleryFragment fragment = AdsGalleryFragment.newInstance(mAdvertisement,
                        imagePosition, JsonUtils.buildObjectMapper());

                Intent intent = FullScreenActivity.intent(getBaseSocialContentAdapter().getSocialAdapterContainer()
                        .getBaseActivity(), fragment);

                getBaseSocialContentAdapter().getContext().startActivity(intent);
            });

            // A stored Integer restores the page last recorded for this ad id, and any value at or
            // beyond the image count falls back to 0; a stored 4 with 3 images, for example, shows
            // page 0.
            final Object lastViewedImage = getBaseSocialContentAdapter()
                    .getCustomStore()
                    .get(mAdvertisement.id());
            int curPosition = 0;
            if (lastViewedImage != null && lastViewedImage instanceof Integer) {
                curPosition = (int) lastViewedImage;

                if (curPosition >= galleryViewHolder.mPager.getAdapter().getCount()) {
                    curPosition = 0;
                }
            }

            galleryViewHolder.mPager.setCurrentItem(curPosition);
            // Writing the position back means an ad bound for the first time stores 0.
            getBaseSocialContentAdapter().getCustomStore().put(mAdvertisement.id(), curPosition);
        }

        // Session ads hide the button and fill the session content instead; every other type shows
        // the button, linked to a URL chosen by the ad type.
        if (adsType != TimeLineItem.EntryType.SPONSOR_ADS_SESSION) {
            mButton.setVisibility(View.VISIBLE);
            String buttonUrl = attrs.url();
            // App ads link to googlePlay, and document ads link to fileurl only when it is
            // non-empty; otherwise attrs.url() stays, so a "ads.document" ad with an empty fileurl
            // opens url.
            if ("ads.app".equals(mAdvertisement.type())) {
                buttonUrl = attrs.googlePlay();
            } else if ("ads.document".equals(mAdvertisement.type())
                    && !TextUtils.isEmpty(attrs.fileurl())) {
                buttonUrl = attrs.fileurl();
            }
            // Copied into a final local so the click lambda can capture it.
            final String url = buttonUrl;
            mButton.setText(attrs.button());
            mButton.setOnClickListener(v -> {
                BaseAppActivity baseActivity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
                baseActivity.getKeenHelper().reportAdsAction(mAdvertisement);
                IntentUtils.openBrowser(context, url);
            });
        } else {
            mButton.setVisibility(View.GONE);
            fillSession(mAdvertisement, context);
        }

        // Hide only saves an AdsHideBriefcase with the ad id, which leaves the ad out of the next
        // load of the ads. This row is not changed here.
        mMoreButton.setOnClickListener(v -> {
            // A new popup holding the single hide item is built on each tap of the more button.
            PopupMenu popupMenu = new PopupMenu(v.getContext(), v, Gravity.END, R.attr.actionOverflowMenuStyle,
                    R.style.Brivivel_Widget_PopupMenu);
            popupMenu.getMenu()
                    .add(context.getString(R.string.hide))
                    .setOnMenuItemClickListener(item2 -> {
                        BaseAppActivity baseActivity = getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity();
                        baseActivity.getBriefcaseHelper()
                                .save(AdsHideBriefcase.create(mAdvertisement.id()));
                        return true;
                    });
            popupMenu.show();
        });
    }
}
