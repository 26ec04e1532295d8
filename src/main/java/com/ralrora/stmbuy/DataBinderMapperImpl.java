/*
 * Maps layout resource ids to generated data-binding classes and back, for the data-binding
 * runtime to call. getDataBinder turns a resource id into a dense internal id from 1 to 205 with
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of five switch helpers by the block of fifty that
 * id falls in. Each helper checks the root view's tag against the one string expected for that
 * layout before it constructs the matching BindingImpl. getLayoutId and convertBrIdToString read
 * the two nested tables, each filled once by its class's static initializer and only read
 * afterwards.
 */
package com.ralrora.stmbuy;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.databinding.ActivityAccountmanageBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityAllGokGoodsBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityAllGoodsBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBillBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBindalipayBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBindemailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBindingaccountBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBindingphoneBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBindmobileBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBindusernameBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBrowserBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBuyBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityBuysuccessBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityCdkAddStockBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityCdkConfirmSendBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityCdkStockDetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityCdkeyBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityCdkeybuyBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityCdkeydetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityCollectionBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityConsultBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityConsultdetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityCouponBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityDotadetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityExtractBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityExtractRecordBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityFeedbackBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityFeedbackrecordBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityFeedbackresultBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityFilterBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityForgetBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityGameDetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityGetbackBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityGetcdkeyBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityGokFilterBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityGoodsBuyConfirmBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityGoodsdetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityGoodsfeedbackBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityGoodsfeedbackresultBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityInventoryrecordBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityLoginBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityLoginNewBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityMainBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityMainVirtualBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityMessageBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityMessagedetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityMutlibuysuccessBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityMyPurchaseBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityOfferBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityPhotoViewBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityPlayVideoBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityPricechangeBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityPrivacydetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityPrivacysellBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityPrivacysuccessBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityPrivateTradeBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityRechargeBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityRecomBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityRegisterBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityResetpasswordBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityScanBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySearchBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySelectGameZoneBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySelectedcouponBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySellBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySellCdkBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySettingBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySettingpasswordBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySteamsettingBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySupplywantbuyBindingImpl;
import com.ralrora.stmbuy.databinding.ActivitySupplywantbuysuccessBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityTraderecordBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityUpdatepasswordBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityUserforgetBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityVirtualCdkDetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityVirtualGameDetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityWalletBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityWantbuyBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityWantbuydetailBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityWantbuymanageBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityWantbuysuccessBindingImpl;
import com.ralrora.stmbuy.databinding.ActivityWelcomeBindingImpl;
import com.ralrora.stmbuy.databinding.AdapterCdkOrderItemBindingImpl;
import com.ralrora.stmbuy.databinding.AdapterCdkStockItemBindingImpl;
import com.ralrora.stmbuy.databinding.AdapterCdkViewItemBindingImpl;
import com.ralrora.stmbuy.databinding.AdapterGokFilterContentItemBindingImpl;
import com.ralrora.stmbuy.databinding.AdapterHomeCdkItemBindingImpl;
import com.ralrora.stmbuy.databinding.AdapterPopupwindowItemBindingImpl;
import com.ralrora.stmbuy.databinding.AdapterSelectGameZoneItemBindingImpl;
import com.ralrora.stmbuy.databinding.DialogContentModifyPriceBindingImpl;
import com.ralrora.stmbuy.databinding.DialogContentSellCdkBindingImpl;
import com.ralrora.stmbuy.databinding.DialogContentViewCdkBindingImpl;
import com.ralrora.stmbuy.databinding.DialogMuiltStateBindingImpl;
import com.ralrora.stmbuy.databinding.DialogSendTypeExplainBindingImpl;
import com.ralrora.stmbuy.databinding.DialogTakePicBindingImpl;
import com.ralrora.stmbuy.databinding.DialogVersionUpdateBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentAccountOrderManageBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentAccountStockManageBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentAllcouponBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentCdkOrderManagerBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentCdkStockBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentCdkeyinfoBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentCommentBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentConsignsellBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentConsultBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentContentBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentDetailotherBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentDetailrecordBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentDetailsellBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentDetailwantbuyBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentHtmlContentBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentInvalidcouponBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentInventoryrecordBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentMainHomeBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentMainVirtualConsultBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentMainareaBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentMainmineBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentMainstoreBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentMainwarehouseBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentSearchBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentSelfsellBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentSellmanageBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentSellprivacyBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentSendGoodsManagerBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentSteaminventoryBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentStmbuyinventoryBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentUsecouponBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentValidcouponBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentVirtualGameBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentVirtualGameDetailBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentVirtualGameDetailViewBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentVirtualMainCdkBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentVirtualMineBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentWantbuyingBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentWantbuyrecordBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentWarehouseinventoryBindingImpl;
import com.ralrora.stmbuy.databinding.FragmentWarehousesellBindingImpl;
import com.ralrora.stmbuy.databinding.ItemPopNormalBindingImpl;
import com.ralrora.stmbuy.databinding.ItemviewBuyAccountBindingImpl;
import com.ralrora.stmbuy.databinding.ItemviewExtractRecordBindingImpl;
import com.ralrora.stmbuy.databinding.PopupContentCdkBindingImpl;
import com.ralrora.stmbuy.databinding.ViewAccountItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewAccountPopupwindowItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewAllGoodsGridItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewAllGoodsListItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewBannerBindingImpl;
import com.ralrora.stmbuy.databinding.ViewBannerSecKillBindingImpl;
import com.ralrora.stmbuy.databinding.ViewBuyPopupwindowItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewCdkeyItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewCdkeyOrderItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewCdkeyStoreIndexItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewCdkeyrecordItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewCollectionItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewConseltToolbarBindingImpl;
import com.ralrora.stmbuy.databinding.ViewConsultItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewConsultcommentItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewCouponItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewDetailrecordItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewDetailsellItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewDetailwantbuyItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewDialogAdvertBindingImpl;
import com.ralrora.stmbuy.databinding.ViewDotadescItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewDotastickerItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFeedbackrecordItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFeedbackresultItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFilterClassItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFilterContentItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFilterCsgoItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFilterDotaItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFilterOtherItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFiltertypeTextviewBindingImpl;
import com.ralrora.stmbuy.databinding.ViewFiltertypeTextviewNormalBindingImpl;
import com.ralrora.stmbuy.databinding.ViewGameselectTextviewBindingImpl;
import com.ralrora.stmbuy.databinding.ViewGetbackItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewInventorylistItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewInventoryrecordItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewInventoryrecorddetailItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewLayoutToolbarBindingImpl;
import com.ralrora.stmbuy.databinding.ViewLayoutTopbarBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMainareaCdkeyItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMainareaItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMainareaToolbarBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMainindexCategoryItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMainindexConsultItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMainindexGoodsItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMessageItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMessagedetailItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewMyPurchaseItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewOfferItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewPopupwindowBuyTypeBindingImpl;
import com.ralrora.stmbuy.databinding.ViewPopupwindowShareBindingImpl;
import com.ralrora.stmbuy.databinding.ViewPrivacyItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewPrivacydetailItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewPrivacysuccessItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewSelectedcouponItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewSellItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewSendManagerItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewTraderecordItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewVirtualGameDetailGridItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewVirtualGameDetailViewItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewVirtualGameItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewWalletItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewWantbuydetailItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewWantbuyingItemBindingImpl;
import com.ralrora.stmbuy.databinding.ViewWantbuyrecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Works only through static tables and stateless methods, so one instance behaves the same as any
 * other. Each mapped layout has three linked entries: an internal id constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, and a case in one helper switch. A fourth entry, a put into
 * InnerLayoutIdLookup, holds the layout's tag string. Adding or removing a layout means changing
 * all of them together, and keeping the numbering dense so the divide-by-fifty dispatch in
 * getDataBinder still lands on the right helper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder uses "greater than 0" to mean "this layout is mapped here"; an id of 0 would
   * make its layout look unmapped.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 1;

  private static final int LAYOUT_ACTIVITYALLGOKGOODS = 2;

  private static final int LAYOUT_ACTIVITYALLGOODS = 3;

  private static final int LAYOUT_ACTIVITYBILL = 4;

  private static final int LAYOUT_ACTIVITYBINDALIPAY = 5;

  private static final int LAYOUT_ACTIVITYBINDEMAIL = 6;

  private static final int LAYOUT_ACTIVITYBINDINGACCOUNT = 7;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 8;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 9;

  private static final int LAYOUT_ACTIVITYBINDUSERNAME = 10;

  private static final int LAYOUT_ACTIVITYBROWSER = 11;

  private static final int LAYOUT_ACTIVITYBUY = 12;

  private static final int LAYOUT_ACTIVITYBUYSUCCESS = 13;

  private static final int LAYOUT_ACTIVITYCDKADDSTOCK = 14;

  private static final int LAYOUT_ACTIVITYCDKCONFIRMSEND = 15;

  /**
   * The numbers follow the order of the layout names in the lookup table, not the alphabetical
   * order of these constant names. That is why 17, 18 and 19 appear here and 16 is declared two
   * lines later.
   */
  private static final int LAYOUT_ACTIVITYCDKEY = 17;

  private static final int LAYOUT_ACTIVITYCDKEYBUY = 18;

  private static final int LAYOUT_ACTIVITYCDKEYDETAIL = 19;

  /**
   * Gets 16 because activity_cdk_stock_detail comes right after activity_cdk_confirm_send (15)
   * among the layout puts, ahead of activity_cdkey (17). Only the value matters for dispatch;
   * where the declaration sits has no effect.
   */
  private static final int LAYOUT_ACTIVITYCDKSTOCKDETAIL = 16;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 20;

  private static final int LAYOUT_ACTIVITYCONSULT = 21;

  private static final int LAYOUT_ACTIVITYCONSULTDETAIL = 22;

  private static final int LAYOUT_ACTIVITYCOUPON = 23;

  private static final int LAYOUT_ACTIVITYDOTADETAIL = 24;

  private static final int LAYOUT_ACTIVITYEXTRACT = 25;

  private static final int LAYOUT_ACTIVITYEXTRACTRECORD = 26;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 27;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 28;

  private static final int LAYOUT_ACTIVITYFEEDBACKRESULT = 29;

  private static final int LAYOUT_ACTIVITYFILTER = 30;

  private static final int LAYOUT_ACTIVITYFORGET = 31;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYGETBACK = 33;

  private static final int LAYOUT_ACTIVITYGETCDKEY = 34;

  private static final int LAYOUT_ACTIVITYGOKFILTER = 35;

  private static final int LAYOUT_ACTIVITYGOODSBUYCONFIRM = 36;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 37;

  private static final int LAYOUT_ACTIVITYGOODSFEEDBACK = 38;

  private static final int LAYOUT_ACTIVITYGOODSFEEDBACKRESULT = 39;

  private static final int LAYOUT_ACTIVITYINVENTORYRECORD = 40;

  private static final int LAYOUT_ACTIVITYLOGIN = 41;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 42;

  private static final int LAYOUT_ACTIVITYMAIN = 43;

  private static final int LAYOUT_ACTIVITYMAINVIRTUAL = 44;

  private static final int LAYOUT_ACTIVITYMESSAGE = 45;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 46;

  private static final int LAYOUT_ACTIVITYMUTLIBUYSUCCESS = 47;

  private static final int LAYOUT_ACTIVITYMYPURCHASE = 48;

  private static final int LAYOUT_ACTIVITYOFFER = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so getDataBinder sends this layout to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so this layout and ids up to 100 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 51;

  private static final int LAYOUT_ACTIVITYPRICECHANGE = 52;

  private static final int LAYOUT_ACTIVITYPRIVACYDETAIL = 53;

  private static final int LAYOUT_ACTIVITYPRIVACYSELL = 54;

  private static final int LAYOUT_ACTIVITYPRIVACYSUCCESS = 55;

  private static final int LAYOUT_ACTIVITYPRIVATETRADE = 56;

  private static final int LAYOUT_ACTIVITYRECHARGE = 57;

  private static final int LAYOUT_ACTIVITYRECOM = 58;

  private static final int LAYOUT_ACTIVITYREGISTER = 59;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 60;

  private static final int LAYOUT_ACTIVITYSCAN = 61;

  private static final int LAYOUT_ACTIVITYSEARCH = 62;

  /**
   * Declared before 63 for the same reason as the cdk ids. activity_select_game_zone sorts ahead
   * of activity_selectedcoupon among the layout names, so it gets 63 and this one gets 64.
   */
  private static final int LAYOUT_ACTIVITYSELECTEDCOUPON = 64;

  private static final int LAYOUT_ACTIVITYSELECTGAMEZONE = 63;

  private static final int LAYOUT_ACTIVITYSELL = 65;

  private static final int LAYOUT_ACTIVITYSELLCDK = 66;

  private static final int LAYOUT_ACTIVITYSETTING = 67;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 68;

  private static final int LAYOUT_ACTIVITYSTEAMSETTING = 69;

  private static final int LAYOUT_ACTIVITYSUPPLYWANTBUY = 70;

  private static final int LAYOUT_ACTIVITYSUPPLYWANTBUYSUCCESS = 71;

  private static final int LAYOUT_ACTIVITYTRADERECORD = 72;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 73;

  private static final int LAYOUT_ACTIVITYUSERFORGET = 74;

  private static final int LAYOUT_ACTIVITYVIRTUALCDKDETAIL = 75;

  private static final int LAYOUT_ACTIVITYVIRTUALGAMEDETAIL = 76;

  private static final int LAYOUT_ACTIVITYWALLET = 77;

  private static final int LAYOUT_ACTIVITYWANTBUY = 78;

  private static final int LAYOUT_ACTIVITYWANTBUYDETAIL = 79;

  private static final int LAYOUT_ACTIVITYWANTBUYMANAGE = 80;

  private static final int LAYOUT_ACTIVITYWANTBUYSUCCESS = 81;

  private static final int LAYOUT_ACTIVITYWELCOME = 82;

  private static final int LAYOUT_ADAPTERCDKORDERITEM = 83;

  private static final int LAYOUT_ADAPTERCDKSTOCKITEM = 84;

  private static final int LAYOUT_ADAPTERCDKVIEWITEM = 85;

  private static final int LAYOUT_ADAPTERGOKFILTERCONTENTITEM = 86;

  private static final int LAYOUT_ADAPTERHOMECDKITEM = 87;

  private static final int LAYOUT_ADAPTERPOPUPWINDOWITEM = 88;

  private static final int LAYOUT_ADAPTERSELECTGAMEZONEITEM = 89;

  private static final int LAYOUT_DIALOGCONTENTMODIFYPRICE = 90;

  private static final int LAYOUT_DIALOGCONTENTSELLCDK = 91;

  private static final int LAYOUT_DIALOGCONTENTVIEWCDK = 92;

  private static final int LAYOUT_DIALOGMUILTSTATE = 93;

  private static final int LAYOUT_DIALOGSENDTYPEEXPLAIN = 94;

  private static final int LAYOUT_DIALOGTAKEPIC = 95;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 96;

  private static final int LAYOUT_FRAGMENTACCOUNTORDERMANAGE = 97;

  private static final int LAYOUT_FRAGMENTACCOUNTSTOCKMANAGE = 98;

  private static final int LAYOUT_FRAGMENTALLCOUPON = 99;

  /**
   * Last id handled by internalGetViewDataBinding1: (100 - 1) / 50 = 1 by integer division.
   */
  private static final int LAYOUT_FRAGMENTCDKORDERMANAGER = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, routed to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTCDKSTOCK = 101;

  private static final int LAYOUT_FRAGMENTCDKEYINFO = 102;

  private static final int LAYOUT_FRAGMENTCOMMENT = 103;

  private static final int LAYOUT_FRAGMENTCONSIGNSELL = 104;

  private static final int LAYOUT_FRAGMENTCONSULT = 105;

  private static final int LAYOUT_FRAGMENTCONTENT = 106;

  private static final int LAYOUT_FRAGMENTDETAILOTHER = 107;

  private static final int LAYOUT_FRAGMENTDETAILRECORD = 108;

  private static final int LAYOUT_FRAGMENTDETAILSELL = 109;

  private static final int LAYOUT_FRAGMENTDETAILWANTBUY = 110;

  private static final int LAYOUT_FRAGMENTHTMLCONTENT = 111;

  private static final int LAYOUT_FRAGMENTINVALIDCOUPON = 112;

  private static final int LAYOUT_FRAGMENTINVENTORYRECORD = 113;

  /**
   * Takes 116 because fragment_main_home (114) and fragment_main_virtual_consult (115) come before
   * fragment_mainarea among the layout names, even though these constant names sort the other way.
   */
  private static final int LAYOUT_FRAGMENTMAINAREA = 116;

  private static final int LAYOUT_FRAGMENTMAINHOME = 114;

  private static final int LAYOUT_FRAGMENTMAINMINE = 117;

  private static final int LAYOUT_FRAGMENTMAINSTORE = 118;

  /**
   * 115 sits between LAYOUT_FRAGMENTMAINHOME (114) and LAYOUT_FRAGMENTMAINAREA (116) in value,
   * although it is declared after both.
   */
  private static final int LAYOUT_FRAGMENTMAINVIRTUALCONSULT = 115;

  private static final int LAYOUT_FRAGMENTMAINWAREHOUSE = 119;

  private static final int LAYOUT_FRAGMENTSEARCH = 120;

  private static final int LAYOUT_FRAGMENTSELFSELL = 121;

  private static final int LAYOUT_FRAGMENTSELLMANAGE = 122;

  private static final int LAYOUT_FRAGMENTSELLPRIVACY = 123;

  private static final int LAYOUT_FRAGMENTSENDGOODSMANAGER = 124;

  private static final int LAYOUT_FRAGMENTSTEAMINVENTORY = 125;

  private static final int LAYOUT_FRAGMENTSTMBUYINVENTORY = 126;

  private static final int LAYOUT_FRAGMENTUSECOUPON = 127;

  private static final int LAYOUT_FRAGMENTVALIDCOUPON = 128;

  private static final int LAYOUT_FRAGMENTVIRTUALGAME = 129;

  private static final int LAYOUT_FRAGMENTVIRTUALGAMEDETAIL = 130;

  private static final int LAYOUT_FRAGMENTVIRTUALGAMEDETAILVIEW = 131;

  private static final int LAYOUT_FRAGMENTVIRTUALMAINCDK = 132;

  private static final int LAYOUT_FRAGMENTVIRTUALMINE = 133;

  private static final int LAYOUT_FRAGMENTWANTBUYING = 134;

  private static final int LAYOUT_FRAGMENTWANTBUYRECORD = 135;

  private static final int LAYOUT_FRAGMENTWAREHOUSEINVENTORY = 136;

  private static final int LAYOUT_FRAGMENTWAREHOUSESELL = 137;

  private static final int LAYOUT_ITEMPOPNORMAL = 138;

  private static final int LAYOUT_ITEMVIEWBUYACCOUNT = 139;

  private static final int LAYOUT_ITEMVIEWEXTRACTRECORD = 140;

  private static final int LAYOUT_POPUPCONTENTCDK = 141;

  private static final int LAYOUT_VIEWACCOUNTITEM = 142;

  private static final int LAYOUT_VIEWACCOUNTPOPUPWINDOWITEM = 143;

  private static final int LAYOUT_VIEWALLGOODSGRIDITEM = 144;

  private static final int LAYOUT_VIEWALLGOODSLISTITEM = 145;

  private static final int LAYOUT_VIEWBANNER = 146;

  private static final int LAYOUT_VIEWBANNERSECKILL = 147;

  private static final int LAYOUT_VIEWBUYPOPUPWINDOWITEM = 148;

  private static final int LAYOUT_VIEWCDKEYITEM = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2, so it is the final case in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWCDKEYORDERITEM = 150;

  private static final int LAYOUT_VIEWCDKEYRECORDITEM = 152;

  /**
   * 151 starts the fourth block, since (151 - 1) / 50 = 3. It also sits out of order:
   * view_cdkey_store_index_item precedes view_cdkeyrecord_item among the layout names, so it is
   * numbered below LAYOUT_VIEWCDKEYRECORDITEM (152).
   */
  private static final int LAYOUT_VIEWCDKEYSTOREINDEXITEM = 151;

  private static final int LAYOUT_VIEWCOLLECTIONITEM = 153;

  private static final int LAYOUT_VIEWCONSELTTOOLBAR = 154;

  /**
   * 156 rather than 155 because view_consult_item comes before view_consultcomment_item among the
   * layout names.
   */
  private static final int LAYOUT_VIEWCONSULTCOMMENTITEM = 156;

  private static final int LAYOUT_VIEWCONSULTITEM = 155;

  private static final int LAYOUT_VIEWCOUPONITEM = 157;

  private static final int LAYOUT_VIEWDETAILRECORDITEM = 158;

  private static final int LAYOUT_VIEWDETAILSELLITEM = 159;

  private static final int LAYOUT_VIEWDETAILWANTBUYITEM = 160;

  private static final int LAYOUT_VIEWDIALOGADVERT = 161;

  private static final int LAYOUT_VIEWDOTADESCITEM = 162;

  private static final int LAYOUT_VIEWDOTASTICKERITEM = 163;

  private static final int LAYOUT_VIEWFEEDBACKRECORDITEM = 164;

  private static final int LAYOUT_VIEWFEEDBACKRESULTITEM = 165;

  private static final int LAYOUT_VIEWFILTERCLASSITEM = 166;

  private static final int LAYOUT_VIEWFILTERCONTENTITEM = 167;

  private static final int LAYOUT_VIEWFILTERCSGOITEM = 168;

  private static final int LAYOUT_VIEWFILTERDOTAITEM = 169;

  private static final int LAYOUT_VIEWFILTEROTHERITEM = 170;

  private static final int LAYOUT_VIEWFILTERTYPETEXTVIEW = 171;

  private static final int LAYOUT_VIEWFILTERTYPETEXTVIEWNORMAL = 172;

  private static final int LAYOUT_VIEWGAMESELECTTEXTVIEW = 173;

  private static final int LAYOUT_VIEWGETBACKITEM = 174;

  private static final int LAYOUT_VIEWINVENTORYLISTITEM = 175;

  /**
   * Numbered after LAYOUT_VIEWINVENTORYRECORDITEM (176): view_inventoryrecord_item precedes
   * view_inventoryrecorddetail_item among the layout names.
   */
  private static final int LAYOUT_VIEWINVENTORYRECORDDETAILITEM = 177;

  private static final int LAYOUT_VIEWINVENTORYRECORDITEM = 176;

  private static final int LAYOUT_VIEWLAYOUTTOOLBAR = 178;

  private static final int LAYOUT_VIEWLAYOUTTOPBAR = 179;

  private static final int LAYOUT_VIEWMAINAREACDKEYITEM = 180;

  private static final int LAYOUT_VIEWMAINAREAITEM = 181;

  private static final int LAYOUT_VIEWMAINAREATOOLBAR = 182;

  private static final int LAYOUT_VIEWMAININDEXCATEGORYITEM = 183;

  private static final int LAYOUT_VIEWMAININDEXCONSULTITEM = 184;

  private static final int LAYOUT_VIEWMAININDEXGOODSITEM = 185;

  /**
   * 187 follows LAYOUT_VIEWMESSAGEITEM (186): view_message_item precedes view_messagedetail_item
   * among the layout names.
   */
  private static final int LAYOUT_VIEWMESSAGEDETAILITEM = 187;

  private static final int LAYOUT_VIEWMESSAGEITEM = 186;

  private static final int LAYOUT_VIEWMYPURCHASEITEM = 188;

  private static final int LAYOUT_VIEWOFFERITEM = 189;

  private static final int LAYOUT_VIEWPOPUPWINDOWBUYTYPE = 190;

  private static final int LAYOUT_VIEWPOPUPWINDOWSHARE = 191;

  /**
   * 193 because view_privacy_item (192) precedes view_privacydetail_item among the layout names.
   */
  private static final int LAYOUT_VIEWPRIVACYDETAILITEM = 193;

  private static final int LAYOUT_VIEWPRIVACYITEM = 192;

  private static final int LAYOUT_VIEWPRIVACYSUCCESSITEM = 194;

  private static final int LAYOUT_VIEWSELECTEDCOUPONITEM = 195;

  private static final int LAYOUT_VIEWSELLITEM = 196;

  private static final int LAYOUT_VIEWSENDMANAGERITEM = 197;

  private static final int LAYOUT_VIEWTRADERECORDITEM = 198;

  private static final int LAYOUT_VIEWVIRTUALGAMEDETAILGRIDITEM = 199;

  /**
   * Last id of the fourth block: (200 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWVIRTUALGAMEDETAILVIEWITEM = 200;

  /**
   * 201 opens the fifth and last block, (201 - 1) / 50 = 4, which holds only ids 201 to 205.
   */
  private static final int LAYOUT_VIEWVIRTUALGAMEITEM = 201;

  private static final int LAYOUT_VIEWWALLETITEM = 202;

  private static final int LAYOUT_VIEWWANTBUYDETAILITEM = 203;

  private static final int LAYOUT_VIEWWANTBUYINGITEM = 204;

  /**
   * Highest internal id. It equals the number of mapped layouts and matches the capacity given to
   * both lookup tables below. A new id 206 would still divide to 4, so it would belong in
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWWANTBUYRECORDITEM = 205;

  /**
   * Maps a layout resource id to its dense internal id. The capacity of 205 equals the number of
   * puts below, so the array does not need to grow while the static block fills it. It is filled
   * once when the class is initialized and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(205);

  static {
    // Keys are R.layout values and values are the constants above. A layout missing from this
    // table makes getDataBinder return null, even if a case for it exists in a helper switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accountmanage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_gok_goods, LAYOUT_ACTIVITYALLGOKGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_goods, LAYOUT_ACTIVITYALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindalipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindemail, LAYOUT_ACTIVITYBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindingaccount, LAYOUT_ACTIVITYBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindingphone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindmobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindusername, LAYOUT_ACTIVITYBINDUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buysuccess, LAYOUT_ACTIVITYBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdk_add_stock, LAYOUT_ACTIVITYCDKADDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdk_confirm_send, LAYOUT_ACTIVITYCDKCONFIRMSEND);
    // Maps activity_cdk_stock_detail to 16. The constant declared out of order above still lands
    // here, in the sixteenth position of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdk_stock_detail, LAYOUT_ACTIVITYCDKSTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdkey, LAYOUT_ACTIVITYCDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdkeybuy, LAYOUT_ACTIVITYCDKEYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cdkeydetail, LAYOUT_ACTIVITYCDKEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult, LAYOUT_ACTIVITYCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultdetail, LAYOUT_ACTIVITYCONSULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dotadetail, LAYOUT_ACTIVITYDOTADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract, LAYOUT_ACTIVITYEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_record, LAYOUT_ACTIVITYEXTRACTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedbackrecord, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedbackresult, LAYOUT_ACTIVITYFEEDBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_getback, LAYOUT_ACTIVITYGETBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_getcdkey, LAYOUT_ACTIVITYGETCDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gok_filter, LAYOUT_ACTIVITYGOKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_buy_confirm, LAYOUT_ACTIVITYGOODSBUYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goodsdetail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goodsfeedback, LAYOUT_ACTIVITYGOODSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goodsfeedbackresult, LAYOUT_ACTIVITYGOODSFEEDBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventoryrecord, LAYOUT_ACTIVITYINVENTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_virtual, LAYOUT_ACTIVITYMAINVIRTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messagedetail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mutlibuysuccess, LAYOUT_ACTIVITYMUTLIBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_purchase, LAYOUT_ACTIVITYMYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer, LAYOUT_ACTIVITYOFFER);
    // With internal id 50, this is the last layout served by the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    // Internal id 51, the first layout of the second helper, since (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pricechange, LAYOUT_ACTIVITYPRICECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacydetail, LAYOUT_ACTIVITYPRIVACYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacysell, LAYOUT_ACTIVITYPRIVACYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacysuccess, LAYOUT_ACTIVITYPRIVACYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_trade, LAYOUT_ACTIVITYPRIVATETRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recom, LAYOUT_ACTIVITYRECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpassword, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    // activity_select_game_zone comes before activity_selectedcoupon here, and that order is what
    // gave it 63 and the coupon layout 64.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_game_zone, LAYOUT_ACTIVITYSELECTGAMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectedcoupon, LAYOUT_ACTIVITYSELECTEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell, LAYOUT_ACTIVITYSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_cdk, LAYOUT_ACTIVITYSELLCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settingpassword, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steamsetting, LAYOUT_ACTIVITYSTEAMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplywantbuy, LAYOUT_ACTIVITYSUPPLYWANTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplywantbuysuccess, LAYOUT_ACTIVITYSUPPLYWANTBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traderecord, LAYOUT_ACTIVITYTRADERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updatepassword, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userforget, LAYOUT_ACTIVITYUSERFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_cdk_detail, LAYOUT_ACTIVITYVIRTUALCDKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_game_detail, LAYOUT_ACTIVITYVIRTUALGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wantbuy, LAYOUT_ACTIVITYWANTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wantbuydetail, LAYOUT_ACTIVITYWANTBUYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wantbuymanage, LAYOUT_ACTIVITYWANTBUYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wantbuysuccess, LAYOUT_ACTIVITYWANTBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cdk_order_item, LAYOUT_ADAPTERCDKORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cdk_stock_item, LAYOUT_ADAPTERCDKSTOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cdk_view_item, LAYOUT_ADAPTERCDKVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gok_filter_content_item, LAYOUT_ADAPTERGOKFILTERCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_cdk_item, LAYOUT_ADAPTERHOMECDKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_popupwindow_item, LAYOUT_ADAPTERPOPUPWINDOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_game_zone_item, LAYOUT_ADAPTERSELECTGAMEZONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_modify_price, LAYOUT_DIALOGCONTENTMODIFYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_sell_cdk, LAYOUT_DIALOGCONTENTSELLCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_view_cdk, LAYOUT_DIALOGCONTENTVIEWCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_muilt_state, LAYOUT_DIALOGMUILTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_type_explain, LAYOUT_DIALOGSENDTYPEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_take_pic, LAYOUT_DIALOGTAKEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_order_manage, LAYOUT_FRAGMENTACCOUNTORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_stock_manage, LAYOUT_FRAGMENTACCOUNTSTOCKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allcoupon, LAYOUT_FRAGMENTALLCOUPON);
    // Internal id 100, the last of the second helper's fifty.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cdk_order_manager, LAYOUT_FRAGMENTCDKORDERMANAGER);
    // Internal id 101 starts the third helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cdk_stock, LAYOUT_FRAGMENTCDKSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cdkeyinfo, LAYOUT_FRAGMENTCDKEYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consignsell, LAYOUT_FRAGMENTCONSIGNSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult, LAYOUT_FRAGMENTCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailother, LAYOUT_FRAGMENTDETAILOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailrecord, LAYOUT_FRAGMENTDETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailsell, LAYOUT_FRAGMENTDETAILSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailwantbuy, LAYOUT_FRAGMENTDETAILWANTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html_content, LAYOUT_FRAGMENTHTMLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invalidcoupon, LAYOUT_FRAGMENTINVALIDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventoryrecord, LAYOUT_FRAGMENTINVENTORYRECORD);
    // Mapped to 114 even though its constant is declared after LAYOUT_FRAGMENTMAINAREA. The value
    // assigned here is what dispatch uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_virtual_consult, LAYOUT_FRAGMENTMAINVIRTUALCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainarea, LAYOUT_FRAGMENTMAINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainmine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainstore, LAYOUT_FRAGMENTMAINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainwarehouse, LAYOUT_FRAGMENTMAINWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selfsell, LAYOUT_FRAGMENTSELFSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sellmanage, LAYOUT_FRAGMENTSELLMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sellprivacy, LAYOUT_FRAGMENTSELLPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_goods_manager, LAYOUT_FRAGMENTSENDGOODSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steaminventory, LAYOUT_FRAGMENTSTEAMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stmbuyinventory, LAYOUT_FRAGMENTSTMBUYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usecoupon, LAYOUT_FRAGMENTUSECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validcoupon, LAYOUT_FRAGMENTVALIDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_game, LAYOUT_FRAGMENTVIRTUALGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_game_detail, LAYOUT_FRAGMENTVIRTUALGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_game_detail_view, LAYOUT_FRAGMENTVIRTUALGAMEDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_main_cdk, LAYOUT_FRAGMENTVIRTUALMAINCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_mine, LAYOUT_FRAGMENTVIRTUALMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wantbuying, LAYOUT_FRAGMENTWANTBUYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wantbuyrecord, LAYOUT_FRAGMENTWANTBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouseinventory, LAYOUT_FRAGMENTWAREHOUSEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehousesell, LAYOUT_FRAGMENTWAREHOUSESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_normal, LAYOUT_ITEMPOPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_buy_account, LAYOUT_ITEMVIEWBUYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_extract_record, LAYOUT_ITEMVIEWEXTRACTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_content_cdk, LAYOUT_POPUPCONTENTCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_item, LAYOUT_VIEWACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_popupwindow_item, LAYOUT_VIEWACCOUNTPOPUPWINDOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_goods_grid_item, LAYOUT_VIEWALLGOODSGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_goods_list_item, LAYOUT_VIEWALLGOODSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_sec_kill, LAYOUT_VIEWBANNERSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_buy_popupwindow_item, LAYOUT_VIEWBUYPOPUPWINDOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cdkey_item, LAYOUT_VIEWCDKEYITEM);
    // Internal id 150 closes the third helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cdkey_order_item, LAYOUT_VIEWCDKEYORDERITEM);
    // Internal id 151 opens the fourth helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cdkey_store_index_item, LAYOUT_VIEWCDKEYSTOREINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cdkeyrecord_item, LAYOUT_VIEWCDKEYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collection_item, LAYOUT_VIEWCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conselt_toolbar, LAYOUT_VIEWCONSELTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_consult_item, LAYOUT_VIEWCONSULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_consultcomment_item, LAYOUT_VIEWCONSULTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coupon_item, LAYOUT_VIEWCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detailrecord_item, LAYOUT_VIEWDETAILRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detailsell_item, LAYOUT_VIEWDETAILSELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detailwantbuy_item, LAYOUT_VIEWDETAILWANTBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_advert, LAYOUT_VIEWDIALOGADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dotadesc_item, LAYOUT_VIEWDOTADESCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dotasticker_item, LAYOUT_VIEWDOTASTICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedbackrecord_item, LAYOUT_VIEWFEEDBACKRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedbackresult_item, LAYOUT_VIEWFEEDBACKRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_class_item, LAYOUT_VIEWFILTERCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_content_item, LAYOUT_VIEWFILTERCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_csgo_item, LAYOUT_VIEWFILTERCSGOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_dota_item, LAYOUT_VIEWFILTERDOTAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_other_item, LAYOUT_VIEWFILTEROTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filtertype_textview, LAYOUT_VIEWFILTERTYPETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filtertype_textview_normal, LAYOUT_VIEWFILTERTYPETEXTVIEWNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gameselect_textview, LAYOUT_VIEWGAMESELECTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_getback_item, LAYOUT_VIEWGETBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inventorylist_item, LAYOUT_VIEWINVENTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inventoryrecord_item, LAYOUT_VIEWINVENTORYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inventoryrecorddetail_item, LAYOUT_VIEWINVENTORYRECORDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_toolbar, LAYOUT_VIEWLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_layout_topbar, LAYOUT_VIEWLAYOUTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mainarea_cdkey_item, LAYOUT_VIEWMAINAREACDKEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mainarea_item, LAYOUT_VIEWMAINAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mainarea_toolbar, LAYOUT_VIEWMAINAREATOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mainindex_category_item, LAYOUT_VIEWMAININDEXCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mainindex_consult_item, LAYOUT_VIEWMAININDEXCONSULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mainindex_goods_item, LAYOUT_VIEWMAININDEXGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_item, LAYOUT_VIEWMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_messagedetail_item, LAYOUT_VIEWMESSAGEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_purchase_item, LAYOUT_VIEWMYPURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_item, LAYOUT_VIEWOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popupwindow_buy_type, LAYOUT_VIEWPOPUPWINDOWBUYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popupwindow_share, LAYOUT_VIEWPOPUPWINDOWSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_privacy_item, LAYOUT_VIEWPRIVACYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_privacydetail_item, LAYOUT_VIEWPRIVACYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_privacysuccess_item, LAYOUT_VIEWPRIVACYSUCCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selectedcoupon_item, LAYOUT_VIEWSELECTEDCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sell_item, LAYOUT_VIEWSELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_manager_item, LAYOUT_VIEWSENDMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_traderecord_item, LAYOUT_VIEWTRADERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_virtual_game_detail_grid_item, LAYOUT_VIEWVIRTUALGAMEDETAILGRIDITEM);
    // Internal id 200 is the last layout of the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_virtual_game_detail_view_item, LAYOUT_VIEWVIRTUALGAMEDETAILVIEWITEM);
    // Internal ids 201 to 205, from here to the end of the block, are all handled by
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_virtual_game_item, LAYOUT_VIEWVIRTUALGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_item, LAYOUT_VIEWWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wantbuydetail_item, LAYOUT_VIEWWANTBUYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wantbuying_item, LAYOUT_VIEWWANTBUYINGITEM);
    // Last entry. The table now holds 205 keys, one per internal id, with none repeated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wantbuyrecord_item, LAYOUT_VIEWWANTBUYRECORDITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50, reached only when getDataBinder computes
   * (internalId - 1) / 50 == 0. Every case either returns a new BindingImpl for the given
   * component and view, or throws IllegalArgumentException when the tag differs from that layout's
   * expected string. The tag is never null here because getDataBinder rejects that first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases are written in constant-name order, not numeric order; a switch matches on value,
    // so the order of the case labels has no effect.
    switch(internalId) {
      // Each case is wrapped in its own braces and ends in either return or throw, so control
      // never falls through into the next case.
      case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
        // The string literal is the receiver of equals, so a non-String tag, or a String with any
        // other text, gives false instead of an exception from the comparison itself.
        if ("layout/activity_accountmanage_0".equals(tag)) {
          // Constructed only after the tag matches, so a BindingImpl is never built for a view
          // inflated from a different layout.
          return new ActivityAccountmanageBindingImpl(component, view);
        }
        // The message includes the received tag, which shows which layout the view actually came
        // from when it was passed to the wrong binding.
        throw new IllegalArgumentException("The tag for activity_accountmanage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLGOKGOODS: {
        if ("layout/activity_all_gok_goods_0".equals(tag)) {
          return new ActivityAllGokGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_gok_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLGOODS: {
        if ("layout/activity_all_goods_0".equals(tag)) {
          return new ActivityAllGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILL: {
        if ("layout/activity_bill_0".equals(tag)) {
          return new ActivityBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDALIPAY: {
        if ("layout/activity_bindalipay_0".equals(tag)) {
          return new ActivityBindalipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindalipay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDEMAIL: {
        if ("layout/activity_bindemail_0".equals(tag)) {
          return new ActivityBindemailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindemail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGACCOUNT: {
        if ("layout/activity_bindingaccount_0".equals(tag)) {
          return new ActivityBindingaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindingaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_bindingphone_0".equals(tag)) {
          return new ActivityBindingphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindingphone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDMOBILE: {
        if ("layout/activity_bindmobile_0".equals(tag)) {
          return new ActivityBindmobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindmobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDUSERNAME: {
        if ("layout/activity_bindusername_0".equals(tag)) {
          return new ActivityBindusernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindusername is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUY: {
        if ("layout/activity_buy_0".equals(tag)) {
          return new ActivityBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYSUCCESS: {
        if ("layout/activity_buysuccess_0".equals(tag)) {
          return new ActivityBuysuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buysuccess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCDKADDSTOCK: {
        if ("layout/activity_cdk_add_stock_0".equals(tag)) {
          return new ActivityCdkAddStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cdk_add_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCDKCONFIRMSEND: {
        if ("layout/activity_cdk_confirm_send_0".equals(tag)) {
          return new ActivityCdkConfirmSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cdk_confirm_send is invalid. Received: " + tag);
      }
      // Here the value is 16, placed after the case for 15 and before 17 in numeric order as well;
      // within this switch, only the value decides which branch runs.
      case  LAYOUT_ACTIVITYCDKSTOCKDETAIL: {
        if ("layout/activity_cdk_stock_detail_0".equals(tag)) {
          return new ActivityCdkStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cdk_stock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCDKEY: {
        if ("layout/activity_cdkey_0".equals(tag)) {
          return new ActivityCdkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cdkey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCDKEYBUY: {
        if ("layout/activity_cdkeybuy_0".equals(tag)) {
          return new ActivityCdkeybuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cdkeybuy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCDKEYDETAIL: {
        if ("layout/activity_cdkeydetail_0".equals(tag)) {
          return new ActivityCdkeydetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cdkeydetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULT: {
        if ("layout/activity_consult_0".equals(tag)) {
          return new ActivityConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTDETAIL: {
        if ("layout/activity_consultdetail_0".equals(tag)) {
          return new ActivityConsultdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consultdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOTADETAIL: {
        if ("layout/activity_dotadetail_0".equals(tag)) {
          return new ActivityDotadetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dotadetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRACT: {
        if ("layout/activity_extract_0".equals(tag)) {
          return new ActivityExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRACTRECORD: {
        if ("layout/activity_extract_record_0".equals(tag)) {
          return new ActivityExtractRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKRECORD: {
        if ("layout/activity_feedbackrecord_0".equals(tag)) {
          return new ActivityFeedbackrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedbackrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKRESULT: {
        if ("layout/activity_feedbackresult_0".equals(tag)) {
          return new ActivityFeedbackresultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedbackresult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEDETAIL: {
        if ("layout/activity_game_detail_0".equals(tag)) {
          return new ActivityGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETBACK: {
        if ("layout/activity_getback_0".equals(tag)) {
          return new ActivityGetbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCDKEY: {
        if ("layout/activity_getcdkey_0".equals(tag)) {
          return new ActivityGetcdkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getcdkey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOKFILTER: {
        if ("layout/activity_gok_filter_0".equals(tag)) {
          return new ActivityGokFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gok_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSBUYCONFIRM: {
        if ("layout/activity_goods_buy_confirm_0".equals(tag)) {
          return new ActivityGoodsBuyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_buy_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goodsdetail_0".equals(tag)) {
          return new ActivityGoodsdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goodsdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSFEEDBACK: {
        if ("layout/activity_goodsfeedback_0".equals(tag)) {
          return new ActivityGoodsfeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goodsfeedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSFEEDBACKRESULT: {
        if ("layout/activity_goodsfeedbackresult_0".equals(tag)) {
          return new ActivityGoodsfeedbackresultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goodsfeedbackresult is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYRECORD: {
        if ("layout/activity_inventoryrecord_0".equals(tag)) {
          return new ActivityInventoryrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventoryrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // The tag must be exactly "layout/activity_main_0". For example, a view tagged
        // "layout/activity_main_virtual_0" with the activity_main resource id falls into this case
        // and throws, even though that tag is valid for id 44.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINVIRTUAL: {
        if ("layout/activity_main_virtual_0".equals(tag)) {
          return new ActivityMainVirtualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_virtual is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_messagedetail_0".equals(tag)) {
          return new ActivityMessagedetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messagedetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUTLIBUYSUCCESS: {
        if ("layout/activity_mutlibuysuccess_0".equals(tag)) {
          return new ActivityMutlibuysuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mutlibuysuccess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPURCHASE: {
        if ("layout/activity_my_purchase_0".equals(tag)) {
          return new ActivityMyPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFER: {
        if ("layout/activity_offer_0".equals(tag)) {
          return new ActivityOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
      }
      // Internal id 50 is the highest this helper accepts; id 51 maps to bucket 1 and is handled
      // by the next helper.
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches none of the cases above. That can happen if a new id is
    // added to this bucket without a case for it, and then the caller gets null instead of an
    // exception.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, chosen when (internalId - 1) / 50 == 1. It follows the same
   * return-or-throw pattern as the first helper and receives a tag already checked for null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover activities from 51 to 82, then adapter, dialog and the first fragment
    // layouts up to 100; all fifty ids in this range have a case.
    switch(internalId) {
      // Worked example: internal id 51 gives (51 - 1) / 50 = 1, so getDataBinder calls this
      // helper, and this case needs the tag "layout/activity_play_video_0".
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICECHANGE: {
        if ("layout/activity_pricechange_0".equals(tag)) {
          return new ActivityPricechangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pricechange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYDETAIL: {
        if ("layout/activity_privacydetail_0".equals(tag)) {
          return new ActivityPrivacydetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacydetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSELL: {
        if ("layout/activity_privacysell_0".equals(tag)) {
          return new ActivityPrivacysellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacysell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSUCCESS: {
        if ("layout/activity_privacysuccess_0".equals(tag)) {
          return new ActivityPrivacysuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacysuccess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATETRADE: {
        if ("layout/activity_private_trade_0".equals(tag)) {
          return new ActivityPrivateTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOM: {
        if ("layout/activity_recom_0".equals(tag)) {
          return new ActivityRecomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_resetpassword_0".equals(tag)) {
          return new ActivityResetpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Value 63 is matched here, before the case for 64 below, in the same way the layout table
      // orders them.
      case  LAYOUT_ACTIVITYSELECTGAMEZONE: {
        if ("layout/activity_select_game_zone_0".equals(tag)) {
          return new ActivitySelectGameZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_game_zone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTEDCOUPON: {
        if ("layout/activity_selectedcoupon_0".equals(tag)) {
          return new ActivitySelectedcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selectedcoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELL: {
        if ("layout/activity_sell_0".equals(tag)) {
          return new ActivitySellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLCDK: {
        if ("layout/activity_sell_cdk_0".equals(tag)) {
          return new ActivitySellCdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_cdk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
        if ("layout/activity_settingpassword_0".equals(tag)) {
          return new ActivitySettingpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settingpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEAMSETTING: {
        if ("layout/activity_steamsetting_0".equals(tag)) {
          return new ActivitySteamsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_steamsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYWANTBUY: {
        if ("layout/activity_supplywantbuy_0".equals(tag)) {
          return new ActivitySupplywantbuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplywantbuy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYWANTBUYSUCCESS: {
        if ("layout/activity_supplywantbuysuccess_0".equals(tag)) {
          return new ActivitySupplywantbuysuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplywantbuysuccess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADERECORD: {
        if ("layout/activity_traderecord_0".equals(tag)) {
          return new ActivityTraderecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traderecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_updatepassword_0".equals(tag)) {
          return new ActivityUpdatepasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updatepassword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFORGET: {
        if ("layout/activity_userforget_0".equals(tag)) {
          return new ActivityUserforgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userforget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALCDKDETAIL: {
        if ("layout/activity_virtual_cdk_detail_0".equals(tag)) {
          return new ActivityVirtualCdkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_cdk_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALGAMEDETAIL: {
        if ("layout/activity_virtual_game_detail_0".equals(tag)) {
          return new ActivityVirtualGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANTBUY: {
        if ("layout/activity_wantbuy_0".equals(tag)) {
          return new ActivityWantbuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wantbuy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANTBUYDETAIL: {
        if ("layout/activity_wantbuydetail_0".equals(tag)) {
          return new ActivityWantbuydetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wantbuydetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANTBUYMANAGE: {
        if ("layout/activity_wantbuymanage_0".equals(tag)) {
          return new ActivityWantbuymanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wantbuymanage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWANTBUYSUCCESS: {
        if ("layout/activity_wantbuysuccess_0".equals(tag)) {
          return new ActivityWantbuysuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wantbuysuccess is invalid. Received: " + tag);
      }
      // For the activity_welcome resource id, the lookup gives 82, (82 - 1) / 50 = 1 routes here,
      // and with the tag "layout/activity_welcome_0" this returns an ActivityWelcomeBindingImpl.
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCDKORDERITEM: {
        if ("layout/adapter_cdk_order_item_0".equals(tag)) {
          return new AdapterCdkOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cdk_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCDKSTOCKITEM: {
        if ("layout/adapter_cdk_stock_item_0".equals(tag)) {
          return new AdapterCdkStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cdk_stock_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCDKVIEWITEM: {
        if ("layout/adapter_cdk_view_item_0".equals(tag)) {
          return new AdapterCdkViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cdk_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOKFILTERCONTENTITEM: {
        if ("layout/adapter_gok_filter_content_item_0".equals(tag)) {
          return new AdapterGokFilterContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gok_filter_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMECDKITEM: {
        if ("layout/adapter_home_cdk_item_0".equals(tag)) {
          return new AdapterHomeCdkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_cdk_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOPUPWINDOWITEM: {
        if ("layout/adapter_popupwindow_item_0".equals(tag)) {
          return new AdapterPopupwindowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_popupwindow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTGAMEZONEITEM: {
        if ("layout/adapter_select_game_zone_item_0".equals(tag)) {
          return new AdapterSelectGameZoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_game_zone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENTMODIFYPRICE: {
        if ("layout/dialog_content_modify_price_0".equals(tag)) {
          return new DialogContentModifyPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_modify_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENTSELLCDK: {
        if ("layout/dialog_content_sell_cdk_0".equals(tag)) {
          return new DialogContentSellCdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_sell_cdk is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENTVIEWCDK: {
        if ("layout/dialog_content_view_cdk_0".equals(tag)) {
          return new DialogContentViewCdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_view_cdk is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUILTSTATE: {
        if ("layout/dialog_muilt_state_0".equals(tag)) {
          return new DialogMuiltStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_muilt_state is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDTYPEEXPLAIN: {
        if ("layout/dialog_send_type_explain_0".equals(tag)) {
          return new DialogSendTypeExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_type_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAKEPIC: {
        if ("layout/dialog_take_pic_0".equals(tag)) {
          return new DialogTakePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_take_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERSIONUPDATE: {
        if ("layout/dialog_version_update_0".equals(tag)) {
          return new DialogVersionUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTORDERMANAGE: {
        if ("layout/fragment_account_order_manage_0".equals(tag)) {
          return new FragmentAccountOrderManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_order_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSTOCKMANAGE: {
        if ("layout/fragment_account_stock_manage_0".equals(tag)) {
          return new FragmentAccountStockManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_stock_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCOUPON: {
        if ("layout/fragment_allcoupon_0".equals(tag)) {
          return new FragmentAllcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allcoupon is invalid. Received: " + tag);
      }
      // Internal id 100 is the last case of this helper; the next fragment layout, at 101, is
      // handled by internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTCDKORDERMANAGER: {
        if ("layout/fragment_cdk_order_manager_0".equals(tag)) {
          return new FragmentCdkOrderManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cdk_order_manager is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first helper: an id in 51 to 100 without a case here returns null
    // rather than throwing.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, chosen when (internalId - 1) / 50 == 2. It covers the
   * remaining fragment layouts, the item and popup layouts, and view layouts up to
   * view_cdkey_order_item.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: id 101 gives (101 - 1) / 50 = 2, the first id sent to this helper.
      case  LAYOUT_FRAGMENTCDKSTOCK: {
        if ("layout/fragment_cdk_stock_0".equals(tag)) {
          return new FragmentCdkStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cdk_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCDKEYINFO: {
        if ("layout/fragment_cdkeyinfo_0".equals(tag)) {
          return new FragmentCdkeyinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cdkeyinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSIGNSELL: {
        if ("layout/fragment_consignsell_0".equals(tag)) {
          return new FragmentConsignsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignsell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULT: {
        if ("layout/fragment_consult_0".equals(tag)) {
          return new FragmentConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILOTHER: {
        if ("layout/fragment_detailother_0".equals(tag)) {
          return new FragmentDetailotherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detailother is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILRECORD: {
        if ("layout/fragment_detailrecord_0".equals(tag)) {
          return new FragmentDetailrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detailrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSELL: {
        if ("layout/fragment_detailsell_0".equals(tag)) {
          return new FragmentDetailsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detailsell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILWANTBUY: {
        if ("layout/fragment_detailwantbuy_0".equals(tag)) {
          return new FragmentDetailwantbuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detailwantbuy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHTMLCONTENT: {
        if ("layout/fragment_html_content_0".equals(tag)) {
          return new FragmentHtmlContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVALIDCOUPON: {
        if ("layout/fragment_invalidcoupon_0".equals(tag)) {
          return new FragmentInvalidcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invalidcoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYRECORD: {
        if ("layout/fragment_inventoryrecord_0".equals(tag)) {
          return new FragmentInventoryrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventoryrecord is invalid. Received: " + tag);
      }
      // Matches 114; the two cases after it match 115 and 116, even though their constant names
      // are out of step with those values.
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINVIRTUALCONSULT: {
        if ("layout/fragment_main_virtual_consult_0".equals(tag)) {
          return new FragmentMainVirtualConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_virtual_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINAREA: {
        if ("layout/fragment_mainarea_0".equals(tag)) {
          return new FragmentMainareaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mainarea is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMINE: {
        if ("layout/fragment_mainmine_0".equals(tag)) {
          return new FragmentMainmineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mainmine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSTORE: {
        if ("layout/fragment_mainstore_0".equals(tag)) {
          return new FragmentMainstoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mainstore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINWAREHOUSE: {
        if ("layout/fragment_mainwarehouse_0".equals(tag)) {
          return new FragmentMainwarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mainwarehouse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFSELL: {
        if ("layout/fragment_selfsell_0".equals(tag)) {
          return new FragmentSelfsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selfsell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLMANAGE: {
        if ("layout/fragment_sellmanage_0".equals(tag)) {
          return new FragmentSellmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sellmanage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLPRIVACY: {
        if ("layout/fragment_sellprivacy_0".equals(tag)) {
          return new FragmentSellprivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sellprivacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDGOODSMANAGER: {
        if ("layout/fragment_send_goods_manager_0".equals(tag)) {
          return new FragmentSendGoodsManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_goods_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEAMINVENTORY: {
        if ("layout/fragment_steaminventory_0".equals(tag)) {
          return new FragmentSteaminventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_steaminventory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTMBUYINVENTORY: {
        if ("layout/fragment_stmbuyinventory_0".equals(tag)) {
          return new FragmentStmbuyinventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stmbuyinventory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSECOUPON: {
        if ("layout/fragment_usecoupon_0".equals(tag)) {
          return new FragmentUsecouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usecoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALIDCOUPON: {
        if ("layout/fragment_validcoupon_0".equals(tag)) {
          return new FragmentValidcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validcoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALGAME: {
        if ("layout/fragment_virtual_game_0".equals(tag)) {
          return new FragmentVirtualGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALGAMEDETAIL: {
        if ("layout/fragment_virtual_game_detail_0".equals(tag)) {
          return new FragmentVirtualGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_game_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALGAMEDETAILVIEW: {
        if ("layout/fragment_virtual_game_detail_view_0".equals(tag)) {
          return new FragmentVirtualGameDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_game_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALMAINCDK: {
        if ("layout/fragment_virtual_main_cdk_0".equals(tag)) {
          return new FragmentVirtualMainCdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_main_cdk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALMINE: {
        if ("layout/fragment_virtual_mine_0".equals(tag)) {
          return new FragmentVirtualMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWANTBUYING: {
        if ("layout/fragment_wantbuying_0".equals(tag)) {
          return new FragmentWantbuyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wantbuying is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWANTBUYRECORD: {
        if ("layout/fragment_wantbuyrecord_0".equals(tag)) {
          return new FragmentWantbuyrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wantbuyrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAREHOUSEINVENTORY: {
        if ("layout/fragment_warehouseinventory_0".equals(tag)) {
          return new FragmentWarehouseinventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warehouseinventory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAREHOUSESELL: {
        if ("layout/fragment_warehousesell_0".equals(tag)) {
          return new FragmentWarehousesellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warehousesell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPNORMAL: {
        if ("layout/item_pop_normal_0".equals(tag)) {
          return new ItemPopNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWBUYACCOUNT: {
        if ("layout/itemview_buy_account_0".equals(tag)) {
          return new ItemviewBuyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_buy_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWEXTRACTRECORD: {
        if ("layout/itemview_extract_record_0".equals(tag)) {
          return new ItemviewExtractRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_extract_record is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTENTCDK: {
        if ("layout/popup_content_cdk_0".equals(tag)) {
          return new PopupContentCdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_content_cdk is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTITEM: {
        if ("layout/view_account_item_0".equals(tag)) {
          return new ViewAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTPOPUPWINDOWITEM: {
        if ("layout/view_account_popupwindow_item_0".equals(tag)) {
          return new ViewAccountPopupwindowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_popupwindow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLGOODSGRIDITEM: {
        if ("layout/view_all_goods_grid_item_0".equals(tag)) {
          return new ViewAllGoodsGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_goods_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLGOODSLISTITEM: {
        if ("layout/view_all_goods_list_item_0".equals(tag)) {
          return new ViewAllGoodsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_goods_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNER: {
        if ("layout/view_banner_0".equals(tag)) {
          return new ViewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNERSECKILL: {
        if ("layout/view_banner_sec_kill_0".equals(tag)) {
          return new ViewBannerSecKillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_sec_kill is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUYPOPUPWINDOWITEM: {
        if ("layout/view_buy_popupwindow_item_0".equals(tag)) {
          return new ViewBuyPopupwindowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_buy_popupwindow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCDKEYITEM: {
        if ("layout/view_cdkey_item_0".equals(tag)) {
          return new ViewCdkeyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cdkey_item is invalid. Received: " + tag);
      }
      // Internal id 150, the last case here; (150 - 1) / 50 = 2, while 151 gives 3 and goes to the
      // next helper.
      case  LAYOUT_VIEWCDKEYORDERITEM: {
        if ("layout/view_cdkey_order_item_0".equals(tag)) {
          return new ViewCdkeyOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cdkey_order_item is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in 101 to 150 that has no case; the caller gets null.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, chosen when (internalId - 1) / 50 == 3. All of these are
   * view_* item, toolbar and popup layouts, with the same tag check before construction.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels follow constant-name order, so 152 appears before 151 just below; matching
    // is by value, so this order has no effect.
    switch(internalId) {
      // Worked example: id 151 gives (151 - 1) / 50 = 3, the first id in this helper's range.
      case  LAYOUT_VIEWCDKEYSTOREINDEXITEM: {
        if ("layout/view_cdkey_store_index_item_0".equals(tag)) {
          return new ViewCdkeyStoreIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cdkey_store_index_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCDKEYRECORDITEM: {
        if ("layout/view_cdkeyrecord_item_0".equals(tag)) {
          return new ViewCdkeyrecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cdkeyrecord_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOLLECTIONITEM: {
        if ("layout/view_collection_item_0".equals(tag)) {
          return new ViewCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSELTTOOLBAR: {
        if ("layout/view_conselt_toolbar_0".equals(tag)) {
          return new ViewConseltToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conselt_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSULTITEM: {
        if ("layout/view_consult_item_0".equals(tag)) {
          return new ViewConsultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consult_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONSULTCOMMENTITEM: {
        if ("layout/view_consultcomment_item_0".equals(tag)) {
          return new ViewConsultcommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_consultcomment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUPONITEM: {
        if ("layout/view_coupon_item_0".equals(tag)) {
          return new ViewCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILRECORDITEM: {
        if ("layout/view_detailrecord_item_0".equals(tag)) {
          return new ViewDetailrecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detailrecord_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILSELLITEM: {
        if ("layout/view_detailsell_item_0".equals(tag)) {
          return new ViewDetailsellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detailsell_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILWANTBUYITEM: {
        if ("layout/view_detailwantbuy_item_0".equals(tag)) {
          return new ViewDetailwantbuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detailwantbuy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGADVERT: {
        if ("layout/view_dialog_advert_0".equals(tag)) {
          return new ViewDialogAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOTADESCITEM: {
        if ("layout/view_dotadesc_item_0".equals(tag)) {
          return new ViewDotadescItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dotadesc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOTASTICKERITEM: {
        if ("layout/view_dotasticker_item_0".equals(tag)) {
          return new ViewDotastickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dotasticker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKRECORDITEM: {
        if ("layout/view_feedbackrecord_item_0".equals(tag)) {
          return new ViewFeedbackrecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedbackrecord_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKRESULTITEM: {
        if ("layout/view_feedbackresult_item_0".equals(tag)) {
          return new ViewFeedbackresultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feedbackresult_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERCLASSITEM: {
        if ("layout/view_filter_class_item_0".equals(tag)) {
          return new ViewFilterClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERCONTENTITEM: {
        if ("layout/view_filter_content_item_0".equals(tag)) {
          return new ViewFilterContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERCSGOITEM: {
        if ("layout/view_filter_csgo_item_0".equals(tag)) {
          return new ViewFilterCsgoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_csgo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERDOTAITEM: {
        if ("layout/view_filter_dota_item_0".equals(tag)) {
          return new ViewFilterDotaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_dota_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTEROTHERITEM: {
        if ("layout/view_filter_other_item_0".equals(tag)) {
          return new ViewFilterOtherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_other_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERTYPETEXTVIEW: {
        if ("layout/view_filtertype_textview_0".equals(tag)) {
          return new ViewFiltertypeTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filtertype_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERTYPETEXTVIEWNORMAL: {
        if ("layout/view_filtertype_textview_normal_0".equals(tag)) {
          return new ViewFiltertypeTextviewNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filtertype_textview_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMESELECTTEXTVIEW: {
        if ("layout/view_gameselect_textview_0".equals(tag)) {
          return new ViewGameselectTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gameselect_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGETBACKITEM: {
        if ("layout/view_getback_item_0".equals(tag)) {
          return new ViewGetbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_getback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVENTORYLISTITEM: {
        if ("layout/view_inventorylist_item_0".equals(tag)) {
          return new ViewInventorylistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inventorylist_item is invalid. Received: " + tag);
      }
      // Case 176 is listed before 177 here, while the constants are declared the other way around;
      // the values still match their own layouts.
      case  LAYOUT_VIEWINVENTORYRECORDITEM: {
        if ("layout/view_inventoryrecord_item_0".equals(tag)) {
          return new ViewInventoryrecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inventoryrecord_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVENTORYRECORDDETAILITEM: {
        if ("layout/view_inventoryrecorddetail_item_0".equals(tag)) {
          return new ViewInventoryrecorddetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inventoryrecorddetail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLAYOUTTOOLBAR: {
        if ("layout/view_layout_toolbar_0".equals(tag)) {
          return new ViewLayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLAYOUTTOPBAR: {
        if ("layout/view_layout_topbar_0".equals(tag)) {
          return new ViewLayoutTopbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_layout_topbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINAREACDKEYITEM: {
        if ("layout/view_mainarea_cdkey_item_0".equals(tag)) {
          return new ViewMainareaCdkeyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mainarea_cdkey_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINAREAITEM: {
        if ("layout/view_mainarea_item_0".equals(tag)) {
          return new ViewMainareaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mainarea_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINAREATOOLBAR: {
        if ("layout/view_mainarea_toolbar_0".equals(tag)) {
          return new ViewMainareaToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mainarea_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAININDEXCATEGORYITEM: {
        if ("layout/view_mainindex_category_item_0".equals(tag)) {
          return new ViewMainindexCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mainindex_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAININDEXCONSULTITEM: {
        if ("layout/view_mainindex_consult_item_0".equals(tag)) {
          return new ViewMainindexConsultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mainindex_consult_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAININDEXGOODSITEM: {
        if ("layout/view_mainindex_goods_item_0".equals(tag)) {
          return new ViewMainindexGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mainindex_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGEITEM: {
        if ("layout/view_message_item_0".equals(tag)) {
          return new ViewMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGEDETAILITEM: {
        if ("layout/view_messagedetail_item_0".equals(tag)) {
          return new ViewMessagedetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_messagedetail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYPURCHASEITEM: {
        if ("layout/view_my_purchase_item_0".equals(tag)) {
          return new ViewMyPurchaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_purchase_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOFFERITEM: {
        if ("layout/view_offer_item_0".equals(tag)) {
          return new ViewOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPUPWINDOWBUYTYPE: {
        if ("layout/view_popupwindow_buy_type_0".equals(tag)) {
          return new ViewPopupwindowBuyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popupwindow_buy_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOPUPWINDOWSHARE: {
        if ("layout/view_popupwindow_share_0".equals(tag)) {
          return new ViewPopupwindowShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_popupwindow_share is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIVACYITEM: {
        if ("layout/view_privacy_item_0".equals(tag)) {
          return new ViewPrivacyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_privacy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIVACYDETAILITEM: {
        if ("layout/view_privacydetail_item_0".equals(tag)) {
          return new ViewPrivacydetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_privacydetail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIVACYSUCCESSITEM: {
        if ("layout/view_privacysuccess_item_0".equals(tag)) {
          return new ViewPrivacysuccessItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_privacysuccess_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTEDCOUPONITEM: {
        if ("layout/view_selectedcoupon_item_0".equals(tag)) {
          return new ViewSelectedcouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_selectedcoupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELLITEM: {
        if ("layout/view_sell_item_0".equals(tag)) {
          return new ViewSellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sell_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENDMANAGERITEM: {
        if ("layout/view_send_manager_item_0".equals(tag)) {
          return new ViewSendManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_send_manager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRADERECORDITEM: {
        if ("layout/view_traderecord_item_0".equals(tag)) {
          return new ViewTraderecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_traderecord_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIRTUALGAMEDETAILGRIDITEM: {
        if ("layout/view_virtual_game_detail_grid_item_0".equals(tag)) {
          return new ViewVirtualGameDetailGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_virtual_game_detail_grid_item is invalid. Received: " + tag);
      }
      // Internal id 200, the last case here; (200 - 1) / 50 = 3.
      case  LAYOUT_VIEWVIRTUALGAMEDETAILVIEWITEM: {
        if ("layout/view_virtual_game_detail_view_item_0".equals(tag)) {
          return new ViewVirtualGameDetailViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_virtual_game_detail_view_item is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in 151 to 200 without a case.
    return null;
  }

  /**
   * Handles the final five internal ids, 201 to 205, chosen when (internalId - 1) / 50 == 4. A
   * layout added as id 206 would also land here, since (206 - 1) / 50 = 4, and would need a case
   * in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only five cases, so this switch is far smaller than the others; ids from 251 upward would
    // give a bucket of 5, which getDataBinder has no branch for.
    switch(internalId) {
      // Worked example: id 201 gives (201 - 1) / 50 = 4, the first id routed to this helper.
      case  LAYOUT_VIEWVIRTUALGAMEITEM: {
        if ("layout/view_virtual_game_item_0".equals(tag)) {
          return new ViewVirtualGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_virtual_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWALLETITEM: {
        if ("layout/view_wallet_item_0".equals(tag)) {
          return new ViewWalletItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wallet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWANTBUYDETAILITEM: {
        if ("layout/view_wantbuydetail_item_0".equals(tag)) {
          return new ViewWantbuydetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wantbuydetail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWANTBUYINGITEM: {
        if ("layout/view_wantbuying_item_0".equals(tag)) {
          return new ViewWantbuyingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wantbuying_item is invalid. Received: " + tag);
      }
      // Internal id 205, the highest mapped id and the last case of the last helper.
      case  LAYOUT_VIEWWANTBUYRECORDITEM: {
        if ("layout/view_wantbuyrecord_item_0".equals(tag)) {
          return new ViewWantbuyrecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_wantbuyrecord_item is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in 201 to 250 with no case here, which currently means 206 to 250.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. It returns null for
   * layouts not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the root view has no
   * tag, and IllegalArgumentException from a helper when the tag names a different layout. The
   * component argument is passed on unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Starts at 0 so that the value read from the lookup in the next condition is the only thing
    // deciding whether the layout is mapped.
    int internalId = 0;
    // SparseIntArray.get returns 0 for an unknown key, and every stored value is at least 1, so
    // "greater than 0" means the layout belongs to this mapper.
    if((internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) > 0) {
      // The tag is read only after the lookup succeeds, so views of layouts this class does not
      // know are never checked and simply give null.
      Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException. The helpers' tag check would
      // otherwise report it as an invalid tag, with "null" in the message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids 1 to 50 into 0, 51 to 100 into 1, 101 to 150 into 2, 151 to
      // 200 into 3 and 201 to 250 into 4. Subtracting 1 first keeps boundary ids in the lower
      // group: 50 gives 49 / 50 = 0, not 1.
      switch((internalId - 1) / 50) {
        // Bucket 0, internal ids 1 to 50, which run from activity_accountmanage to
        // activity_photo_view.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Bucket 1, internal ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Bucket 2, internal ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Bucket 3, internal ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Bucket 4, internal ids 201 to 205. A bucket above 4 has no case and falls through the
        // switch to the final null.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached for unmapped layouts and for a bucket with no branch; either way, the caller sees
    // null and no exception.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array, or an
   * unmapped layout, gives null. For a mapped layout, it throws if the first view has no tag, and
   * otherwise also returns null, since no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never causes an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = 0;
    // Same mapped-layout test as the single-view overload: a stored internal id is always greater
    // than 0.
    if((internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      // An unmapped layout returns here without any of the views being touched.
      return null;
    }
    // A mapped layout whose first view has a tag also ends here with null.
    return null;
  }

  /**
   * Turns a tag string such as "layout/view_banner_0" back into its R.layout resource id through
   * InnerLayoutIdLookup. It returns 0 for a null tag or a tag it does not know, so 0 means "not
   * found", as in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means InnerLayoutIdLookup is not initialized by a null-tag
    // call; a nested class's static block runs only when that class is first used.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, which the next line turns into 0. A tag must
    // match exactly, including case and the trailing "_0", to be found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check; unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a binding id, for example 39 gives "viewModel" and 23 gives
   * "position". SparseArray.get returns null for ids outside 0 to 42, and that null is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Each call builds a new list of size 1 holding a
   * new mapper from the data-binding library's baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding property ids 0 to 42 and their names, used only by convertBrIdToString. As a nested
   * class, its table is built when convertBrIdToString is first called, not when the outer class
   * is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 43 equals the number of puts below, for ids 0 through 42 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is "_all", the data-binding name that stands for every property at once; the named
      // properties follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountBean");
      sKeys.put(2, "areaClick");
      sKeys.put(3, "areaToolbarClick");
      sKeys.put(4, "bindClick");
      sKeys.put(5, "bindingClick");
      sKeys.put(6, "bottomClick");
      sKeys.put(7, "buyClick");
      sKeys.put(8, "collectionClick");
      sKeys.put(9, "consultClick");
      sKeys.put(10, "couponClick");
      sKeys.put(11, "detailClick");
      sKeys.put(12, "extractClick");
      sKeys.put(13, "feedbackClick");
      sKeys.put(14, "filterClick");
      sKeys.put(15, "forgetClick");
      sKeys.put(16, "getbackClick");
      sKeys.put(17, "homeClick");
      sKeys.put(18, "inventoryClick");
      sKeys.put(19, "loginClick");
      sKeys.put(20, "mineClick");
      sKeys.put(21, "offerClick");
      sKeys.put(22, "passwordClick");
      // "position" is one of the few entries that is not a click handler; the others are
      // "accountBean" (1) and "viewModel" (39).
      sKeys.put(23, "position");
      sKeys.put(24, "priceClick");
      sKeys.put(25, "privacyClick");
      sKeys.put(26, "purchaseClick");
      sKeys.put(27, "rechargeClick");
      sKeys.put(28, "recordClick");
      sKeys.put(29, "registerClick");
      sKeys.put(30, "searchClick");
      sKeys.put(31, "selectGameClick");
      sKeys.put(32, "sellClick");
      sKeys.put(33, "settingClick");
      sKeys.put(34, "shareClick");
      sKeys.put(35, "successClick");
      sKeys.put(36, "supplyClick");
      sKeys.put(37, "toolbarClick");
      sKeys.put(38, "updateClick");
      sKeys.put(39, "viewModel");
      sKeys.put(40, "walletClick");
      sKeys.put(41, "wantbuyClick");
      // Highest id in the table. convertBrIdToString(43) or any larger id gives null.
      sKeys.put(42, "wantbuyingClick");
    }
  }

  /**
   * Tag string to layout resource id, the reverse of what the helpers check. Used only by
   * getLayoutId and built on its first non-null call. Each tag here is the same literal that the
   * matching helper case compares the view's tag against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 205 entries, one per mapped layout, so it has the same key count as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(205);

    static {
      // Worked example: getLayoutId("layout/activity_accountmanage_0") returns
      // R.layout.activity_accountmanage. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and 1 routes
      // to internalGetViewDataBinding0, which expects this same string as the tag.
      sKeys.put("layout/activity_accountmanage_0", com.ralrora.stmbuy.R.layout.activity_accountmanage);
      sKeys.put("layout/activity_all_gok_goods_0", com.ralrora.stmbuy.R.layout.activity_all_gok_goods);
      sKeys.put("layout/activity_all_goods_0", com.ralrora.stmbuy.R.layout.activity_all_goods);
      sKeys.put("layout/activity_bill_0", com.ralrora.stmbuy.R.layout.activity_bill);
      sKeys.put("layout/activity_bindalipay_0", com.ralrora.stmbuy.R.layout.activity_bindalipay);
      sKeys.put("layout/activity_bindemail_0", com.ralrora.stmbuy.R.layout.activity_bindemail);
      sKeys.put("layout/activity_bindingaccount_0", com.ralrora.stmbuy.R.layout.activity_bindingaccount);
      sKeys.put("layout/activity_bindingphone_0", com.ralrora.stmbuy.R.layout.activity_bindingphone);
      sKeys.put("layout/activity_bindmobile_0", com.ralrora.stmbuy.R.layout.activity_bindmobile);
      sKeys.put("layout/activity_bindusername_0", com.ralrora.stmbuy.R.layout.activity_bindusername);
      sKeys.put("layout/activity_browser_0", com.ralrora.stmbuy.R.layout.activity_browser);
      sKeys.put("layout/activity_buy_0", com.ralrora.stmbuy.R.layout.activity_buy);
      sKeys.put("layout/activity_buysuccess_0", com.ralrora.stmbuy.R.layout.activity_buysuccess);
      sKeys.put("layout/activity_cdk_add_stock_0", com.ralrora.stmbuy.R.layout.activity_cdk_add_stock);
      sKeys.put("layout/activity_cdk_confirm_send_0", com.ralrora.stmbuy.R.layout.activity_cdk_confirm_send);
      // Written in the same layout-name order as INTERNAL_LAYOUT_ID_LOOKUP, so
      // activity_cdk_stock_detail comes before activity_cdkey here too; in a HashMap, the
      // insertion order has no effect on lookups.
      sKeys.put("layout/activity_cdk_stock_detail_0", com.ralrora.stmbuy.R.layout.activity_cdk_stock_detail);
      sKeys.put("layout/activity_cdkey_0", com.ralrora.stmbuy.R.layout.activity_cdkey);
      sKeys.put("layout/activity_cdkeybuy_0", com.ralrora.stmbuy.R.layout.activity_cdkeybuy);
      sKeys.put("layout/activity_cdkeydetail_0", com.ralrora.stmbuy.R.layout.activity_cdkeydetail);
      sKeys.put("layout/activity_collection_0", com.ralrora.stmbuy.R.layout.activity_collection);
      sKeys.put("layout/activity_consult_0", com.ralrora.stmbuy.R.layout.activity_consult);
      sKeys.put("layout/activity_consultdetail_0", com.ralrora.stmbuy.R.layout.activity_consultdetail);
      sKeys.put("layout/activity_coupon_0", com.ralrora.stmbuy.R.layout.activity_coupon);
      sKeys.put("layout/activity_dotadetail_0", com.ralrora.stmbuy.R.layout.activity_dotadetail);
      sKeys.put("layout/activity_extract_0", com.ralrora.stmbuy.R.layout.activity_extract);
      sKeys.put("layout/activity_extract_record_0", com.ralrora.stmbuy.R.layout.activity_extract_record);
      sKeys.put("layout/activity_feedback_0", com.ralrora.stmbuy.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedbackrecord_0", com.ralrora.stmbuy.R.layout.activity_feedbackrecord);
      sKeys.put("layout/activity_feedbackresult_0", com.ralrora.stmbuy.R.layout.activity_feedbackresult);
      sKeys.put("layout/activity_filter_0", com.ralrora.stmbuy.R.layout.activity_filter);
      sKeys.put("layout/activity_forget_0", com.ralrora.stmbuy.R.layout.activity_forget);
      sKeys.put("layout/activity_game_detail_0", com.ralrora.stmbuy.R.layout.activity_game_detail);
      sKeys.put("layout/activity_getback_0", com.ralrora.stmbuy.R.layout.activity_getback);
      sKeys.put("layout/activity_getcdkey_0", com.ralrora.stmbuy.R.layout.activity_getcdkey);
      sKeys.put("layout/activity_gok_filter_0", com.ralrora.stmbuy.R.layout.activity_gok_filter);
      sKeys.put("layout/activity_goods_buy_confirm_0", com.ralrora.stmbuy.R.layout.activity_goods_buy_confirm);
      sKeys.put("layout/activity_goodsdetail_0", com.ralrora.stmbuy.R.layout.activity_goodsdetail);
      sKeys.put("layout/activity_goodsfeedback_0", com.ralrora.stmbuy.R.layout.activity_goodsfeedback);
      sKeys.put("layout/activity_goodsfeedbackresult_0", com.ralrora.stmbuy.R.layout.activity_goodsfeedbackresult);
      sKeys.put("layout/activity_inventoryrecord_0", com.ralrora.stmbuy.R.layout.activity_inventoryrecord);
      sKeys.put("layout/activity_login_0", com.ralrora.stmbuy.R.layout.activity_login);
      sKeys.put("layout/activity_login_new_0", com.ralrora.stmbuy.R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", com.ralrora.stmbuy.R.layout.activity_main);
      sKeys.put("layout/activity_main_virtual_0", com.ralrora.stmbuy.R.layout.activity_main_virtual);
      sKeys.put("layout/activity_message_0", com.ralrora.stmbuy.R.layout.activity_message);
      sKeys.put("layout/activity_messagedetail_0", com.ralrora.stmbuy.R.layout.activity_messagedetail);
      sKeys.put("layout/activity_mutlibuysuccess_0", com.ralrora.stmbuy.R.layout.activity_mutlibuysuccess);
      sKeys.put("layout/activity_my_purchase_0", com.ralrora.stmbuy.R.layout.activity_my_purchase);
      sKeys.put("layout/activity_offer_0", com.ralrora.stmbuy.R.layout.activity_offer);
      sKeys.put("layout/activity_photo_view_0", com.ralrora.stmbuy.R.layout.activity_photo_view);
      sKeys.put("layout/activity_play_video_0", com.ralrora.stmbuy.R.layout.activity_play_video);
      sKeys.put("layout/activity_pricechange_0", com.ralrora.stmbuy.R.layout.activity_pricechange);
      sKeys.put("layout/activity_privacydetail_0", com.ralrora.stmbuy.R.layout.activity_privacydetail);
      sKeys.put("layout/activity_privacysell_0", com.ralrora.stmbuy.R.layout.activity_privacysell);
      sKeys.put("layout/activity_privacysuccess_0", com.ralrora.stmbuy.R.layout.activity_privacysuccess);
      sKeys.put("layout/activity_private_trade_0", com.ralrora.stmbuy.R.layout.activity_private_trade);
      sKeys.put("layout/activity_recharge_0", com.ralrora.stmbuy.R.layout.activity_recharge);
      sKeys.put("layout/activity_recom_0", com.ralrora.stmbuy.R.layout.activity_recom);
      sKeys.put("layout/activity_register_0", com.ralrora.stmbuy.R.layout.activity_register);
      sKeys.put("layout/activity_resetpassword_0", com.ralrora.stmbuy.R.layout.activity_resetpassword);
      sKeys.put("layout/activity_scan_0", com.ralrora.stmbuy.R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", com.ralrora.stmbuy.R.layout.activity_search);
      // For a tag that names a different layout, for example "layout/activity_select_game_zone_0"
      // passed where activity_selectedcoupon was expected, getLayoutId still returns the
      // select-zone id, but getDataBinder with the selected-coupon id would throw on that tag.
      sKeys.put("layout/activity_select_game_zone_0", com.ralrora.stmbuy.R.layout.activity_select_game_zone);
      sKeys.put("layout/activity_selectedcoupon_0", com.ralrora.stmbuy.R.layout.activity_selectedcoupon);
      sKeys.put("layout/activity_sell_0", com.ralrora.stmbuy.R.layout.activity_sell);
      sKeys.put("layout/activity_sell_cdk_0", com.ralrora.stmbuy.R.layout.activity_sell_cdk);
      sKeys.put("layout/activity_setting_0", com.ralrora.stmbuy.R.layout.activity_setting);
      sKeys.put("layout/activity_settingpassword_0", com.ralrora.stmbuy.R.layout.activity_settingpassword);
      sKeys.put("layout/activity_steamsetting_0", com.ralrora.stmbuy.R.layout.activity_steamsetting);
      sKeys.put("layout/activity_supplywantbuy_0", com.ralrora.stmbuy.R.layout.activity_supplywantbuy);
      sKeys.put("layout/activity_supplywantbuysuccess_0", com.ralrora.stmbuy.R.layout.activity_supplywantbuysuccess);
      sKeys.put("layout/activity_traderecord_0", com.ralrora.stmbuy.R.layout.activity_traderecord);
      sKeys.put("layout/activity_updatepassword_0", com.ralrora.stmbuy.R.layout.activity_updatepassword);
      sKeys.put("layout/activity_userforget_0", com.ralrora.stmbuy.R.layout.activity_userforget);
      sKeys.put("layout/activity_virtual_cdk_detail_0", com.ralrora.stmbuy.R.layout.activity_virtual_cdk_detail);
      sKeys.put("layout/activity_virtual_game_detail_0", com.ralrora.stmbuy.R.layout.activity_virtual_game_detail);
      sKeys.put("layout/activity_wallet_0", com.ralrora.stmbuy.R.layout.activity_wallet);
      sKeys.put("layout/activity_wantbuy_0", com.ralrora.stmbuy.R.layout.activity_wantbuy);
      sKeys.put("layout/activity_wantbuydetail_0", com.ralrora.stmbuy.R.layout.activity_wantbuydetail);
      sKeys.put("layout/activity_wantbuymanage_0", com.ralrora.stmbuy.R.layout.activity_wantbuymanage);
      sKeys.put("layout/activity_wantbuysuccess_0", com.ralrora.stmbuy.R.layout.activity_wantbuysuccess);
      sKeys.put("layout/activity_welcome_0", com.ralrora.stmbuy.R.layout.activity_welcome);
      sKeys.put("layout/adapter_cdk_order_item_0", com.ralrora.stmbuy.R.layout.adapter_cdk_order_item);
      sKeys.put("layout/adapter_cdk_stock_item_0", com.ralrora.stmbuy.R.layout.adapter_cdk_stock_item);
      sKeys.put("layout/adapter_cdk_view_item_0", com.ralrora.stmbuy.R.layout.adapter_cdk_view_item);
      sKeys.put("layout/adapter_gok_filter_content_item_0", com.ralrora.stmbuy.R.layout.adapter_gok_filter_content_item);
      sKeys.put("layout/adapter_home_cdk_item_0", com.ralrora.stmbuy.R.layout.adapter_home_cdk_item);
      sKeys.put("layout/adapter_popupwindow_item_0", com.ralrora.stmbuy.R.layout.adapter_popupwindow_item);
      sKeys.put("layout/adapter_select_game_zone_item_0", com.ralrora.stmbuy.R.layout.adapter_select_game_zone_item);
      sKeys.put("layout/dialog_content_modify_price_0", com.ralrora.stmbuy.R.layout.dialog_content_modify_price);
      sKeys.put("layout/dialog_content_sell_cdk_0", com.ralrora.stmbuy.R.layout.dialog_content_sell_cdk);
      sKeys.put("layout/dialog_content_view_cdk_0", com.ralrora.stmbuy.R.layout.dialog_content_view_cdk);
      sKeys.put("layout/dialog_muilt_state_0", com.ralrora.stmbuy.R.layout.dialog_muilt_state);
      sKeys.put("layout/dialog_send_type_explain_0", com.ralrora.stmbuy.R.layout.dialog_send_type_explain);
      sKeys.put("layout/dialog_take_pic_0", com.ralrora.stmbuy.R.layout.dialog_take_pic);
      sKeys.put("layout/dialog_version_update_0", com.ralrora.stmbuy.R.layout.dialog_version_update);
      sKeys.put("layout/fragment_account_order_manage_0", com.ralrora.stmbuy.R.layout.fragment_account_order_manage);
      sKeys.put("layout/fragment_account_stock_manage_0", com.ralrora.stmbuy.R.layout.fragment_account_stock_manage);
      sKeys.put("layout/fragment_allcoupon_0", com.ralrora.stmbuy.R.layout.fragment_allcoupon);
      sKeys.put("layout/fragment_cdk_order_manager_0", com.ralrora.stmbuy.R.layout.fragment_cdk_order_manager);
      sKeys.put("layout/fragment_cdk_stock_0", com.ralrora.stmbuy.R.layout.fragment_cdk_stock);
      sKeys.put("layout/fragment_cdkeyinfo_0", com.ralrora.stmbuy.R.layout.fragment_cdkeyinfo);
      sKeys.put("layout/fragment_comment_0", com.ralrora.stmbuy.R.layout.fragment_comment);
      sKeys.put("layout/fragment_consignsell_0", com.ralrora.stmbuy.R.layout.fragment_consignsell);
      sKeys.put("layout/fragment_consult_0", com.ralrora.stmbuy.R.layout.fragment_consult);
      sKeys.put("layout/fragment_content_0", com.ralrora.stmbuy.R.layout.fragment_content);
      sKeys.put("layout/fragment_detailother_0", com.ralrora.stmbuy.R.layout.fragment_detailother);
      sKeys.put("layout/fragment_detailrecord_0", com.ralrora.stmbuy.R.layout.fragment_detailrecord);
      sKeys.put("layout/fragment_detailsell_0", com.ralrora.stmbuy.R.layout.fragment_detailsell);
      sKeys.put("layout/fragment_detailwantbuy_0", com.ralrora.stmbuy.R.layout.fragment_detailwantbuy);
      sKeys.put("layout/fragment_html_content_0", com.ralrora.stmbuy.R.layout.fragment_html_content);
      sKeys.put("layout/fragment_invalidcoupon_0", com.ralrora.stmbuy.R.layout.fragment_invalidcoupon);
      sKeys.put("layout/fragment_inventoryrecord_0", com.ralrora.stmbuy.R.layout.fragment_inventoryrecord);
      sKeys.put("layout/fragment_main_home_0", com.ralrora.stmbuy.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_virtual_consult_0", com.ralrora.stmbuy.R.layout.fragment_main_virtual_consult);
      sKeys.put("layout/fragment_mainarea_0", com.ralrora.stmbuy.R.layout.fragment_mainarea);
      sKeys.put("layout/fragment_mainmine_0", com.ralrora.stmbuy.R.layout.fragment_mainmine);
      sKeys.put("layout/fragment_mainstore_0", com.ralrora.stmbuy.R.layout.fragment_mainstore);
      sKeys.put("layout/fragment_mainwarehouse_0", com.ralrora.stmbuy.R.layout.fragment_mainwarehouse);
      sKeys.put("layout/fragment_search_0", com.ralrora.stmbuy.R.layout.fragment_search);
      sKeys.put("layout/fragment_selfsell_0", com.ralrora.stmbuy.R.layout.fragment_selfsell);
      sKeys.put("layout/fragment_sellmanage_0", com.ralrora.stmbuy.R.layout.fragment_sellmanage);
      sKeys.put("layout/fragment_sellprivacy_0", com.ralrora.stmbuy.R.layout.fragment_sellprivacy);
      sKeys.put("layout/fragment_send_goods_manager_0", com.ralrora.stmbuy.R.layout.fragment_send_goods_manager);
      sKeys.put("layout/fragment_steaminventory_0", com.ralrora.stmbuy.R.layout.fragment_steaminventory);
      sKeys.put("layout/fragment_stmbuyinventory_0", com.ralrora.stmbuy.R.layout.fragment_stmbuyinventory);
      sKeys.put("layout/fragment_usecoupon_0", com.ralrora.stmbuy.R.layout.fragment_usecoupon);
      sKeys.put("layout/fragment_validcoupon_0", com.ralrora.stmbuy.R.layout.fragment_validcoupon);
      sKeys.put("layout/fragment_virtual_game_0", com.ralrora.stmbuy.R.layout.fragment_virtual_game);
      sKeys.put("layout/fragment_virtual_game_detail_0", com.ralrora.stmbuy.R.layout.fragment_virtual_game_detail);
      sKeys.put("layout/fragment_virtual_game_detail_view_0", com.ralrora.stmbuy.R.layout.fragment_virtual_game_detail_view);
      sKeys.put("layout/fragment_virtual_main_cdk_0", com.ralrora.stmbuy.R.layout.fragment_virtual_main_cdk);
      sKeys.put("layout/fragment_virtual_mine_0", com.ralrora.stmbuy.R.layout.fragment_virtual_mine);
      sKeys.put("layout/fragment_wantbuying_0", com.ralrora.stmbuy.R.layout.fragment_wantbuying);
      sKeys.put("layout/fragment_wantbuyrecord_0", com.ralrora.stmbuy.R.layout.fragment_wantbuyrecord);
      sKeys.put("layout/fragment_warehouseinventory_0", com.ralrora.stmbuy.R.layout.fragment_warehouseinventory);
      sKeys.put("layout/fragment_warehousesell_0", com.ralrora.stmbuy.R.layout.fragment_warehousesell);
      sKeys.put("layout/item_pop_normal_0", com.ralrora.stmbuy.R.layout.item_pop_normal);
      sKeys.put("layout/itemview_buy_account_0", com.ralrora.stmbuy.R.layout.itemview_buy_account);
      sKeys.put("layout/itemview_extract_record_0", com.ralrora.stmbuy.R.layout.itemview_extract_record);
      sKeys.put("layout/popup_content_cdk_0", com.ralrora.stmbuy.R.layout.popup_content_cdk);
      sKeys.put("layout/view_account_item_0", com.ralrora.stmbuy.R.layout.view_account_item);
      sKeys.put("layout/view_account_popupwindow_item_0", com.ralrora.stmbuy.R.layout.view_account_popupwindow_item);
      sKeys.put("layout/view_all_goods_grid_item_0", com.ralrora.stmbuy.R.layout.view_all_goods_grid_item);
      sKeys.put("layout/view_all_goods_list_item_0", com.ralrora.stmbuy.R.layout.view_all_goods_list_item);
      sKeys.put("layout/view_banner_0", com.ralrora.stmbuy.R.layout.view_banner);
      sKeys.put("layout/view_banner_sec_kill_0", com.ralrora.stmbuy.R.layout.view_banner_sec_kill);
      sKeys.put("layout/view_buy_popupwindow_item_0", com.ralrora.stmbuy.R.layout.view_buy_popupwindow_item);
      sKeys.put("layout/view_cdkey_item_0", com.ralrora.stmbuy.R.layout.view_cdkey_item);
      sKeys.put("layout/view_cdkey_order_item_0", com.ralrora.stmbuy.R.layout.view_cdkey_order_item);
      sKeys.put("layout/view_cdkey_store_index_item_0", com.ralrora.stmbuy.R.layout.view_cdkey_store_index_item);
      sKeys.put("layout/view_cdkeyrecord_item_0", com.ralrora.stmbuy.R.layout.view_cdkeyrecord_item);
      sKeys.put("layout/view_collection_item_0", com.ralrora.stmbuy.R.layout.view_collection_item);
      sKeys.put("layout/view_conselt_toolbar_0", com.ralrora.stmbuy.R.layout.view_conselt_toolbar);
      sKeys.put("layout/view_consult_item_0", com.ralrora.stmbuy.R.layout.view_consult_item);
      sKeys.put("layout/view_consultcomment_item_0", com.ralrora.stmbuy.R.layout.view_consultcomment_item);
      sKeys.put("layout/view_coupon_item_0", com.ralrora.stmbuy.R.layout.view_coupon_item);
      sKeys.put("layout/view_detailrecord_item_0", com.ralrora.stmbuy.R.layout.view_detailrecord_item);
      sKeys.put("layout/view_detailsell_item_0", com.ralrora.stmbuy.R.layout.view_detailsell_item);
      sKeys.put("layout/view_detailwantbuy_item_0", com.ralrora.stmbuy.R.layout.view_detailwantbuy_item);
      sKeys.put("layout/view_dialog_advert_0", com.ralrora.stmbuy.R.layout.view_dialog_advert);
      sKeys.put("layout/view_dotadesc_item_0", com.ralrora.stmbuy.R.layout.view_dotadesc_item);
      sKeys.put("layout/view_dotasticker_item_0", com.ralrora.stmbuy.R.layout.view_dotasticker_item);
      sKeys.put("layout/view_feedbackrecord_item_0", com.ralrora.stmbuy.R.layout.view_feedbackrecord_item);
      sKeys.put("layout/view_feedbackresult_item_0", com.ralrora.stmbuy.R.layout.view_feedbackresult_item);
      sKeys.put("layout/view_filter_class_item_0", com.ralrora.stmbuy.R.layout.view_filter_class_item);
      sKeys.put("layout/view_filter_content_item_0", com.ralrora.stmbuy.R.layout.view_filter_content_item);
      sKeys.put("layout/view_filter_csgo_item_0", com.ralrora.stmbuy.R.layout.view_filter_csgo_item);
      sKeys.put("layout/view_filter_dota_item_0", com.ralrora.stmbuy.R.layout.view_filter_dota_item);
      sKeys.put("layout/view_filter_other_item_0", com.ralrora.stmbuy.R.layout.view_filter_other_item);
      sKeys.put("layout/view_filtertype_textview_0", com.ralrora.stmbuy.R.layout.view_filtertype_textview);
      sKeys.put("layout/view_filtertype_textview_normal_0", com.ralrora.stmbuy.R.layout.view_filtertype_textview_normal);
      sKeys.put("layout/view_gameselect_textview_0", com.ralrora.stmbuy.R.layout.view_gameselect_textview);
      sKeys.put("layout/view_getback_item_0", com.ralrora.stmbuy.R.layout.view_getback_item);
      sKeys.put("layout/view_inventorylist_item_0", com.ralrora.stmbuy.R.layout.view_inventorylist_item);
      sKeys.put("layout/view_inventoryrecord_item_0", com.ralrora.stmbuy.R.layout.view_inventoryrecord_item);
      sKeys.put("layout/view_inventoryrecorddetail_item_0", com.ralrora.stmbuy.R.layout.view_inventoryrecorddetail_item);
      sKeys.put("layout/view_layout_toolbar_0", com.ralrora.stmbuy.R.layout.view_layout_toolbar);
      sKeys.put("layout/view_layout_topbar_0", com.ralrora.stmbuy.R.layout.view_layout_topbar);
      sKeys.put("layout/view_mainarea_cdkey_item_0", com.ralrora.stmbuy.R.layout.view_mainarea_cdkey_item);
      sKeys.put("layout/view_mainarea_item_0", com.ralrora.stmbuy.R.layout.view_mainarea_item);
      sKeys.put("layout/view_mainarea_toolbar_0", com.ralrora.stmbuy.R.layout.view_mainarea_toolbar);
      sKeys.put("layout/view_mainindex_category_item_0", com.ralrora.stmbuy.R.layout.view_mainindex_category_item);
      sKeys.put("layout/view_mainindex_consult_item_0", com.ralrora.stmbuy.R.layout.view_mainindex_consult_item);
      sKeys.put("layout/view_mainindex_goods_item_0", com.ralrora.stmbuy.R.layout.view_mainindex_goods_item);
      sKeys.put("layout/view_message_item_0", com.ralrora.stmbuy.R.layout.view_message_item);
      sKeys.put("layout/view_messagedetail_item_0", com.ralrora.stmbuy.R.layout.view_messagedetail_item);
      sKeys.put("layout/view_my_purchase_item_0", com.ralrora.stmbuy.R.layout.view_my_purchase_item);
      sKeys.put("layout/view_offer_item_0", com.ralrora.stmbuy.R.layout.view_offer_item);
      sKeys.put("layout/view_popupwindow_buy_type_0", com.ralrora.stmbuy.R.layout.view_popupwindow_buy_type);
      sKeys.put("layout/view_popupwindow_share_0", com.ralrora.stmbuy.R.layout.view_popupwindow_share);
      sKeys.put("layout/view_privacy_item_0", com.ralrora.stmbuy.R.layout.view_privacy_item);
      sKeys.put("layout/view_privacydetail_item_0", com.ralrora.stmbuy.R.layout.view_privacydetail_item);
      sKeys.put("layout/view_privacysuccess_item_0", com.ralrora.stmbuy.R.layout.view_privacysuccess_item);
      sKeys.put("layout/view_selectedcoupon_item_0", com.ralrora.stmbuy.R.layout.view_selectedcoupon_item);
      sKeys.put("layout/view_sell_item_0", com.ralrora.stmbuy.R.layout.view_sell_item);
      sKeys.put("layout/view_send_manager_item_0", com.ralrora.stmbuy.R.layout.view_send_manager_item);
      sKeys.put("layout/view_traderecord_item_0", com.ralrora.stmbuy.R.layout.view_traderecord_item);
      sKeys.put("layout/view_virtual_game_detail_grid_item_0", com.ralrora.stmbuy.R.layout.view_virtual_game_detail_grid_item);
      sKeys.put("layout/view_virtual_game_detail_view_item_0", com.ralrora.stmbuy.R.layout.view_virtual_game_detail_view_item);
      sKeys.put("layout/view_virtual_game_item_0", com.ralrora.stmbuy.R.layout.view_virtual_game_item);
      sKeys.put("layout/view_wallet_item_0", com.ralrora.stmbuy.R.layout.view_wallet_item);
      sKeys.put("layout/view_wantbuydetail_item_0", com.ralrora.stmbuy.R.layout.view_wantbuydetail_item);
      sKeys.put("layout/view_wantbuying_item_0", com.ralrora.stmbuy.R.layout.view_wantbuying_item);
      // Last entry. Every tag here ends in "_0", and a tag with any other suffix is not found and
      // gives 0 from getLayoutId.
      sKeys.put("layout/view_wantbuyrecord_item_0", com.ralrora.stmbuy.R.layout.view_wantbuyrecord_item);
    }
  }
}
