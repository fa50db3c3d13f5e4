/*
 * Routes binding requests for 23 app layouts to their binding classes and answers the reverse
 * lookups that the androidx DataBinderMapper contract asks for. getDataBinder turns an R.layout id
 * into a local index from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against that layout's "layout/<name>_0" text, and only then builds the matching
 * BindingImpl. getLayoutId runs the other way, from tag text to R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a BR id to its name through InnerBrLookup. All
 * three tables are static, filled once in static blocks and only read afterwards;
 * collectDependencies returns two further library mappers.
 */
package com.galtemex.renji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtemex.renji.databinding.ActivityBaseH5BindingImpl;
import com.galtemex.renji.databinding.ActivityCardDetailBindingImpl;
import com.galtemex.renji.databinding.ActivityCertificateBindingImpl;
import com.galtemex.renji.databinding.ActivityChatBindingImpl;
import com.galtemex.renji.databinding.ActivityChatServiceBindingImpl;
import com.galtemex.renji.databinding.ActivityCollectBindingImpl;
import com.galtemex.renji.databinding.ActivityEditResBindingImpl;
import com.galtemex.renji.databinding.ActivityFilingsBindingImpl;
import com.galtemex.renji.databinding.ActivityMyCardBindingImpl;
import com.galtemex.renji.databinding.ActivityMyNoticeBindingImpl;
import com.galtemex.renji.databinding.ActivityNoticeDetailBindingImpl;
import com.galtemex.renji.databinding.ActivityOrderListBindingImpl;
import com.galtemex.renji.databinding.ActivityOrderPayBindingImpl;
import com.galtemex.renji.databinding.ActivityOrderPlaceDetailsBindingImpl;
import com.galtemex.renji.databinding.ActivityOrderTakingDetailsBindingImpl;
import com.galtemex.renji.databinding.ActivityPublishCardBindingImpl;
import com.galtemex.renji.databinding.ActivityPublishNoticeBindingImpl;
import com.galtemex.renji.databinding.ActivityRenjiClassBindingImpl;
import com.galtemex.renji.databinding.ActivityWalletBindingImpl;
import com.galtemex.renji.databinding.DialogOrderBindingImpl;
import com.galtemex.renji.databinding.DialogServiceBindingImpl;
import com.galtemex.renji.databinding.ItemMyCardBindingImpl;
import com.galtemex.renji.databinding.ItemMyNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 23 with no gaps and no zero, because SparseIntArray.get returns 0
   * for an absent key, so 0 must keep meaning "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYBASEH5 = 1;

  private static final int LAYOUT_ACTIVITYCARDDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCHATSERVICE = 5;

  private static final int LAYOUT_ACTIVITYCOLLECT = 6;

  private static final int LAYOUT_ACTIVITYEDITRES = 7;

  private static final int LAYOUT_ACTIVITYFILINGS = 8;

  private static final int LAYOUT_ACTIVITYMYCARD = 9;

  private static final int LAYOUT_ACTIVITYMYNOTICE = 10;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYORDERLIST = 12;

  private static final int LAYOUT_ACTIVITYORDERPAY = 13;

  private static final int LAYOUT_ACTIVITYORDERPLACEDETAILS = 14;

  private static final int LAYOUT_ACTIVITYORDERTAKINGDETAILS = 15;

  private static final int LAYOUT_ACTIVITYPUBLISHCARD = 16;

  private static final int LAYOUT_ACTIVITYPUBLISHNOTICE = 17;

  private static final int LAYOUT_ACTIVITYRENJICLASS = 18;

  private static final int LAYOUT_ACTIVITYWALLET = 19;

  private static final int LAYOUT_DIALOGORDER = 20;

  private static final int LAYOUT_DIALOGSERVICE = 21;

  private static final int LAYOUT_ITEMMYCARD = 22;

  /**
   * The highest index, 23, equals the number of layouts and the initial capacity of both lookup
   * tables below.
   */
  private static final int LAYOUT_ITEMMYNOTICE = 23;

  /**
   * Keys are R.layout resource ids and values are the local indexes above, which lets the switch
   * in getDataBinder use small constants instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout needs exactly one put; a repeated key would overwrite the earlier entry, and a
    // layout left out here makes getDataBinder return null for it even though it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_h5, LAYOUT_ACTIVITYBASEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_detail, LAYOUT_ACTIVITYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_service, LAYOUT_ACTIVITYCHATSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_res, LAYOUT_ACTIVITYEDITRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filings, LAYOUT_ACTIVITYFILINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notice, LAYOUT_ACTIVITYMYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_place_details, LAYOUT_ACTIVITYORDERPLACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_taking_details, LAYOUT_ACTIVITYORDERTAKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_card, LAYOUT_ACTIVITYPUBLISHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_notice, LAYOUT_ACTIVITYPUBLISHNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renji_class, LAYOUT_ACTIVITYRENJICLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order, LAYOUT_DIALOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_card, LAYOUT_ITEMMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_notice, LAYOUT_ITEMMYNOTICE);
  }

  /**
   * Returns null for a layout absent from the table, but for a known layout it either returns a
   * binding or throws, never null. For example, R.layout.activity_wallet maps to 19, so the view's
   * tag must equal "layout/activity_wallet_0"; any other tag throws an IllegalArgumentException
   * that quotes the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which fails the > 0 test and skips straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the view passed in is read; the tag check happens after the layout id has
      // already matched.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a present but wrong tag raises
        // IllegalArgumentException in the cases below, so the two failures can be told apart.
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, so the switch never falls through to the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEH5: {
          // The literal calls equals, so a null or non-String tag can never match; the "_0" suffix
          // is part of the required text.
          if ("layout/activity_base_h5_0".equals(tag)) {
            return new ActivityBaseH5BindingImpl(component, view);
          }
          // The message embeds the received tag to show what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_base_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDDETAIL: {
          if ("layout/activity_card_detail_0".equals(tag)) {
            return new ActivityCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSERVICE: {
          if ("layout/activity_chat_service_0".equals(tag)) {
            return new ActivityChatServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITRES: {
          if ("layout/activity_edit_res_0".equals(tag)) {
            return new ActivityEditResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_res is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILINGS: {
          if ("layout/activity_filings_0".equals(tag)) {
            return new ActivityFilingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARD: {
          if ("layout/activity_my_card_0".equals(tag)) {
            return new ActivityMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNOTICE: {
          if ("layout/activity_my_notice_0".equals(tag)) {
            return new ActivityMyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAY: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLACEDETAILS: {
          if ("layout/activity_order_place_details_0".equals(tag)) {
            return new ActivityOrderPlaceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_place_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTAKINGDETAILS: {
          if ("layout/activity_order_taking_details_0".equals(tag)) {
            return new ActivityOrderTakingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_taking_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHCARD: {
          if ("layout/activity_publish_card_0".equals(tag)) {
            return new ActivityPublishCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHNOTICE: {
          if ("layout/activity_publish_notice_0".equals(tag)) {
            return new ActivityPublishNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENJICLASS: {
          if ("layout/activity_renji_class_0".equals(tag)) {
            return new ActivityRenjiClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renji_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Dialog and item layouts follow the same rule as the activity layouts: exact tag match,
        // or an exception.
        case  LAYOUT_DIALOGORDER: {
          if ("layout/dialog_order_0".equals(tag)) {
            return new DialogOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICE: {
          if ("layout/dialog_service_0".equals(tag)) {
            return new DialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCARD: {
          if ("layout/item_my_card_0".equals(tag)) {
            return new ItemMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYNOTICE: {
          if ("layout/item_my_notice_0".equals(tag)) {
            return new ItemMyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case returns or throws.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array returns null before any lookup, so views[0] below is
   * never read out of range.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must still be non-null for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged also ends at return
      // null; no layout here gets a binding from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: "layout/dialog_order_0" yields
   * R.layout.dialog_order, while a null or unrecognised tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, so a missing key returns 0 instead of
    // throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, so any other id comes back as null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call; the capacity of 2 matches the two
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this class and its table are initialised on the first access to sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 matches BR._all, the only BR constant.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same holder pattern as InnerBrLookup; it is filled on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder expects and values are R.layout ids, the
     * reverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each tag here must match the literal in the corresponding getDataBinder case, or a tag
      // resolved here would then be rejected there.
      sKeys.put("layout/activity_base_h5_0", com.galtemex.renji.R.layout.activity_base_h5);
      sKeys.put("layout/activity_card_detail_0", com.galtemex.renji.R.layout.activity_card_detail);
      sKeys.put("layout/activity_certificate_0", com.galtemex.renji.R.layout.activity_certificate);
      sKeys.put("layout/activity_chat_0", com.galtemex.renji.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_service_0", com.galtemex.renji.R.layout.activity_chat_service);
      sKeys.put("layout/activity_collect_0", com.galtemex.renji.R.layout.activity_collect);
      sKeys.put("layout/activity_edit_res_0", com.galtemex.renji.R.layout.activity_edit_res);
      sKeys.put("layout/activity_filings_0", com.galtemex.renji.R.layout.activity_filings);
      sKeys.put("layout/activity_my_card_0", com.galtemex.renji.R.layout.activity_my_card);
      sKeys.put("layout/activity_my_notice_0", com.galtemex.renji.R.layout.activity_my_notice);
      sKeys.put("layout/activity_notice_detail_0", com.galtemex.renji.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_order_list_0", com.galtemex.renji.R.layout.activity_order_list);
      sKeys.put("layout/activity_order_pay_0", com.galtemex.renji.R.layout.activity_order_pay);
      sKeys.put("layout/activity_order_place_details_0", com.galtemex.renji.R.layout.activity_order_place_details);
      sKeys.put("layout/activity_order_taking_details_0", com.galtemex.renji.R.layout.activity_order_taking_details);
      sKeys.put("layout/activity_publish_card_0", com.galtemex.renji.R.layout.activity_publish_card);
      sKeys.put("layout/activity_publish_notice_0", com.galtemex.renji.R.layout.activity_publish_notice);
      sKeys.put("layout/activity_renji_class_0", com.galtemex.renji.R.layout.activity_renji_class);
      sKeys.put("layout/activity_wallet_0", com.galtemex.renji.R.layout.activity_wallet);
      sKeys.put("layout/dialog_order_0", com.galtemex.renji.R.layout.dialog_order);
      sKeys.put("layout/dialog_service_0", com.galtemex.renji.R.layout.dialog_service);
      sKeys.put("layout/item_my_card_0", com.galtemex.renji.R.layout.item_my_card);
      sKeys.put("layout/item_my_notice_0", com.galtemex.renji.R.layout.item_my_notice);
    }
  }
}
