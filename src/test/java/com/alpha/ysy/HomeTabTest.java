/*
 * Robolectric tests that sign a fresh user in at the local AppServer, build HomeActivity, and
 * drive the home tab's buttons and dialogs into the screens they open. Each test starts the server
 * in setUp and signs in through Host, which stores a token in ShareUtils. It then pumps the main
 * looper with Host.waitFor until the asynchronous answers land. The private helpers read tip
 * dialogs, media-scan broadcasts and RecyclerView rows. rebind binds several positions into one
 * holder, so a test can check that a reused row resets the visibility an earlier row set.
 */
package com.alpha.ysy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alpha.ysy.adapter.CommonViewAdapter;
import com.alpha.ysy.bean.ContentBean;
import com.alpha.ysy.ui.FishActivity;
import com.alpha.ysy.ui.FishWiseManActivity;
import com.alpha.ysy.ui.InviteActivity;
import com.alpha.ysy.ui.MyUnderlingActivity;
import com.alpha.ysy.ui.ShareActivity;
import com.alpha.ysy.ui.StarListActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.ui.home.HomeFragment_zhongyu;
import com.alpha.ysy.utils.ShareUtils;
import com.soldador.fish.R;
import com.soldador.fish.wxapi.WXEntryActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.GameCenterActivity;
import unnamed.TipDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab and the screens its buttons open, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Counter shared by every newPhone call in this class; it is pre-incremented, so the first
     * number made ends in 1.
     */
    private static int phones;

    @Before
    public void setUp() {
        // Host.server starts AppServer and sets RetrofitClient.BASE_URL_PROPERTY to its URL, so
        // the app's requests in this test reach it; it has to run before any sign-in.
        Host.server();
    }

    /** Signs in a new user (due a level-1 upgrade, welfare unused) and opens the home tab. */
    private static HomeFragment_zhongyu home(String phone) throws Exception {
        // Stores the new user's token and phone through ShareUtils before the activity is created.
        Host.signIn(phone);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Takes the first fragment the support fragment manager holds right after setup as the
        // home tab; any other fragment there makes the cast throw ClassCastException.
        HomeFragment_zhongyu home = (HomeFragment_zhongyu) activity.getSupportFragmentManager().getFragments().get(0);
        // goMyPondUrl turning non-null is the sign that the home data has arrived; waitFor pumps
        // the main looper for up to ten seconds and throws AssertionError if it stays null.
        Host.waitFor(() -> home.goMyPondUrl != null, 10000);
        return home;
    }

    private static String newPhone() {
        // Pads the counter to seven digits after the 1364 prefix, giving an 11-digit number: the
        // first call returns 13640000001, the second 13640000002.
        return String.format("1364%07d", ++phones);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static <A extends Activity> A open(View button) throws Exception {
        // Clicks, then waits up to five seconds for the app to start an activity and builds it
        // from that intent through setup. The caller gets a created and resumed instance. A wrong
        // expected type fails as ClassCastException at the caller's assignment.
        button.performClick();
        return Host.launchNext(5000);
    }

    /** The message of the latest tip dialog, or "". */
    private static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a TipDialog counts; any other latest dialog, or none, gives "", so waitFor
        // conditions can compare with equals without a null check.
        if (!(dialog instanceof TipDialog)) {
            return "";
        }
        // The message is read as the last child of the first view inside the content frame, so
        // this depends on that layout order.
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return text((TextView) box.getChildAt(box.getChildCount() - 1));
    }

    /** The media scans the app asked for. */
    private static List<Intent> scans() {
        // Keeps, in send order, the ACTION_MEDIA_SCANNER_SCAN_FILE broadcasts among all the
        // application sent; a save is judged by the file the first one points at.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).collect(Collectors.toList());
    }

    private static TextView row(RecyclerView list, int index, int id) {
        // A RecyclerView gets no layout pass in a unit test, so it is measured and laid out at
        // 1000 by 4000 pixels to create child views. index is a position among the laid-out
        // children, and a child past them gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(index).findViewById(id);
    }

    /** Binds the rows at the positions into one holder in turn, as a list reusing a row does. */
    @SuppressWarnings("unchecked")
    private static View rebind(RecyclerView list, int... positions) {
        RecyclerView.Adapter<CommonViewAdapter.ViewHolder> adapter = list.getAdapter();
        // A single fresh holder of view type 0 is bound to each position in order. For example,
        // rebind(list, 1, 5) returns row 5's view after row 1's binding left whatever it set.
        CommonViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        for (int position : positions) {
            adapter.onBindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    @Test
    public void dashboardShowsTheUsersHome() throws Exception {
        HomeFragment_zhongyu home = home(newPhone());
        // A brand-new user is expected to show one fish, star level 0, zero valid invites and the
        // notice dialog open.
        assertEquals("1", text(home.bindingView.tvFishTotal));
        assertEquals("0", text(home.bindingView.tvStarLevel));
        assertEquals("推广0位有效用户", text(home.bindingView.tvInviteTarget));
        assertTrue(home.gonggaoDialog.isShowing());
        assertTrue(text(home.gonggaoDialog.getBindView().tvContent).startsWith("欢迎来到鱼塘"));
        assertTrue(((ViewPager) home.bindingView.banner.getChildAt(0)).getAdapter().getCount() > 0);
        assertTrue(home.userMomentAdapter.getItemCount() > 0);
        home.bindingView.btnGame.performClick();
        Intent game = Host.nextStarted();
        assertEquals(GameCenterActivity.class.getName(), game.getComponent().getClassName());
        // The game centre intent carries the user id with the "dy-" prefix.
        assertEquals("dy-" + home.userID, game.getStringExtra("userId"));
        // Null banner data is expected to throw NullPointerException rather than be ignored.
        assertThrows(NullPointerException.class, () -> home.SetBannerData(null));
    }

    @Test
    public void noticeShowsOnlyUntilConfirmed() throws Exception {
        String phone = newPhone();
        HomeFragment_zhongyu first = home(phone);
        assertTrue(first.gonggaoDialog.isShowing());
        // Confirming stores "notice-1" under "notice"; a second home for the same phone then keeps
        // the dialog closed, so the stored key outlives the first screen.
        first.gonggaoDialog.getBindView().btnConfirm.performClick();
        assertFalse(first.gonggaoDialog.isShowing());
        assertEquals("notice-1", ShareUtils.getString("notice"));
        assertFalse(home(phone).gonggaoDialog.isShowing());
    }

    @Test
    public void dueUpgradeRaisesTheLevelAndStarListShowsIt() throws Exception {
        HomeFragment_zhongyu home = home(newPhone());
        // The upgrade dialog appears only after the home data loads, hence the wait.
        Host.waitFor(() -> home.upgradeDialog.isShowing(), 5000);
        TextView button = home.upgradeDialog.getBindView().btnUpgrade;
        assertEquals("1级推广大使", text(home.upgradeDialog.getBindView().tvLevel));
        button.performClick();
        Host.waitFor(() -> !home.upgradeDialog.isShowing(), 5000);
        assertEquals("升级成功", ShadowToast.getTextOfLatestToast());
        // Clicking the same button once the upgrade is spent is expected to end with it labelled
        // "重新尝试" rather than a second success.
        button.performClick();
        Host.waitFor(() -> "重新尝试".equals(text(button)), 5000);
        // onRefresh reloads the home data, so tvStarLevel moves from 0 to 1.
        home.onRefresh(home.bindingView.refreshLayout);
        Host.waitFor(() -> "1".equals(text(home.bindingView.tvStarLevel)), 5000);

        StarListActivity stars = open(home.bindingView.btnStarList);
        assertEquals("当前星级：LV1", text(stars.bindingView.levelText));
        RecyclerView list = stars.bindingView.recyclerView;
        // The star list is expected to hold nine levels once loaded.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 9, 5000);
        assertEquals("会员等级   LV2", text(row(list, 1, R.id.tv_starlist_level)));
        assertEquals(View.GONE, row(list, 1, R.id.tv_starlist_rightsdesc).getVisibility());
        // Row 1 hides its rights description, yet a holder bound to row 1 and then row 5 shows it,
        // so binding has to set visibility both ways.
        assertEquals(View.VISIBLE, rebind(list, 1, 5).findViewById(R.id.tv_starlist_rightsdesc).getVisibility());
    }

    @Test
    public void welfareClaimSignsInWithWechatAndOpensThePond() throws Exception {
        String phone = newPhone();
        HomeFragment_zhongyu home = home(phone);
        assertTrue(home.newUserRewardDialog.isShowing());
        assertEquals("10个", text(home.newUserRewardDialog.getBindView().tvKbf));
        // The receive button opens WXEntryActivity, which is expected to finish at once;
        // FishActivity then starts with the pond URL.
        WXEntryActivity entry = open(home.newUserRewardDialog.getBindView().btnReceive);
        assertTrue(entry.isFinishing());
        Intent pond = Host.nextStarted(5000);
        assertEquals(FishActivity.class.getName(), pond.getComponent().getClassName());
        assertEquals(home.goMyPondUrl, pond.getStringExtra("url"));
        assertFalse(home.newUserRewardDialog.isShowing());
        assertTrue(ShareUtils.getString("nickname").startsWith("微信用户"));

        HomeFragment_zhongyu again = home(phone);
        assertFalse(again.newUserRewardDialog.isShowing());
        // After the claim the fish total goes from 1 to 3.
        assertEquals("3", text(again.bindingView.tvFishTotal));
        assertEquals("Hi~ ，" + ShareUtils.getString("nickname") + "！", text(again.bindingView.tvNickname));
    }

    @Test
    public void expertsShowTheRanking() throws Exception {
        FishWiseManActivity experts = open(home(newPhone()).bindingView.btnFishWiseMan);
        Host.waitFor(() -> experts.contentListAdapter.getItemCount() == 3, 5000);
        assertEquals("500", text(experts.bindingView.firstJetton));
        assertEquals("450", text(experts.bindingView.secondJetton));
        assertTrue(text(experts.bindingView.firstScore).matches("奖\\d+个钻石"));
        assertEquals(10, experts.wiseManListAdapter.getItemCount());
        // A blank ContentBean lands at position 3; binding it and then row 0 into one holder must
        // leave the intro and content views visible again.
        ContentBean blank = new ContentBean();
        experts.contentListAdapter.add(Collections.singletonList(blank));
        View reused = rebind(experts.bindingView.contentRecyclerView, 3, 0);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.tv_content_intro).getVisibility());
        assertEquals(View.VISIBLE, reused.findViewById(R.id.tv_content_content).getVisibility());
    }

    @Test
    public void inviteLeadsToThePosterWhichCopiesAndSaves() throws Exception {
        InviteActivity invite = open(home(newPhone()).bindingView.btnInvite);
        Host.waitFor(() -> invite.contentListAdapter.getItemCount() == 3, 5000);
        ShareActivity share = open(invite.bindingView.shareButton);
        // Opening the poster finishes InviteActivity.
        assertTrue(invite.isFinishing());
        Host.waitFor(() -> share.bindingView.getBean() != null, 5000);
        share.bindingView.copyButton.performClick();
        assertEquals(share.bindingView.getBean().gettext(), Host.clip());
        assertTrue(share.bindingView.getBean().gettext().contains("邀请码"));
        Host.waitFor(() -> "复制完成，快去分享给小伙伴吧~".equals(ShadowToast.getTextOfLatestToast()), 5000);

        // Storage permissions are granted before saving, so the save writes the poster; the first
        // scan broadcast points at a non-empty file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.bindingView.saveButton.performClick();
        Host.waitFor(() -> "图片保存成功！".equals(tip()), 5000);
        assertTrue(new File(scans().get(0).getData().getPath()).length() > 0);
    }

    @Test
    public void savingWithoutPermissionSavesNothing() throws Exception {
        Host.signIn(newPhone());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Host.waitFor(() -> share.bindingView.getBean() != null, 5000);
        share.bindingView.saveButton.performClick();
        String[] asked = shadowOf(share).getLastRequestedPermission().requestedPermissions;
        // The result fed to the RxPermissions fragment uses request code 42 and denies only the
        // last of the asked permissions. That is enough for the save to be refused with no scan
        // broadcast.
        share.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Host.waitFor(() -> "无保存权限！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(scans().isEmpty());
    }

    @Test
    public void savingWithoutAPosterDoesNothing() throws Exception {
        // An expired token makes the poster request fail with a tip reading "token".
        ShareUtils.putToken("expired");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Host.waitFor(() -> "token".equals(tip()), 5000);
        share.bindingView.saveButton.performClick();
        // Saving while no poster bean has loaded leaves that same tip as the latest dialog.
        assertEquals("token", tip());
    }

    @Test
    public void myTeamListsTheInvitedUsers() throws Exception {
        // Fixed account expected to have at least three invited users; "我是有底线的~" marks the end of
        // the list.
        Host.signIn("13800000002");
        MyUnderlingActivity team = Robolectric.buildActivity(MyUnderlingActivity.class).setup().get();
        Host.waitFor(() -> "我是有底线的~".equals(text(team.bindingView.loadStateText)), 5000);
        RecyclerView list = team.bindingView.underlingList;
        int rows = list.getAdapter().getItemCount();
        assertTrue(rows >= 3);
        assertEquals("小鱼儿", text(row(list, rows - 1, R.id.tv_user_name)));
        assertEquals(View.GONE, row(list, rows - 1, R.id.tv_user_name2).getVisibility());
        assertEquals("LV.1", text(row(list, rows - 1, R.id.tv_count)));
        assertEquals(View.GONE, row(list, rows - 2, R.id.tv_user_name).getVisibility());
        // Binding row rows-2 and then rows-1 must show tv_user_name again, and the reverse order
        // must show tv_user_name2, so each row sets both views.
        assertEquals(View.VISIBLE, rebind(list, rows - 2, rows - 1).findViewById(R.id.tv_user_name).getVisibility());
        assertEquals(View.VISIBLE, rebind(list, rows - 1, rows - 2).findViewById(R.id.tv_user_name2).getVisibility());
    }
}
