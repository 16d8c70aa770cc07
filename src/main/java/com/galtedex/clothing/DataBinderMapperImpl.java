/*
 * Resolves a layout resource ID and an inflated root view into the matching data-binding object,
 * and answers the reverse lookups the binding framework asks of a mapper. getDataBinder turns the
 * resource ID into a small internal ID through INTERNAL_LAYOUT_ID_LOOKUP, splits that ID into
 * blocks of fifty, and hands it to one of two switch methods. Those methods check the root view's
 * tag string before constructing the binding. getLayoutId and convertBrIdToString read the two
 * nested static tables, and collectDependencies returns three more mappers for the framework to
 * consult as well. All tables are filled once in static initializers and only read afterwards.
 */
package com.galtedex.clothing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtedex.clothing.databinding.ActivityAccountBindingImpl;
import com.galtedex.clothing.databinding.ActivityAccountDetailsBindingImpl;
import com.galtedex.clothing.databinding.ActivityBindingPhoneBindingImpl;
import com.galtedex.clothing.databinding.ActivityCancellationBindingImpl;
import com.galtedex.clothing.databinding.ActivityCancellationTwoBindingImpl;
import com.galtedex.clothing.databinding.ActivityCertificationBindingImpl;
import com.galtedex.clothing.databinding.ActivityChatPageBindingImpl;
import com.galtedex.clothing.databinding.ActivityCollectionBindingImpl;
import com.galtedex.clothing.databinding.ActivityErrorBindingImpl;
import com.galtedex.clothing.databinding.ActivityFansBindingImpl;
import com.galtedex.clothing.databinding.ActivityFocusOnBindingImpl;
import com.galtedex.clothing.databinding.ActivityForumDetailsBindingImpl;
import com.galtedex.clothing.databinding.ActivityGuideBindingImpl;
import com.galtedex.clothing.databinding.ActivityHistoryBindingImpl;
import com.galtedex.clothing.databinding.ActivityLoginBindingImpl;
import com.galtedex.clothing.databinding.ActivityMainBindingImpl;
import com.galtedex.clothing.databinding.ActivityMineInfoBindingImpl;
import com.galtedex.clothing.databinding.ActivityPayPassWordBindingImpl;
import com.galtedex.clothing.databinding.ActivityPersonalHomePageBindingImpl;
import com.galtedex.clothing.databinding.ActivityRechargeBindingImpl;
import com.galtedex.clothing.databinding.ActivityRedEnvelopeDetailsBindingImpl;
import com.galtedex.clothing.databinding.ActivityRelease2BindingImpl;
import com.galtedex.clothing.databinding.ActivityReleaseInformationBindingImpl;
import com.galtedex.clothing.databinding.ActivityReportBindingImpl;
import com.galtedex.clothing.databinding.ActivitySearchBindingImpl;
import com.galtedex.clothing.databinding.ActivitySearchListBindingImpl;
import com.galtedex.clothing.databinding.ActivitySettingBindingImpl;
import com.galtedex.clothing.databinding.ActivitySettledPlatformBindingImpl;
import com.galtedex.clothing.databinding.ActivitySplashBindingImpl;
import com.galtedex.clothing.databinding.ActivityTransferAmountBindingImpl;
import com.galtedex.clothing.databinding.ActivityTransferDetailsBindingImpl;
import com.galtedex.clothing.databinding.ActivityWebViewProjectInfoBindingImpl;
import com.galtedex.clothing.databinding.ActivityWithdrawalBindingImpl;
import com.galtedex.clothing.databinding.ActivityYellowPagesBindingImpl;
import com.galtedex.clothing.databinding.ActivityYellowPagesDetailsBindingImpl;
import com.galtedex.clothing.databinding.CommonLayoutToolbarBindingImpl;
import com.galtedex.clothing.databinding.CommonLayoutToolbarStatusBindingImpl;
import com.galtedex.clothing.databinding.CommonLayoutToolbarTransparentBindingImpl;
import com.galtedex.clothing.databinding.FragmentForumBindingImpl;
import com.galtedex.clothing.databinding.FragmentHomeBindingImpl;
import com.galtedex.clothing.databinding.FragmentMessageBindingImpl;
import com.galtedex.clothing.databinding.FragmentMineBindingImpl;
import com.galtedex.clothing.databinding.FragmentReleaseInformationBindingImpl;
import com.galtedex.clothing.databinding.ItemAccountDetailsBindingImpl;
import com.galtedex.clothing.databinding.ItemCustomerServiceBindingImpl;
import com.galtedex.clothing.databinding.ItemFansBindingImpl;
import com.galtedex.clothing.databinding.ItemFocusOnBindingImpl;
import com.galtedex.clothing.databinding.ItemForumDetailsBindingImpl;
import com.galtedex.clothing.databinding.ItemHistoryContentBindingImpl;
import com.galtedex.clothing.databinding.ItemHistoryTimeBindingImpl;
import com.galtedex.clothing.databinding.ItemImgBindingImpl;
import com.galtedex.clothing.databinding.ItemMessageBindingImpl;
import com.galtedex.clothing.databinding.ItemRecovery2BindingImpl;
import com.galtedex.clothing.databinding.ItemRecoveryBindingImpl;
import com.galtedex.clothing.databinding.ItemRecoveryDataBindingImpl;
import com.galtedex.clothing.databinding.ItemRelease2BindingImpl;
import com.galtedex.clothing.databinding.ItemYellowPagesBindingImpl;
import com.galtedex.clothing.databinding.LayoutChatBarBindingImpl;
import com.galtedex.clothing.databinding.LayoutMultimediaBindingImpl;
import com.galtedex.clothing.databinding.LayoutPostDetailsBindingImpl;
import com.galtedex.clothing.databinding.LayoutRedCollectionAgentBindingImpl;
import com.galtedex.clothing.databinding.LayoutRedCollectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the framework's abstract mapper but holds no instance fields, so every instance behaves
 * the same and each public method depends only on its arguments and the static tables.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Internal IDs 1 to 62 number the layouts this mapper handles, one per layout, in the same order
   * as the table entries below. They must stay positive, because getDataBinder treats 0 as "not
   * found". They must also stay distinct, because they serve as case labels and Java rejects
   * duplicate labels in one switch.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 3;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 4;

  private static final int LAYOUT_ACTIVITYCANCELLATIONTWO = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYCHATPAGE = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 8;

  private static final int LAYOUT_ACTIVITYERROR = 9;

  private static final int LAYOUT_ACTIVITYFANS = 10;

  private static final int LAYOUT_ACTIVITYFOCUSON = 11;

  private static final int LAYOUT_ACTIVITYFORUMDETAILS = 12;

  private static final int LAYOUT_ACTIVITYGUIDE = 13;

  private static final int LAYOUT_ACTIVITYHISTORY = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMINEINFO = 17;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 19;

  private static final int LAYOUT_ACTIVITYRECHARGE = 20;

  private static final int LAYOUT_ACTIVITYREDENVELOPEDETAILS = 21;

  private static final int LAYOUT_ACTIVITYRELEASE2 = 22;

  private static final int LAYOUT_ACTIVITYRELEASEINFORMATION = 23;

  private static final int LAYOUT_ACTIVITYREPORT = 24;

  private static final int LAYOUT_ACTIVITYSEARCH = 25;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYSETTLEDPLATFORM = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYTRANSFERAMOUNT = 30;

  private static final int LAYOUT_ACTIVITYTRANSFERDETAILS = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEWPROJECTINFO = 32;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 33;

  private static final int LAYOUT_ACTIVITYYELLOWPAGES = 34;

  private static final int LAYOUT_ACTIVITYYELLOWPAGESDETAILS = 35;

  /**
   * Constants 36 to 38 cover the three common_layout_toolbar layouts; their IDs are at most 50, so
   * they are handled in the first switch method along with the activity layouts.
   */
  private static final int LAYOUT_COMMONLAYOUTTOOLBAR = 36;

  private static final int LAYOUT_COMMONLAYOUTTOOLBARSTATUS = 37;

  private static final int LAYOUT_COMMONLAYOUTTOOLBARTRANSPARENT = 38;

  private static final int LAYOUT_FRAGMENTFORUM = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTMESSAGE = 41;

  private static final int LAYOUT_FRAGMENTMINE = 42;

  private static final int LAYOUT_FRAGMENTRELEASEINFORMATION = 43;

  /**
   * The item layouts run from 44 to 57 and are split across both switch methods: 44 to 50 fall in
   * the first block and 51 to 57 in the second.
   */
  private static final int LAYOUT_ITEMACCOUNTDETAILS = 44;

  private static final int LAYOUT_ITEMCUSTOMERSERVICE = 45;

  private static final int LAYOUT_ITEMFANS = 46;

  private static final int LAYOUT_ITEMFOCUSON = 47;

  private static final int LAYOUT_ITEMFORUMDETAILS = 48;

  private static final int LAYOUT_ITEMHISTORYCONTENT = 49;

  /**
   * LAYOUT_ITEMHISTORYTIME is 50, the last ID routed to internalGetViewDataBinding0, since (50 -
   * 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMHISTORYTIME = 50;

  /**
   * LAYOUT_ITEMIMG is 51, the first ID routed to internalGetViewDataBinding1, since (51 - 1) / 50
   * = 1.
   */
  private static final int LAYOUT_ITEMIMG = 51;

  private static final int LAYOUT_ITEMMESSAGE = 52;

  private static final int LAYOUT_ITEMRECOVERY = 53;

  private static final int LAYOUT_ITEMRECOVERY2 = 54;

  private static final int LAYOUT_ITEMRECOVERYDATA = 55;

  private static final int LAYOUT_ITEMRELEASE2 = 56;

  private static final int LAYOUT_ITEMYELLOWPAGES = 57;

  private static final int LAYOUT_LAYOUTCHATBAR = 58;

  private static final int LAYOUT_LAYOUTMULTIMEDIA = 59;

  private static final int LAYOUT_LAYOUTPOSTDETAILS = 60;

  private static final int LAYOUT_LAYOUTREDCOLLECTION = 61;

  /**
   * 62 is the highest internal ID and gives (62 - 1) / 50 = 1. A new layout numbered up to 100
   * would still land in block 1, while ID 101 would need a case 2 in getDataBinder and a third
   * switch method.
   */
  private static final int LAYOUT_LAYOUTREDCOLLECTIONAGENT = 62;

  /**
   * Maps R.layout resource IDs to the internal IDs above; the initial capacity 62 equals the
   * number of entries put below. A key with no entry reads back as 0 from SparseIntArray.get,
   * which is why no internal ID may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each layout
    // handled here needs four matching pieces: an entry in this block, a constant, a switch case
    // with its tag literal, and an InnerLayoutIdLookup entry. Without this entry, getDataBinder
    // returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_cancellation_two, LAYOUT_ACTIVITYCANCELLATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_chat_page, LAYOUT_ACTIVITYCHATPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_focus_on, LAYOUT_ACTIVITYFOCUSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_forum_details, LAYOUT_ACTIVITYFORUMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_mine_info, LAYOUT_ACTIVITYMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_pay_pass_word, LAYOUT_ACTIVITYPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_personal_home_page, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_red_envelope_details, LAYOUT_ACTIVITYREDENVELOPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_release2, LAYOUT_ACTIVITYRELEASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_release_information, LAYOUT_ACTIVITYRELEASEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_settled_platform, LAYOUT_ACTIVITYSETTLEDPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_transfer_amount, LAYOUT_ACTIVITYTRANSFERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_transfer_details, LAYOUT_ACTIVITYTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_web_view_project_info, LAYOUT_ACTIVITYWEBVIEWPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_yellow_pages, LAYOUT_ACTIVITYYELLOWPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.activity_yellow_pages_details, LAYOUT_ACTIVITYYELLOWPAGESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.common_layout_toolbar, LAYOUT_COMMONLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.common_layout_toolbar_status, LAYOUT_COMMONLAYOUTTOOLBARSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.common_layout_toolbar_transparent, LAYOUT_COMMONLAYOUTTOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.fragment_release_information, LAYOUT_FRAGMENTRELEASEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_account_details, LAYOUT_ITEMACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_customer_service, LAYOUT_ITEMCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_focus_on, LAYOUT_ITEMFOCUSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_forum_details, LAYOUT_ITEMFORUMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_history_content, LAYOUT_ITEMHISTORYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_history_time, LAYOUT_ITEMHISTORYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_recovery, LAYOUT_ITEMRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_recovery2, LAYOUT_ITEMRECOVERY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_recovery_data, LAYOUT_ITEMRECOVERYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_release2, LAYOUT_ITEMRELEASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.item_yellow_pages, LAYOUT_ITEMYELLOWPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.layout_chat_bar, LAYOUT_LAYOUTCHATBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.layout_multimedia, LAYOUT_LAYOUTMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.layout_post_details, LAYOUT_LAYOUTPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.layout_red_collection, LAYOUT_LAYOUTREDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtedex.clothing.R.layout.layout_red_collection_agent, LAYOUT_LAYOUTREDCOLLECTIONAGENT);
  }

  /**
   * Builds the binding for internal IDs 1 to 50. A view is accepted only when its tag equals the
   * exact string recorded for that layout; otherwise IllegalArgumentException is thrown, naming
   * the layout and the tag received. An ID with no case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Each case has exactly two outcomes: a new binding built from component and view when the
      // tag matches, or an exception. No case returns null or an existing object.
      case  LAYOUT_ACTIVITYACCOUNT: {
        // The literal is the receiver of equals, so a non-string or null tag just fails the
        // comparison instead of throwing NullPointerException; getDataBinder has already rejected
        // a null tag before calling here.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        // Reached when the resource ID identified this layout but the view's tag did not match,
        // for example a view tagged "layout/activity_main_0" arriving with LAYOUT_ACTIVITYACCOUNT.
        // The concatenation prints the tag's toString value.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
        if ("layout/activity_account_details_0".equals(tag)) {
          return new ActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new ActivityBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONTWO: {
        if ("layout/activity_cancellation_two_0".equals(tag)) {
          return new ActivityCancellationTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATION: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATPAGE: {
        if ("layout/activity_chat_page_0".equals(tag)) {
          return new ActivityChatPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANS: {
        if ("layout/activity_fans_0".equals(tag)) {
          return new ActivityFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOCUSON: {
        if ("layout/activity_focus_on_0".equals(tag)) {
          return new ActivityFocusOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_on is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMDETAILS: {
        if ("layout/activity_forum_details_0".equals(tag)) {
          return new ActivityForumDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINFO: {
        if ("layout/activity_mine_info_0".equals(tag)) {
          return new ActivityMineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPASSWORD: {
        if ("layout/activity_pay_pass_word_0".equals(tag)) {
          return new ActivityPayPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_pass_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
        if ("layout/activity_personal_home_page_0".equals(tag)) {
          return new ActivityPersonalHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDENVELOPEDETAILS: {
        if ("layout/activity_red_envelope_details_0".equals(tag)) {
          return new ActivityRedEnvelopeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_envelope_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASE2: {
        if ("layout/activity_release2_0".equals(tag)) {
          return new ActivityRelease2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEINFORMATION: {
        if ("layout/activity_release_information_0".equals(tag)) {
          return new ActivityReleaseInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLIST: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEDPLATFORM: {
        if ("layout/activity_settled_platform_0".equals(tag)) {
          return new ActivitySettledPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settled_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERAMOUNT: {
        if ("layout/activity_transfer_amount_0".equals(tag)) {
          return new ActivityTransferAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERDETAILS: {
        if ("layout/activity_transfer_details_0".equals(tag)) {
          return new ActivityTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWPROJECTINFO: {
        if ("layout/activity_web_view_project_info_0".equals(tag)) {
          return new ActivityWebViewProjectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_project_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYELLOWPAGES: {
        if ("layout/activity_yellow_pages_0".equals(tag)) {
          return new ActivityYellowPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yellow_pages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYELLOWPAGESDETAILS: {
        if ("layout/activity_yellow_pages_details_0".equals(tag)) {
          return new ActivityYellowPagesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yellow_pages_details is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTTOOLBAR: {
        if ("layout/common_layout_toolbar_0".equals(tag)) {
          return new CommonLayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTTOOLBARSTATUS: {
        if ("layout/common_layout_toolbar_status_0".equals(tag)) {
          return new CommonLayoutToolbarStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_toolbar_status is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTTOOLBARTRANSPARENT: {
        if ("layout/common_layout_toolbar_transparent_0".equals(tag)) {
          return new CommonLayoutToolbarTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_toolbar_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUM: {
        if ("layout/fragment_forum_0".equals(tag)) {
          return new FragmentForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEASEINFORMATION: {
        if ("layout/fragment_release_information_0".equals(tag)) {
          return new FragmentReleaseInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release_information is invalid. Received: " + tag);
      }
      // Item layouts begin here at ID 44; this method handles only 44 through 50, and the rest
      // continue in internalGetViewDataBinding1.
      case  LAYOUT_ITEMACCOUNTDETAILS: {
        if ("layout/item_account_details_0".equals(tag)) {
          return new ItemAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERSERVICE: {
        if ("layout/item_customer_service_0".equals(tag)) {
          return new ItemCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANS: {
        if ("layout/item_fans_0".equals(tag)) {
          return new ItemFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOCUSON: {
        if ("layout/item_focus_on_0".equals(tag)) {
          return new ItemFocusOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_on is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORUMDETAILS: {
        if ("layout/item_forum_details_0".equals(tag)) {
          return new ItemForumDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forum_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYCONTENT: {
        if ("layout/item_history_content_0".equals(tag)) {
          return new ItemHistoryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_content is invalid. Received: " + tag);
      }
      // Last case of this block, ID 50. A case for an ID above 50 placed in this switch would
      // never be reached, because getDataBinder sends those IDs to the other method.
      case  LAYOUT_ITEMHISTORYTIME: {
        if ("layout/item_history_time_0".equals(tag)) {
          return new ItemHistoryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_time is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID with no case above. getDataBinder never sends such an ID here,
    // because the table values 1 to 50 all have cases, but a direct caller gets null rather than
    // an exception.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, applied to internal IDs 51 to 62, from item_img
   * through layout_red_collection_agent.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case values in this switch must satisfy (id - 1) / 50 == 1, which means 51 to 100; any
      // other value is routed elsewhere by getDataBinder and would never reach this switch.
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOVERY: {
        if ("layout/item_recovery_0".equals(tag)) {
          return new ItemRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recovery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOVERY2: {
        if ("layout/item_recovery2_0".equals(tag)) {
          return new ItemRecovery2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recovery2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOVERYDATA: {
        if ("layout/item_recovery_data_0".equals(tag)) {
          return new ItemRecoveryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recovery_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEASE2: {
        if ("layout/item_release2_0".equals(tag)) {
          return new ItemRelease2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYELLOWPAGES: {
        if ("layout/item_yellow_pages_0".equals(tag)) {
          return new ItemYellowPagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yellow_pages is invalid. Received: " + tag);
      }
      // IDs 58 to 62 are the layout_ prefixed layouts. They keep the same tag rule, with "layout/"
      // before the name and "_0" after it.
      case  LAYOUT_LAYOUTCHATBAR: {
        if ("layout/layout_chat_bar_0".equals(tag)) {
          return new LayoutChatBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMULTIMEDIA: {
        if ("layout/layout_multimedia_0".equals(tag)) {
          return new LayoutMultimediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multimedia is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTDETAILS: {
        if ("layout/layout_post_details_0".equals(tag)) {
          return new LayoutPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREDCOLLECTION: {
        if ("layout/layout_red_collection_0".equals(tag)) {
          return new LayoutRedCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREDCOLLECTIONAGENT: {
        if ("layout/layout_red_collection_agent_0".equals(tag)) {
          return new LayoutRedCollectionAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_collection_agent is invalid. Received: " + tag);
      }
    }
    // Returned for an ID between 51 and 100 that has no case; with the current table only 51 to 62
    // arrive here, and each of those has a case.
    return null;
  }

  /**
   * Entry point for a single inflated root. It returns the binding for layoutId, or null when
   * layoutId is not one of the 62 layouts here, and throws when the root has no tag or the wrong
   * tag. The caller must pass the view inflated from layoutId, because the tag check compares that
   * view's tag with the tag expected for layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any resource ID not put in the static
    // block, such as one from another module, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive test separates hits (1 to 62) from the 0 miss value. On a miss the method
    // returns null without reading the view, so an untagged view is not an error for an unknown
    // layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot match any expected tag string. It is rejected here with one
      // generic RuntimeException before dispatch, instead of the per-layout
      // IllegalArgumentException the switch methods throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal ID into blocks of fifty: ID 1 gives (1 - 1) / 50 = 0, ID 50 gives 49 /
      // 50 = 0, ID 51 gives 50 / 50 = 1, and ID 62 gives 61 / 50 = 1. IDs are at least 1 here, so
      // the block is never negative.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached on a lookup miss, and also for a block number with no case, which the current IDs up
    // to 62 never produce.
    return null;
  }

  /**
   * Variant for a root made of several views. It returns null for a null or empty array and for an
   * unknown layoutId. For a known layoutId it throws RuntimeException when the first view has no
   * tag, and otherwise still returns null, so no layout here yields a binding on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the forward mapping: turns a tag string such as "layout/fragment_home_0" into
   * R.layout.fragment_home. It returns 0 for a null or unknown tag, the same value the forward
   * table uses for misses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap.get(null) would also give null here, since no null key is
    // stored, so both routes end in 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag table is
    // built on the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit. The null test must come first, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable index to its name, for example 7 to "model" and 0 to "_all". Any index
   * outside 0 to 9 gives null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, InnerBrLookup is initialized only on first use, and this method is
    // the only place that uses it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three more mappers, always in the same order, each time it is
   * called. Each call therefore also creates new mapper instances rather than sharing them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below; an ArrayList grows on its own if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first dependency is the AndroidX base-adapters mapper; the other two come from the
    // libraries imported under the com.drake packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variables, read only by convertBrIdToString. As a nested
   * static class it is not initialized until that method first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the keys 0 to 9 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Index 0 holds "_all"; the named variables take indexes 1 to 9, and convertBrIdToString
      // returns whichever name is stored for the index it is given.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "appUserId");
      sKeys.put(3, "click");
      sKeys.put(4, "color");
      sKeys.put(5, "imgUrl");
      sKeys.put(6, "login");
      sKeys.put(7, "model");
      sKeys.put(8, "resources");
      sKeys.put(9, "url");
    }
  }

  /**
   * Tag-to-resource-ID table used by getLayoutId. Its keys are the same strings the switch cases
   * compare tags against, so a renamed layout must be changed in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(62) rounds up to 64 buckets with a threshold of 48 at the default 0.75 load
     * factor. The 49th put below therefore triggers one resize, and the map still ends up holding
     * all 62 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal checked in that
      // layout's switch case, and each value is the resource ID that INTERNAL_LAYOUT_ID_LOOKUP
      // maps forward.
      sKeys.put("layout/activity_account_0", com.galtedex.clothing.R.layout.activity_account);
      sKeys.put("layout/activity_account_details_0", com.galtedex.clothing.R.layout.activity_account_details);
      sKeys.put("layout/activity_binding_phone_0", com.galtedex.clothing.R.layout.activity_binding_phone);
      sKeys.put("layout/activity_cancellation_0", com.galtedex.clothing.R.layout.activity_cancellation);
      sKeys.put("layout/activity_cancellation_two_0", com.galtedex.clothing.R.layout.activity_cancellation_two);
      sKeys.put("layout/activity_certification_0", com.galtedex.clothing.R.layout.activity_certification);
      sKeys.put("layout/activity_chat_page_0", com.galtedex.clothing.R.layout.activity_chat_page);
      sKeys.put("layout/activity_collection_0", com.galtedex.clothing.R.layout.activity_collection);
      sKeys.put("layout/activity_error_0", com.galtedex.clothing.R.layout.activity_error);
      sKeys.put("layout/activity_fans_0", com.galtedex.clothing.R.layout.activity_fans);
      sKeys.put("layout/activity_focus_on_0", com.galtedex.clothing.R.layout.activity_focus_on);
      sKeys.put("layout/activity_forum_details_0", com.galtedex.clothing.R.layout.activity_forum_details);
      sKeys.put("layout/activity_guide_0", com.galtedex.clothing.R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", com.galtedex.clothing.R.layout.activity_history);
      sKeys.put("layout/activity_login_0", com.galtedex.clothing.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.galtedex.clothing.R.layout.activity_main);
      sKeys.put("layout/activity_mine_info_0", com.galtedex.clothing.R.layout.activity_mine_info);
      sKeys.put("layout/activity_pay_pass_word_0", com.galtedex.clothing.R.layout.activity_pay_pass_word);
      sKeys.put("layout/activity_personal_home_page_0", com.galtedex.clothing.R.layout.activity_personal_home_page);
      sKeys.put("layout/activity_recharge_0", com.galtedex.clothing.R.layout.activity_recharge);
      sKeys.put("layout/activity_red_envelope_details_0", com.galtedex.clothing.R.layout.activity_red_envelope_details);
      sKeys.put("layout/activity_release2_0", com.galtedex.clothing.R.layout.activity_release2);
      sKeys.put("layout/activity_release_information_0", com.galtedex.clothing.R.layout.activity_release_information);
      sKeys.put("layout/activity_report_0", com.galtedex.clothing.R.layout.activity_report);
      sKeys.put("layout/activity_search_0", com.galtedex.clothing.R.layout.activity_search);
      sKeys.put("layout/activity_search_list_0", com.galtedex.clothing.R.layout.activity_search_list);
      sKeys.put("layout/activity_setting_0", com.galtedex.clothing.R.layout.activity_setting);
      sKeys.put("layout/activity_settled_platform_0", com.galtedex.clothing.R.layout.activity_settled_platform);
      sKeys.put("layout/activity_splash_0", com.galtedex.clothing.R.layout.activity_splash);
      sKeys.put("layout/activity_transfer_amount_0", com.galtedex.clothing.R.layout.activity_transfer_amount);
      sKeys.put("layout/activity_transfer_details_0", com.galtedex.clothing.R.layout.activity_transfer_details);
      sKeys.put("layout/activity_web_view_project_info_0", com.galtedex.clothing.R.layout.activity_web_view_project_info);
      sKeys.put("layout/activity_withdrawal_0", com.galtedex.clothing.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_yellow_pages_0", com.galtedex.clothing.R.layout.activity_yellow_pages);
      sKeys.put("layout/activity_yellow_pages_details_0", com.galtedex.clothing.R.layout.activity_yellow_pages_details);
      sKeys.put("layout/common_layout_toolbar_0", com.galtedex.clothing.R.layout.common_layout_toolbar);
      sKeys.put("layout/common_layout_toolbar_status_0", com.galtedex.clothing.R.layout.common_layout_toolbar_status);
      sKeys.put("layout/common_layout_toolbar_transparent_0", com.galtedex.clothing.R.layout.common_layout_toolbar_transparent);
      sKeys.put("layout/fragment_forum_0", com.galtedex.clothing.R.layout.fragment_forum);
      sKeys.put("layout/fragment_home_0", com.galtedex.clothing.R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", com.galtedex.clothing.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.galtedex.clothing.R.layout.fragment_mine);
      sKeys.put("layout/fragment_release_information_0", com.galtedex.clothing.R.layout.fragment_release_information);
      sKeys.put("layout/item_account_details_0", com.galtedex.clothing.R.layout.item_account_details);
      sKeys.put("layout/item_customer_service_0", com.galtedex.clothing.R.layout.item_customer_service);
      sKeys.put("layout/item_fans_0", com.galtedex.clothing.R.layout.item_fans);
      sKeys.put("layout/item_focus_on_0", com.galtedex.clothing.R.layout.item_focus_on);
      sKeys.put("layout/item_forum_details_0", com.galtedex.clothing.R.layout.item_forum_details);
      sKeys.put("layout/item_history_content_0", com.galtedex.clothing.R.layout.item_history_content);
      sKeys.put("layout/item_history_time_0", com.galtedex.clothing.R.layout.item_history_time);
      sKeys.put("layout/item_img_0", com.galtedex.clothing.R.layout.item_img);
      sKeys.put("layout/item_message_0", com.galtedex.clothing.R.layout.item_message);
      sKeys.put("layout/item_recovery_0", com.galtedex.clothing.R.layout.item_recovery);
      sKeys.put("layout/item_recovery2_0", com.galtedex.clothing.R.layout.item_recovery2);
      sKeys.put("layout/item_recovery_data_0", com.galtedex.clothing.R.layout.item_recovery_data);
      sKeys.put("layout/item_release2_0", com.galtedex.clothing.R.layout.item_release2);
      sKeys.put("layout/item_yellow_pages_0", com.galtedex.clothing.R.layout.item_yellow_pages);
      sKeys.put("layout/layout_chat_bar_0", com.galtedex.clothing.R.layout.layout_chat_bar);
      sKeys.put("layout/layout_multimedia_0", com.galtedex.clothing.R.layout.layout_multimedia);
      sKeys.put("layout/layout_post_details_0", com.galtedex.clothing.R.layout.layout_post_details);
      sKeys.put("layout/layout_red_collection_0", com.galtedex.clothing.R.layout.layout_red_collection);
      // Last of the 62 entries. A layout added to this mapper needs its tag here too, or
      // getLayoutId returns 0 for it even though getDataBinder can build its binding.
      sKeys.put("layout/layout_red_collection_agent_0", com.galtedex.clothing.R.layout.layout_red_collection_agent);
    }
  }
}
