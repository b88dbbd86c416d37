/*
 * Binds a place row on top of the follow binding: the map pin, name and address views are found by
 * id, and unbind clears them before the base views.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class PlaceDelegate$PlaceViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public PlaceDelegate.PlaceViewHolder target;

  public PlaceDelegate$PlaceViewHolder_ViewBinding(PlaceDelegate.PlaceViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mapPin = Utils.findRequiredViewAsType(source, R.id.map_pin, "field 'mapPin'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaceDelegate.PlaceViewHolder target = this.target;
    // Calling unbind a second time throws here, because target is already null; the base unbind is
    // reached only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapPin = null;
    target.nameTextView = null;
    target.addressTextView = null;

    super.unbind();
  }
}
