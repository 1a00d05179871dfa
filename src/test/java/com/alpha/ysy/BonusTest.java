package com.alpha.ysy;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alpha.ysy.adapter.CommonViewAdapter;
import com.alpha.ysy.bean.MiningInfoBean;
import com.alpha.ysy.ui.BillListActivity;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.MiningActivity;
import com.alpha.ysy.ui.PledgeDynamicsActivity;
import com.alpha.ysy.ui.ShareBonusDynamicsActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.ui.home.MiningFragment;
import com.alpha.ysy.ui.home.ShareOutBonusFragment;
import com.alpha.ysy.utils.ShareUtils;
import com.evrabex.commonlib.utils.StringUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.soldador.fish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share-out bonus, pledges, mining and the diamond statement against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {

    @Before
    public void setUp() {
        Host.server();
    }

    @Test
    public void bonusTabShowsIndexFeedDialogsAndFullFeed() throws Exception {
        // Each test signs in its own number, so no two tests share a user or its seeded data.
        String token = Host.signIn("13900080001");
        // One invited user, which the tab later reports as myInvitedCount 1.
        invite("13900080002", token);
        // The level-up yields the 100-diamond feed row checked below, and the pledge of 10 becomes
        // the total pledged amount shown as 10.
        Host.call("userteam/level", "", token);
        Host.call("users/welfare", "", token);
        Host.call("bonus/pledge", "PawnAmount=10", token);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.findByText(home.bindingView.tabBar, "分红").performClick();
        ShareOutBonusFragment tab = Host.fragment(home, ShareOutBonusFragment.class);
        RecyclerView feed = tab.bindingView.recyclerView;
        // All three loads are awaited: the bonus index, at least one feed row and the overview
        // bean.
        Host.waitFor(() -> tab.bonusIndex != null && feed.getAdapter().getItemCount() > 0 && tab.bindingView.getBean() != null, 5000);
        assertEquals(1, tab.bonusIndex.getmyInvitedCount());
        View overview = tab.bindingView.getRoot();
        double kbf = Host.call("bonus/data/first", null, token).getAsJsonObject().get("Kbf_Amount").getAsDouble();
        assertEquals(StringUtils.DoubleFormat_normal(kbf), ((TextView) overview.findViewById(R.id.tv_kbf_amount)).getText().toString());
        assertEquals("10", ((TextView) overview.findViewById(R.id.tv_total_pawn_amount)).getText().toString());
        assertEquals("0.1", ((TextView) overview.findViewById(R.id.tv_release_score)).getText().toString());
        assertTrue(((TextView) overview.findViewById(R.id.tv_total_pledge_kbf)).getText().toString().endsWith(" KBF"));
        assertEquals("鱼友0001", row(feed, R.id.tv_bonus_nickname));
        assertEquals("升级1级推广大使，奖励100钻石", row(feed, R.id.tv_bonus_source));
        // Tapping the ad title shows the content dialog with its heading.
        tab.bindingView.adtitle.performClick();
        assertTrue(tab.contentDialog.isShowing());
        assertEquals("广告收益", tab.contentDialog.getBindView().tvTitle.getText().toString());
        // The more link starts the full feed, which must show the same first row.
        tab.bindingView.tvDynamicmore.performClick();
        ShareBonusDynamicsActivity all = Host.launchNext(5000);
        RecyclerView list = all.bindingView.recyclerView;
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000);
        assertEquals("升级1级推广大使，奖励100钻石", row(list, R.id.tv_bonus_source));
    }

    @Test
    public void anExpiredSessionOnRefreshEndsTheSpinnerAndOpensLogin() throws Exception {
        Host.signIn("13900080009");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.findByText(home.bindingView.tabBar, "分红").performClick();
        ShareOutBonusFragment tab = Host.fragment(home, ShareOutBonusFragment.class);
        // Both first replies end a refresh, so a late one would cancel the pull below.
        Host.waitFor(() -> tab.bonusIndex != null && tab.bindingView.getBean() != null, 5000);
        ShareUtils.putToken("expired");
        tab.bindingView.refreshLayout.autoRefresh();
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(5000).getComponent().getClassName());
        // Two seconds of main-looper time let the refresh layout settle before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, tab.bindingView.refreshLayout.getState());
    }

    @Test
    public void pledgeListShowsTotalsAndRows() throws Exception {
        String token = Host.signIn("13900080003");
        Host.call("users/welfare", "", token);
        Host.call("bonus/pledge", "PawnAmount=10", token);
        String begin = Host.call("bonus/pledge/list", null, token).getAsJsonObject().getAsJsonArray("pledgeList")
                .get(0).getAsJsonObject().get("beginTime").getAsString();
        String userId = Host.call("users/info", null, token).getAsJsonObject().get("userId").getAsString();
        // Started from a bare host activity with the user's id, as any caller would.
        PledgeDynamicsActivity.toPledgeDynamicsActivity(Robolectric.buildActivity(FragmentActivity.class).setup().get(), userId);
        PledgeDynamicsActivity pledges = Host.launchNext(5000);
        RecyclerView list = pledges.bindingView.recyclerView;
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000);
        assertEquals("共1笔质押", pledges.bindingView.totalText.getText().toString());
        assertEquals(begin, row(list, R.id.tv_time));
        assertEquals("1天", row(list, R.id.tv_endtime));
        assertEquals("10", row(list, R.id.tv_pledgeNum));
        assertEquals("0.1", row(list, R.id.tv_money));
        assertEquals(View.GONE, pledges.bindingView.emptyView.getVisibility());
        // autoLoadMore returns true, so loading more stays enabled after this page, unlike the
        // statement list, which returns false at its last page.
        assertTrue(pledges.bindingView.refreshLayout.autoLoadMore());
    }

    @Test
    public void miningTabShowsTheStandInRatio() throws Exception {
        String token = Host.signIn("13900080004");
        Host.call("users/welfare", "", token);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.findByText(home.bindingView.tabBar, "挖矿").performClick();
        MiningFragment tab = Host.fragment(home, MiningFragment.class);
        Host.waitFor(() -> tab.bindingView.getMiningInfo() != null, 5000);
        JsonObject info = Host.call("bonus/dig/explain", null, token).getAsJsonObject();
        // ratio is a fraction; for example 0.25 becomes 25.0, so the label reads 25.0% through
        // double-to-string.
        double percent = info.get("ratio").getAsDouble() * 100;
        assertEquals(percent + "%", tab.bindingView.progressLabel.getText().toString());
        assertEquals(View.VISIBLE, tab.bindingView.progressLabel.getVisibility());
        // The bar takes the integer part but no less than 1 here: 0.4 percent would still show 1.
        assertEquals(Math.max(1, (int) percent), tab.bindingView.progressBar.getProgress());
        // digDesc is loaded into the web view as data, not as a URL.
        assertEquals(info.get("digDesc").getAsString(), shadowOf(tab.bindingView.digDescWebView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void progressLabelHidesBelowOneHundredthAndBarShowsAtLeastOne() throws Exception {
        Host.signIn("13900080007");
        MiningActivity mining = Robolectric.buildActivity(MiningActivity.class).setup().get();
        Host.waitFor(() -> mining.bindingView.getMiningInfo() != null, 5000);
        // Each row is ratio, label visibility, bar progress: 0.00005 is 0.005 percent, so the
        // label hides and the bar is 0; 0.005 is 0.5 percent, label shown and bar raised from 0 to
        // 1; 0.375 is 37.5 percent, bar 37.
        double[][] cases = {{0.00005, View.GONE, 0}, {0.005, View.VISIBLE, 1}, {0.375, View.VISIBLE, 37}};
        for (double[] c : cases) {
            MiningInfoBean bean = new MiningInfoBean();
            bean.setRatio(c[0]);
            // onSuccess is fed directly, bypassing the network, so each case sets only the ratio.
            mining.onSuccess(bean);
            // Visibility and progress were stored as doubles in the table and are cast back.
            assertEquals((int) c[1], mining.bindingView.progressLabel.getVisibility());
            assertEquals((int) c[2], mining.bindingView.progressBar.getProgress());
        }
    }

    @Test
    public void tokenFailureLogsOut() throws Exception {
        ShareUtils.putToken("expired");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(host);
        frame.setId(R.id.container);
        host.setContentView(frame);
        // The fragment alone, in a bare activity, must log out by itself: finish the host, open
        // login and clear the token.
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, new MiningFragment()).commitNow();
        Host.waitFor(host::isFinishing, 5000);
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertEquals("", ShareUtils.getToken());
        // The logout cleared the token, so it is set again to check MiningActivity the same way.
        ShareUtils.putToken("expired");
        MiningActivity mining = Robolectric.buildActivity(MiningActivity.class).setup().get();
        Host.waitFor(mining::isFinishing, 5000);
        assertEquals("", ShareUtils.getToken());
        Host.signIn("13900080008");
        MiningActivity other = Robolectric.buildActivity(MiningActivity.class).setup().get();
        // A generic exception, not a token failure, must not finish the activity.
        other.onFailed(new Exception());
        assertFalse(other.isFinishing());
    }

    @Test
    public void statementRowsCarrySignsAndLoadMoreStopsAtTheLastPage() throws Exception {
        String token = Host.signIn("13900080005");
        // The invite and level-up give the +50 and +100 scores; with no ad score the row total is
        // +150.
        invite("13900080006", token);
        Host.call("userteam/level", "", token);
        BillListActivity bills = Robolectric.buildActivity(BillListActivity.class).setup().get();
        RecyclerView list = bills.bindingView.recyclerView;
        // page reads 2 once the first page has arrived, as the counter already points at the next
        // page.
        Host.waitFor(() -> bills.page == 2, 5000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("+50", row(list, R.id.tv_bill_inviterscore));
        assertEquals("+100", row(list, R.id.tv_bill_activityscore));
        assertEquals("0", row(list, R.id.tv_bill_adscore));
        assertEquals("+150", row(list, R.id.tv_bill_total));
        // One row is the whole statement, so load-more reports false.
        assertFalse(bills.bindingView.refreshLayout.autoLoadMore());
        bills.bindingView.titleBar.getRightTextView().performClick();
        Host.waitFor(() -> bills.contentDialog.isShowing(), 5000);
        assertEquals("内容 33-1", bills.contentDialog.getBindView().tvTitle.getText().toString());
    }

    /** Signs a new user in with the invite code of the user holding the token. */
    private static void invite(String phone, String token) throws Exception {
        // The inviter's code is read from its profile, then the new phone gets an SMS code and
        // signs in with both.
        String code = Host.call("users/info", null, token).getAsJsonObject().get("inviteCode").getAsString();
        Host.call("common/sms/code", "phone=" + phone + "&rid=test", null);
        Host.call("users/login", "Mobile=" + phone + "&VerificationCode=" + AppServer.smsCode(phone) + "&InviteCode=" + code, null);
    }

    /** The text of a view in the list's first row, bound by its adapter. */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int id) {
        RecyclerView.Adapter<CommonViewAdapter.ViewHolder> adapter = list.getAdapter();
        // A holder is created and bound for position 0 directly, so the text is available without
        // the list laying out any children.
        CommonViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
