/*
 * Builds Android data-binding objects for this app's layouts and translates between layout
 * resource ids, view tag strings and binding-variable names. A resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 65. getDataBinder splits that number into
 * blocks of 50 and hands it to one of two switch methods, where each case checks the view's tag
 * and constructs the matching binding class. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString turns a numeric variable id into its name; both read nested
 * holder tables that fill on first use.
 */
package net.selnolin.speedservice;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selnolin.speedservice.databinding.ActivityAmapPoiSearchBindingImpl;
import net.selnolin.speedservice.databinding.ActivityBindCardBindingImpl;
import net.selnolin.speedservice.databinding.ActivityForgetPwdBindingImpl;
import net.selnolin.speedservice.databinding.ActivityFundsManagerBindingImpl;
import net.selnolin.speedservice.databinding.ActivityLoginBindingImpl;
import net.selnolin.speedservice.databinding.ActivityMainBindingImpl;
import net.selnolin.speedservice.databinding.ActivityMsgNotifyDetailBindingImpl;
import net.selnolin.speedservice.databinding.ActivityMyMerchantBindingImpl;
import net.selnolin.speedservice.databinding.ActivityOrderDetailsBindingImpl;
import net.selnolin.speedservice.databinding.ActivityOrderListMapBindingImpl;
import net.selnolin.speedservice.databinding.ActivityOrderMapBindingImpl;
import net.selnolin.speedservice.databinding.ActivityPerfectOrderInfoBindingImpl;
import net.selnolin.speedservice.databinding.ActivityPersonalCenterBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRegisterAuditBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRegisterBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRideRouteCalculateBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderAccountRecordBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderLocationDetailBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderMessageBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderMessageListBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderNeedPayBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderOrderListBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderPartnerBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderPartnerDetailsBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderPayRecordBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderPersonalInfoBindingImpl;
import net.selnolin.speedservice.databinding.ActivityRiderWithdrawBindingImpl;
import net.selnolin.speedservice.databinding.ActivitySettingBindingImpl;
import net.selnolin.speedservice.databinding.ActivitySplashBindingImpl;
import net.selnolin.speedservice.databinding.CommonDeliverOrderBindingImpl;
import net.selnolin.speedservice.databinding.CommonListNoDataBindingImpl;
import net.selnolin.speedservice.databinding.CommonOrderListBindingImpl;
import net.selnolin.speedservice.databinding.CommonOrderVoiceBindingImpl;
import net.selnolin.speedservice.databinding.CommonScorePersonalBindingImpl;
import net.selnolin.speedservice.databinding.CommonToolbarBindingImpl;
import net.selnolin.speedservice.databinding.FragmentForPickupBindingImpl;
import net.selnolin.speedservice.databinding.FragmentForShippingBindingImpl;
import net.selnolin.speedservice.databinding.FragmentGrabOrdersBindingImpl;
import net.selnolin.speedservice.databinding.FragmentRegisterFirstBindingImpl;
import net.selnolin.speedservice.databinding.FragmentRegisterFourthBindingImpl;
import net.selnolin.speedservice.databinding.FragmentRegisterSecondBindingImpl;
import net.selnolin.speedservice.databinding.FragmentRegisterThirdBindingImpl;
import net.selnolin.speedservice.databinding.PopupMsgNotifyBindingImpl;
import net.selnolin.speedservice.databinding.PopupRegisterSelectCityBindingImpl;
import net.selnolin.speedservice.databinding.PopupRegisterSelectSexBindingImpl;
import net.selnolin.speedservice.databinding.PopupRiderBindWxBindingImpl;
import net.selnolin.speedservice.databinding.PopupRiderWxPayBindingImpl;
import net.selnolin.speedservice.databinding.PopupSelectPicBindingImpl;
import net.selnolin.speedservice.databinding.PopupSelectRiderStateBindingImpl;
import net.selnolin.speedservice.databinding.PopupVerifyCodeOrderBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemGradOrderBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemMapSearchBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemMyMerchantBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemNoteImgBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemOpenedCityBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemRiderAccountRecordContentBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemRiderMsgBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemRiderMsgDetailBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderContentBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemRiderPartnerBindingImpl;
import net.selnolin.speedservice.databinding.RecyclerItemRiderPayRecordContentBindingImpl;
import net.selnolin.speedservice.databinding.TackOrderPopuwindowPBindingImpl;
import net.selnolin.speedservice.databinding.ToolbarItemSearchBindingImpl;
import net.selnolin.speedservice.databinding.ToolbarItemSelectDateBindingImpl;

/**
 * Instances have no fields of their own. All lookup state lives in static tables that are filled
 * once per class load, so any number of instances share the same data and behave identically. The
 * base class methods overridden here are the entry points; the two private switch methods are
 * reached only through getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this mapper". The numbers run densely from 1 to 65,
   * and the (id - 1) / 50 split in getDataBinder relies on that range.
   */
  private static final int LAYOUT_ACTIVITYAMAPPOISEARCH = 1;

  private static final int LAYOUT_ACTIVITYBINDCARD = 2;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 3;

  private static final int LAYOUT_ACTIVITYFUNDSMANAGER = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMSGNOTIFYDETAIL = 7;

  private static final int LAYOUT_ACTIVITYMYMERCHANT = 8;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 9;

  private static final int LAYOUT_ACTIVITYORDERLISTMAP = 10;

  private static final int LAYOUT_ACTIVITYORDERMAP = 11;

  private static final int LAYOUT_ACTIVITYPERFECTORDERINFO = 12;

  private static final int LAYOUT_ACTIVITYPERSONALCENTER = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYREGISTERAUDIT = 15;

  private static final int LAYOUT_ACTIVITYRIDEROUTECALCULATE = 16;

  private static final int LAYOUT_ACTIVITYRIDERACCOUNTRECORD = 17;

  private static final int LAYOUT_ACTIVITYRIDERLOCATIONDETAIL = 18;

  private static final int LAYOUT_ACTIVITYRIDERMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYRIDERMESSAGELIST = 20;

  private static final int LAYOUT_ACTIVITYRIDERNEEDPAY = 21;

  private static final int LAYOUT_ACTIVITYRIDERORDERLIST = 22;

  private static final int LAYOUT_ACTIVITYRIDERPARTNER = 23;

  private static final int LAYOUT_ACTIVITYRIDERPARTNERDETAILS = 24;

  private static final int LAYOUT_ACTIVITYRIDERPAYRECORD = 25;

  private static final int LAYOUT_ACTIVITYRIDERPERSONALINFO = 26;

  private static final int LAYOUT_ACTIVITYRIDERWITHDRAW = 27;

  private static final int LAYOUT_ACTIVITYSETTING = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_COMMONDELIVERORDER = 30;

  private static final int LAYOUT_COMMONLISTNODATA = 31;

  private static final int LAYOUT_COMMONORDERLIST = 32;

  private static final int LAYOUT_COMMONORDERVOICE = 33;

  private static final int LAYOUT_COMMONSCOREPERSONAL = 34;

  private static final int LAYOUT_COMMONTOOLBAR = 35;

  private static final int LAYOUT_FRAGMENTFORPICKUP = 36;

  private static final int LAYOUT_FRAGMENTFORSHIPPING = 37;

  private static final int LAYOUT_FRAGMENTGRABORDERS = 38;

  private static final int LAYOUT_FRAGMENTREGISTERFIRST = 39;

  private static final int LAYOUT_FRAGMENTREGISTERFOURTH = 40;

  private static final int LAYOUT_FRAGMENTREGISTERSECOND = 41;

  private static final int LAYOUT_FRAGMENTREGISTERTHIRD = 42;

  private static final int LAYOUT_POPUPMSGNOTIFY = 43;

  private static final int LAYOUT_POPUPREGISTERSELECTCITY = 44;

  private static final int LAYOUT_POPUPREGISTERSELECTSEX = 45;

  private static final int LAYOUT_POPUPRIDERBINDWX = 46;

  private static final int LAYOUT_POPUPRIDERWXPAY = 47;

  private static final int LAYOUT_POPUPSELECTPIC = 48;

  private static final int LAYOUT_POPUPSELECTRIDERSTATE = 49;

  /**
   * Id 50 is the last one in the first block: (50 - 1) / 50 = 0, so it is handled by
   * internalGetViewDataBinding0. It is also that method's last case.
   */
  private static final int LAYOUT_POPUPVERIFYCODEORDER = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so this layout and every later one up to 65
   * is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RECYCLERITEMGRADORDER = 51;

  private static final int LAYOUT_RECYCLERITEMMAPSEARCH = 52;

  private static final int LAYOUT_RECYCLERITEMMYMERCHANT = 53;

  private static final int LAYOUT_RECYCLERITEMNOTEIMG = 54;

  private static final int LAYOUT_RECYCLERITEMOPENEDCITY = 55;

  private static final int LAYOUT_RECYCLERITEMRIDERACCOUNTRECORDCONTENT = 56;

  private static final int LAYOUT_RECYCLERITEMRIDERMSG = 57;

  private static final int LAYOUT_RECYCLERITEMRIDERMSGDETAIL = 58;

  private static final int LAYOUT_RECYCLERITEMRIDERORDERCONTENT = 59;

  private static final int LAYOUT_RECYCLERITEMRIDERORDERSECTION = 60;

  private static final int LAYOUT_RECYCLERITEMRIDERPARTNER = 61;

  private static final int LAYOUT_RECYCLERITEMRIDERPAYRECORDCONTENT = 62;

  private static final int LAYOUT_TACKORDERPOPUWINDOWP = 63;

  private static final int LAYOUT_TOOLBARITEMSEARCH = 64;

  /**
   * 65 is the highest local id. It matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys, since each table holds one entry per layout.
   */
  private static final int LAYOUT_TOOLBARITEMSELECTDATE = 65;

  /**
   * Maps each R.layout resource id to its local LAYOUT_ constant. Resource ids are large,
   * scattered integers, so a sparse array keyed by them is used instead of indexing a plain array.
   * The capacity of 65 equals the number of entries put below, so filling it does not need to grow
   * the storage.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // The static block runs once, when the class is initialized and before any getDataBinder call
    // can read the table. If a layout were left out here, its lookup would give 0 and
    // getDataBinder would return null for it, even if a switch case for it exists. Putting the
    // same resource id twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amap_poi_search, LAYOUT_ACTIVITYAMAPPOISEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card, LAYOUT_ACTIVITYBINDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_funds_manager, LAYOUT_ACTIVITYFUNDSMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_notify_detail, LAYOUT_ACTIVITYMSGNOTIFYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_merchant, LAYOUT_ACTIVITYMYMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list_map, LAYOUT_ACTIVITYORDERLISTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_map, LAYOUT_ACTIVITYORDERMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_order_info, LAYOUT_ACTIVITYPERFECTORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITYPERSONALCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_audit, LAYOUT_ACTIVITYREGISTERAUDIT);
        // activity_ride_route_calculate maps to 16, while the activity_rider_* layouts around it
        // have their own ids. The names differ by a single letter, so take care when adding or
        // moving entries in this area that each pair stays matched.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ride_route_calculate, LAYOUT_ACTIVITYRIDEROUTECALCULATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_account_record, LAYOUT_ACTIVITYRIDERACCOUNTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_location_detail, LAYOUT_ACTIVITYRIDERLOCATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_message, LAYOUT_ACTIVITYRIDERMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_message_list, LAYOUT_ACTIVITYRIDERMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_need_pay, LAYOUT_ACTIVITYRIDERNEEDPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_order_list, LAYOUT_ACTIVITYRIDERORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_partner, LAYOUT_ACTIVITYRIDERPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_partner_details, LAYOUT_ACTIVITYRIDERPARTNERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_pay_record, LAYOUT_ACTIVITYRIDERPAYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_personal_info, LAYOUT_ACTIVITYRIDERPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_withdraw, LAYOUT_ACTIVITYRIDERWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_deliver_order, LAYOUT_COMMONDELIVERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_no_data, LAYOUT_COMMONLISTNODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_order_list, LAYOUT_COMMONORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_order_voice, LAYOUT_COMMONORDERVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_score_personal, LAYOUT_COMMONSCOREPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_pickup, LAYOUT_FRAGMENTFORPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_for_shipping, LAYOUT_FRAGMENTFORSHIPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grab_orders, LAYOUT_FRAGMENTGRABORDERS);
        // The register fragments are numbered in name order, not step order: first is 39, fourth
        // is 40, second is 41 and third is 42. Code that compares these local ids by size would
        // therefore not follow the step sequence.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_first, LAYOUT_FRAGMENTREGISTERFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_fourth, LAYOUT_FRAGMENTREGISTERFOURTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_second, LAYOUT_FRAGMENTREGISTERSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_third, LAYOUT_FRAGMENTREGISTERTHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_msg_notify, LAYOUT_POPUPMSGNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_register_select_city, LAYOUT_POPUPREGISTERSELECTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_register_select_sex, LAYOUT_POPUPREGISTERSELECTSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rider_bind_wx, LAYOUT_POPUPRIDERBINDWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rider_wx_pay, LAYOUT_POPUPRIDERWXPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_pic, LAYOUT_POPUPSELECTPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_rider_state, LAYOUT_POPUPSELECTRIDERSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_verify_code_order, LAYOUT_POPUPVERIFYCODEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_grad_order, LAYOUT_RECYCLERITEMGRADORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_map_search, LAYOUT_RECYCLERITEMMAPSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_my_merchant, LAYOUT_RECYCLERITEMMYMERCHANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_note_img, LAYOUT_RECYCLERITEMNOTEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_opened_city, LAYOUT_RECYCLERITEMOPENEDCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rider_account_record_content, LAYOUT_RECYCLERITEMRIDERACCOUNTRECORDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rider_msg, LAYOUT_RECYCLERITEMRIDERMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rider_msg_detail, LAYOUT_RECYCLERITEMRIDERMSGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rider_order_content, LAYOUT_RECYCLERITEMRIDERORDERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rider_order_section, LAYOUT_RECYCLERITEMRIDERORDERSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rider_partner, LAYOUT_RECYCLERITEMRIDERPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rider_pay_record_content, LAYOUT_RECYCLERITEMRIDERPAYRECORDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tack_order_popuwindow_p, LAYOUT_TACKORDERPOPUWINDOWP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_search, LAYOUT_TOOLBARITEMSEARCH);
        // Last of the 65 entries. A new layout needs a put here, a LAYOUT_ constant, a switch case
        // in the method for its block, and an InnerLayoutIdLookup entry. Without all four, lookups
        // in one direction or the other give 0 or null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_item_select_date, LAYOUT_TOOLBARITEMSELECTDATE);
  }

  /**
   * Handles local ids 1 to 50. Its only caller is getDataBinder, which has already checked that
   * the tag is non-null. Each case accepts exactly one tag string of the form "layout/<name>_0"
   * and returns a new binding. Any other tag makes the case throw rather than fall through, so a
   * view with the wrong tag is never bound with the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the local id, not on the resource id. Every case therefore uses one of the
    // LAYOUT_ constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAMAPPOISEARCH: {
        // The literal is on the left of equals, so the call works for a tag of any type. A tag
        // that is not a String, such as an Integer, simply compares unequal and leads to the throw
        // below.
        if ("layout/activity_amap_poi_search_0".equals(tag)) {
          // The binding class name is the layout name converted to CamelCase plus BindingImpl. The
          // component and view are passed through unchanged from getDataBinder.
          return new ActivityAmapPoiSearchBindingImpl(component, view);
        }
        // The message is built by concatenation, so the tag's toString appears in it. For example,
        // a view tagged "layout/activity_login_0" that arrives under this layout id produces "The
        // tag for activity_amap_poi_search is invalid. Received: layout/activity_login_0".
        throw new IllegalArgumentException("The tag for activity_amap_poi_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCARD: {
        if ("layout/activity_bind_card_0".equals(tag)) {
          return new ActivityBindCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNDSMANAGER: {
        if ("layout/activity_funds_manager_0".equals(tag)) {
          return new ActivityFundsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_funds_manager is invalid. Received: " + tag);
      }
      // Trace: getDataBinder with R.layout.activity_login gets local id 5, and (5 - 1) / 50 = 0
      // sends it here. A tag of "layout/activity_login_0" then yields an ActivityLoginBindingImpl.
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
      case  LAYOUT_ACTIVITYMSGNOTIFYDETAIL: {
        if ("layout/activity_msg_notify_detail_0".equals(tag)) {
          return new ActivityMsgNotifyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_notify_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMERCHANT: {
        if ("layout/activity_my_merchant_0".equals(tag)) {
          return new ActivityMyMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLISTMAP: {
        if ("layout/activity_order_list_map_0".equals(tag)) {
          return new ActivityOrderListMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERMAP: {
        if ("layout/activity_order_map_0".equals(tag)) {
          return new ActivityOrderMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFECTORDERINFO: {
        if ("layout/activity_perfect_order_info_0".equals(tag)) {
          return new ActivityPerfectOrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALCENTER: {
        if ("layout/activity_personal_center_0".equals(tag)) {
          return new ActivityPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERAUDIT: {
        if ("layout/activity_register_audit_0".equals(tag)) {
          return new ActivityRegisterAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_audit is invalid. Received: " + tag);
      }
      // This case (16, activity_ride_route_calculate) sits directly before the activity_rider_*
      // cases. Its tag string and binding class use "Ride", not "Rider", so keep them as they are
      // when editing nearby.
      case  LAYOUT_ACTIVITYRIDEROUTECALCULATE: {
        if ("layout/activity_ride_route_calculate_0".equals(tag)) {
          return new ActivityRideRouteCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ride_route_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERACCOUNTRECORD: {
        if ("layout/activity_rider_account_record_0".equals(tag)) {
          return new ActivityRiderAccountRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_account_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERLOCATIONDETAIL: {
        if ("layout/activity_rider_location_detail_0".equals(tag)) {
          return new ActivityRiderLocationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_location_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERMESSAGE: {
        if ("layout/activity_rider_message_0".equals(tag)) {
          return new ActivityRiderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERMESSAGELIST: {
        if ("layout/activity_rider_message_list_0".equals(tag)) {
          return new ActivityRiderMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERNEEDPAY: {
        if ("layout/activity_rider_need_pay_0".equals(tag)) {
          return new ActivityRiderNeedPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_need_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERORDERLIST: {
        if ("layout/activity_rider_order_list_0".equals(tag)) {
          return new ActivityRiderOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERPARTNER: {
        if ("layout/activity_rider_partner_0".equals(tag)) {
          return new ActivityRiderPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERPARTNERDETAILS: {
        if ("layout/activity_rider_partner_details_0".equals(tag)) {
          return new ActivityRiderPartnerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_partner_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERPAYRECORD: {
        if ("layout/activity_rider_pay_record_0".equals(tag)) {
          return new ActivityRiderPayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_pay_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERPERSONALINFO: {
        if ("layout/activity_rider_personal_info_0".equals(tag)) {
          return new ActivityRiderPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIDERWITHDRAW: {
        if ("layout/activity_rider_withdraw_0".equals(tag)) {
          return new ActivityRiderWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rider_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Ids 30 to 35 cover the common_ layouts. They follow the same rule as every other case: the
      // view handed in must carry exactly its own common_..._0 tag, or the case throws.
      case  LAYOUT_COMMONDELIVERORDER: {
        if ("layout/common_deliver_order_0".equals(tag)) {
          return new CommonDeliverOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_deliver_order is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTNODATA: {
        if ("layout/common_list_no_data_0".equals(tag)) {
          return new CommonListNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONORDERLIST: {
        if ("layout/common_order_list_0".equals(tag)) {
          return new CommonOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONORDERVOICE: {
        if ("layout/common_order_voice_0".equals(tag)) {
          return new CommonOrderVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_order_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSCOREPERSONAL: {
        if ("layout/common_score_personal_0".equals(tag)) {
          return new CommonScorePersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_score_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBAR: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORPICKUP: {
        if ("layout/fragment_for_pickup_0".equals(tag)) {
          return new FragmentForPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORSHIPPING: {
        if ("layout/fragment_for_shipping_0".equals(tag)) {
          return new FragmentForShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRABORDERS: {
        if ("layout/fragment_grab_orders_0".equals(tag)) {
          return new FragmentGrabOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grab_orders is invalid. Received: " + tag);
      }
      // The four register fragment cases appear in local-id order (first, fourth, second, third),
      // so they match the numbering set in the static block.
      case  LAYOUT_FRAGMENTREGISTERFIRST: {
        if ("layout/fragment_register_first_0".equals(tag)) {
          return new FragmentRegisterFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERFOURTH: {
        if ("layout/fragment_register_fourth_0".equals(tag)) {
          return new FragmentRegisterFourthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_fourth is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSECOND: {
        if ("layout/fragment_register_second_0".equals(tag)) {
          return new FragmentRegisterSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERTHIRD: {
        if ("layout/fragment_register_third_0".equals(tag)) {
          return new FragmentRegisterThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_third is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMSGNOTIFY: {
        if ("layout/popup_msg_notify_0".equals(tag)) {
          return new PopupMsgNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_msg_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREGISTERSELECTCITY: {
        if ("layout/popup_register_select_city_0".equals(tag)) {
          return new PopupRegisterSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_register_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREGISTERSELECTSEX: {
        if ("layout/popup_register_select_sex_0".equals(tag)) {
          return new PopupRegisterSelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_register_select_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRIDERBINDWX: {
        if ("layout/popup_rider_bind_wx_0".equals(tag)) {
          return new PopupRiderBindWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rider_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRIDERWXPAY: {
        if ("layout/popup_rider_wx_pay_0".equals(tag)) {
          return new PopupRiderWxPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rider_wx_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTPIC: {
        if ("layout/popup_select_pic_0".equals(tag)) {
          return new PopupSelectPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSELECTRIDERSTATE: {
        if ("layout/popup_select_rider_state_0".equals(tag)) {
          return new PopupSelectRiderStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_rider_state is invalid. Received: " + tag);
      }
      // Last case of this block, id 50. A layout given id 50 or lower must get its case in this
      // method, because getDataBinder never sends such ids to internalGetViewDataBinding1.
      case  LAYOUT_POPUPVERIFYCODEORDER: {
        if ("layout/popup_verify_code_order_0".equals(tag)) {
          return new PopupVerifyCodeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_verify_code_order is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case in this switch. The null is returned to
    // getDataBinder, which passes it straight on to its caller.
    return null;
  }

  /**
   * Handles local ids 51 to 65 with one case each, built the same way as
   * internalGetViewDataBinding0. It is also reached only through getDataBinder, with a non-null
   * tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_RECYCLERITEMGRADORDER: {
        // The "_0" tag strings here must match the keys in InnerLayoutIdLookup character for
        // character. getLayoutId turns a tag into a resource id, and this check later demands the
        // same tag, so renaming one side alone breaks the round trip.
        if ("layout/recycler_item_grad_order_0".equals(tag)) {
          return new RecyclerItemGradOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_grad_order is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMAPSEARCH: {
        if ("layout/recycler_item_map_search_0".equals(tag)) {
          return new RecyclerItemMapSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMYMERCHANT: {
        if ("layout/recycler_item_my_merchant_0".equals(tag)) {
          return new RecyclerItemMyMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_my_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMNOTEIMG: {
        if ("layout/recycler_item_note_img_0".equals(tag)) {
          return new RecyclerItemNoteImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_note_img is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMOPENEDCITY: {
        if ("layout/recycler_item_opened_city_0".equals(tag)) {
          return new RecyclerItemOpenedCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_opened_city is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRIDERACCOUNTRECORDCONTENT: {
        if ("layout/recycler_item_rider_account_record_content_0".equals(tag)) {
          return new RecyclerItemRiderAccountRecordContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_rider_account_record_content is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRIDERMSG: {
        if ("layout/recycler_item_rider_msg_0".equals(tag)) {
          return new RecyclerItemRiderMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_rider_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRIDERMSGDETAIL: {
        if ("layout/recycler_item_rider_msg_detail_0".equals(tag)) {
          return new RecyclerItemRiderMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_rider_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRIDERORDERCONTENT: {
        if ("layout/recycler_item_rider_order_content_0".equals(tag)) {
          return new RecyclerItemRiderOrderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_rider_order_content is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRIDERORDERSECTION: {
        if ("layout/recycler_item_rider_order_section_0".equals(tag)) {
          return new RecyclerItemRiderOrderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_rider_order_section is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRIDERPARTNER: {
        if ("layout/recycler_item_rider_partner_0".equals(tag)) {
          return new RecyclerItemRiderPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_rider_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRIDERPAYRECORDCONTENT: {
        if ("layout/recycler_item_rider_pay_record_content_0".equals(tag)) {
          return new RecyclerItemRiderPayRecordContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_rider_pay_record_content is invalid. Received: " + tag);
      }
      // Layout and class names such as tack_order_popuwindow_p and TackOrderPopuwindowPBindingImpl
      // are used exactly as spelled. The tag string, the resource name and the class name must all
      // keep that spelling.
      case  LAYOUT_TACKORDERPOPUWINDOWP: {
        if ("layout/tack_order_popuwindow_p_0".equals(tag)) {
          return new TackOrderPopuwindowPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tack_order_popuwindow_p is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARITEMSEARCH: {
        if ("layout/toolbar_item_search_0".equals(tag)) {
          return new ToolbarItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARITEMSELECTDATE: {
        if ("layout/toolbar_item_select_date_0".equals(tag)) {
          return new ToolbarItemSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_item_select_date is invalid. Received: " + tag);
      }
    }
    // An id from 51 to 100 with no case here returns null. getDataBinder passes that null back to
    // its caller.
    return null;
  }

  /**
   * Flow: resource id to local id, local id to block, block to switch case, then a tag check and
   * construction. Example: R.layout.recycler_item_rider_msg looks up to 57; (57 - 1) / 50 = 1
   * selects internalGetViewDataBinding1; case 57 compares the tag with
   * "layout/recycler_item_rider_msg_0" and, if it matches, returns a
   * RecyclerItemRiderMsgBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a resource id unknown to this mapper
    // comes back as 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are mapped. For an unknown layout the method returns null without ever
    // reading the view's tag, so a foreign layout is never rejected here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a RuntimeException, before any switch
      // runs. A tag that is present but wrong instead fails later, inside the switch, with an
      // IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids into blocks of 50: 1 and 50 give 0, 51 and 65 give 1. An
      // id of 101 or more would give 2, which has no case, and the method would return null.
      // Adding that many layouts would need a third switch method and a case 2 here.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for unknown layouts and for any block number without a case.
    return null;
  }

  /**
   * This overload builds no binding from an array of root views. A null or empty array returns
   * null at once. For a known layout it requires the first view to carry a tag and throws if it
   * does not. Every remaining path ends in the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Inverse of the tag check: turns a "layout/<name>_0" string into its R.layout id. It returns 0,
   * the value Android uses for no resource, when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would also accept a null key and simply miss. Returning early here also skips
    // touching InnerLayoutIdLookup, so a null tag does not trigger that holder class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its table. The boxed
    // Integer is null for an unknown tag, so the check below must come before it is unboxed to
    // int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table. Ids 0 to 48 give names, and any
    // other value, negative or larger, gives null with no default string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports one other mapper for the framework to consult in addition to this one. The list is
   * created with capacity 1 because exactly one entry is added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because it has the same simple name as this class. Without
    // the package prefix, this line would construct another instance of this mapper instead.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and runs its static block, only on the first access
   * to sKeys, which happens in convertBrIdToString. Until then, this name table costs nothing.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is 50 while 49 entries, ids 0 to 48, are put below. A capacity only sizes the
     * initial storage and does not limit how many keys the table can hold.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
            // Id 0 is "_all", the name the data-binding library uses when every property changes
            // at once. The application's own variable names start at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "bindWxBean");
            sKeys.put(2, "personCenterBean");
            sKeys.put(3, "itemBean");
            sKeys.put(4, "selectSexBean");
            sKeys.put(5, "regAuditVM");
            sKeys.put(6, "loginVM");
            sKeys.put(7, "riderPayRecordVM");
            sKeys.put(8, "locationVM");
            // Names are stored and returned verbatim, including mixed forms such as
            // tackorderPopuMV here and riderRemainMoney and itemPosition further down. Anything
            // that maps a name back to an id has to use this exact spelling and case.
            sKeys.put(9, "tackorderPopuMV");
            sKeys.put(10, "msgVM");
            sKeys.put(11, "baseVM");
            sKeys.put(12, "settingVM");
            sKeys.put(13, "perfectOrderInfoVM");
            sKeys.put(14, "riderMessageVM");
            sKeys.put(15, "riderMessageListVM");
            sKeys.put(16, "riderOrderListVM");
            sKeys.put(17, "regFirstVM");
            sKeys.put(18, "riderPartnerVM");
            sKeys.put(19, "itemPosition");
            sKeys.put(20, "riderNeedPayVM");
            sKeys.put(21, "riderPartnerDetails");
            sKeys.put(22, "msgNotifyVM");
            sKeys.put(23, "bindcardVM");
            sKeys.put(24, "locationDetailVM");
            sKeys.put(25, "riderAccountRecordVM");
            sKeys.put(26, "riderWithdrawVM");
            sKeys.put(27, "aMapPoiSearchVM");
            sKeys.put(28, "riderPartnerDetailVM");
            sKeys.put(29, "orderDetailsVM");
            sKeys.put(30, "regFourthVM");
            sKeys.put(31, "regThirdVM");
            sKeys.put(32, "personalCenterVM");
            sKeys.put(33, "selectPresenter");
            sKeys.put(34, "fundsManagerVM");
            sKeys.put(35, "orderMapVM");
            sKeys.put(36, "popupVerCodeVM");
            sKeys.put(37, "myMerchantVM");
            sKeys.put(38, "itemPresenter");
            sKeys.put(39, "regSecondVM");
            sKeys.put(40, "riderPersonalInfoVM");
            sKeys.put(41, "riderRemainMoney");
            sKeys.put(42, "itemVM");
            sKeys.put(43, "orderVoiceVM");
            sKeys.put(44, "forgetPwdVM");
            sKeys.put(45, "mainVM");
            sKeys.put(46, "baseOrderListVM");
            sKeys.put(47, "orderDetailsBean");
            // Last entry, id 48. A new variable name would extend the range, and
            // convertBrIdToString returns null for any id without an entry.
            sKeys.put(48, "locationBean");
    }
  }

  /**
   * Holder for the reverse lookup used by getLayoutId. It is filled on first access to sKeys and
   * holds 65 entries, one per layout, keyed by the same tag strings the switch cases compare.
   * Example round trip: "layout/activity_main_0" gives R.layout.activity_main; getDataBinder maps
   * that to local id 6, and case 6 accepts only that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
            // Each key is a tag string and each value a resource id, the opposite of
            // INTERNAL_LAYOUT_ID_LOOKUP, which goes from resource id to local id. Two tags mapping
            // to one resource would both resolve, but only the tag named in that layout's switch
            // case would then pass the check.
            sKeys.put("layout/activity_amap_poi_search_0", R.layout.activity_amap_poi_search);
            sKeys.put("layout/activity_bind_card_0", R.layout.activity_bind_card);
            sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
            sKeys.put("layout/activity_funds_manager_0", R.layout.activity_funds_manager);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_msg_notify_detail_0", R.layout.activity_msg_notify_detail);
            sKeys.put("layout/activity_my_merchant_0", R.layout.activity_my_merchant);
            sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
            sKeys.put("layout/activity_order_list_map_0", R.layout.activity_order_list_map);
            sKeys.put("layout/activity_order_map_0", R.layout.activity_order_map);
            sKeys.put("layout/activity_perfect_order_info_0", R.layout.activity_perfect_order_info);
            sKeys.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_register_audit_0", R.layout.activity_register_audit);
            sKeys.put("layout/activity_ride_route_calculate_0", R.layout.activity_ride_route_calculate);
            sKeys.put("layout/activity_rider_account_record_0", R.layout.activity_rider_account_record);
            sKeys.put("layout/activity_rider_location_detail_0", R.layout.activity_rider_location_detail);
            sKeys.put("layout/activity_rider_message_0", R.layout.activity_rider_message);
            sKeys.put("layout/activity_rider_message_list_0", R.layout.activity_rider_message_list);
            sKeys.put("layout/activity_rider_need_pay_0", R.layout.activity_rider_need_pay);
            sKeys.put("layout/activity_rider_order_list_0", R.layout.activity_rider_order_list);
            sKeys.put("layout/activity_rider_partner_0", R.layout.activity_rider_partner);
            sKeys.put("layout/activity_rider_partner_details_0", R.layout.activity_rider_partner_details);
            sKeys.put("layout/activity_rider_pay_record_0", R.layout.activity_rider_pay_record);
            sKeys.put("layout/activity_rider_personal_info_0", R.layout.activity_rider_personal_info);
            sKeys.put("layout/activity_rider_withdraw_0", R.layout.activity_rider_withdraw);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/common_deliver_order_0", R.layout.common_deliver_order);
            sKeys.put("layout/common_list_no_data_0", R.layout.common_list_no_data);
            sKeys.put("layout/common_order_list_0", R.layout.common_order_list);
            sKeys.put("layout/common_order_voice_0", R.layout.common_order_voice);
            sKeys.put("layout/common_score_personal_0", R.layout.common_score_personal);
            sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
            sKeys.put("layout/fragment_for_pickup_0", R.layout.fragment_for_pickup);
            sKeys.put("layout/fragment_for_shipping_0", R.layout.fragment_for_shipping);
            sKeys.put("layout/fragment_grab_orders_0", R.layout.fragment_grab_orders);
            sKeys.put("layout/fragment_register_first_0", R.layout.fragment_register_first);
            sKeys.put("layout/fragment_register_fourth_0", R.layout.fragment_register_fourth);
            sKeys.put("layout/fragment_register_second_0", R.layout.fragment_register_second);
            sKeys.put("layout/fragment_register_third_0", R.layout.fragment_register_third);
            sKeys.put("layout/popup_msg_notify_0", R.layout.popup_msg_notify);
            sKeys.put("layout/popup_register_select_city_0", R.layout.popup_register_select_city);
            sKeys.put("layout/popup_register_select_sex_0", R.layout.popup_register_select_sex);
            sKeys.put("layout/popup_rider_bind_wx_0", R.layout.popup_rider_bind_wx);
            sKeys.put("layout/popup_rider_wx_pay_0", R.layout.popup_rider_wx_pay);
            sKeys.put("layout/popup_select_pic_0", R.layout.popup_select_pic);
            sKeys.put("layout/popup_select_rider_state_0", R.layout.popup_select_rider_state);
            sKeys.put("layout/popup_verify_code_order_0", R.layout.popup_verify_code_order);
            sKeys.put("layout/recycler_item_grad_order_0", R.layout.recycler_item_grad_order);
            sKeys.put("layout/recycler_item_map_search_0", R.layout.recycler_item_map_search);
            sKeys.put("layout/recycler_item_my_merchant_0", R.layout.recycler_item_my_merchant);
            sKeys.put("layout/recycler_item_note_img_0", R.layout.recycler_item_note_img);
            sKeys.put("layout/recycler_item_opened_city_0", R.layout.recycler_item_opened_city);
            sKeys.put("layout/recycler_item_rider_account_record_content_0", R.layout.recycler_item_rider_account_record_content);
            sKeys.put("layout/recycler_item_rider_msg_0", R.layout.recycler_item_rider_msg);
            sKeys.put("layout/recycler_item_rider_msg_detail_0", R.layout.recycler_item_rider_msg_detail);
            sKeys.put("layout/recycler_item_rider_order_content_0", R.layout.recycler_item_rider_order_content);
            sKeys.put("layout/recycler_item_rider_order_section_0", R.layout.recycler_item_rider_order_section);
            sKeys.put("layout/recycler_item_rider_partner_0", R.layout.recycler_item_rider_partner);
            sKeys.put("layout/recycler_item_rider_pay_record_content_0", R.layout.recycler_item_rider_pay_record_content);
            sKeys.put("layout/tack_order_popuwindow_p_0", R.layout.tack_order_popuwindow_p);
            sKeys.put("layout/toolbar_item_search_0", R.layout.toolbar_item_search);
            // Last of the 65 tag entries, matching the last LAYOUT_ constant and the last case of
            // internalGetViewDataBinding1. Keeping the three lists the same length and order makes
            // a missing layout easy to spot.
            sKeys.put("layout/toolbar_item_select_date_0", R.layout.toolbar_item_select_date);
    }
  }
}
