/*
 * Robolectric tests of the trade tab. They drive its screens and dialogs while users and orders
 * are set up and checked straight over HTTP with Host.call. Helpers make a fresh user from a phone
 * number and SMS code, optionally with the level upgrade that selling needs. Others put a LV.1
 * fish on sale, read an order back by id, and open the tab signed in as a user once it has loaded.
 * Asynchronous results are awaited with Host.waitFor and a 10000 limit. The last tests bind the
 * adapters directly to hand-built beans to check row texts for each state.
 */
package com.alpha.ysy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alpha.ysy.adapter.CommonViewAdapter;
import com.alpha.ysy.adapter.TradeBillListAdapter;
import com.alpha.ysy.adapter.TradeListAdapter;
import com.alpha.ysy.bean.TradeFishBean;
import com.alpha.ysy.bean.TradeFishTypeBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.FishOrderActivity;
import com.alpha.ysy.ui.UndertakerConfirmActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.ui.home.TradeFragment;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soldador.fish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The trade tab against the server stand-in: the market and grabbing, selling a fish, my orders,
 * the undertaker's confirmation, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {

    /**
     * Counter behind the generated phone numbers, e.g. 6000 gives 13900006000, then 13900006001.
     * It is static so that numbers keep counting across the tests of this class instead of
     * restarting for each instance.
     */
    private static int next = 6000;

    @Before
    public void setUp() {
        // Runs before each test; every helper below reaches the server only through Host.call.
        Host.server();
    }

    @Test
    public void grabAnOrderFromTheMarket() throws Exception {
        String[] seller = user(true);
        long id = sell(seller, "23.45");
        TradeFragment tab = open(user(false));
        // For an ordinary user the right-hand title button stays hidden; the undertaker test shows
        // it visible for phone 13800000001.
        assertEquals(View.GONE, tab.bindingView.titleBar.getRightTextView().getVisibility());
        tab.bindingView.tvCaption.performClick();
        assertTrue(tab.captionDialog.isShowing());
        assertEquals(tab.tradeIndex.gettradeRule(), tab.captionDialog.getBindView().tvContent.getText().toString());
        tab.bindingView.ivAd.performClick();
        // The ad click starts an activity whose userId extra is the index's user id prefixed with
        // "dy-".
        assertEquals("dy-" + tab.tradeIndex.getuserID(), Host.nextStarted().getStringExtra("userId"));

        // The row is found by the seller's nickname, because the market also holds orders left by
        // sellers from other tests.
        View row = row(tab.bindingView.recyclerView, R.id.tv_sellname, seller[2]);
        TextView buy = row.findViewById(R.id.tv_buy);
        assertEquals("抢单", buy.getText().toString());
        assertEquals("￥23.45", text(row, R.id.tv_price));
        buy.performClick();
        assertEquals(tab.tradeIndex.getgrabRemind(), tab.listAdapter.confirmDialog.getBindView().tvTitle.getText().toString());
        tab.listAdapter.confirmDialog.getBindView().btnConfirm.performClick();
        // The grab passes through the confirm dialog and then the server; the success dialog
        // appears only after the reply, and by then the row's button has turned to 已抢.
        Host.waitFor(() -> tab.listAdapter.successDialog.isShowing(), 10000);
        assertEquals("已抢", buy.getText().toString());
        assertEquals("鱼级别：LV.1", tab.listAdapter.successDialog.getBindView().tvFishGrade.getText().toString());
        // The transfer code shown is the order id that sell read back over HTTP.
        assertEquals("过户码：" + id, tab.listAdapter.successDialog.getBindView().tvOrderId.getText().toString());
        tab.listAdapter.successDialog.getBindView().btnCopyWechat.performClick();
        // The copy button puts the WeChat id on the clipboard, and the dialog's WeChat line must
        // show the same value.
        assertEquals("微信号：" + Host.clip(), tab.listAdapter.successDialog.getBindView().tvWechat.getText().toString());
        // After the grab, the seller's own order list reports the order as 过户中.
        assertEquals("过户中", order(seller, id).get("stateName").getAsString());
    }

    @Test
    public void sellAFish() throws Exception {
        String[] seller = user(true);
        TradeFragment tab = open(seller);
        tab.bindingView.tvSell.performClick();
        assertTrue(tab.customDialog.isShowing());
        View grade = row(tab.customDialog.getBindView().recyclerView, R.id.tv_fishGrade, "LV.1");
        // Choosing LV.1 closes the grade dialog and opens the price dialog on the grade adapter.
        grade.findViewById(R.id.tv_grab).performClick();
        assertFalse(tab.customDialog.isShowing());
        tab.tradeFishAdapter.confirmDialog.getBindView().etPrice.setText("9.90");
        tab.tradeFishAdapter.confirmDialog.getBindView().btnConfirm.performClick();
        Host.waitFor(() -> tab.tradeFishAdapter.promptDialog.isShowing(), 10000);
        assertEquals("恭喜，挂单成功。", tab.tradeFishAdapter.promptDialog.getBindView().tvContent.getText().toString());
        // On success the prompt is shown and the price dialog has been closed.
        assertFalse(tab.tradeFishAdapter.confirmDialog.isShowing());

        // A second user opening the market must see the new order with the typed price and a grab
        // button.
        TradeFragment other = open(user(false));
        View row = row(other.bindingView.recyclerView, R.id.tv_sellname, seller[2]);
        assertEquals("￥9.90", text(row, R.id.tv_price));
        assertEquals("抢单", text(row, R.id.tv_buy));
    }

    @Test
    public void putABoughtFishInThePond() throws Exception {
        String[] seller = user(true), buyer = user(true);
        long id = sell(seller, "15");
        // The buyer grabs over HTTP with their own token, so only the "my orders" screen is driven
        // through the UI.
        Host.call("fishtrade/grabbuyorder?orderid=" + id, null, buyer[1]);
        TradeFragment tab = open(buyer);
        tab.bindingView.tvSell.performClick();
        tab.customDialog.getBindView().tvFishOrder.performClick();
        FishOrderActivity orders = Host.launchNext(10000);
        // Rows on "my orders" label the order id as "过户码：" plus the id, while the copy button
        // below copies the bare id.
        View row = row(orders.bindingView.recyclerView, R.id.tv_orderid, "过户码：" + id);
        assertEquals("抢购单", text(row, R.id.tv_type));
        row.findViewById(R.id.tv_copyworderid).performClick();
        assertEquals(Long.toString(id), Host.clip());
        TextView pond = row.findViewById(R.id.iv_puttofishpond);
        assertEquals("放入鱼塘", pond.getText().toString());
        pond.performClick();
        Host.waitFor(() -> orders.trademyListAdapter.promptDialog.isShowing(), 10000);
        assertEquals("操作成功", orders.trademyListAdapter.promptDialog.getBindView().tvContent.getText().toString());
        // After a successful put-into-pond the button is hidden, and the server lists the order as
        // 已完成.
        assertEquals(View.GONE, pond.getVisibility());
        assertEquals("已完成", order(buyer, id).get("stateName").getAsString());
    }

    @Test
    public void undertakerConfirmsAPaidOrder() throws Exception {
        String[] seller = user(true), buyer = user(true);
        long id = sell(seller, "15");
        // Only this fixed phone is expected to see the right-hand title button that opens the
        // undertaker screen.
        TradeFragment tab = open(user("13800000001", false));
        View right = tab.bindingView.titleBar.getRightTextView();
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        UndertakerConfirmActivity confirm = Host.launchNext(10000);
        confirm.bindingView.orderInput.setText(Long.toString(id));
        confirm.bindingView.selectButton.performClick();
        Host.waitFor(() -> confirm.bindingView.infoLayout.getVisibility() == View.VISIBLE, 10000);
        // Before anyone has grabbed the order, its details load but the confirm button stays
        // hidden.
        assertEquals(View.GONE, confirm.bindingView.confirmButton.getVisibility());

        // Once the buyer grabs over HTTP, a second lookup shows the confirm button and the buyer's
        // phone.
        Host.call("fishtrade/grabbuyorder?orderid=" + id, null, buyer[1]);
        confirm.bindingView.selectButton.performClick();
        Host.waitFor(() -> confirm.bindingView.confirmButton.getVisibility() == View.VISIBLE, 10000);
        assertEquals("电话：" + buyer[0], confirm.bindingView.buyMobileText.getText().toString());
        confirm.bindingView.confirmButton.performClick();
        Host.waitFor(() -> confirm.bindingView.confirmButton.getVisibility() == View.GONE, 10000);
        // The screen's state line and the buyer's order list are checked separately: after
        // confirming, the first reads 过户中 and the second 已完成.
        assertEquals("状态：过户中", confirm.bindingView.stateText.getText().toString());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认成功"));
        assertEquals("已完成", order(buyer, id).get("stateName").getAsString());

        // An empty order id brings the "订单不存在" dialog from the lookup and hides the details again.
        confirm.bindingView.orderInput.setText("");
        confirm.bindingView.selectButton.performClick();
        Host.waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单不存在"), 10000);
        assertEquals(View.GONE, confirm.bindingView.infoLayout.getVisibility());
    }

    @Test
    public void sellChecksStarAndPrice() throws Exception {
        // A user without the level upgrade gets the star tip prompt instead of the grade dialog.
        TradeFragment plain = open(user(false));
        plain.bindingView.tvSell.performClick();
        assertFalse(plain.customDialog.isShowing());
        assertTrue(plain.promptDialog.isShowing());
        assertEquals(plain.tradeIndex.getdialogStarTip(), plain.promptDialog.getBindView().tvContent.getText().toString());

        String[] seller = user(true);
        TradeFragment tab = open(seller);
        tab.bindingView.tvSell.performClick();
        RecyclerView grades = tab.customDialog.getBindView().recyclerView;
        // A user with only the level-1 upgrade cannot tap the LV.2 grade.
        assertFalse(row(grades, R.id.tv_fishGrade, "LV.2").findViewById(R.id.tv_grab).isClickable());
        row(grades, R.id.tv_fishGrade, "LV.1").findViewById(R.id.tv_grab).performClick();
        TextView price = tab.tradeFishAdapter.confirmDialog.getBindView().etPrice;
        View ok = tab.tradeFishAdapter.confirmDialog.getBindView().btnConfirm;
        // Each bad price must show its own toast: letters give 价格输入错误 and a zero price gives
        // 请输入售价. The loop waits for the latest toast rather than asserting at once.
        for (String[] typed : new String[][]{{"abc", "价格输入错误"}, {"0.00", "请输入售价"}}) {
            price.setText(typed[0]);
            ok.performClick();
            Host.waitFor(() -> typed[1].equals(ShadowToast.getTextOfLatestToast()), 10000);
        }
        // The seller already has a LV.1 order on sale over HTTP, so the UI sale at 5 fails. The
        // prompt then starts with "失败：" and the price dialog stays open for another try.
        sell(seller, "8");
        price.setText("5");
        ok.performClick();
        Host.waitFor(() -> tab.tradeFishAdapter.promptDialog.isShowing(), 10000);
        assertTrue(tab.tradeFishAdapter.promptDialog.getBindView().tvContent.getText().toString().startsWith("失败："));
        assertTrue(tab.tradeFishAdapter.confirmDialog.isShowing());

        tab.bindingView.tvSell.performClick();
        // Hand-made grade beans: one open for sale and one left closed (isSell false by default).
        TradeFishTypeBean open = new TradeFishTypeBean(), closed = new TradeFishTypeBean();
        open.isSell = true;
        tab.tradeFishAdapter.setData(Arrays.asList(open, closed));
        // One holder is bound to position 0 and then to 1, as RecyclerView reuse does. Tapping it
        // afterwards must leave the grade dialog open, so the click set up for the open grade must
        // not carry over to the closed one.
        CommonViewAdapter.ViewHolder reused = tab.tradeFishAdapter.onCreateViewHolder(grades, 0);
        tab.tradeFishAdapter.onBindViewHolder(reused, 0);
        tab.tradeFishAdapter.onBindViewHolder(reused, 1);
        reused.getView(R.id.tv_grab).performClick();
        assertTrue(tab.customDialog.isShowing());
    }

    @Test
    public void grabLostToAnotherBuyerShowsTheServersMessage() throws Exception {
        String[] seller = user(true);
        long id = sell(seller, "30");
        TradeFragment tab = open(user(false));
        View row = row(tab.bindingView.recyclerView, R.id.tv_sellname, seller[2]);
        // Another user takes the order over HTTP after the row is on screen, so the tab's list is
        // stale when its button is tapped.
        Host.call("fishtrade/grabbuyorder?orderid=" + id, null, user(false)[1]);
        row.findViewById(R.id.tv_buy).performClick();
        tab.listAdapter.confirmDialog.getBindView().btnConfirm.performClick();
        Host.waitFor(() -> tab.listAdapter.promptDialog.isShowing(), 10000);
        assertFalse(tab.listAdapter.confirmDialog.isShowing());
        // The refusal closes the confirm dialog and shows a prompt, and the row keeps its 抢单
        // button.
        assertEquals("抢单", text(row, R.id.tv_buy));
    }

    @Test
    public void aRefreshDropsTheReplyOfAnOlderPageAndAnEmptyFirstPageClearsTheMarket() throws Exception {
        TradeFragment tab = open(user(false));
        List<onResponseListener<List<TradeFishBean>>> held = new ArrayList<>();
        // This view model only stores each listener, so the test decides when and in what order
        // the replies arrive: held[0] for the first refresh, held[1] for the next page, held[2]
        // for the second refresh.
        tab.mViewModel = new HomeActivityViewModel() {
            @Override
            public void getTradeList(int page, int pageSize, onResponseListener<List<TradeFishBean>> listener) {
                held.add(listener);
            }
        };
        tab.refresh();
        held.get(0).onSuccess(new ArrayList<>(Arrays.asList(item("13900000000", 0))));
        // Cleared so that the private next-page load goes on to request another page.
        tab.isLoadEnd = false;
        Method nextPage = TradeFragment.class.getDeclaredMethod("loadListGames");
        nextPage.setAccessible(true);
        nextPage.invoke(tab);
        tab.refresh();
        // The next-page reply arrives after the second refresh has started and must be dropped.
        // The refresh's empty first page must then leave the market with no rows.
        held.get(1).onSuccess(new ArrayList<>(Arrays.asList(item("13900000000", 0))));
        held.get(2).onSuccess(new ArrayList<>());
        assertEquals(0, tab.listAdapter.getItemCount());
    }

    @Test
    public void marketButtonsFollowTheState() {
        TradeListAdapter adapter = new TradeListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), 0);
        // Each case is tradeOver, state and the expected button. A finished trade in state 0 reads
        // 未成交, states 1 and 2 read 已抢, and an open state-0 order reads 抢单.
        String[][] cases = {{"true", "0", "未成交"}, {"true", "1", "已抢"}, {"false", "0", "抢单"}, {"false", "2", "已抢"}};
        for (String[] c : cases) {
            TradeFishBean item = item("13900000000", Integer.parseInt(c[1]));
            item.tradeOver = Boolean.parseBoolean(c[0]);
            item.sellNickName = "一二三四五六七八九十";
            View row = bind(adapter, item);
            assertEquals(c[2], text(row, R.id.tv_buy));
            // A ten-character nickname is cut to its first eight characters followed by "..".
            assertEquals("一二三四五六七八..", text(row, R.id.tv_sellname));
        }
    }

    @Test
    public void myOrdersTellSaleFromPurchaseByThePhone() {
        // Sale or purchase is decided by comparing the seller's mobile with the saved phone, so
        // items from 13900000000 count as this user's sales.
        ShareUtils.putString("phone", "13900000000");
        TradeBillListAdapter adapter = new TradeBillListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), 0);
        TradeFishBean flow = item("13900000000", 0), sold = item("13900000000", 1);
        TradeFishBean bought = item("13911111111", 1), done = item("13911111111", 2);
        flow.isFlowOrder = true;
        bought.isTransfering = true;
        // Columns are the type, the pond button's text (null when it must be hidden) and the state
        // line. A flow order shows 流单 instead of its stateName, a flow sale offers 放回鱼塘, and a
        // purchase in transfer offers 放入鱼塘.
        String[][] expected = {{"出售单", "放回鱼塘", "状态：流单"}, {"出售单", null, "状态：s1"}, {"抢购单", "放入鱼塘", "状态：s1"},
                {"抢购单", null, "状态：s2"}};
        TradeFishBean[] items = {flow, sold, bought, done};
        for (int i = 0; i < items.length; i++) {
            View row = bind(adapter, items[i]);
            assertEquals(expected[i][0], text(row, R.id.tv_type));
            assertEquals(expected[i][2], text(row, R.id.tv_statename));
            View pond = row.findViewById(R.id.iv_puttofishpond);
            assertEquals(expected[i][1] == null ? View.GONE : View.VISIBLE, pond.getVisibility());
            assertTrue(expected[i][1] == null || expected[i][1].equals(text(row, R.id.iv_puttofishpond)));
        }
    }

    /**
     * A new user signed in over HTTP: phone, token, nickname. A star user has taken the level-1
     * upgrade.
     */
    private String[] user(boolean star) throws Exception {
        // Makes a fresh number from the counter, e.g. next 6000 gives 13900006000.
        return user("1390000" + next++, star);
    }

    private String[] user(String phone, boolean star) throws Exception {
        // Asks the server for an SMS code, then logs in with the code read from AppServer.smsCode;
        // the login reply supplies the token and the nickname.
        Host.call("common/sms/code", "phone=" + phone + "&rid=r", null);
        JsonObject login = Host.call("users/login", "Mobile=" + phone + "&VerificationCode=" + AppServer.smsCode(phone), null).getAsJsonObject();
        String token = login.get("token").getAsString();
        if (star) {
            Host.call("userteam/level", "", token);
        }
        // Callers index this array as [0] phone, [1] token and [2] nickname.
        return new String[]{phone, token, login.get("nickname").getAsString()};
    }

    /**
     * Puts the user's LV.1 fish on sale over HTTP and answers the order's id.
     */
    private long sell(String[] user, String price) throws Exception {
        Host.call("fishtrade/grabsellorder", "tradeid=&fishgrade=1&price=" + price, user[1]);
        // Reads the list back with size 1 and takes its first entry, so it depends on the newest
        // order coming first in mytradelist.
        return Host.call("fishtrade/mytradelist?page=1&size=1", null, user[1]).getAsJsonArray().get(0).getAsJsonObject().get("orderID").getAsLong();
    }

    private JsonObject order(String[] user, long id) throws Exception {
        // Only the first 100 orders of the user's list are searched; an id not found there fails
        // with an AssertionError carrying the id.
        for (JsonElement o : Host.call("fishtrade/mytradelist?page=1&size=100", null, user[1]).getAsJsonArray()) {
            if (o.getAsJsonObject().get("orderID").getAsLong() == id) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Signs the app in as the user and opens the trade tab once its index and market have loaded.
     */
    private TradeFragment open(String[] user) {
        // Phone and token are saved before HomeActivity is built, so the screen starts already
        // signed in as this user.
        ShareUtils.putString("phone", user[0]);
        ShareUtils.putToken(user[1]);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.findByText(home.bindingView.tabBar, "交易").performClick();
        TradeFragment t = Host.fragment(home, TradeFragment.class);
        // Waits for the index, for loading to end and for the grade list to fill, because the sell
        // tests open that list straight away.
        Host.waitFor(() -> t.tradeIndex != null && !t.isLoading && t.tradeFishAdapter.getItemCount() > 0, 10000);
        return t;
    }

    /**
     * The shown row of the list whose view with the id reads the text.
     */
    private static View row(RecyclerView list, int id, String text) {
        // A one-slot array lets the lambda hand back the match. Only attached children are
        // scanned, so the row must be on screen, and if several match the last one wins.
        View[] found = new View[1];
        Host.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text.equals(text(list.getChildAt(i), id))) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    private static TradeFishBean item(String sellMobile, int state) {
        TradeFishBean item = new TradeFishBean();
        item.sellMobile = sellMobile;
        item.sellNickName = "卖家";
        item.state = state;
        item.stateName = "s" + state;
        item.folwOrderTip = "";
        return item;
    }

    private static <T> View bind(CommonViewAdapter<T> adapter, T item) {
        adapter.setData(Arrays.asList(item));
        // The holder is created under a throwaway FrameLayout parent and bound at position 0 of a
        // one-item list; its item view is the row returned.
        CommonViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    /**
     * Whether a text view under root reads the text.
     */
    private static boolean shows(View root, String text) {
        // Searches depth first and returns true at the first text view that matches; views that
        // are neither text views nor groups give false.
        if (root instanceof TextView) {
            return text.equals(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        // Assumes the id belongs to a TextView under root; a missing id leads to a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
