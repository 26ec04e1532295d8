/*
 * Maps layout resource ids and root-view tag strings to the binding objects for this app's
 * screens, fragments and list-item views. getDataBinder takes a layout id and a root view, checks
 * that the view's tag names that same layout, and constructs the matching binding class.
 * getLayoutId goes the other way: it turns a tag string back into its layout id, so a caller
 * holding only a tagged view can find the id to pass to getDataBinder. convertBrIdToString turns
 * an integer id into a name by indexing a static string array held in a nested class, the only
 * state the mapper keeps. Unknown ids and tags give null or 0 rather than an exception, while a
 * known layout id with a missing or mismatched tag throws.
 */
package android.databinding;

import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.databinding.ActivityAccountmanageBinding;
import com.ralrora.stmbuy.databinding.ActivityBillBinding;
import com.ralrora.stmbuy.databinding.ActivityBindalipayBinding;
import com.ralrora.stmbuy.databinding.ActivityBindemailBinding;
import com.ralrora.stmbuy.databinding.ActivityBindingaccountBinding;
import com.ralrora.stmbuy.databinding.ActivityBindingphoneBinding;
import com.ralrora.stmbuy.databinding.ActivityBindmobileBinding;
import com.ralrora.stmbuy.databinding.ActivityBindusernameBinding;
import com.ralrora.stmbuy.databinding.ActivityBrowserBinding;
import com.ralrora.stmbuy.databinding.ActivityBuyBinding;
import com.ralrora.stmbuy.databinding.ActivityBuysuccessBinding;
import com.ralrora.stmbuy.databinding.ActivityCdkeyBinding;
import com.ralrora.stmbuy.databinding.ActivityCdkeybuyBinding;
import com.ralrora.stmbuy.databinding.ActivityCdkeydetailBinding;
import com.ralrora.stmbuy.databinding.ActivityCollectionBinding;
import com.ralrora.stmbuy.databinding.ActivityConsultBinding;
import com.ralrora.stmbuy.databinding.ActivityConsultdetailBinding;
import com.ralrora.stmbuy.databinding.ActivityCouponBinding;
import com.ralrora.stmbuy.databinding.ActivityDotadetailBinding;
import com.ralrora.stmbuy.databinding.ActivityExtractBinding;
import com.ralrora.stmbuy.databinding.ActivityFeedbackBinding;
import com.ralrora.stmbuy.databinding.ActivityFeedbackrecordBinding;
import com.ralrora.stmbuy.databinding.ActivityFeedbackresultBinding;
import com.ralrora.stmbuy.databinding.ActivityFilterBinding;
import com.ralrora.stmbuy.databinding.ActivityForgetBinding;
import com.ralrora.stmbuy.databinding.ActivityGetbackBinding;
import com.ralrora.stmbuy.databinding.ActivityGetcdkeyBinding;
import com.ralrora.stmbuy.databinding.ActivityGoodsdetailBinding;
import com.ralrora.stmbuy.databinding.ActivityGoodsfeedbackBinding;
import com.ralrora.stmbuy.databinding.ActivityGoodsfeedbackresultBinding;
import com.ralrora.stmbuy.databinding.ActivityInventoryrecordBinding;
import com.ralrora.stmbuy.databinding.ActivityLoginBinding;
import com.ralrora.stmbuy.databinding.ActivityMainBinding;
import com.ralrora.stmbuy.databinding.ActivityMessageBinding;
import com.ralrora.stmbuy.databinding.ActivityMessagedetailBinding;
import com.ralrora.stmbuy.databinding.ActivityMutlibuysuccessBinding;
import com.ralrora.stmbuy.databinding.ActivityMyPurchaseBinding;
import com.ralrora.stmbuy.databinding.ActivityOfferBinding;
import com.ralrora.stmbuy.databinding.ActivityPricechangeBinding;
import com.ralrora.stmbuy.databinding.ActivityPrivacydetailBinding;
import com.ralrora.stmbuy.databinding.ActivityPrivacysellBinding;
import com.ralrora.stmbuy.databinding.ActivityPrivacysuccessBinding;
import com.ralrora.stmbuy.databinding.ActivityPrivateTradeBinding;
import com.ralrora.stmbuy.databinding.ActivityRechargeBinding;
import com.ralrora.stmbuy.databinding.ActivityRecomBinding;
import com.ralrora.stmbuy.databinding.ActivityRegisterBinding;
import com.ralrora.stmbuy.databinding.ActivityResetpasswordBinding;
import com.ralrora.stmbuy.databinding.ActivityScanBinding;
import com.ralrora.stmbuy.databinding.ActivitySearchBinding;
import com.ralrora.stmbuy.databinding.ActivitySelectedcouponBinding;
import com.ralrora.stmbuy.databinding.ActivitySellBinding;
import com.ralrora.stmbuy.databinding.ActivitySettingBinding;
import com.ralrora.stmbuy.databinding.ActivitySettingpasswordBinding;
import com.ralrora.stmbuy.databinding.ActivitySteamsettingBinding;
import com.ralrora.stmbuy.databinding.ActivitySupplywantbuyBinding;
import com.ralrora.stmbuy.databinding.ActivitySupplywantbuysuccessBinding;
import com.ralrora.stmbuy.databinding.ActivityTraderecordBinding;
import com.ralrora.stmbuy.databinding.ActivityUpdatepasswordBinding;
import com.ralrora.stmbuy.databinding.ActivityUserforgetBinding;
import com.ralrora.stmbuy.databinding.ActivityWalletBinding;
import com.ralrora.stmbuy.databinding.ActivityWantbuyBinding;
import com.ralrora.stmbuy.databinding.ActivityWantbuydetailBinding;
import com.ralrora.stmbuy.databinding.ActivityWantbuymanageBinding;
import com.ralrora.stmbuy.databinding.ActivityWantbuysuccessBinding;
import com.ralrora.stmbuy.databinding.ActivityWelcomeBinding;
import com.ralrora.stmbuy.databinding.FragmentAllcouponBinding;
import com.ralrora.stmbuy.databinding.FragmentCdkeyinfoBinding;
import com.ralrora.stmbuy.databinding.FragmentCommentBinding;
import com.ralrora.stmbuy.databinding.FragmentConsignsellBinding;
import com.ralrora.stmbuy.databinding.FragmentConsultBinding;
import com.ralrora.stmbuy.databinding.FragmentContentBinding;
import com.ralrora.stmbuy.databinding.FragmentDetailotherBinding;
import com.ralrora.stmbuy.databinding.FragmentDetailrecordBinding;
import com.ralrora.stmbuy.databinding.FragmentDetailsellBinding;
import com.ralrora.stmbuy.databinding.FragmentDetailwantbuyBinding;
import com.ralrora.stmbuy.databinding.FragmentInvalidcouponBinding;
import com.ralrora.stmbuy.databinding.FragmentInventoryrecordBinding;
import com.ralrora.stmbuy.databinding.FragmentMainareaBinding;
import com.ralrora.stmbuy.databinding.FragmentMainindexBinding;
import com.ralrora.stmbuy.databinding.FragmentMainmineBinding;
import com.ralrora.stmbuy.databinding.FragmentMainwarehouseBinding;
import com.ralrora.stmbuy.databinding.FragmentSearchBinding;
import com.ralrora.stmbuy.databinding.FragmentSelfsellBinding;
import com.ralrora.stmbuy.databinding.FragmentSellmanageBinding;
import com.ralrora.stmbuy.databinding.FragmentSellprivacyBinding;
import com.ralrora.stmbuy.databinding.FragmentSendGoodsManagerBinding;
import com.ralrora.stmbuy.databinding.FragmentSteaminventoryBinding;
import com.ralrora.stmbuy.databinding.FragmentStmbuyinventoryBinding;
import com.ralrora.stmbuy.databinding.FragmentUsecouponBinding;
import com.ralrora.stmbuy.databinding.FragmentValidcouponBinding;
import com.ralrora.stmbuy.databinding.FragmentWantbuyingBinding;
import com.ralrora.stmbuy.databinding.FragmentWantbuyrecordBinding;
import com.ralrora.stmbuy.databinding.FragmentWarehouseinventoryBinding;
import com.ralrora.stmbuy.databinding.FragmentWarehousesellBinding;
import com.ralrora.stmbuy.databinding.ViewAccountItemBinding;
import com.ralrora.stmbuy.databinding.ViewCdkeyItemBinding;
import com.ralrora.stmbuy.databinding.ViewCdkeyrecordItemBinding;
import com.ralrora.stmbuy.databinding.ViewCollectionItemBinding;
import com.ralrora.stmbuy.databinding.ViewConseltToolbarBinding;
import com.ralrora.stmbuy.databinding.ViewConsultItemBinding;
import com.ralrora.stmbuy.databinding.ViewConsultcommentItemBinding;
import com.ralrora.stmbuy.databinding.ViewCouponItemBinding;
import com.ralrora.stmbuy.databinding.ViewDetailrecordItemBinding;
import com.ralrora.stmbuy.databinding.ViewDetailsellItemBinding;
import com.ralrora.stmbuy.databinding.ViewDetailwantbuyItemBinding;
import com.ralrora.stmbuy.databinding.ViewDotadescItemBinding;
import com.ralrora.stmbuy.databinding.ViewDotastickerItemBinding;
import com.ralrora.stmbuy.databinding.ViewFeedbackrecordItemBinding;
import com.ralrora.stmbuy.databinding.ViewFeedbackresultItemBinding;
import com.ralrora.stmbuy.databinding.ViewFilterClassItemBinding;
import com.ralrora.stmbuy.databinding.ViewFilterContentItemBinding;
import com.ralrora.stmbuy.databinding.ViewFilterCsgoItemBinding;
import com.ralrora.stmbuy.databinding.ViewFilterDotaItemBinding;
import com.ralrora.stmbuy.databinding.ViewFilterOtherItemBinding;
import com.ralrora.stmbuy.databinding.ViewFiltertypeTextviewBinding;
import com.ralrora.stmbuy.databinding.ViewGameselectTextviewBinding;
import com.ralrora.stmbuy.databinding.ViewGetbackItemBinding;
import com.ralrora.stmbuy.databinding.ViewInventorylistItemBinding;
import com.ralrora.stmbuy.databinding.ViewInventoryrecordItemBinding;
import com.ralrora.stmbuy.databinding.ViewInventoryrecorddetailItemBinding;
import com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding;
import com.ralrora.stmbuy.databinding.ViewMainareaCdkeyItemBinding;
import com.ralrora.stmbuy.databinding.ViewMainareaItemBinding;
import com.ralrora.stmbuy.databinding.ViewMainareaToolbarBinding;
import com.ralrora.stmbuy.databinding.ViewMainindexCategoryItemBinding;
import com.ralrora.stmbuy.databinding.ViewMainindexConsultItemBinding;
import com.ralrora.stmbuy.databinding.ViewMainindexGoodsItemBinding;
import com.ralrora.stmbuy.databinding.ViewMainindexToolbarBinding;
import com.ralrora.stmbuy.databinding.ViewMessageItemBinding;
import com.ralrora.stmbuy.databinding.ViewMessagedetailItemBinding;
import com.ralrora.stmbuy.databinding.ViewMyPurchaseItemBinding;
import com.ralrora.stmbuy.databinding.ViewOfferItemBinding;
import com.ralrora.stmbuy.databinding.ViewPopupwindowShareBinding;
import com.ralrora.stmbuy.databinding.ViewPrivacyItemBinding;
import com.ralrora.stmbuy.databinding.ViewPrivacydetailItemBinding;
import com.ralrora.stmbuy.databinding.ViewPrivacysuccessItemBinding;
import com.ralrora.stmbuy.databinding.ViewSelectedcouponItemBinding;
import com.ralrora.stmbuy.databinding.ViewSellItemBinding;
import com.ralrora.stmbuy.databinding.ViewSendManagerItemBinding;
import com.ralrora.stmbuy.databinding.ViewTraderecordItemBinding;
import com.ralrora.stmbuy.databinding.ViewWalletItemBinding;
import com.ralrora.stmbuy.databinding.ViewWantbuydetailItemBinding;
import com.ralrora.stmbuy.databinding.ViewWantbuyingItemBinding;
import com.ralrora.stmbuy.databinding.ViewWantbuyrecordItemBinding;

/**
 * Package-private mapper that overrides four lookup methods of DataBinderMapper. It keeps no
 * instance fields, so every answer depends only on its arguments, the R.layout constants and the
 * static key array.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Does nothing, because there are no instance fields to set up. Any two instances answer every
     * call in the same way.
     */
    public DataBinderMapperImpl() {
    }
    
    /**
     * Builds the binding for a single root view. The layout id picks a case, and inside each case
     * the view's tag must equal the string "layout/<layout name>_0". If it does, a new binding is
     * constructed from the component and the view. A null tag throws RuntimeException and any
     * other tag throws IllegalArgumentException. A layout id with no case falls out of the switch
     * and returns null. For example, R.layout.activity_bill with a view tagged
     * "layout/activity_bill_0" yields a new ActivityBillBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case label is an R.layout constant, and Java only accepts compile-time constants
        // there, so these must be static final ints. Two layouts with the same value would not
        // compile as duplicate labels. Case order does not affect which branch runs.
        switch(layoutId) {
                // Every case follows the same three steps: reject a null tag, compare against the
                // exact expected string, otherwise reject the tag that was found. No case breaks
                // out of the switch, so control never falls through into the next layout's case.
                case R.layout.activity_accountmanage:
                    // The null test comes before the string comparison so that a view with no tag
                    // gets its own RuntimeException. Without it, a null tag would reach the
                    // IllegalArgumentException below and report "Received: null".
                    if (view.getTag() == null) {
                        // RuntimeException is unchecked, so callers are not forced to catch it and
                        // the failure propagates out of getDataBinder.
                        throw new RuntimeException("view must have a tag");
                    }
                    // The literal is the receiver of equals, so the comparison is made by
                    // String.equals on the expected text. A tag that is not a String, or a String
                    // that differs by even one character, compares false and goes on to the throw.
                    if ("layout/activity_accountmanage_0".equals(view.getTag())) {
                        // A new binding object is created on every successful call. Nothing is
                        // cached here, so two calls with the same view give two distinct
                        // instances.
                        return new ActivityAccountmanageBinding(bindingComponent, view);
                    }
                    // The message calls getTag() again and concatenates it, so a non-String tag
                    // object shows up through its toString(). Only the "_0" suffix is accepted: a
                    // view tagged "layout/activity_accountmanage_1" lands here.
                    throw new IllegalArgumentException("The tag for activity_accountmanage is invalid. Received: " + view.getTag());
                // Worked trace: layoutId R.layout.activity_bill with a view tagged
                // "layout/activity_bill_0". The tag is non-null, the equals test is true, and the
                // result is new ActivityBillBinding(bindingComponent, view).
                case R.layout.activity_bill:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_bill_0".equals(view.getTag())) {
                        return new ActivityBillBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + view.getTag());
                // The match is exact. "layout/activity_bindalipay_0 " with a trailing space, or
                // the "_1" variant, fails the equals and reaches the IllegalArgumentException.
                case R.layout.activity_bindalipay:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_bindalipay_0".equals(view.getTag())) {
                        return new ActivityBindalipayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bindalipay is invalid. Received: " + view.getTag());
                case R.layout.activity_bindemail:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_bindemail_0".equals(view.getTag())) {
                        return new ActivityBindemailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bindemail is invalid. Received: " + view.getTag());
                case R.layout.activity_bindingaccount:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_bindingaccount_0".equals(view.getTag())) {
                        return new ActivityBindingaccountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bindingaccount is invalid. Received: " + view.getTag());
                case R.layout.activity_bindingphone:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_bindingphone_0".equals(view.getTag())) {
                        return new ActivityBindingphoneBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bindingphone is invalid. Received: " + view.getTag());
                case R.layout.activity_bindmobile:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_bindmobile_0".equals(view.getTag())) {
                        return new ActivityBindmobileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bindmobile is invalid. Received: " + view.getTag());
                case R.layout.activity_bindusername:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_bindusername_0".equals(view.getTag())) {
                        return new ActivityBindusernameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bindusername is invalid. Received: " + view.getTag());
                // String.equals is case-sensitive. A tag "Layout/activity_browser_0" with a
                // capital L is rejected even though it differs only in case.
                case R.layout.activity_browser:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_browser_0".equals(view.getTag())) {
                        return new ActivityBrowserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + view.getTag());
                case R.layout.activity_buy:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_buy_0".equals(view.getTag())) {
                        return new ActivityBuyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + view.getTag());
                case R.layout.activity_buysuccess:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_buysuccess_0".equals(view.getTag())) {
                        return new ActivityBuysuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buysuccess is invalid. Received: " + view.getTag());
                // There is no prefix matching. The tag "layout/activity_cdkey_0" is valid only
                // here. Passed with R.layout.activity_cdkeybuy in the next case, it fails that
                // case's equals and throws.
                case R.layout.activity_cdkey:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_cdkey_0".equals(view.getTag())) {
                        return new ActivityCdkeyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cdkey is invalid. Received: " + view.getTag());
                // activity_cdkeybuy and activity_cdkeydetail have separate cases and separate tag
                // strings, so each binding is selected by its own exact name and never by the
                // shared "activity_cdkey" stem.
                case R.layout.activity_cdkeybuy:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_cdkeybuy_0".equals(view.getTag())) {
                        return new ActivityCdkeybuyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cdkeybuy is invalid. Received: " + view.getTag());
                case R.layout.activity_cdkeydetail:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_cdkeydetail_0".equals(view.getTag())) {
                        return new ActivityCdkeydetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cdkeydetail is invalid. Received: " + view.getTag());
                case R.layout.activity_collection:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_collection_0".equals(view.getTag())) {
                        return new ActivityCollectionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + view.getTag());
                case R.layout.activity_consult:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_consult_0".equals(view.getTag())) {
                        return new ActivityConsultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consult is invalid. Received: " + view.getTag());
                case R.layout.activity_consultdetail:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_consultdetail_0".equals(view.getTag())) {
                        return new ActivityConsultdetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consultdetail is invalid. Received: " + view.getTag());
                case R.layout.activity_coupon:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_coupon_0".equals(view.getTag())) {
                        return new ActivityCouponBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + view.getTag());
                case R.layout.activity_dotadetail:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_dotadetail_0".equals(view.getTag())) {
                        return new ActivityDotadetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dotadetail is invalid. Received: " + view.getTag());
                case R.layout.activity_extract:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_extract_0".equals(view.getTag())) {
                        return new ActivityExtractBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_extract is invalid. Received: " + view.getTag());
                case R.layout.activity_feedback:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_feedback_0".equals(view.getTag())) {
                        return new ActivityFeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + view.getTag());
                case R.layout.activity_feedbackrecord:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_feedbackrecord_0".equals(view.getTag())) {
                        return new ActivityFeedbackrecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedbackrecord is invalid. Received: " + view.getTag());
                case R.layout.activity_feedbackresult:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_feedbackresult_0".equals(view.getTag())) {
                        return new ActivityFeedbackresultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedbackresult is invalid. Received: " + view.getTag());
                case R.layout.activity_filter:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_filter_0".equals(view.getTag())) {
                        return new ActivityFilterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + view.getTag());
                case R.layout.activity_forget:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_forget_0".equals(view.getTag())) {
                        return new ActivityForgetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + view.getTag());
                case R.layout.activity_getback:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_getback_0".equals(view.getTag())) {
                        return new ActivityGetbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_getback is invalid. Received: " + view.getTag());
                case R.layout.activity_getcdkey:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_getcdkey_0".equals(view.getTag())) {
                        return new ActivityGetcdkeyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_getcdkey is invalid. Received: " + view.getTag());
                case R.layout.activity_goodsdetail:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_goodsdetail_0".equals(view.getTag())) {
                        return new ActivityGoodsdetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goodsdetail is invalid. Received: " + view.getTag());
                case R.layout.activity_goodsfeedback:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_goodsfeedback_0".equals(view.getTag())) {
                        return new ActivityGoodsfeedbackBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goodsfeedback is invalid. Received: " + view.getTag());
                case R.layout.activity_goodsfeedbackresult:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_goodsfeedbackresult_0".equals(view.getTag())) {
                        return new ActivityGoodsfeedbackresultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_goodsfeedbackresult is invalid. Received: " + view.getTag());
                case R.layout.activity_inventoryrecord:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_inventoryrecord_0".equals(view.getTag())) {
                        return new ActivityInventoryrecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inventoryrecord is invalid. Received: " + view.getTag());
                case R.layout.activity_login:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_login_0".equals(view.getTag())) {
                        return new ActivityLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + view.getTag());
                // Round trip: getLayoutId("layout/activity_main_0") returns
                // R.layout.activity_main. Passing that id back here, with the same view, takes
                // this case and produces an ActivityMainBinding.
                case R.layout.activity_main:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_main_0".equals(view.getTag())) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + view.getTag());
                case R.layout.activity_message:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_message_0".equals(view.getTag())) {
                        return new ActivityMessageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + view.getTag());
                case R.layout.activity_messagedetail:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_messagedetail_0".equals(view.getTag())) {
                        return new ActivityMessagedetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_messagedetail is invalid. Received: " + view.getTag());
                // The layout name is used exactly as spelled, "mutlibuysuccess". The view's tag
                // must carry that same spelling, and it matches the getLayoutId entry for
                // "layout/activity_mutlibuysuccess_0".
                case R.layout.activity_mutlibuysuccess:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_mutlibuysuccess_0".equals(view.getTag())) {
                        return new ActivityMutlibuysuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mutlibuysuccess is invalid. Received: " + view.getTag());
                // Underscores in a layout name stay in the tag string,
                // "layout/activity_my_purchase_0", while the class drops them into camel case,
                // ActivityMyPurchaseBinding. A renamed layout would need the case label, the tag
                // literal and the class reference changed together.
                case R.layout.activity_my_purchase:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_my_purchase_0".equals(view.getTag())) {
                        return new ActivityMyPurchaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_purchase is invalid. Received: " + view.getTag());
                case R.layout.activity_offer:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_offer_0".equals(view.getTag())) {
                        return new ActivityOfferBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + view.getTag());
                case R.layout.activity_pricechange:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_pricechange_0".equals(view.getTag())) {
                        return new ActivityPricechangeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pricechange is invalid. Received: " + view.getTag());
                case R.layout.activity_privacydetail:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_privacydetail_0".equals(view.getTag())) {
                        return new ActivityPrivacydetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacydetail is invalid. Received: " + view.getTag());
                case R.layout.activity_privacysell:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_privacysell_0".equals(view.getTag())) {
                        return new ActivityPrivacysellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacysell is invalid. Received: " + view.getTag());
                case R.layout.activity_privacysuccess:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_privacysuccess_0".equals(view.getTag())) {
                        return new ActivityPrivacysuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacysuccess is invalid. Received: " + view.getTag());
                // Same multi-word pattern as activity_my_purchase: the tag keeps "private_trade"
                // with its underscore and the class becomes ActivityPrivateTradeBinding.
                case R.layout.activity_private_trade:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_private_trade_0".equals(view.getTag())) {
                        return new ActivityPrivateTradeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_private_trade is invalid. Received: " + view.getTag());
                case R.layout.activity_recharge:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_recharge_0".equals(view.getTag())) {
                        return new ActivityRechargeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + view.getTag());
                // activity_recom is matched only by its full literal. The longer name
                // activity_recharge has a separate case above, so neither can be mistaken for the
                // other.
                case R.layout.activity_recom:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_recom_0".equals(view.getTag())) {
                        return new ActivityRecomBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recom is invalid. Received: " + view.getTag());
                case R.layout.activity_register:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_register_0".equals(view.getTag())) {
                        return new ActivityRegisterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + view.getTag());
                case R.layout.activity_resetpassword:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_resetpassword_0".equals(view.getTag())) {
                        return new ActivityResetpasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + view.getTag());
                case R.layout.activity_scan:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_scan_0".equals(view.getTag())) {
                        return new ActivityScanBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + view.getTag());
                case R.layout.activity_search:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_search_0".equals(view.getTag())) {
                        return new ActivitySearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + view.getTag());
                case R.layout.activity_selectedcoupon:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_selectedcoupon_0".equals(view.getTag())) {
                        return new ActivitySelectedcouponBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selectedcoupon is invalid. Received: " + view.getTag());
                case R.layout.activity_sell:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_sell_0".equals(view.getTag())) {
                        return new ActivitySellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sell is invalid. Received: " + view.getTag());
                case R.layout.activity_setting:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_setting_0".equals(view.getTag())) {
                        return new ActivitySettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + view.getTag());
                case R.layout.activity_settingpassword:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_settingpassword_0".equals(view.getTag())) {
                        return new ActivitySettingpasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settingpassword is invalid. Received: " + view.getTag());
                // The three-step check here is identical to the other activity cases. Only the id,
                // the literal and the constructed class differ from case to case.
                case R.layout.activity_steamsetting:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_steamsetting_0".equals(view.getTag())) {
                        return new ActivitySteamsettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_steamsetting is invalid. Received: " + view.getTag());
                case R.layout.activity_supplywantbuy:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_supplywantbuy_0".equals(view.getTag())) {
                        return new ActivitySupplywantbuyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_supplywantbuy is invalid. Received: " + view.getTag());
                case R.layout.activity_supplywantbuysuccess:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_supplywantbuysuccess_0".equals(view.getTag())) {
                        return new ActivitySupplywantbuysuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_supplywantbuysuccess is invalid. Received: " + view.getTag());
                case R.layout.activity_traderecord:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_traderecord_0".equals(view.getTag())) {
                        return new ActivityTraderecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_traderecord is invalid. Received: " + view.getTag());
                case R.layout.activity_updatepassword:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_updatepassword_0".equals(view.getTag())) {
                        return new ActivityUpdatepasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_updatepassword is invalid. Received: " + view.getTag());
                case R.layout.activity_userforget:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_userforget_0".equals(view.getTag())) {
                        return new ActivityUserforgetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_userforget is invalid. Received: " + view.getTag());
                case R.layout.activity_wallet:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_wallet_0".equals(view.getTag())) {
                        return new ActivityWalletBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + view.getTag());
                case R.layout.activity_wantbuy:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_wantbuy_0".equals(view.getTag())) {
                        return new ActivityWantbuyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wantbuy is invalid. Received: " + view.getTag());
                case R.layout.activity_wantbuydetail:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_wantbuydetail_0".equals(view.getTag())) {
                        return new ActivityWantbuydetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wantbuydetail is invalid. Received: " + view.getTag());
                case R.layout.activity_wantbuymanage:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_wantbuymanage_0".equals(view.getTag())) {
                        return new ActivityWantbuymanageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wantbuymanage is invalid. Received: " + view.getTag());
                case R.layout.activity_wantbuysuccess:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_wantbuysuccess_0".equals(view.getTag())) {
                        return new ActivityWantbuysuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wantbuysuccess is invalid. Received: " + view.getTag());
                // Last of the activity_ cases. The fragment_ layouts that follow are handled in
                // exactly the same way, so the name prefix makes no difference to dispatch.
                case R.layout.activity_welcome:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/activity_welcome_0".equals(view.getTag())) {
                        return new ActivityWelcomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + view.getTag());
                // The fragment_ layouts get the same null check and exact "_0" tag check as
                // activities. For example, a view tagged "layout/fragment_allcoupon_0" with
                // R.layout.fragment_allcoupon yields a FragmentAllcouponBinding.
                case R.layout.fragment_allcoupon:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_allcoupon_0".equals(view.getTag())) {
                        return new FragmentAllcouponBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_allcoupon is invalid. Received: " + view.getTag());
                case R.layout.fragment_cdkeyinfo:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_cdkeyinfo_0".equals(view.getTag())) {
                        return new FragmentCdkeyinfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cdkeyinfo is invalid. Received: " + view.getTag());
                case R.layout.fragment_comment:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_comment_0".equals(view.getTag())) {
                        return new FragmentCommentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + view.getTag());
                case R.layout.fragment_consignsell:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_consignsell_0".equals(view.getTag())) {
                        return new FragmentConsignsellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_consignsell is invalid. Received: " + view.getTag());
                case R.layout.fragment_consult:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_consult_0".equals(view.getTag())) {
                        return new FragmentConsultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_consult is invalid. Received: " + view.getTag());
                case R.layout.fragment_content:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_content_0".equals(view.getTag())) {
                        return new FragmentContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + view.getTag());
                case R.layout.fragment_detailother:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_detailother_0".equals(view.getTag())) {
                        return new FragmentDetailotherBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detailother is invalid. Received: " + view.getTag());
                case R.layout.fragment_detailrecord:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_detailrecord_0".equals(view.getTag())) {
                        return new FragmentDetailrecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detailrecord is invalid. Received: " + view.getTag());
                case R.layout.fragment_detailsell:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_detailsell_0".equals(view.getTag())) {
                        return new FragmentDetailsellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detailsell is invalid. Received: " + view.getTag());
                case R.layout.fragment_detailwantbuy:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_detailwantbuy_0".equals(view.getTag())) {
                        return new FragmentDetailwantbuyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detailwantbuy is invalid. Received: " + view.getTag());
                // fragment_invalidcoupon and fragment_validcoupon have separate cases and tags.
                // Because the comparison is whole-string, "layout/fragment_validcoupon_0" can
                // never satisfy this case.
                case R.layout.fragment_invalidcoupon:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_invalidcoupon_0".equals(view.getTag())) {
                        return new FragmentInvalidcouponBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_invalidcoupon is invalid. Received: " + view.getTag());
                case R.layout.fragment_inventoryrecord:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_inventoryrecord_0".equals(view.getTag())) {
                        return new FragmentInventoryrecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inventoryrecord is invalid. Received: " + view.getTag());
                case R.layout.fragment_mainarea:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_mainarea_0".equals(view.getTag())) {
                        return new FragmentMainareaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mainarea is invalid. Received: " + view.getTag());
                case R.layout.fragment_mainindex:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_mainindex_0".equals(view.getTag())) {
                        return new FragmentMainindexBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mainindex is invalid. Received: " + view.getTag());
                case R.layout.fragment_mainmine:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_mainmine_0".equals(view.getTag())) {
                        return new FragmentMainmineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mainmine is invalid. Received: " + view.getTag());
                case R.layout.fragment_mainwarehouse:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_mainwarehouse_0".equals(view.getTag())) {
                        return new FragmentMainwarehouseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mainwarehouse is invalid. Received: " + view.getTag());
                case R.layout.fragment_search:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_search_0".equals(view.getTag())) {
                        return new FragmentSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + view.getTag());
                case R.layout.fragment_selfsell:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_selfsell_0".equals(view.getTag())) {
                        return new FragmentSelfsellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selfsell is invalid. Received: " + view.getTag());
                case R.layout.fragment_sellmanage:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_sellmanage_0".equals(view.getTag())) {
                        return new FragmentSellmanageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sellmanage is invalid. Received: " + view.getTag());
                case R.layout.fragment_sellprivacy:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_sellprivacy_0".equals(view.getTag())) {
                        return new FragmentSellprivacyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sellprivacy is invalid. Received: " + view.getTag());
                // A three-word layout name: the tag must be "layout/fragment_send_goods_manager_0"
                // and the class is FragmentSendGoodsManagerBinding. getLayoutId maps that same tag
                // back to this case's id.
                case R.layout.fragment_send_goods_manager:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_send_goods_manager_0".equals(view.getTag())) {
                        return new FragmentSendGoodsManagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_goods_manager is invalid. Received: " + view.getTag());
                case R.layout.fragment_steaminventory:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_steaminventory_0".equals(view.getTag())) {
                        return new FragmentSteaminventoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_steaminventory is invalid. Received: " + view.getTag());
                // fragment_steaminventory, fragment_stmbuyinventory and
                // fragment_warehouseinventory differ only before "inventory". Each is selected by
                // its own literal, so a tag from one passed with another's id throws
                // IllegalArgumentException.
                case R.layout.fragment_stmbuyinventory:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_stmbuyinventory_0".equals(view.getTag())) {
                        return new FragmentStmbuyinventoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stmbuyinventory is invalid. Received: " + view.getTag());
                case R.layout.fragment_usecoupon:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_usecoupon_0".equals(view.getTag())) {
                        return new FragmentUsecouponBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_usecoupon is invalid. Received: " + view.getTag());
                case R.layout.fragment_validcoupon:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_validcoupon_0".equals(view.getTag())) {
                        return new FragmentValidcouponBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_validcoupon is invalid. Received: " + view.getTag());
                case R.layout.fragment_wantbuying:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_wantbuying_0".equals(view.getTag())) {
                        return new FragmentWantbuyingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wantbuying is invalid. Received: " + view.getTag());
                case R.layout.fragment_wantbuyrecord:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_wantbuyrecord_0".equals(view.getTag())) {
                        return new FragmentWantbuyrecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wantbuyrecord is invalid. Received: " + view.getTag());
                case R.layout.fragment_warehouseinventory:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_warehouseinventory_0".equals(view.getTag())) {
                        return new FragmentWarehouseinventoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_warehouseinventory is invalid. Received: " + view.getTag());
                case R.layout.fragment_warehousesell:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/fragment_warehousesell_0".equals(view.getTag())) {
                        return new FragmentWarehousesellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_warehousesell is invalid. Received: " + view.getTag());
                // The view_ item and toolbar layouts begin here and use the same validation. A
                // root view inflated from any of them must carry its own "layout/<name>_0" tag, or
                // the binding constructor is never reached.
                case R.layout.view_cdkey_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_cdkey_item_0".equals(view.getTag())) {
                        return new ViewCdkeyItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cdkey_item is invalid. Received: " + view.getTag());
                case R.layout.view_cdkeyrecord_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_cdkeyrecord_item_0".equals(view.getTag())) {
                        return new ViewCdkeyrecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_cdkeyrecord_item is invalid. Received: " + view.getTag());
                case R.layout.view_collection_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_collection_item_0".equals(view.getTag())) {
                        return new ViewCollectionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_collection_item is invalid. Received: " + view.getTag());
                // The layout is named "conselt" and the tag literal matches that spelling. A tag
                // written "view_consult_toolbar" would not match here, and no case in this switch
                // has that name.
                case R.layout.view_conselt_toolbar:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_conselt_toolbar_0".equals(view.getTag())) {
                        return new ViewConseltToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_conselt_toolbar is invalid. Received: " + view.getTag());
                case R.layout.view_consult_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_consult_item_0".equals(view.getTag())) {
                        return new ViewConsultItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_consult_item is invalid. Received: " + view.getTag());
                case R.layout.view_consultcomment_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_consultcomment_item_0".equals(view.getTag())) {
                        return new ViewConsultcommentItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_consultcomment_item is invalid. Received: " + view.getTag());
                case R.layout.view_detailrecord_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_detailrecord_item_0".equals(view.getTag())) {
                        return new ViewDetailrecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_detailrecord_item is invalid. Received: " + view.getTag());
                case R.layout.view_detailsell_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_detailsell_item_0".equals(view.getTag())) {
                        return new ViewDetailsellItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_detailsell_item is invalid. Received: " + view.getTag());
                case R.layout.view_detailwantbuy_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_detailwantbuy_item_0".equals(view.getTag())) {
                        return new ViewDetailwantbuyItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_detailwantbuy_item is invalid. Received: " + view.getTag());
                case R.layout.view_dotadesc_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_dotadesc_item_0".equals(view.getTag())) {
                        return new ViewDotadescItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_dotadesc_item is invalid. Received: " + view.getTag());
                case R.layout.view_dotasticker_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_dotasticker_item_0".equals(view.getTag())) {
                        return new ViewDotastickerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_dotasticker_item is invalid. Received: " + view.getTag());
                case R.layout.view_feedbackrecord_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_feedbackrecord_item_0".equals(view.getTag())) {
                        return new ViewFeedbackrecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_feedbackrecord_item is invalid. Received: " + view.getTag());
                case R.layout.view_feedbackresult_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_feedbackresult_item_0".equals(view.getTag())) {
                        return new ViewFeedbackresultItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_feedbackresult_item is invalid. Received: " + view.getTag());
                case R.layout.view_filter_class_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_filter_class_item_0".equals(view.getTag())) {
                        return new ViewFilterClassItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_filter_class_item is invalid. Received: " + view.getTag());
                case R.layout.view_filter_content_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_filter_content_item_0".equals(view.getTag())) {
                        return new ViewFilterContentItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_filter_content_item is invalid. Received: " + view.getTag());
                case R.layout.view_filter_csgo_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_filter_csgo_item_0".equals(view.getTag())) {
                        return new ViewFilterCsgoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_filter_csgo_item is invalid. Received: " + view.getTag());
                case R.layout.view_filter_dota_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_filter_dota_item_0".equals(view.getTag())) {
                        return new ViewFilterDotaItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_filter_dota_item is invalid. Received: " + view.getTag());
                case R.layout.view_filter_other_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_filter_other_item_0".equals(view.getTag())) {
                        return new ViewFilterOtherItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_filter_other_item is invalid. Received: " + view.getTag());
                // Names ending in "_textview" follow the same rule: the whole name,
                // "view_filtertype_textview", appears in the tag with the "_0" suffix.
                case R.layout.view_filtertype_textview:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_filtertype_textview_0".equals(view.getTag())) {
                        return new ViewFiltertypeTextviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_filtertype_textview is invalid. Received: " + view.getTag());
                case R.layout.view_gameselect_textview:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_gameselect_textview_0".equals(view.getTag())) {
                        return new ViewGameselectTextviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_gameselect_textview is invalid. Received: " + view.getTag());
                case R.layout.view_getback_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_getback_item_0".equals(view.getTag())) {
                        return new ViewGetbackItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_getback_item is invalid. Received: " + view.getTag());
                case R.layout.view_inventorylist_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_inventorylist_item_0".equals(view.getTag())) {
                        return new ViewInventorylistItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_inventorylist_item is invalid. Received: " + view.getTag());
                case R.layout.view_inventoryrecord_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_inventoryrecord_item_0".equals(view.getTag())) {
                        return new ViewInventoryrecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_inventoryrecord_item is invalid. Received: " + view.getTag());
                case R.layout.view_inventoryrecorddetail_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_inventoryrecorddetail_item_0".equals(view.getTag())) {
                        return new ViewInventoryrecorddetailItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_inventoryrecorddetail_item is invalid. Received: " + view.getTag());
                // view_layout_toolbar, view_mainarea_toolbar and view_mainindex_toolbar each have
                // their own case. The right binding class therefore depends on passing the
                // matching id together with the matching tag.
                case R.layout.view_layout_toolbar:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_layout_toolbar_0".equals(view.getTag())) {
                        return new ViewLayoutToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_layout_toolbar is invalid. Received: " + view.getTag());
                case R.layout.view_mainarea_cdkey_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_mainarea_cdkey_item_0".equals(view.getTag())) {
                        return new ViewMainareaCdkeyItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mainarea_cdkey_item is invalid. Received: " + view.getTag());
                case R.layout.view_mainarea_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_mainarea_item_0".equals(view.getTag())) {
                        return new ViewMainareaItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mainarea_item is invalid. Received: " + view.getTag());
                case R.layout.view_mainarea_toolbar:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_mainarea_toolbar_0".equals(view.getTag())) {
                        return new ViewMainareaToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mainarea_toolbar is invalid. Received: " + view.getTag());
                case R.layout.view_mainindex_category_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_mainindex_category_item_0".equals(view.getTag())) {
                        return new ViewMainindexCategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mainindex_category_item is invalid. Received: " + view.getTag());
                case R.layout.view_mainindex_consult_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_mainindex_consult_item_0".equals(view.getTag())) {
                        return new ViewMainindexConsultItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mainindex_consult_item is invalid. Received: " + view.getTag());
                case R.layout.view_mainindex_goods_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_mainindex_goods_item_0".equals(view.getTag())) {
                        return new ViewMainindexGoodsItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mainindex_goods_item is invalid. Received: " + view.getTag());
                case R.layout.view_mainindex_toolbar:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_mainindex_toolbar_0".equals(view.getTag())) {
                        return new ViewMainindexToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mainindex_toolbar is invalid. Received: " + view.getTag());
                case R.layout.view_message_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_message_item_0".equals(view.getTag())) {
                        return new ViewMessageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_message_item is invalid. Received: " + view.getTag());
                case R.layout.view_messagedetail_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_messagedetail_item_0".equals(view.getTag())) {
                        return new ViewMessagedetailItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_messagedetail_item is invalid. Received: " + view.getTag());
                case R.layout.view_my_purchase_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_my_purchase_item_0".equals(view.getTag())) {
                        return new ViewMyPurchaseItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_my_purchase_item is invalid. Received: " + view.getTag());
                // view_popupwindow_share is checked like every item layout. A view without a tag
                // throws RuntimeException before any binding is built.
                case R.layout.view_popupwindow_share:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_popupwindow_share_0".equals(view.getTag())) {
                        return new ViewPopupwindowShareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_popupwindow_share is invalid. Received: " + view.getTag());
                case R.layout.view_privacy_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_privacy_item_0".equals(view.getTag())) {
                        return new ViewPrivacyItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_privacy_item is invalid. Received: " + view.getTag());
                case R.layout.view_privacydetail_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_privacydetail_item_0".equals(view.getTag())) {
                        return new ViewPrivacydetailItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_privacydetail_item is invalid. Received: " + view.getTag());
                case R.layout.view_privacysuccess_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_privacysuccess_item_0".equals(view.getTag())) {
                        return new ViewPrivacysuccessItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_privacysuccess_item is invalid. Received: " + view.getTag());
                case R.layout.view_sell_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_sell_item_0".equals(view.getTag())) {
                        return new ViewSellItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_sell_item is invalid. Received: " + view.getTag());
                case R.layout.view_send_manager_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_send_manager_item_0".equals(view.getTag())) {
                        return new ViewSendManagerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_send_manager_item is invalid. Received: " + view.getTag());
                case R.layout.view_traderecord_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_traderecord_item_0".equals(view.getTag())) {
                        return new ViewTraderecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_traderecord_item is invalid. Received: " + view.getTag());
                case R.layout.view_wallet_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_wallet_item_0".equals(view.getTag())) {
                        return new ViewWalletItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_wallet_item is invalid. Received: " + view.getTag());
                case R.layout.view_wantbuydetail_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_wantbuydetail_item_0".equals(view.getTag())) {
                        return new ViewWantbuydetailItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_wantbuydetail_item is invalid. Received: " + view.getTag());
                case R.layout.view_wantbuying_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_wantbuying_item_0".equals(view.getTag())) {
                        return new ViewWantbuyingItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_wantbuying_item is invalid. Received: " + view.getTag());
                // This is the last view_ case in alphabetical order. The four cases after it are
                // out of that order, which has no effect on dispatch.
                case R.layout.view_wantbuyrecord_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_wantbuyrecord_item_0".equals(view.getTag())) {
                        return new ViewWantbuyrecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_wantbuyrecord_item is invalid. Received: " + view.getTag());
                // view_account_item comes after the alphabetical run rather than inside it. A
                // switch selects its case by value, not by position, so cases can be appended or
                // moved without changing any result.
                case R.layout.view_account_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_account_item_0".equals(view.getTag())) {
                        return new ViewAccountItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_account_item is invalid. Received: " + view.getTag());
                case R.layout.view_coupon_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_coupon_item_0".equals(view.getTag())) {
                        return new ViewCouponItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_coupon_item is invalid. Received: " + view.getTag());
                case R.layout.view_offer_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_offer_item_0".equals(view.getTag())) {
                        return new ViewOfferItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_offer_item is invalid. Received: " + view.getTag());
                // Final case. Like every other case, it ends in a return or a throw, so a known
                // layout id never reaches the null return below.
                case R.layout.view_selectedcoupon_item:
                    if (view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ("layout/view_selectedcoupon_item_0".equals(view.getTag())) {
                        return new ViewSelectedcouponItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_selectedcoupon_item is invalid. Received: " + view.getTag());
            }
        // Reached only for a layout id with no case above, for example 0, which getLayoutId
        // returns for unknown tags. Callers get null rather than an exception.
        return null;
    }

    /**
     * Turns a tag string back into its layout id. For example, "layout/view_offer_item_0" returns
     * R.layout.view_offer_item. A null tag, an empty string, or a tag with another suffix such as
     * "layout/view_offer_item_1" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Switching on a null String throws NullPointerException in Java, so the null check must
        // run first to turn a missing tag into 0 instead.
        if (tag == null) {
            return 0;
        }
        // A String switch compares the tag's hashCode and then equals, so only exact,
        // case-sensitive matches hit a case. The order of the cases has no bearing on the result.
        switch(tag) {
                // Each label here uses the same literal that getDataBinder checks for the layout
                // it returns. For example, this tag yields R.layout.fragment_send_goods_manager,
                // and getDataBinder accepts exactly this tag for that id.
                case "layout/fragment_send_goods_manager_0":
                    return R.layout.fragment_send_goods_manager;
                case "layout/activity_offer_0":
                    return R.layout.activity_offer;
                case "layout/activity_recharge_0":
                    return R.layout.activity_recharge;
                case "layout/activity_buysuccess_0":
                    return R.layout.activity_buysuccess;
                case "layout/view_selectedcoupon_item_0":
                    return R.layout.view_selectedcoupon_item;
                case "layout/activity_dotadetail_0":
                    return R.layout.activity_dotadetail;
                case "layout/view_send_manager_item_0":
                    return R.layout.view_send_manager_item;
                case "layout/fragment_mainmine_0":
                    return R.layout.fragment_mainmine;
                case "layout/fragment_warehouseinventory_0":
                    return R.layout.fragment_warehouseinventory;
                case "layout/view_detailrecord_item_0":
                    return R.layout.view_detailrecord_item;
                case "layout/activity_bindmobile_0":
                    return R.layout.activity_bindmobile;
                case "layout/activity_bindingaccount_0":
                    return R.layout.activity_bindingaccount;
                case "layout/fragment_consult_0":
                    return R.layout.fragment_consult;
                case "layout/fragment_content_0":
                    return R.layout.fragment_content;
                case "layout/activity_getback_0":
                    return R.layout.activity_getback;
                case "layout/activity_buy_0":
                    return R.layout.activity_buy;
                case "layout/fragment_search_0":
                    return R.layout.fragment_search;
                case "layout/activity_privacysuccess_0":
                    return R.layout.activity_privacysuccess;
                case "layout/activity_filter_0":
                    return R.layout.activity_filter;
                case "layout/activity_my_purchase_0":
                    return R.layout.activity_my_purchase;
                case "layout/activity_goodsfeedbackresult_0":
                    return R.layout.activity_goodsfeedbackresult;
                case "layout/activity_supplywantbuysuccess_0":
                    return R.layout.activity_supplywantbuysuccess;
                case "layout/activity_setting_0":
                    return R.layout.activity_setting;
                case "layout/view_privacydetail_item_0":
                    return R.layout.view_privacydetail_item;
                case "layout/view_cdkeyrecord_item_0":
                    return R.layout.view_cdkeyrecord_item;
                case "layout/activity_updatepassword_0":
                    return R.layout.activity_updatepassword;
                case "layout/activity_bindusername_0":
                    return R.layout.activity_bindusername;
                case "layout/activity_resetpassword_0":
                    return R.layout.activity_resetpassword;
                case "layout/activity_wantbuymanage_0":
                    return R.layout.activity_wantbuymanage;
                case "layout/activity_bindingphone_0":
                    return R.layout.activity_bindingphone;
                case "layout/activity_coupon_0":
                    return R.layout.activity_coupon;
                case "layout/activity_privacysell_0":
                    return R.layout.activity_privacysell;
                case "layout/activity_settingpassword_0":
                    return R.layout.activity_settingpassword;
                case "layout/activity_userforget_0":
                    return R.layout.activity_userforget;
                case "layout/activity_steamsetting_0":
                    return R.layout.activity_steamsetting;
                case "layout/view_wantbuydetail_item_0":
                    return R.layout.view_wantbuydetail_item;
                case "layout/view_detailsell_item_0":
                    return R.layout.view_detailsell_item;
                case "layout/fragment_cdkeyinfo_0":
                    return R.layout.fragment_cdkeyinfo;
                case "layout/view_filter_csgo_item_0":
                    return R.layout.view_filter_csgo_item;
                case "layout/activity_traderecord_0":
                    return R.layout.activity_traderecord;
                case "layout/activity_consultdetail_0":
                    return R.layout.activity_consultdetail;
                case "layout/fragment_sellmanage_0":
                    return R.layout.fragment_sellmanage;
                case "layout/activity_private_trade_0":
                    return R.layout.activity_private_trade;
                case "layout/view_filter_content_item_0":
                    return R.layout.view_filter_content_item;
                case "layout/view_feedbackrecord_item_0":
                    return R.layout.view_feedbackrecord_item;
                case "layout/activity_accountmanage_0":
                    return R.layout.activity_accountmanage;
                case "layout/view_popupwindow_share_0":
                    return R.layout.view_popupwindow_share;
                // Example: a view tagged "layout/activity_inventoryrecord_0" returns
                // R.layout.activity_inventoryrecord. A view tagged
                // "layout/fragment_inventoryrecord_0" hits a separate case further down.
                case "layout/activity_inventoryrecord_0":
                    return R.layout.activity_inventoryrecord;
                case "layout/activity_wantbuysuccess_0":
                    return R.layout.activity_wantbuysuccess;
                case "layout/view_feedbackresult_item_0":
                    return R.layout.view_feedbackresult_item;
                case "layout/view_consult_item_0":
                    return R.layout.view_consult_item;
                case "layout/activity_wallet_0":
                    return R.layout.activity_wallet;
                case "layout/fragment_invalidcoupon_0":
                    return R.layout.fragment_invalidcoupon;
                case "layout/fragment_wantbuying_0":
                    return R.layout.fragment_wantbuying;
                case "layout/activity_getcdkey_0":
                    return R.layout.activity_getcdkey;
                case "layout/fragment_consignsell_0":
                    return R.layout.fragment_consignsell;
                case "layout/activity_forget_0":
                    return R.layout.activity_forget;
                case "layout/fragment_steaminventory_0":
                    return R.layout.fragment_steaminventory;
                case "layout/activity_wantbuydetail_0":
                    return R.layout.activity_wantbuydetail;
                case "layout/activity_login_0":
                    return R.layout.activity_login;
                case "layout/view_inventoryrecord_item_0":
                    return R.layout.view_inventoryrecord_item;
                case "layout/fragment_stmbuyinventory_0":
                    return R.layout.fragment_stmbuyinventory;
                case "layout/fragment_mainindex_0":
                    return R.layout.fragment_mainindex;
                case "layout/view_consultcomment_item_0":
                    return R.layout.view_consultcomment_item;
                case "layout/view_mainindex_category_item_0":
                    return R.layout.view_mainindex_category_item;
                case "layout/view_wallet_item_0":
                    return R.layout.view_wallet_item;
                case "layout/activity_message_0":
                    return R.layout.activity_message;
                case "layout/activity_selectedcoupon_0":
                    return R.layout.activity_selectedcoupon;
                case "layout/fragment_inventoryrecord_0":
                    return R.layout.fragment_inventoryrecord;
                case "layout/view_mainarea_cdkey_item_0":
                    return R.layout.view_mainarea_cdkey_item;
                case "layout/activity_cdkey_0":
                    return R.layout.activity_cdkey;
                case "layout/view_messagedetail_item_0":
                    return R.layout.view_messagedetail_item;
                case "layout/activity_search_0":
                    return R.layout.activity_search;
                case "layout/view_inventorylist_item_0":
                    return R.layout.view_inventorylist_item;
                case "layout/activity_bill_0":
                    return R.layout.activity_bill;
                case "layout/fragment_allcoupon_0":
                    return R.layout.fragment_allcoupon;
                case "layout/activity_supplywantbuy_0":
                    return R.layout.activity_supplywantbuy;
                case "layout/activity_feedback_0":
                    return R.layout.activity_feedback;
                case "layout/activity_messagedetail_0":
                    return R.layout.activity_messagedetail;
                // The tag keeps the "mutli" spelling of the layout name. A correctly spelled
                // "multi" tag would hit no case and return 0.
                case "layout/activity_mutlibuysuccess_0":
                    return R.layout.activity_mutlibuysuccess;
                case "layout/view_mainarea_item_0":
                    return R.layout.view_mainarea_item;
                case "layout/view_wantbuying_item_0":
                    return R.layout.view_wantbuying_item;
                case "layout/activity_browser_0":
                    return R.layout.activity_browser;
                case "layout/activity_main_0":
                    return R.layout.activity_main;
                case "layout/fragment_detailother_0":
                    return R.layout.fragment_detailother;
                case "layout/view_collection_item_0":
                    return R.layout.view_collection_item;
                case "layout/activity_recom_0":
                    return R.layout.activity_recom;
                case "layout/activity_bindemail_0":
                    return R.layout.activity_bindemail;
                case "layout/activity_wantbuy_0":
                    return R.layout.activity_wantbuy;
                case "layout/activity_privacydetail_0":
                    return R.layout.activity_privacydetail;
                case "layout/view_filter_class_item_0":
                    return R.layout.view_filter_class_item;
                case "layout/activity_scan_0":
                    return R.layout.activity_scan;
                case "layout/activity_sell_0":
                    return R.layout.activity_sell;
                case "layout/view_gameselect_textview_0":
                    return R.layout.view_gameselect_textview;
                case "layout/activity_bindalipay_0":
                    return R.layout.activity_bindalipay;
                case "layout/view_mainarea_toolbar_0":
                    return R.layout.view_mainarea_toolbar;
                case "layout/fragment_wantbuyrecord_0":
                    return R.layout.fragment_wantbuyrecord;
                case "layout/view_coupon_item_0":
                    return R.layout.view_coupon_item;
                case "layout/view_layout_toolbar_0":
                    return R.layout.view_layout_toolbar;
                case "layout/fragment_sellprivacy_0":
                    return R.layout.fragment_sellprivacy;
                case "layout/fragment_selfsell_0":
                    return R.layout.fragment_selfsell;
                case "layout/fragment_detailrecord_0":
                    return R.layout.fragment_detailrecord;
                case "layout/fragment_validcoupon_0":
                    return R.layout.fragment_validcoupon;
                case "layout/view_sell_item_0":
                    return R.layout.view_sell_item;
                case "layout/activity_goodsfeedback_0":
                    return R.layout.activity_goodsfeedback;
                case "layout/view_filtertype_textview_0":
                    return R.layout.view_filtertype_textview;
                case "layout/view_my_purchase_item_0":
                    return R.layout.view_my_purchase_item;
                case "layout/view_privacysuccess_item_0":
                    return R.layout.view_privacysuccess_item;
                case "layout/activity_consult_0":
                    return R.layout.activity_consult;
                case "layout/activity_collection_0":
                    return R.layout.activity_collection;
                case "layout/activity_welcome_0":
                    return R.layout.activity_welcome;
                case "layout/view_wantbuyrecord_item_0":
                    return R.layout.view_wantbuyrecord_item;
                case "layout/activity_extract_0":
                    return R.layout.activity_extract;
                case "layout/activity_goodsdetail_0":
                    return R.layout.activity_goodsdetail;
                case "layout/activity_pricechange_0":
                    return R.layout.activity_pricechange;
                case "layout/fragment_usecoupon_0":
                    return R.layout.fragment_usecoupon;
                case "layout/view_mainindex_consult_item_0":
                    return R.layout.view_mainindex_consult_item;
                case "layout/view_filter_other_item_0":
                    return R.layout.view_filter_other_item;
                case "layout/view_detailwantbuy_item_0":
                    return R.layout.view_detailwantbuy_item;
                case "layout/fragment_mainwarehouse_0":
                    return R.layout.fragment_mainwarehouse;
                case "layout/fragment_detailsell_0":
                    return R.layout.fragment_detailsell;
                case "layout/activity_cdkeydetail_0":
                    return R.layout.activity_cdkeydetail;
                case "layout/view_mainindex_toolbar_0":
                    return R.layout.view_mainindex_toolbar;
                case "layout/view_mainindex_goods_item_0":
                    return R.layout.view_mainindex_goods_item;
                case "layout/fragment_comment_0":
                    return R.layout.fragment_comment;
                case "layout/view_traderecord_item_0":
                    return R.layout.view_traderecord_item;
                // "conselt" matches the layout name as spelled, and the same literal is what
                // getDataBinder accepts for view_conselt_toolbar.
                case "layout/view_conselt_toolbar_0":
                    return R.layout.view_conselt_toolbar;
                case "layout/view_offer_item_0":
                    return R.layout.view_offer_item;
                case "layout/view_dotadesc_item_0":
                    return R.layout.view_dotadesc_item;
                case "layout/activity_feedbackrecord_0":
                    return R.layout.activity_feedbackrecord;
                case "layout/fragment_warehousesell_0":
                    return R.layout.fragment_warehousesell;
                case "layout/view_filter_dota_item_0":
                    return R.layout.view_filter_dota_item;
                case "layout/activity_cdkeybuy_0":
                    return R.layout.activity_cdkeybuy;
                case "layout/fragment_detailwantbuy_0":
                    return R.layout.fragment_detailwantbuy;
                case "layout/view_getback_item_0":
                    return R.layout.view_getback_item;
                case "layout/view_account_item_0":
                    return R.layout.view_account_item;
                case "layout/fragment_mainarea_0":
                    return R.layout.fragment_mainarea;
                case "layout/view_cdkey_item_0":
                    return R.layout.view_cdkey_item;
                case "layout/activity_register_0":
                    return R.layout.activity_register;
                case "layout/view_dotasticker_item_0":
                    return R.layout.view_dotasticker_item;
                case "layout/view_message_item_0":
                    return R.layout.view_message_item;
                case "layout/view_privacy_item_0":
                    return R.layout.view_privacy_item;
                case "layout/view_inventoryrecorddetail_item_0":
                    return R.layout.view_inventoryrecorddetail_item;
                case "layout/activity_feedbackresult_0":
                    return R.layout.activity_feedbackresult;
                // Any tag not listed, including the empty string, comes here. Execution continues
                // to the shared 0 return.
                default:
                    break;
            }
        // 0 stands for "no layout" for both null and unknown tags, so a caller cannot tell the two
        // apart. Passing 0 on to getDataBinder matches no case and returns null.
        return 0;
    }

    /**
     * Resolves an integer id by using it as an index into the static key array. For example, 0
     * gives "_all", 24 gives "position", 40 gives "viewModel" and 43 gives "wantbuyingClick". Any
     * id outside 0..43 returns null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // The range check runs before the array access, so a negative id or one at or past the
        // length, such as -1 or 44, returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Returns the String element stored in the shared array itself, so repeated calls with the
        // same id give the same instance.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Overload for a set of root views. It ignores all three arguments and returns null for every
     * layout id, so only the single-view overload above ever produces a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Holding the array in a nested static class means it is only built when the class is first
     * used, which in the code shown happens on the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        /**
         * Lookup is purely positional, and the names are in ascending order with "_all" first,
         * since '_' sorts before lowercase letters. Inserting a name shifts every later index:
         * adding one just before "position" would move it from 24 to 25 and change what every
         * higher id resolves to.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"accountBean"
            ,"areaClick"
            ,"areaToolbarClick"
            ,"bindClick"
            ,"bindingClick"
            ,"bottomClick"
            ,"buyClick"
            ,"collectionClick"
            ,"consultClick"
            ,"couponClick"
            ,"detailClick"
            ,"extractClick"
            ,"feedbackClick"
            ,"filterClick"
            ,"forgetClick"
            ,"getbackClick"
            ,"indexClick"
            ,"indexToolbarClick"
            ,"inventoryClick"
            ,"loginClick"
            ,"mineClick"
            ,"offerClick"
            ,"passwordClick"
            ,"position"
            ,"priceClick"
            ,"privacyClick"
            ,"purchaseClick"
            ,"rechargeClick"
            ,"recordClick"
            ,"registerClick"
            ,"searchClick"
            ,"selectGameClick"
            ,"sellClick"
            ,"settingClick"
            ,"shareClick"
            ,"successClick"
            ,"supplyClick"
            ,"toolbarClick"
            ,"updateClick"
            ,"viewModel"
            ,"walletClick"
            ,"wantbuyClick"
            ,"wantbuyingClick"};
    }
}
