/*
 * Keeps the list of badge tags persisted in SharedPreferences under a fixed key through
 * ReactivePersistentDataset, and refreshes it from the RPC API. The superclass handles storage and
 * JSON mapping with the given ObjectMapper and write Handler. This class supplies only the key,
 * the element type and how to fetch fresh data.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.tags.BadgeTagListItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@AppStageScope
public class BadgeTagsReactiveDataset extends ReactivePersistentDataset<List<BadgeTagListItem>, Void> {

  /**
   * Changing this key leaves any list stored under the old key unread.
   */
  public static final String TAGS_KEY = "badge_tags_list";

  public final RpcApi rpcApi;

  public BadgeTagsReactiveDataset(@ForApplication SharedPreferences sharedPreferences,
                                  RpcApi rpcApi,
                                  ObjectMapper objectMapper,
                                  Handler writeToDiskHandler) {

    // The list is stored as an ArrayList of BadgeTagListItem, so the stored JSON must deserialize to that
    // collection type.
    super(TAGS_KEY,
          sharedPreferences,
          objectMapper.getTypeFactory().constructCollectionType(ArrayList.class, BadgeTagListItem.class),
          objectMapper,
          writeToDiskHandler);

    this.rpcApi = rpcApi;
  }

  /**
   * Ignores both the current list and the params, so each fetch reloads the full list from the
   * server.
   */
  @Override
  public Observable fetchData(List<BadgeTagListItem> current,
                                  Void params) {
    return fetchBadgeTags();
  }

  /**
   * flatMap unwraps each response into its items field, so each response becomes one emitted list.
   * A failed RPC reaches the subscriber as an error on the returned Observable.
   */
  public Observable fetchBadgeTags() {
    return rpcApi.badgeTagsList()
        .flatMap(tagsListResponse -> Observable.just(tagsListResponse.items));
  }
}
