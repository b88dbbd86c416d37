/*
 * Immutable holder for one detail screen's item, its feature id and feature type, and the booths
 * attached to it, each paired with its interactive map. The constructor checks every argument for
 * null in declaration order, so the NullPointerException names the first missing one. The
 * accessors return the stored values unchanged, and toString lists all four.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import androidx.core.util.Pair;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_BaseDetailsFragment_ItemData<T extends Identifiable & Parcelable> extends BaseDetailsFragment.ItemData<T> {

  private final T item;
  private final String featureId;
  private final String featureType;
  private final List<Pair<Booth, InteractiveMap>> attachedBoothes;

  AutoValue_BaseDetailsFragment_ItemData(
      T item,
      String featureId,
      String featureType,
      List<Pair<Booth, InteractiveMap>> attachedBoothes) {
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (featureType == null) {
      throw new NullPointerException("Null featureType");
    }
    this.featureType = featureType;
    if (attachedBoothes == null) {
      throw new NullPointerException("Null attachedBoothes");
    }
    // The list reference is kept as passed, so changes the caller later makes to that list show
    // through attachedBoothes().
    this.attachedBoothes = attachedBoothes;
  }

  @Override
  public T item() {
    return item;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String featureType() {
    return featureType;
  }

  @Override
  public List<Pair<Booth, InteractiveMap>> attachedBoothes() {
    return attachedBoothes;
  }

  /**
   * For featureId f1, featureType t and an empty list this yields ItemData{item=..., featureId=f1,
   * featureType=t, attachedBoothes=[]}.
   */
  @Override
  public String toString() {
    return "ItemData{"
        + "item=" + item + ", "
        + "featureId=" + featureId + ", "
        + "featureType=" + featureType + ", "
        + "attachedBoothes=" + attachedBoothes
        + "}";
  }
}
