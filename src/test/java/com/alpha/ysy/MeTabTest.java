/*
 * Robolectric tests for the me tab of HomeActivity and for the profile, wallet, income, deposit,
 * social, message and login screens reached from it, run against the AppServer that Host.server
 * starts. Most tests sign in through Host.signIn, then meTab builds HomeActivity and picks the tab
 * by its "我的" label. meTab keeps the controller in the home field so a test can pause and resume
 * it later to force a reload. Every asynchronous answer is awaited with Host.waitFor, which pumps
 * the main looper. loginScreen instead drives the real login screen, its captcha dialog and the
 * SMS code the server issued.
 */
package com.alpha.ysy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alpha.ysy.bean.WithdrawConfigBean;
import com.alpha.ysy.ui.AliPayAuthActivity;
import com.alpha.ysy.ui.BillListActivity;
import com.alpha.ysy.ui.BonusFishActivity;
import com.alpha.ysy.ui.FishOrderActivity;
import com.alpha.ysy.ui.FishWiseManActivity;
import com.alpha.ysy.ui.GameMethodActivity;
import com.alpha.ysy.ui.IncomeDetailsActivity;
import com.alpha.ysy.ui.InfoEditActivity;
import com.alpha.ysy.ui.InfomationActivity;
import com.alpha.ysy.ui.InviteActivity;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.MessageListActivity;
import com.alpha.ysy.ui.MiningActivity;
import com.alpha.ysy.ui.MySocialActivity;
import com.alpha.ysy.ui.MyWalletActivity;
import com.alpha.ysy.ui.MyUnderlingActivity;
import com.alpha.ysy.ui.MyWithdrawActivity;
import com.alpha.ysy.ui.PartnerActivity;
import com.alpha.ysy.ui.RegisterActivity;
import com.alpha.ysy.ui.ShareBonusDynamicsActivity;
import com.alpha.ysy.ui.SupplyStationActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.ui.home.MyFragment;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.view.PhotoPickDialog;
import com.soldador.fish.R;
import com.soldador.fish.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.imageio.ImageIO;

import standin.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab and the screens it opens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Fixed account shared with HomeTabTest's team test; the withdrawal, income and
     * failing-request tests rely on its existing balance and rows.
     */
    private static final String LI = "13800000002";
    /**
     * Starts at a random value below one million and counts up within a run; newPhone pads it to
     * seven digits.
     */
    private static int next = new Random().nextInt(1000000);
    /**
     * Set by meTab; tests pause and resume it to make the tab reload, and the logout test checks
     * that it is finishing.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        // Must run before any sign-in so Host and the app both reach the running server.
        Host.server();
    }

    private static String newPhone() {
        // 1370 plus seven digits, e.g. next 42 gives 13700000042.
        return String.format("1370%07d", next++);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the view under id is not a TextView, and
        // NullPointerException if it is absent.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // A zero timeout still idles the main looper once before checking, so pending toasts are
        // posted before the latest is read.
        Host.waitFor(() -> true, 0);
        return ShadowToast.getTextOfLatestToast();
    }

    private static View firstRow(RecyclerView list) {
        list.measure(0, 0);
        // Lays the list out at 1000 by 2000 pixels so its child views exist, then returns the
        // first laid-out row.
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    /** Home with the me tab chosen, once the tab shows the profile. */
    private MyFragment meTab() {
        // The controller, not only the activity, is kept so that later steps can call pause and
        // resume on it.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // findByText returns null if no clickable TextView shows the label, which fails here with
        // NullPointerException.
        Host.findByText(home.get().bindingView.tabBar, "我的").performClick();
        MyFragment tab = Host.fragment(home.get(), MyFragment.class);
        // The bound profile bean turning non-null marks the tab's data as loaded.
        Host.waitFor(() -> tab.bindingView.getBean() != null, 10000);
        return tab;
    }

    /** Signs in through the login screen; the screen it opens next. */
    private static Intent loginScreen(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.bindingView.phoneInput.setText(phone);
        // Reads the current code first, so the wait below ends only once the server issues a new
        // one; Objects.equals allows either value to be null.
        String before = AppServer.smsCode(phone);
        Host.findByText(root(login), "获取验证码").performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.captcha_container)).getChildAt(0).performClick();
        Host.waitFor(() -> !Objects.equals(before, AppServer.smsCode(phone)), 10000);
        login.bindingView.codeInput.setText(AppServer.smsCode(phone));
        Host.findByText(root(login), "登录").performClick();
        // The intent the login screen starts next tells first sign-ins from later ones.
        return Host.nextStarted(10000);
    }

    @Test
    public void tabShowsTheServersProfile() throws Exception {
        String phone = newPhone();
        Host.signIn(phone);
        MyFragment me = meTab();
        // A new account's nickname is "鱼友" plus substring(7) of the phone: 13700000042 gives
        // "鱼友0042".
        assertEquals("鱼友" + phone.substring(7), me.bindingView.tvNickname.getText().toString());
        assertEquals(phone, me.bindingView.tvUserName.getText().toString());
        assertEquals("0人", me.bindingView.tvInvitedCount.getText().toString());
        assertEquals("0.00元", me.bindingView.tvAmount.getText().toString());
        assertEquals("v 1.0.0", me.bindingView.tvVersion.getText().toString());
    }

    @Test
    public void logoutAndAnExpiredLoginEndOnLogin() throws Exception {
        Host.signIn(newPhone());
        MyFragment me = meTab();
        me.bindingView.btnLogout.performClick();
        // Confirms the logout in the latest dialog.
        Host.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Logout leaves the token as "", starts LoginActivity and finishes home.
        assertEquals("", ShareUtils.getToken());
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(home.get().isFinishing());

        // An expired token is expected to end the same way as soon as the me tab loads, without a
        // logout tap.
        ShareUtils.putToken("expired");
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.findByText(again.bindingView.tabBar, "我的").performClick();
        Host.waitFor(again::isFinishing, 10000);
        assertEquals("", ShareUtils.getToken());
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void savedAvatarAndNicknameAreWhatTheServerThenReports() throws Exception {
        Host.signIn(newPhone());
        MyFragment me = meTab();
        me.bindingView.layoutEditInfo.performClick();
        InfoEditActivity edit = Host.launchNext(5000);
        edit.bindingView.avatarImage.performClick();
        Host.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        // The album choice starts an activity for result; that intent launches
        // PhotoPickDialog.AlbumActivity, which starts another for result.
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        PhotoPickDialog.AlbumActivity picker = Robolectric.buildActivity(PhotoPickDialog.AlbumActivity.class, album).setup().get();
        File photo = new File(picker.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picker's own result carries the file URI; the picker's result intent is then handed
        // to the edit screen under the album intent, as the system would.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The upload is judged only by the returned URL containing "/upload/"; three bytes of
        // content suffice for that.
        Host.waitFor(() -> edit.currentUrl.contains("/upload/"), 10000);
        String avatar = edit.currentUrl;

        // Spaces around the name are expected to be trimmed on save, so the stored nickname is
        // "池塘新主人".
        edit.bindingView.nicknameEdit.setText(" 池塘新主人 ");
        Host.findByText(root(edit), "保存").performClick();
        Host.waitFor(() -> "保存成功~".equals(Host.dialogText()), 10000);
        assertEquals("池塘新主人", ShareUtils.getString("nickname"));
        // Pausing and resuming home makes the tab reload, so the nickname and avatar compared come
        // back from the server.
        home.pause().resume();
        Host.waitFor(() -> "池塘新主人".equals(me.bindingView.tvNickname.getText().toString()), 10000);
        assertEquals(avatar, me.bindingView.getBean().getAvatar());
    }

    @Test
    public void cameraPhotoIsUploadedCompressed() throws Exception {
        Host.signIn(newPhone());
        // Built directly with an empty headImg and recommender "无", without the tab.
        InfoEditActivity edit = Robolectric.buildActivity(InfoEditActivity.class, new Intent().putExtra("headImg", "").putExtra("recommender", "无")).setup().get();
        // An 800 by 800 image of seeded random pixels gives a large PNG, so a smaller upload shows
        // that the app recompressed it; seed 1 keeps the bytes the same on each run.
        BufferedImage image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int i = 0; i < 800 * 800; i++) {
            image.setRGB(i % 800, i / 800, random.nextInt());
        }
        edit.tempFile = new File(edit.getCacheDir(), "capture.png");
        ImageIO.write(image, "png", edit.tempFile);
        // The camera result arrives under Photo_Request_Code + 100 with null data, with the photo
        // read from tempFile.
        edit.onActivityResult(InfoEditActivity.Photo_Request_Code + 100, Activity.RESULT_OK, null);
        Host.waitFor(() -> edit.currentUrl.contains("/upload/"), 10000);
        // Compares the uploaded file's Content-Length with the original file's size.
        assertTrue(new URL(edit.currentUrl).openConnection().getContentLengthLong() < edit.tempFile.length());
        // RegisterActivity is given the same file and must shrink it too.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.tempFile = edit.tempFile;
        register.onActivityResult(RegisterActivity.Photo_Request_Code + 100, Activity.RESULT_OK, null);
        Host.waitFor(() -> register.currentUrl.contains("/upload/"), 10000);
        assertTrue(new URL(register.currentUrl).openConnection().getContentLengthLong() < register.tempFile.length());
    }

    @Test
    public void nicknameRulesAndTheRecommenderBindGuard() throws Exception {
        // The inviter signs in first so the account exists; the second sign-in replaces the stored
        // token, so the rest runs as the new user.
        String inviter = newPhone();
        Host.signIn(inviter);
        Host.signIn(newPhone());
        InfoEditActivity.toInfoEditActivity(meTab().getActivity(), "", "", "无");
        InfoEditActivity edit = Host.launchNext(5000);
        View save = Host.findByText(root(edit), "保存");
        save.performClick();
        // With no avatar and no nickname, saving is refused with a toast.
        assertEquals("请上传头像和昵称~", toast());
        edit.bindingView.nicknameEdit.setText(" a ");
        save.performClick();
        // " a " is one character after trimming, and a name that short is refused.
        assertEquals("名字长度需要大于两个字符~", toast());

        assertEquals(View.GONE, edit.bindingView.recommenderText.getVisibility());
        edit.bindingView.bindRecommendButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView confirm = dialog.findViewById(R.id.confirm_button);
        ((TextView) dialog.findViewById(R.id.code_edit)).setText(inviter);
        // While the confirm button reads "请稍后..." a click must do nothing: after half a second and
        // a looper pass the recommender text is still hidden.
        confirm.setText("请稍后...");
        confirm.performClick();
        Thread.sleep(500);
        Host.waitFor(() -> true, 0);
        assertEquals(View.GONE, edit.bindingView.recommenderText.getVisibility());
        // Restoring the "提交" label lets the bind go through, and the inviter's default nickname
        // then shows.
        confirm.setText("提交");
        confirm.performClick();
        Host.waitFor(() -> edit.bindingView.recommenderText.getVisibility() == View.VISIBLE, 10000);
        assertEquals("鱼友" + inviter.substring(7), edit.bindingView.recommenderText.getText().toString());
        assertEquals("绑定成功~", Host.dialogText());
    }

    @Test
    public void withdrawalLowersTheBalanceAndMoreThanItIsRefused() throws Exception {
        Host.signIn(LI);
        MyFragment me = meTab();
        // myAmount is the balance the tab loaded; the first withdrawal takes exactly 1 off, and
        // BigDecimal keeps the scale, so 12.50 becomes 11.50.
        BigDecimal balance = me.myAmount;
        me.bindingView.layoutWallet.performClick();
        MyWalletActivity wallet = Host.launchNext(5000);
        // tab6 reading "100元" shows that the withdrawal config has loaded.
        Host.waitFor(() -> "100元".equals(wallet.bindingView.tab6.getText().toString()), 10000);
        wallet.bindingView.confirmButton.performClick();
        Host.waitFor(() -> "申请已提交".equals(Host.dialogText()), 10000);
        assertEquals(balance.subtract(BigDecimal.ONE).toString(), wallet.bindingView.amountText.getText().toString());

        // Choosing 100 exceeds the balance: a "余额不足" dialog appears and the button keeps "提现".
        wallet.bindingView.tab6.performClick();
        wallet.bindingView.confirmButton.performClick();
        assertEquals("余额不足", Host.dialogText());
        assertEquals("提现", wallet.bindingView.confirmButton.getText().toString());
        // onSuccess is called directly with a three-entry config of 1, 10 and 10; a confirm click
        // afterwards must still leave the button reading "提现".
        WithdrawConfigBean three = new WithdrawConfigBean();
        three.setconfig(new BigDecimal[]{BigDecimal.ONE, BigDecimal.TEN, BigDecimal.TEN});
        wallet.onSuccess(three);
        wallet.bindingView.confirmButton.performClick();
        assertEquals("提现", wallet.bindingView.confirmButton.getText().toString());

        wallet.bindingView.titleBar.getRightTextView().performClick();
        MyWithdrawActivity history = Host.launchNext(5000);
        // page reaching 2 means the first page of history has loaded.
        Host.waitFor(() -> history.page == 2, 10000);
        View row = firstRow(history.bindingView.recyclerView);
        assertEquals("-1.00", text(row, R.id.tv_withdraw_amount));
        assertEquals("审核中", text(row, R.id.tv_withdraw_state));
    }

    @Test
    public void incomeShowsTheTotalAndTheBillRows() throws Exception {
        Host.signIn(LI);
        MyFragment me = meTab();
        me.bindingView.layoutIncome.performClick();
        IncomeDetailsActivity income = Host.launchNext(5000);
        // The income screen shows the total the tab loaded, followed by "元".
        assertEquals(me.myTotalAmount + "元", income.bindingView.totalAmountText.getText().toString());
        Host.waitFor(() -> income.page == 2, 10000);
        View row = firstRow(income.bindingView.recyclerView);
        // The first bill row repeats the total with "+" and shows "+10.00" for the bonus fish.
        assertEquals("+" + me.myTotalAmount, text(row, R.id.tv_income_total));
        assertEquals("+10.00", text(row, R.id.tv_income_bonusfish));
    }

    @Test
    public void depositGoesToWeChatPayAndOnlyAPaidAnswerShowsSuccess() throws Exception {
        Host.signIn(newPhone());
        MyFragment me = meTab();
        // The invest button leads to WXPayEntryActivity, and the pay-success flag stays false.
        me.bindingView.btnInvest.performClick();
        assertTrue(Host.launchNext(10000) instanceof WXPayEntryActivity);
        assertFalse(ShareUtils.getPaySuccess());

        ActivityController<SupplyStationActivity> station = Robolectric.buildActivity(SupplyStationActivity.class).setup();
        RecyclerView grid = station.get().bindingView.recyclerView;
        // The station is expected to list six packages, the first reading "600钻石".
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 6, 10000);
        assertEquals("600钻石", text(firstRow(grid), R.id.tv_bonusNum));
        Host.findByText(root(station.get()), "立即充值").performClick();
        // The intent started after "立即充值" carries a PayResp in its extras, with a prepay id
        // starting "wx".
        Intent answer = Host.nextStarted(10000);
        PayResp unpaid = new PayResp();
        unpaid.fromBundle(answer.getExtras());
        assertTrue(unpaid.prepayId.startsWith("wx"));
        // Feeding that unpaid answer back and resuming the station shows no new dialog and leaves
        // getPaySuccess false.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        Dialog before = ShadowDialog.getLatestDialog();
        station.pause().resume();
        assertFalse(ShareUtils.getPaySuccess());
        assertEquals(before, ShadowDialog.getLatestDialog());

        // A PayResp left at its defaults has errCode 0, the WeChat SDK's success code, and it
        // arrives in a fresh intent.
        PayResp paid = new PayResp();
        Bundle extras = new Bundle();
        paid.toBundle(extras);
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent().putExtras(extras)).setup();
        station.pause().resume();
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("充值成功", text(success.getWindow().getDecorView(), R.id.content_text));
        // A further resume shows no second dialog, so the success is reported once.
        station.pause().resume();
        assertEquals(success, ShadowDialog.getLatestDialog());

        // With an expired token the charge request fails, and the latest dialog reads "token".
        ShareUtils.putToken("expired");
        Host.findByText(root(station.get()), "立即充值").performClick();
        Host.waitFor(() -> "token".equals(Host.dialogText()), 10000);
    }

    @Test
    public void screensWhoseRequestFailsSayWhyAndLoadOnTap() throws Exception {
        Host.signIn(LI);
        // AppServer.down makes requests fail; the finally clears it even if an assertion throws,
        // so the reload below and later tests reach the server again.
        AppServer.down = true;
        List<Activity> screens;
        try {
            screens = new ArrayList<>();
            for (Class<? extends Activity> type : Arrays.asList(AliPayAuthActivity.class, PartnerActivity.class, InfomationActivity.class,
                    GameMethodActivity.class, FishWiseManActivity.class, InviteActivity.class, MiningActivity.class, IncomeDetailsActivity.class,
                    MyWithdrawActivity.class, MyUnderlingActivity.class, BonusFishActivity.class, BillListActivity.class, FishOrderActivity.class,
                    ShareBonusDynamicsActivity.class)) {
                screens.add(Robolectric.buildActivity(type).setup().get());
            }
            // MyWalletActivity is built with a myamount extra of "1".
            screens.add(Robolectric.buildActivity(MyWalletActivity.class, new Intent().putExtra("myamount", "1")).setup().get());
            for (Activity screen : screens) {
                // Each screen shows its error view once its request fails.
                Host.waitFor(() -> screen.findViewById(R.id.ll_error_refresh).getVisibility() == View.VISIBLE, 10000);
            }
            // The latest dialog names the HTTP 503 failure.
            assertTrue(Host.dialogText().startsWith("HTTP 503"));
        } finally {
            AppServer.down = false;
        }
        for (Activity screen : screens) {
            // Once the server is back, tapping the error view reloads and container_layout becomes
            // visible.
            screen.findViewById(R.id.ll_error_refresh).performClick();
            Host.waitFor(() -> screen.findViewById(R.id.container_layout).getVisibility() == View.VISIBLE, 10000);
        }
    }

    @Test
    public void socialAccountsAreSavedAndPrefilled() throws Exception {
        Host.signIn(newPhone());
        MyFragment me = meTab();
        me.bindingView.layoutSocial.performClick();
        MySocialActivity social = Host.launchNext(5000);
        social.bindingView.wechatInput.setText("fish_wx");
        social.bindingView.qqInput.setText("10001");
        Host.findByText(root(social), "保存").performClick();
        Host.waitFor(() -> "保存成功~".equals(Host.dialogText()), 10000);
        me.bindingView.layoutSocial.performClick();
        MySocialActivity again = Host.launchNext(5000);
        // Reopening the screen fills the inputs with what the server saved.
        Host.waitFor(() -> "fish_wx".equals(again.bindingView.wechatInput.getText().toString()), 10000);
        assertEquals("10001", again.bindingView.qqInput.getText().toString());
    }

    @Test
    public void messagesOpenWithTheirEmptyList() throws Exception {
        Host.signIn(newPhone());
        meTab().bindingView.layoutMessage.performClick();
        MessageListActivity messages = Host.launchNext(5000);
        // An account with no messages still shows one adapter item.
        assertEquals(1, messages.bindingView.messageList.getAdapter().getItemCount());
        messages.bindingView.titleBar.getLeftImageButton().performClick();
        assertTrue(messages.isFinishing());
    }

    @Test
    public void firstLoginFinishesTheProfileAndLaterOnesGoHome() throws Exception {
        String phone = newPhone();
        Intent first = loginScreen(phone);
        // The first login starts a screen whose intent holds the default nickname and a non-empty
        // avatar.
        assertEquals("鱼友" + phone.substring(7), first.getStringExtra("nickName"));
        assertFalse(first.getStringExtra("avatar").isEmpty());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, first).setup().get();
        Host.findByText(root(register), "随机昵称").performClick();
        // The random nickname replaces the "鱼友" default.
        Host.waitFor(() -> !register.bindingView.nicknameEdit.getText().toString().startsWith("鱼友"), 10000);
        String nickname = register.bindingView.nicknameEdit.getText().toString();
        Host.findByText(root(register), "完成").performClick();
        // Finishing registration opens home, and the me tab then shows the chosen nickname.
        assertEquals(HomeActivity.class.getName(), Host.nextStarted(10000).getComponent().getClassName());
        assertEquals(nickname, meTab().bindingView.tvNickname.getText().toString());

        // Signing in again with the same phone goes straight to HomeActivity.
        assertEquals(HomeActivity.class.getName(), loginScreen(phone).getComponent().getClassName());
    }
}
