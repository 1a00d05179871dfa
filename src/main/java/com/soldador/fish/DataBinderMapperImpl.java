/*
 * Turns an Android layout resource ID plus its inflated root view into the matching
 * ViewDataBinding object, or null when the layout is not one it knows. A static SparseIntArray
 * first translates the resource ID into a private index from 1 to 72. The single-view
 * getDataBinder then insists the view carries a tag and routes the index by blocks of 50 to one of
 * two switch methods. Those methods build the binding only when the tag equals one exact expected
 * string, and throw otherwise. collectDependencies separately reports two other DataBinderMapper
 * instances alongside this one.
 */
package com.soldador.fish;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.ActivityFishBinding;
import com.soldador.fish.databinding.ActivityMyUnderlingBinding;
import com.soldador.fish.databinding.ActivityWebViewBinding;
import com.soldador.fish.databinding.DialogPromptBinding;
import com.soldador.fish.databinding.FragmentBonusincomeBinding;
import com.soldador.fish.databinding.LayoutDialogCommonBinding;
import com.soldador.fish.databinding.ActivityFishOrderBinding;
import com.soldador.fish.databinding.ActivityMyWalletBinding;
import com.soldador.fish.databinding.ActivityWebViewForOutBinding;
import com.soldador.fish.databinding.DialogReceiveBinding;
import com.soldador.fish.databinding.FragmentHomeBinding;
import com.soldador.fish.databinding.LayoutPhotoDialogBinding;
import android.databinding.DataBinderMapper;
import com.soldador.fish.databinding.ActivityFishWiseManBinding;
import com.soldador.fish.databinding.ActivityMyWithdrawBinding;
import com.soldador.fish.databinding.ActivityWelcomeBinding;
import com.soldador.fish.databinding.DialogRecommendBinding;
import com.soldador.fish.databinding.FragmentHomeZhongyuBinding;
import com.soldador.fish.databinding.PopupWinSelectBinding;
import android.databinding.DataBindingComponent;
import com.soldador.fish.databinding.ActivityGameMethodBinding;
import com.soldador.fish.databinding.ActivityOpenScreenBinding;
import com.soldador.fish.databinding.DialogAdScoreAwardBinding;
import com.soldador.fish.databinding.DialogShareBinding;
import com.soldador.fish.databinding.FragmentMiningBinding;
import com.soldador.fish.databinding.ActivityHomeBinding;
import com.soldador.fish.databinding.ActivityPartnerBinding;
import com.soldador.fish.databinding.DialogCaptchaBinding;
import com.soldador.fish.databinding.DialogSocialBinding;
import com.soldador.fish.databinding.FragmentMyBinding;
import com.soldador.fish.databinding.ActivityIncomedetailsBinding;
import com.soldador.fish.databinding.ActivityPledgeDynamicsBinding;
import com.soldador.fish.databinding.DialogConfirmBinding;
import com.soldador.fish.databinding.DialogTongzhiBinding;
import com.soldador.fish.databinding.FragmentRewardBinding;
import com.soldador.fish.databinding.ActivityInfoEditBinding;
import com.soldador.fish.databinding.ActivityRegisterBinding;
import com.soldador.fish.databinding.DialogContentBinding;
import com.soldador.fish.databinding.DialogTowebBinding;
import com.soldador.fish.databinding.FragmentShareoutbonusBinding;
import com.soldador.fish.databinding.ActivityInfomationBinding;
import com.soldador.fish.databinding.ActivityRewardVideoAdBinding;
import com.soldador.fish.databinding.DialogCustomBinding;
import com.soldador.fish.databinding.DialogTradeBuyConfirmBinding;
import com.soldador.fish.databinding.FragmentTradeBinding;
import com.soldador.fish.databinding.ActivityInviteBinding;
import com.soldador.fish.databinding.ActivityShareBinding;
import com.soldador.fish.databinding.DialogCustomPickerBinding;
import com.soldador.fish.databinding.DialogTradeBuySuccesBinding;
import com.soldador.fish.databinding.FragmentUserinfoBinding;
import com.soldador.fish.databinding.ActivityAliPayAuthBinding;
import com.soldador.fish.databinding.ActivityLoginBinding;
import com.soldador.fish.databinding.ActivityShareBonusDynamicsBinding;
import com.soldador.fish.databinding.DialogGonggaoBinding;
import com.soldador.fish.databinding.DialogTradeConfirmBinding;
import com.soldador.fish.databinding.ItemEmptyBinding;
import com.soldador.fish.databinding.ActivityBillListBinding;
import com.soldador.fish.databinding.ActivityMessageListBinding;
import com.soldador.fish.databinding.ActivityStarListBinding;
import com.soldador.fish.databinding.DialogLoginoutBinding;
import com.soldador.fish.databinding.DialogTradeSellBinding;
import com.soldador.fish.databinding.LayoutAlertDialogBinding;
import com.soldador.fish.databinding.ActivityBounsFishBinding;
import com.soldador.fish.databinding.ActivityMiningBinding;
import com.soldador.fish.databinding.ActivitySupplyStationBinding;
import com.soldador.fish.databinding.DialogNewpeopleBinding;
import com.soldador.fish.databinding.DialogUpdateUserinfoBinding;
import com.soldador.fish.databinding.LayoutBindPhoneBinding;
import com.soldador.fish.databinding.ActivityExchangeBinding;
import com.soldador.fish.databinding.ActivityMySocialBinding;
import com.soldador.fish.databinding.ActivityUndertakerConfirmBinding;
import com.soldador.fish.databinding.DialogPlrdgeBinding;
import com.soldador.fish.databinding.DialogUpgradeBinding;
import com.soldador.fish.databinding.LayoutCustomDialogBinding;

/**
 * Holds no instance state: every lookup reads the shared static table, so one instance or many
 * behave the same. All three layers (table, dispatcher, switch methods) must agree on the index
 * numbers below, so adding a layout means adding a constant, a put, and a case in the right group
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indexes start at 1 rather than 0 on purpose: SparseIntArray.get returns 0 for a missing key,
     * so 0 is left free to mean "layout not handled here" and getDataBinder tests for a value
     * above 0. The constants are compile-time int constants, which is what allows them to serve as
     * case labels in the two switch methods.
     */
    private static final int LAYOUT_ACTIVITYALIPAYAUTH = 1;

    private static final int LAYOUT_ACTIVITYBILLLIST = 2;

    private static final int LAYOUT_ACTIVITYBOUNSFISH = 3;

    private static final int LAYOUT_ACTIVITYEXCHANGE = 4;

    private static final int LAYOUT_ACTIVITYFISH = 5;

    private static final int LAYOUT_ACTIVITYFISHORDER = 6;

    private static final int LAYOUT_ACTIVITYFISHWISEMAN = 7;

    private static final int LAYOUT_ACTIVITYGAMEMETHOD = 8;

    private static final int LAYOUT_ACTIVITYHOME = 9;

    private static final int LAYOUT_ACTIVITYINCOMEDETAILS = 10;

    private static final int LAYOUT_ACTIVITYINFOEDIT = 11;

    private static final int LAYOUT_ACTIVITYINFOMATION = 12;

    private static final int LAYOUT_ACTIVITYINVITE = 13;

    private static final int LAYOUT_ACTIVITYLOGIN = 14;

    private static final int LAYOUT_ACTIVITYMESSAGELIST = 15;

    private static final int LAYOUT_ACTIVITYMINING = 16;

    private static final int LAYOUT_ACTIVITYMYSOCIAL = 17;

    private static final int LAYOUT_ACTIVITYMYUNDERLING = 18;

    private static final int LAYOUT_ACTIVITYMYWALLET = 19;

    private static final int LAYOUT_ACTIVITYMYWITHDRAW = 20;

    private static final int LAYOUT_ACTIVITYOPENSCREEN = 21;

    private static final int LAYOUT_ACTIVITYPARTNER = 22;

    private static final int LAYOUT_ACTIVITYPLEDGEDYNAMICS = 23;

    private static final int LAYOUT_ACTIVITYREGISTER = 24;

    private static final int LAYOUT_ACTIVITYREWARDVIDEOAD = 25;

    private static final int LAYOUT_ACTIVITYSHARE = 26;

    private static final int LAYOUT_ACTIVITYSHAREBONUSDYNAMICS = 27;

    private static final int LAYOUT_ACTIVITYSTARLIST = 28;

    private static final int LAYOUT_ACTIVITYSUPPLYSTATION = 29;

    private static final int LAYOUT_ACTIVITYUNDERTAKERCONFIRM = 30;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

    private static final int LAYOUT_ACTIVITYWEBVIEWFOROUT = 32;

    private static final int LAYOUT_ACTIVITYWELCOME = 33;

    /**
     * Dialog layouts begin at 34 but stay in the first group of 50; the grouping is purely by
     * number, not by layout kind, so dialogs are split across both switch methods.
     */
    private static final int LAYOUT_DIALOGADSCOREAWARD = 34;

    private static final int LAYOUT_DIALOGCAPTCHA = 35;

    private static final int LAYOUT_DIALOGCONFIRM = 36;

    private static final int LAYOUT_DIALOGCONTENT = 37;

    private static final int LAYOUT_DIALOGCUSTOM = 38;

    private static final int LAYOUT_DIALOGCUSTOMPICKER = 39;

    private static final int LAYOUT_DIALOGGONGGAO = 40;

    private static final int LAYOUT_DIALOGLOGINOUT = 41;

    private static final int LAYOUT_DIALOGNEWPEOPLE = 42;

    private static final int LAYOUT_DIALOGPLRDGE = 43;

    private static final int LAYOUT_DIALOGPROMPT = 44;

    private static final int LAYOUT_DIALOGRECEIVE = 45;

    private static final int LAYOUT_DIALOGRECOMMEND = 46;

    private static final int LAYOUT_DIALOGSHARE = 47;

    private static final int LAYOUT_DIALOGSOCIAL = 48;

    private static final int LAYOUT_DIALOGTONGZHI = 49;

    /**
     * 50 is the highest index of the first group: (50 - 1) / 50 = 0, so this layout is served by
     * createFirstGroupBinding. Inserting a new constant below this point would shift dialog_toweb
     * to 51 and require moving its case to the second method.
     */
    private static final int LAYOUT_DIALOGTOWEB = 50;

    /**
     * 51 is the first index of the second group: (51 - 1) / 50 = 1, so everything from here up is
     * handled by createSecondGroupBinding, even though this is still a dialog layout.
     */
    private static final int LAYOUT_DIALOGTRADEBUYCONFIRM = 51;

    private static final int LAYOUT_DIALOGTRADEBUYSUCCES = 52;

    private static final int LAYOUT_DIALOGTRADECONFIRM = 53;

    private static final int LAYOUT_DIALOGTRADESELL = 54;

    private static final int LAYOUT_DIALOGUPDATEUSERINFO = 55;

    private static final int LAYOUT_DIALOGUPGRADE = 56;

    private static final int LAYOUT_FRAGMENTBONUSINCOME = 57;

    private static final int LAYOUT_FRAGMENTHOME = 58;

    private static final int LAYOUT_FRAGMENTHOMEZHONGYU = 59;

    private static final int LAYOUT_FRAGMENTMINING = 60;

    private static final int LAYOUT_FRAGMENTMY = 61;

    private static final int LAYOUT_FRAGMENTREWARD = 62;

    private static final int LAYOUT_FRAGMENTSHAREOUTBONUS = 63;

    private static final int LAYOUT_FRAGMENTTRADE = 64;

    private static final int LAYOUT_FRAGMENTUSERINFO = 65;

    private static final int LAYOUT_ITEMEMPTY = 66;

    private static final int LAYOUT_LAYOUTALERTDIALOG = 67;

    private static final int LAYOUT_LAYOUTBINDPHONE = 68;

    private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 69;

    private static final int LAYOUT_LAYOUTDIALOGCOMMON = 70;

    private static final int LAYOUT_LAYOUTPHOTODIALOG = 71;

    /**
     * 72 is the highest index and equals the capacity given to the lookup table; (72 - 1) / 50 = 1
     * keeps it inside the second group, and no index reaches group 2 until index 101.
     */
    private static final int LAYOUT_POPUPWINSELECT = 72;

    /**
     * Maps each R.layout resource ID (a large, app-assigned int) to one of the small indexes
     * above. The initial capacity of 72 matches the number of entries put in, so the array does
     * not need to grow while being filled. Keys are looked up by binary search, so a lookup costs
     * roughly log2(72), about 7 comparisons.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

    static {
        // Filled once in the static initializer, before any method of this class can run, so the
        // dispatch methods never see a partially built table. Each put pairs one layout resource
        // with exactly one index constant; a layout missing from this list returns 0 from get and
        // is treated as unknown.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_pay_auth, LAYOUT_ACTIVITYALIPAYAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_list, LAYOUT_ACTIVITYBILLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bouns_fish, LAYOUT_ACTIVITYBOUNSFISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fish, LAYOUT_ACTIVITYFISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fish_order, LAYOUT_ACTIVITYFISHORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fish_wise_man, LAYOUT_ACTIVITYFISHWISEMAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_method, LAYOUT_ACTIVITYGAMEMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incomedetails, LAYOUT_ACTIVITYINCOMEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_edit, LAYOUT_ACTIVITYINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infomation, LAYOUT_ACTIVITYINFOMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mining, LAYOUT_ACTIVITYMINING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_social, LAYOUT_ACTIVITYMYSOCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_underling, LAYOUT_ACTIVITYMYUNDERLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_withdraw, LAYOUT_ACTIVITYMYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_screen, LAYOUT_ACTIVITYOPENSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner, LAYOUT_ACTIVITYPARTNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pledge_dynamics, LAYOUT_ACTIVITYPLEDGEDYNAMICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_video_ad, LAYOUT_ACTIVITYREWARDVIDEOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_bonus_dynamics, LAYOUT_ACTIVITYSHAREBONUSDYNAMICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_list, LAYOUT_ACTIVITYSTARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_station, LAYOUT_ACTIVITYSUPPLYSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_undertaker_confirm, LAYOUT_ACTIVITYUNDERTAKERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_for_out, LAYOUT_ACTIVITYWEBVIEWFOROUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_score_award, LAYOUT_DIALOGADSCOREAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content, LAYOUT_DIALOGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_picker, LAYOUT_DIALOGCUSTOMPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gonggao, LAYOUT_DIALOGGONGGAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loginout, LAYOUT_DIALOGLOGINOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newpeople, LAYOUT_DIALOGNEWPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plrdge, LAYOUT_DIALOGPLRDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive, LAYOUT_DIALOGRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend, LAYOUT_DIALOGRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_social, LAYOUT_DIALOGSOCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tongzhi, LAYOUT_DIALOGTONGZHI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_toweb, LAYOUT_DIALOGTOWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_buy_confirm, LAYOUT_DIALOGTRADEBUYCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_buy_succes, LAYOUT_DIALOGTRADEBUYSUCCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_confirm, LAYOUT_DIALOGTRADECONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_sell, LAYOUT_DIALOGTRADESELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_userinfo, LAYOUT_DIALOGUPDATEUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonusincome, LAYOUT_FRAGMENTBONUSINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_zhongyu, LAYOUT_FRAGMENTHOMEZHONGYU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mining, LAYOUT_FRAGMENTMINING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shareoutbonus, LAYOUT_FRAGMENTSHAREOUTBONUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userinfo, LAYOUT_FRAGMENTUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bind_phone, LAYOUT_LAYOUTBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_common, LAYOUT_LAYOUTDIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_dialog, LAYOUT_LAYOUTPHOTODIALOG);
        // Last of the 72 puts; every constant from 1 to 72 has one entry here, and every entry's
        // index has a matching case in one of the two switch methods.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_win_select, LAYOUT_POPUPWINSELECT);
    }

    /**
     * Handles indexes 1 to 50. For each known index it compares the view's tag with one fixed
     * string, builds the corresponding binding from the component and view when they match, and
     * throws IllegalArgumentException when they do not. Indexes outside 1 to 50 match no case and
     * yield null. The caller, getDataBinder, has already rejected a null tag before calling here.
     */
    public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Each case ends in either return or throw, so no case can fall through into the next one
        // despite the absence of break statements.
        switch(localizedLayoutId) {
            // Worked example: if R.layout.activity_ali_pay_auth was passed to getDataBinder, the
            // table gives 1, the group is (1 - 1) / 50 = 0, and control lands here; the view then
            // needs the tag layout/activity_ali_pay_auth_0 to produce an
            // ActivityAliPayAuthBinding.
            case  LAYOUT_ACTIVITYALIPAYAUTH: {
                // The literal is the receiver of equals, so a null or non-String tag simply
                // compares false instead of failing; any tag object that is not exactly this
                // string, including one with different case or spacing, leads to the throw below.
                if ("layout/activity_ali_pay_auth_0".equals(tag)) {
                    return new ActivityAliPayAuthBinding(component, view);
                }
                // A wrong tag is treated as a hard error rather than a null result, so a caller
                // learns the view was inflated from something other than the expected layout; the
                // message includes the received tag via string concatenation, which prints "null"
                // if it were null.
                throw new IllegalArgumentException("The tag for activity_ali_pay_auth is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBILLLIST: {
                if ("layout/activity_bill_list_0".equals(tag)) {
                    return new ActivityBillListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBOUNSFISH: {
                if ("layout/activity_bouns_fish_0".equals(tag)) {
                    return new ActivityBounsFishBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bouns_fish is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXCHANGE: {
                if ("layout/activity_exchange_0".equals(tag)) {
                    return new ActivityExchangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
            }
            // The tag match is exact equality, not a prefix test, so a view tagged
            // layout/activity_fish_order_0 does not match this case even though the names share a
            // prefix; it must reach the LAYOUT_ACTIVITYFISHORDER case through its own resource ID.
            case  LAYOUT_ACTIVITYFISH: {
                if ("layout/activity_fish_0".equals(tag)) {
                    return new ActivityFishBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fish is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFISHORDER: {
                if ("layout/activity_fish_order_0".equals(tag)) {
                    return new ActivityFishOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fish_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFISHWISEMAN: {
                if ("layout/activity_fish_wise_man_0".equals(tag)) {
                    return new ActivityFishWiseManBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fish_wise_man is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGAMEMETHOD: {
                if ("layout/activity_game_method_0".equals(tag)) {
                    return new ActivityGameMethodBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_game_method is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINCOMEDETAILS: {
                if ("layout/activity_incomedetails_0".equals(tag)) {
                    return new ActivityIncomedetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_incomedetails is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINFOEDIT: {
                if ("layout/activity_info_edit_0".equals(tag)) {
                    return new ActivityInfoEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINFOMATION: {
                if ("layout/activity_infomation_0".equals(tag)) {
                    return new ActivityInfomationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_infomation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITE: {
                if ("layout/activity_invite_0".equals(tag)) {
                    return new ActivityInviteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGELIST: {
                if ("layout/activity_message_list_0".equals(tag)) {
                    return new ActivityMessageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINING: {
                if ("layout/activity_mining_0".equals(tag)) {
                    return new ActivityMiningBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mining is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYSOCIAL: {
                if ("layout/activity_my_social_0".equals(tag)) {
                    return new ActivityMySocialBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_social is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYUNDERLING: {
                if ("layout/activity_my_underling_0".equals(tag)) {
                    return new ActivityMyUnderlingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_underling is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYWALLET: {
                if ("layout/activity_my_wallet_0".equals(tag)) {
                    return new ActivityMyWalletBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYWITHDRAW: {
                if ("layout/activity_my_withdraw_0".equals(tag)) {
                    return new ActivityMyWithdrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_withdraw is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOPENSCREEN: {
                if ("layout/activity_open_screen_0".equals(tag)) {
                    return new ActivityOpenScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARTNER: {
                if ("layout/activity_partner_0".equals(tag)) {
                    return new ActivityPartnerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_partner is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLEDGEDYNAMICS: {
                if ("layout/activity_pledge_dynamics_0".equals(tag)) {
                    return new ActivityPledgeDynamicsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pledge_dynamics is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREWARDVIDEOAD: {
                if ("layout/activity_reward_video_ad_0".equals(tag)) {
                    return new ActivityRewardVideoAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reward_video_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHARE: {
                if ("layout/activity_share_0".equals(tag)) {
                    return new ActivityShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAREBONUSDYNAMICS: {
                if ("layout/activity_share_bonus_dynamics_0".equals(tag)) {
                    return new ActivityShareBonusDynamicsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_bonus_dynamics is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTARLIST: {
                if ("layout/activity_star_list_0".equals(tag)) {
                    return new ActivityStarListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_star_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUPPLYSTATION: {
                if ("layout/activity_supply_station_0".equals(tag)) {
                    return new ActivitySupplyStationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_supply_station is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUNDERTAKERCONFIRM: {
                if ("layout/activity_undertaker_confirm_0".equals(tag)) {
                    return new ActivityUndertakerConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_undertaker_confirm is invalid. Received: " + tag);
            }
            // Same exact-match rule separates this layout from activity_web_view_for_out below:
            // each has its own index and its own expected tag, and a tag meant for one throws when
            // presented under the other's resource ID.
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBVIEWFOROUT: {
                if ("layout/activity_web_view_for_out_0".equals(tag)) {
                    return new ActivityWebViewForOutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view_for_out is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWELCOME: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            // From index 34 onward the cases are dialog layouts, but they remain in this method
            // because their indexes are still 50 or lower.
            case  LAYOUT_DIALOGADSCOREAWARD: {
                if ("layout/dialog_ad_score_award_0".equals(tag)) {
                    return new DialogAdScoreAwardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad_score_award is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCAPTCHA: {
                if ("layout/dialog_captcha_0".equals(tag)) {
                    return new DialogCaptchaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCONFIRM: {
                if ("layout/dialog_confirm_0".equals(tag)) {
                    return new DialogConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCONTENT: {
                if ("layout/dialog_content_0".equals(tag)) {
                    return new DialogContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_content is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCUSTOM: {
                if ("layout/dialog_custom_0".equals(tag)) {
                    return new DialogCustomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCUSTOMPICKER: {
                if ("layout/dialog_custom_picker_0".equals(tag)) {
                    return new DialogCustomPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGONGGAO: {
                if ("layout/dialog_gonggao_0".equals(tag)) {
                    return new DialogGonggaoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gonggao is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGINOUT: {
                if ("layout/dialog_loginout_0".equals(tag)) {
                    return new DialogLoginoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_loginout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWPEOPLE: {
                if ("layout/dialog_newpeople_0".equals(tag)) {
                    return new DialogNewpeopleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_newpeople is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPLRDGE: {
                if ("layout/dialog_plrdge_0".equals(tag)) {
                    return new DialogPlrdgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_plrdge is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPROMPT: {
                if ("layout/dialog_prompt_0".equals(tag)) {
                    return new DialogPromptBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRECEIVE: {
                if ("layout/dialog_receive_0".equals(tag)) {
                    return new DialogReceiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_receive is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRECOMMEND: {
                if ("layout/dialog_recommend_0".equals(tag)) {
                    return new DialogRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHARE: {
                if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSOCIAL: {
                if ("layout/dialog_social_0".equals(tag)) {
                    return new DialogSocialBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_social is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTONGZHI: {
                if ("layout/dialog_tongzhi_0".equals(tag)) {
                    return new DialogTongzhiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tongzhi is invalid. Received: " + tag);
            }
            // Index 50, the last case this method serves; its tag must equal layout/dialog_toweb_0
            // to produce a DialogTowebBinding.
            case  LAYOUT_DIALOGTOWEB: {
                if ("layout/dialog_toweb_0".equals(tag)) {
                    return new DialogTowebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_toweb is invalid. Received: " + tag);
            }
        }
        // Reached only when the index matches none of the cases, which through getDataBinder
        // happens only if an index from 51 up were wrongly sent here; the resulting null is passed
        // straight back to the caller.
        return null;
    }

    /**
     * Handles indexes 51 to 72 with the same pattern as the first group: exact tag match builds
     * the binding, any other tag throws IllegalArgumentException, and an index with no case
     * returns null. It is reached from getDataBinder when (index - 1) / 50 equals 1.
     */
    public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Worked example: resource R.layout.dialog_trade_buy_confirm maps to 51, (51 - 1) / 50
            // = 1 selects this method, and the tag layout/dialog_trade_buy_confirm_0 yields a
            // DialogTradeBuyConfirmBinding.
            case  LAYOUT_DIALOGTRADEBUYCONFIRM: {
                if ("layout/dialog_trade_buy_confirm_0".equals(tag)) {
                    return new DialogTradeBuyConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trade_buy_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTRADEBUYSUCCES: {
                if ("layout/dialog_trade_buy_succes_0".equals(tag)) {
                    return new DialogTradeBuySuccesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trade_buy_succes is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTRADECONFIRM: {
                if ("layout/dialog_trade_confirm_0".equals(tag)) {
                    return new DialogTradeConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trade_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTRADESELL: {
                if ("layout/dialog_trade_sell_0".equals(tag)) {
                    return new DialogTradeSellBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_trade_sell is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUPDATEUSERINFO: {
                if ("layout/dialog_update_userinfo_0".equals(tag)) {
                    return new DialogUpdateUserinfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_userinfo is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUPGRADE: {
                if ("layout/dialog_upgrade_0".equals(tag)) {
                    return new DialogUpgradeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
            }
            // Fragment layouts occupy indexes 57 to 65, all inside this second group.
            case  LAYOUT_FRAGMENTBONUSINCOME: {
                if ("layout/fragment_bonusincome_0".equals(tag)) {
                    return new FragmentBonusincomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonusincome is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Exact matching again keeps fragment_home (58) and fragment_home_zhongyu (59) apart:
            // a view tagged for one throws if looked up with the other's resource ID.
            case  LAYOUT_FRAGMENTHOMEZHONGYU: {
                if ("layout/fragment_home_zhongyu_0".equals(tag)) {
                    return new FragmentHomeZhongyuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_zhongyu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINING: {
                if ("layout/fragment_mining_0".equals(tag)) {
                    return new FragmentMiningBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mining is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMY: {
                if ("layout/fragment_my_0".equals(tag)) {
                    return new FragmentMyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREWARD: {
                if ("layout/fragment_reward_0".equals(tag)) {
                    return new FragmentRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHAREOUTBONUS: {
                if ("layout/fragment_shareoutbonus_0".equals(tag)) {
                    return new FragmentShareoutbonusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shareoutbonus is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRADE: {
                if ("layout/fragment_trade_0".equals(tag)) {
                    return new FragmentTradeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERINFO: {
                if ("layout/fragment_userinfo_0".equals(tag)) {
                    return new FragmentUserinfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
            }
            // Index 66; the item_empty layout is handled the same way as screen and dialog
            // layouts, requiring the tag layout/item_empty_0.
            case  LAYOUT_ITEMEMPTY: {
                if ("layout/item_empty_0".equals(tag)) {
                    return new ItemEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTALERTDIALOG: {
                if ("layout/layout_alert_dialog_0".equals(tag)) {
                    return new LayoutAlertDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBINDPHONE: {
                if ("layout/layout_bind_phone_0".equals(tag)) {
                    return new LayoutBindPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bind_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCUSTOMDIALOG: {
                if ("layout/layout_custom_dialog_0".equals(tag)) {
                    return new LayoutCustomDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDIALOGCOMMON: {
                if ("layout/layout_dialog_common_0".equals(tag)) {
                    return new LayoutDialogCommonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_common is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPHOTODIALOG: {
                if ("layout/layout_photo_dialog_0".equals(tag)) {
                    return new LayoutPhotoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_dialog is invalid. Received: " + tag);
            }
            // Index 72, the last entry: (72 - 1) / 50 = 1 confirms it belongs here, and the tag
            // must be layout/popup_win_select_0.
            case  LAYOUT_POPUPWINSELECT: {
                if ("layout/popup_win_select_0".equals(tag)) {
                    return new PopupWinSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_win_select is invalid. Received: " + tag);
            }
        }
        // Reached when the index has no case in this method, for instance an index of 50 or below;
        // the caller receives null.
        return null;
    }

    /**
     * Resolves a single root view to its binding. It returns null without inspecting the view when
     * the resource ID is not in the table, throws RuntimeException when the layout is known but
     * the view has no tag, and otherwise hands off to one of the group methods, which may also
     * throw for a mismatched tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get without a default returns 0 for an absent key, so an ID from a layout
        // not listed in the static block yields 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Because indexes start at 1, this single test separates known layouts from unknown ones;
        // an unknown ID skips all tag checks and falls to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down as-is, so both group methods compare against
            // the same object without calling getTag again.
            final Object tag = view.getTag();
            // A missing tag is rejected here, before group selection, so the group methods never
            // receive null; this check only applies to layouts found in the table.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50
            int group = ((localizedLayoutId - 1) / 50);
            // No default branch exists; a group above 1 cannot arise from the current table, and
            // if it did control would fall out of the switch to return null.
            switch(group) {
                case(0): {
                    // Group 0 covers indexes 1 to 50, the activity layouts and the first run of
                    // dialogs.
                    return createFirstGroupBinding(component, view, localizedLayoutId, tag);
                }
                case(1): {
                    // Group 1 covers indexes 51 to 72, the remaining dialogs, fragments, item,
                    // layout and popup layouts.
                    return createSecondGroupBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null here means the resource ID is not a layout this mapper handles; a known layout
        // never reaches this line, since each group method either returns a binding or throws.
        return null;
    }

    /**
     * Variant taking several root views for one layout. A null or empty array returns null at
     * once; for a known layout it requires the first view to carry a tag and throws
     * RuntimeException if not. No path in this method constructs a binding: each one ends in
     * return null or that throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test guards the views[0] access below; without it an empty array would raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method; an unknown ID returns 0 and the method ends with
        // null without touching the views.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; tags on later views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for an unknown layout and also for a known layout whose first view is tagged,
        // so callers cannot rely on this method for a non-null binding.
        return null;
    }

    /**
     * Builds and returns a new list on every call, holding fresh instances of two other
     * DataBinderMapper implementations; nothing is cached between calls, and this mapper does not
     * include itself in the list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the number of mappers added, so the list does not resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // First dependency, the DataBinderMapperImpl from the data binding base adapters package,
        // created with its no-argument constructor.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Second dependency, the DataBinderMapperImpl from the com.evrabex.commonlib package, also
        // created fresh on each call.
        result.add(new com.evrabex.commonlib.DataBinderMapperImpl());
        // The list is a plain mutable ArrayList, so a caller that changes it affects only its own
        // copy, since each call returns a newly built list.
        return result;
    }
}
