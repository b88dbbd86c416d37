/*
 * Binds the header views of AttendeeInfoController by id through Butterknife. These cover the
 * identity rows, contact and bio sections, social and interests areas and the messages button.
 * When built, it also copies four resource values into the controller: the avatar size, two
 * message-button colours and a small margin. unbind clears the view fields but not those resource
 * values, and a second unbind throws.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import org.apmem.tools.layouts.FlowLayout;

public class AttendeeInfoController_ViewBinding implements Unbinder {
  public AttendeeInfoController target;

  public AttendeeInfoController_ViewBinding(AttendeeInfoController target, View source) {
    this.target = target;

    // Each findRequiredViewAsType fails, naming the field, if the id is absent or the view has
    // another type.
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.positionTextView = Utils.findRequiredViewAsType(source, R.id.position, "field 'positionTextView'", TextView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreTextView'", TextView.class);
    // The layout containers are bound with findRequiredView as plain Views, so they must exist but
    // are not type-checked.
    target.placeLayout = Utils.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
    target.placeIcon = Utils.findRequiredViewAsType(source, R.id.place_icon, "field 'placeIcon'", ImageView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.place, "field 'placeTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    target.websiteTextView = Utils.findRequiredViewAsType(source, R.id.website, "field 'websiteTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location, "field 'locationTextView'", TextView.class);
    target.bioTextView = Utils.findRequiredViewAsType(source, R.id.bio, "field 'bioTextView'", TextView.class);
    target.messagesButton = Utils.findRequiredViewAsType(source, R.id.messages_button, "field 'messagesButton'", BrivivelButton.class);
    target.emailLayout = Utils.findRequiredView(source, R.id.email_layout, "field 'emailLayout'");
    target.phoneLayout = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    target.websiteLayout = Utils.findRequiredView(source, R.id.website_layout, "field 'websiteLayout'");
    target.locationLayout = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout'");
    target.bioLayout = Utils.findRequiredView(source, R.id.bio_layout, "field 'bioLayout'");
    target.socialLayout = Utils.findRequiredView(source, R.id.attendee_social_layout, "field 'socialLayout'");
    target.interestsLayout = Utils.findRequiredView(source, R.id.interests_layout, "field 'interestsLayout'");
    // Must be a FlowLayout from org.apmem.tools.layouts; a different view class under this id
    // fails the binding.
    target.interestsView = Utils.findRequiredViewAsType(source, R.id.interests, "field 'interestsView'", FlowLayout.class);
    // Resources are read through the source view's context, so they follow its configuration, such
    // as screen density.
    Context context = source.getContext();
    // getDimensionPixelSize turns the dimension into a whole number of pixels.
    target.avatarSize = context.getResources().getDimensionPixelSize(R.dimen.attendee_avatar_size);
    target.defaultMessagesButtonColor = ContextCompat.getColor(context, R.color.ocean_blue);
    target.disabledMessagesButtonColor = ContextCompat.getColor(context, R.color.steel);
    target.smallMargin = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
  }

  @Override
  public void unbind() {
    AttendeeInfoController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so every later unbind throws.
    this.target = null;

    // Only view fields are nulled; avatarSize, both messages-button colours and smallMargin keep
    // their values.
    target.photoImageView = null;
    target.nameTextView = null;
    target.positionTextView = null;
    target.scoreTextView = null;
    target.placeLayout = null;
    target.placeIcon = null;
    target.placeTextView = null;
    target.emailTextView = null;
    target.phoneTextView = null;
    target.websiteTextView = null;
    target.locationTextView = null;
    target.bioTextView = null;
    target.messagesButton = null;
    target.emailLayout = null;
    target.phoneLayout = null;
    target.websiteLayout = null;
    target.locationLayout = null;
    target.bioLayout = null;
    target.socialLayout = null;
    target.interestsLayout = null;
    target.interestsView = null;
  }
}
