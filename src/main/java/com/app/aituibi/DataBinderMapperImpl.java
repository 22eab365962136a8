/*
 * Binding mapper of the app package. It stands for the chat (com.module.im) and PK (com.module.pk)
 * mappers and the player's, which are the same class under other names: it maps the chat and PK
 * layouts to their binding classes (checking the root tag "layout/<name>_0"), and depends on the
 * adapters' mapper.
 */
package com.app.aituibi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime uses this in two directions: getDataBinder turns a layout id plus
 * inflated root into a binding object, and getLayoutId turns a root tag back into a layout id. The
 * layout set appears three times, in layoutIds, in the switch and in InnerLayoutIdLookup, and all
 * three must change together when a layout is added or renamed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to a small local id, 1 to 26, that the switch in getDataBinder
   * dispatches on; the capacity matches the entry count.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(26);

  static {
    // Every id is read from com.module.common.R, so each chat and PK layout id must be present
    // there. The local numbers can be any positive values, but they must agree with the case
    // labels.
    layoutIds.put(R.layout.activity_chat, 1);
    layoutIds.put(R.layout.activity_friends, 2);
    layoutIds.put(R.layout.item_chat_friend, 3);
    layoutIds.put(R.layout.item_chat_left_audio, 4);
    layoutIds.put(R.layout.item_chat_left_image, 5);
    layoutIds.put(R.layout.item_chat_left_text, 6);
    layoutIds.put(R.layout.item_chat_left_video, 7);
    layoutIds.put(R.layout.item_chat_more, 8);
    layoutIds.put(R.layout.item_chat_right_audio, 9);
    layoutIds.put(R.layout.item_chat_right_image, 10);
    layoutIds.put(R.layout.item_chat_right_text, 11);
    layoutIds.put(R.layout.item_chat_right_video, 12);
    // Local ids 13 to 26 from here on belong to the PK layouts, whose bindings live in
    // com.module.pk.databinding; ids 1 to 12 above are the chat layouts in
    // com.module.im.databinding.
    layoutIds.put(R.layout.activity_pk, 13);
    layoutIds.put(R.layout.activity_pk_create, 14);
    layoutIds.put(R.layout.activity_pk_detail, 15);
    layoutIds.put(R.layout.activity_pk_done_detail, 16);
    layoutIds.put(R.layout.activity_pk_join, 17);
    layoutIds.put(R.layout.dialog_pk_pw, 18);
    layoutIds.put(R.layout.item_pk_active, 19);
    layoutIds.put(R.layout.item_pk_detail_header, 20);
    layoutIds.put(R.layout.item_pk_detail_player, 21);
    layoutIds.put(R.layout.item_pk_done, 22);
    layoutIds.put(R.layout.item_pk_done_detail_header, 23);
    layoutIds.put(R.layout.item_pk_header, 24);
    layoutIds.put(R.layout.item_pk_title, 25);
    // pop_bus_selecter takes the last local id, 26, matching the array capacity and the last case.
    layoutIds.put(R.layout.pop_bus_selecter, 26);
  }

  /**
   * The base adapters mapper is returned as a dependency, so the runtime also asks it about
   * layouts this class answers null for; the list is built anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, since exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup has three steps: the layout id must be in layoutIds, the root must carry a tag, and
   * the tag must be exactly "layout/<name>_0" for that layout. For example, R.layout.activity_pk
   * gives local id 13, and a root tagged "layout/activity_pk_0" yields ActivityPkBindingImpl; the
   * same id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no entry uses 0, so 0 means the layout
    // is not one of these.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId <= 0) {
      // Returning null rather than throwing lets another mapper in the chain handle the layout.
      return null;
    }
    final Object tag = view.getTag();
    // A null tag throws even though the layout id matched, because the cases below need the tag to
    // pick a binding.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every case from 1 to 26 either returns a binding or throws; none breaks out of the switch.
    switch (localizedLayoutId) {
        case 1:
          if ("layout/activity_chat_0".equals(tag)) {
            return new com.module.im.databinding.ActivityChatBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and echoes the received tag, which shows which
          // layout the root actually came from.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        case 2:
          if ("layout/activity_friends_0".equals(tag)) {
            return new com.module.im.databinding.ActivityFriendsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        case 3:
          if ("layout/item_chat_friend_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_friend is invalid. Received: " + tag);
        case 4:
          if ("layout/item_chat_left_audio_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatLeftAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_audio is invalid. Received: " + tag);
        case 5:
          if ("layout/item_chat_left_image_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatLeftImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_image is invalid. Received: " + tag);
        case 6:
          if ("layout/item_chat_left_text_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatLeftTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_text is invalid. Received: " + tag);
        case 7:
          if ("layout/item_chat_left_video_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatLeftVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_video is invalid. Received: " + tag);
        case 8:
          if ("layout/item_chat_more_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_more is invalid. Received: " + tag);
        case 9:
          if ("layout/item_chat_right_audio_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatRightAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_audio is invalid. Received: " + tag);
        case 10:
          if ("layout/item_chat_right_image_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatRightImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_image is invalid. Received: " + tag);
        case 11:
          if ("layout/item_chat_right_text_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatRightTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_text is invalid. Received: " + tag);
        case 12:
          if ("layout/item_chat_right_video_0".equals(tag)) {
            return new com.module.im.databinding.ItemChatRightVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_video is invalid. Received: " + tag);
        // Cases 13 to 26 build the PK bindings; pop_bus_selecter belongs to this group too.
        case 13:
          if ("layout/activity_pk_0".equals(tag)) {
            return new com.module.pk.databinding.ActivityPkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk is invalid. Received: " + tag);
        case 14:
          if ("layout/activity_pk_create_0".equals(tag)) {
            return new com.module.pk.databinding.ActivityPkCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_create is invalid. Received: " + tag);
        case 15:
          if ("layout/activity_pk_detail_0".equals(tag)) {
            return new com.module.pk.databinding.ActivityPkDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_detail is invalid. Received: " + tag);
        case 16:
          if ("layout/activity_pk_done_detail_0".equals(tag)) {
            return new com.module.pk.databinding.ActivityPkDoneDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_done_detail is invalid. Received: " + tag);
        case 17:
          if ("layout/activity_pk_join_0".equals(tag)) {
            return new com.module.pk.databinding.ActivityPkJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_join is invalid. Received: " + tag);
        case 18:
          if ("layout/dialog_pk_pw_0".equals(tag)) {
            return new com.module.pk.databinding.DialogPkPwBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_pw is invalid. Received: " + tag);
        case 19:
          if ("layout/item_pk_active_0".equals(tag)) {
            return new com.module.pk.databinding.ItemPkActiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_active is invalid. Received: " + tag);
        case 20:
          if ("layout/item_pk_detail_header_0".equals(tag)) {
            return new com.module.pk.databinding.ItemPkDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_detail_header is invalid. Received: " + tag);
        case 21:
          if ("layout/item_pk_detail_player_0".equals(tag)) {
            return new com.module.pk.databinding.ItemPkDetailPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_detail_player is invalid. Received: " + tag);
        case 22:
          if ("layout/item_pk_done_0".equals(tag)) {
            return new com.module.pk.databinding.ItemPkDoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_done is invalid. Received: " + tag);
        case 23:
          if ("layout/item_pk_done_detail_header_0".equals(tag)) {
            return new com.module.pk.databinding.ItemPkDoneDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_done_detail_header is invalid. Received: " + tag);
        case 24:
          if ("layout/item_pk_header_0".equals(tag)) {
            return new com.module.pk.databinding.ItemPkHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_header is invalid. Received: " + tag);
        case 25:
          if ("layout/item_pk_title_0".equals(tag)) {
            return new com.module.pk.databinding.ItemPkTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_title is invalid. Received: " + tag);
        case 26:
          if ("layout/pop_bus_selecter_0".equals(tag)) {
            return new com.module.pk.databinding.PopBusSelecterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_bus_selecter is invalid. Received: " + tag);
    }
    // Reached only for a local id outside 1 to 26, which layoutIds never stores.
    return null;
  }

  /**
   * Data binding uses the multi-view form for layouts whose root is a merge tag; here it yields
   * null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * This is the reverse of layoutIds: "layout/item_pk_title_0" gives R.layout.item_pk_title. A
   * null or unknown tag gives 0, the same miss value getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what builds its map.
    Integer tmpVal = InnerLayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 has a name, "_all"; no other bindable id is declared here, so every other id
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * In this holder class, the JVM initializes the class, and so fills the map, only on the first
   * getLayoutId call with a non-null tag, and does so once even with concurrent callers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root tags the switch checks, and values are the R.layout ids of layoutIds.
     * A tag that is in the switch but missing here would make getLayoutId miss a layout that
     * getDataBinder can build.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(26);

    static {
      // The first twelve entries are the chat layouts and the rest are PK, in the same order as
      // layoutIds.
      tagToLayoutId.put("layout/activity_chat_0", R.layout.activity_chat);
      tagToLayoutId.put("layout/activity_friends_0", R.layout.activity_friends);
      tagToLayoutId.put("layout/item_chat_friend_0", R.layout.item_chat_friend);
      tagToLayoutId.put("layout/item_chat_left_audio_0", R.layout.item_chat_left_audio);
      tagToLayoutId.put("layout/item_chat_left_image_0", R.layout.item_chat_left_image);
      tagToLayoutId.put("layout/item_chat_left_text_0", R.layout.item_chat_left_text);
      tagToLayoutId.put("layout/item_chat_left_video_0", R.layout.item_chat_left_video);
      tagToLayoutId.put("layout/item_chat_more_0", R.layout.item_chat_more);
      tagToLayoutId.put("layout/item_chat_right_audio_0", R.layout.item_chat_right_audio);
      tagToLayoutId.put("layout/item_chat_right_image_0", R.layout.item_chat_right_image);
      tagToLayoutId.put("layout/item_chat_right_text_0", R.layout.item_chat_right_text);
      tagToLayoutId.put("layout/item_chat_right_video_0", R.layout.item_chat_right_video);
      tagToLayoutId.put("layout/activity_pk_0", R.layout.activity_pk);
      tagToLayoutId.put("layout/activity_pk_create_0", R.layout.activity_pk_create);
      tagToLayoutId.put("layout/activity_pk_detail_0", R.layout.activity_pk_detail);
      tagToLayoutId.put("layout/activity_pk_done_detail_0", R.layout.activity_pk_done_detail);
      tagToLayoutId.put("layout/activity_pk_join_0", R.layout.activity_pk_join);
      tagToLayoutId.put("layout/dialog_pk_pw_0", R.layout.dialog_pk_pw);
      tagToLayoutId.put("layout/item_pk_active_0", R.layout.item_pk_active);
      tagToLayoutId.put("layout/item_pk_detail_header_0", R.layout.item_pk_detail_header);
      tagToLayoutId.put("layout/item_pk_detail_player_0", R.layout.item_pk_detail_player);
      tagToLayoutId.put("layout/item_pk_done_0", R.layout.item_pk_done);
      tagToLayoutId.put("layout/item_pk_done_detail_header_0", R.layout.item_pk_done_detail_header);
      tagToLayoutId.put("layout/item_pk_header_0", R.layout.item_pk_header);
      tagToLayoutId.put("layout/item_pk_title_0", R.layout.item_pk_title);
      tagToLayoutId.put("layout/pop_bus_selecter_0", R.layout.pop_bus_selecter);
    }
  }
}
