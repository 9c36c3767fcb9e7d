/*
 * getLayoutId finds a layout id from a root view's tag through LAYOUT_IDS, and getDataBinder
 * builds the binding class for a layout id after checking that the view's tag names that layout.
 * The table and the switch must stay in step: a layout listed in only one of them either cannot be
 * found by tag or throws when bound. Nothing is mapped for multi-view bindings or for variable
 * names.
 */
package com.ixberel.moju;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.*;

import java.util.HashMap;

/**
 * Maps the app's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // For example, the tag layout/item_work_0 maps to R.layout.item_work, and getDataBinder
        // builds ItemWorkBindingImpl for that id only when the view carries that same tag.
        LAYOUT_IDS.put("layout/activity_search_0", R.layout.activity_search);
        LAYOUT_IDS.put("layout/activity_user_info_0", R.layout.activity_user_info);
        LAYOUT_IDS.put("layout/item_event_0", R.layout.item_event);
        LAYOUT_IDS.put("layout/item_faq_0", R.layout.item_faq);
        LAYOUT_IDS.put("layout/item_favorite_0", R.layout.item_favorite);
        LAYOUT_IDS.put("layout/item_feedback_0", R.layout.item_feedback);
        LAYOUT_IDS.put("layout/hot_moju_fragment_0", R.layout.hot_moju_fragment);
        LAYOUT_IDS.put("layout/item_comment_0", R.layout.item_comment);
        LAYOUT_IDS.put("layout/item_download_0", R.layout.item_download);
        LAYOUT_IDS.put("layout/item_history_0", R.layout.item_history);
        LAYOUT_IDS.put("layout/item_hot_moju_0", R.layout.item_hot_moju);
        LAYOUT_IDS.put("layout/item_hot_search_0", R.layout.item_hot_search);
        LAYOUT_IDS.put("layout/item_message_announce_0", R.layout.item_message_announce);
        LAYOUT_IDS.put("layout/item_reply_0", R.layout.item_reply);
        LAYOUT_IDS.put("layout/item_reply_header_0", R.layout.item_reply_header);
        LAYOUT_IDS.put("layout/item_search_complete_0", R.layout.item_search_complete);
        LAYOUT_IDS.put("layout/item_search_result_0", R.layout.item_search_result);
        // ItemWorkBinding.inflate, used by WorkAdapter, reaches getDataBinder with this layout id.
        LAYOUT_IDS.put("layout/item_work_0", R.layout.item_work);
        LAYOUT_IDS.put("layout/item_message_comment_0", R.layout.item_message_comment);
        LAYOUT_IDS.put("layout/item_message_like_0", R.layout.item_message_like);
        LAYOUT_IDS.put("layout/item_message_review_0", R.layout.item_message_review);
        LAYOUT_IDS.put("layout/new_moju_fragment_0", R.layout.new_moju_fragment);
        LAYOUT_IDS.put("layout/item_new_moju_0", R.layout.item_new_moju);
        LAYOUT_IDS.put("layout/user_fragment_0", R.layout.user_fragment);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is the only check that the view really was inflated from layoutId.
        Object tag = view.getTag();
        // A view without a tag did not come from a data-binding layout, so no binding can be built
        // for it.
        if (tag == null) throw new RuntimeException("view must have a tag");
        // The layout id picks the candidate binding and the tag comparison confirms it; on a
        // mismatch, break leads to the final throw.
        switch (layoutId) {
            // For example, the id activity_search with the tag layout/activity_search_0 returns a
            // new ActivitySearchBindingImpl; the same id with any other tag breaks out and throws.
            case R.layout.activity_search:
                if ("layout/activity_search_0".equals(tag)) return new ActivitySearchBindingImpl(component, view);
                break;
            case R.layout.activity_user_info:
                if ("layout/activity_user_info_0".equals(tag)) return new ActivityUserInfoBindingImpl(component, view);
                break;
            case R.layout.item_event:
                if ("layout/item_event_0".equals(tag)) return new ItemEventBindingImpl(component, view);
                break;
            case R.layout.item_faq:
                if ("layout/item_faq_0".equals(tag)) return new ItemFaqBindingImpl(component, view);
                break;
            case R.layout.item_favorite:
                if ("layout/item_favorite_0".equals(tag)) return new ItemFavoriteBindingImpl(component, view);
                break;
            case R.layout.item_feedback:
                if ("layout/item_feedback_0".equals(tag)) return new ItemFeedbackBindingImpl(component, view);
                break;
            case R.layout.hot_moju_fragment:
                if ("layout/hot_moju_fragment_0".equals(tag)) return new HotMojuFragmentBindingImpl(component, view);
                break;
            case R.layout.item_comment:
                if ("layout/item_comment_0".equals(tag)) return new ItemCommentBindingImpl(component, view);
                break;
            case R.layout.item_download:
                if ("layout/item_download_0".equals(tag)) return new ItemDownloadBindingImpl(component, view);
                break;
            case R.layout.item_history:
                if ("layout/item_history_0".equals(tag)) return new ItemHistoryBindingImpl(component, view);
                break;
            case R.layout.item_hot_moju:
                if ("layout/item_hot_moju_0".equals(tag)) return new ItemHotMojuBindingImpl(component, view);
                break;
            case R.layout.item_hot_search:
                if ("layout/item_hot_search_0".equals(tag)) return new ItemHotSearchBindingImpl(component, view);
                break;
            // MessageAdapter inflates this and the other three message layouts through their
            // binding classes, so each needs both a case here and a table entry.
            case R.layout.item_message_announce:
                if ("layout/item_message_announce_0".equals(tag)) return new ItemMessageAnnounceBindingImpl(component, view);
                break;
            case R.layout.item_reply:
                if ("layout/item_reply_0".equals(tag)) return new ItemReplyBindingImpl(component, view);
                break;
            case R.layout.item_reply_header:
                if ("layout/item_reply_header_0".equals(tag)) return new ItemReplyHeaderBindingImpl(component, view);
                break;
            case R.layout.item_search_complete:
                if ("layout/item_search_complete_0".equals(tag)) return new ItemSearchCompleteBindingImpl(component, view);
                break;
            case R.layout.item_search_result:
                if ("layout/item_search_result_0".equals(tag)) return new ItemSearchResultBindingImpl(component, view);
                break;
            case R.layout.item_work:
                if ("layout/item_work_0".equals(tag)) return new ItemWorkBindingImpl(component, view);
                break;
            case R.layout.item_message_comment:
                if ("layout/item_message_comment_0".equals(tag)) return new ItemMessageCommentBindingImpl(component, view);
                break;
            case R.layout.item_message_like:
                if ("layout/item_message_like_0".equals(tag)) return new ItemMessageLikeBindingImpl(component, view);
                break;
            case R.layout.item_message_review:
                if ("layout/item_message_review_0".equals(tag)) return new ItemMessageReviewBindingImpl(component, view);
                break;
            case R.layout.new_moju_fragment:
                if ("layout/new_moju_fragment_0".equals(tag)) return new NewMojuFragmentBindingImpl(component, view);
                break;
            // The row layout NewMojuAdapter inflates through ItemNewMojuBinding.
            case R.layout.item_new_moju:
                if ("layout/item_new_moju_0".equals(tag)) return new ItemNewMojuBindingImpl(component, view);
                break;
            case R.layout.user_fragment:
                if ("layout/user_fragment_0".equals(tag)) return new UserFragmentBindingImpl(component, view);
                break;
        }
        // Reached both for a layout id with no case and for a tag that does not match its layout;
        // the message carries the id and the tag received.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings spread over several root views are not built here; this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, which Android never uses as a resource id, so callers
        // can tell that no layout matched.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Always null, because no binding-variable ids are mapped to names.
        return null;
    }
}
