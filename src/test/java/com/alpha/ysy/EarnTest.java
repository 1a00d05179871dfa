package com.alpha.ysy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.alpha.ysy.bean.GameItemBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.ExchangeActivity;
import com.alpha.ysy.ui.WebViewActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.ui.home.HomeFragment;
import com.alpha.ysy.ui.home.RewardFragment;
import com.alpha.ysy.ui.home.UserInfoFragment;
import com.alpha.ysy.bean.TaskMainBean;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.soldador.fish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import com.soldador.fish.databinding.DialogCustomBinding;
import unnamed.GameCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The earn tab, the game wall, the game center, customer service and the in-app web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {

    private static String base, token;
    private static long userId;

    @Before
    public void signIn() throws Exception {
        base = Host.server();
        if (token == null) {
            token = Host.signIn("13911110007");
            userId = Host.call("users/info", null, token).getAsJsonObject().get("userId").getAsLong();
        }
    }

    private static String h5(String name) {
        // String.replace swaps every occurrence of app/; for example a base ending in app/ with
        // name download ends in h5/download.
        return base.replace("app/", "h5/" + name);
    }

    private <F extends Fragment> F tab(String title, Class<F> type) {
        // Stored again on each call because a test may have cleared it, as the flags test does.
        ShareUtils.putToken(token);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.findByText(home.bindingView.tabBar, title).performClick();
        return Host.fragment(home, type);
    }

    private RewardFragment earnTab() {
        RewardFragment reward = tab("赚钱", RewardFragment.class);
        Host.waitFor(() -> "购物返现1".equals(reward.bindingView.tvShopTitle1.getText().toString()), 10000);
        return reward;
    }

    @Test
    public void earnTabShowsCardsAndShopOpensDownloadPage() {
        RewardFragment reward = earnTab();
        assertEquals("小游戏3", reward.bindingView.tvGameTitle3.getText().toString());
        assertEquals("+60钻石", reward.bindingView.tvTask3R1.getText().toString());
        assertEquals(View.VISIBLE, reward.bindingView.layoutShopBlock.getVisibility());
        // The second shop card starts the web page for the app download, with its title and the
        // download H5 address.
        reward.bindingView.layoutShop2.performClick();
        Intent intent = Host.nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("下载APP", intent.getStringExtra("title"));
        assertEquals(h5("download"), intent.getStringExtra("url"));
    }

    @Test
    public void gameWallOpensForTheUser() throws Exception {
        earnTab().bindingView.btnOpenGames.performClick();
        GameCenterActivity wall = Host.launchNext(5000);
        // The wall's first content child holds a title and a label built from the user id with a
        // dy- prefix.
        ViewGroup screen = (ViewGroup) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("游戏", ((TextView) screen.getChildAt(0)).getText().toString());
        assertEquals("游戏中心：dy-" + userId, ((TextView) screen.getChildAt(1)).getText().toString());
    }

    @Test
    public void gameCenterListsTheGamesPageByPageAndATapOpensOne() {
        HomeFragment games = tab("游戏", HomeFragment.class);
        RecyclerView list = games.bindingView.recyclerView;
        // Waits for list rows and four hot games; the first page of the full list holds 10.
        Host.waitFor(() -> list.getChildCount() > 0 && games.hotListAdapter.getItemCount() == 4, 10000);
        assertEquals(10, games.gameListAdapter.getItemCount());
        assertEquals(View.VISIBLE, games.bindingView.subtitle.getVisibility());
        assertEquals("小游戏1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Scrolling to the bottom brings in the next page, taking the list to 12, and the title
        // switches to the end-of-list text.
        games.bindingView.scrollView.fullScroll(View.FOCUS_DOWN);
        Host.waitFor(() -> games.gameListAdapter.getItemCount() == 12, 10000);
        assertEquals("我是有底线的~", games.bindingView.title.getText().toString());
        // The second row opens the game page with id 2.
        list.getChildAt(1).performClick();
        Intent intent = Host.nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(h5("game?id=2"), intent.getStringExtra("url"));
    }

    @Test
    public void aRefreshDropsTheReplyOfAPageAskedBeforeIt() throws Exception {
        HomeFragment games = tab("游戏", HomeFragment.class);
        // The first page must be in and no load running, so the calls below start from a settled
        // state.
        Host.waitFor(() -> games.gameListAdapter.getItemCount() == 10 && !games.isLoading, 10000);
        List<onResponseListener<List<GameItemBean>>> held = new ArrayList<>();
        // A view model that only records listeners lets the test answer requests in any order.
        games.mViewModel = new HomeActivityViewModel() {
            @Override
            public void getGameList(int page, int pageSize, onResponseListener<List<GameItemBean>> listener) {
                held.add(listener);
            }
        };
        // loadListGames is private, so reflection asks for the next page as scrolling would.
        Method nextPage = HomeFragment.class.getDeclaredMethod("loadListGames");
        nextPage.setAccessible(true);
        nextPage.invoke(games);
        // A refresh after that asks for page 1 again while the page request is still unanswered.
        games.onRefresh(games.bindingView.refreshLayout);
        // The older request's answer of 2 games arrives after the refresh began and must be
        // dropped; the refresh's 10 then replace the list.
        held.get(0).onSuccess(new ArrayList<>(Collections.nCopies(2, new GameItemBean())));
        held.get(1).onSuccess(new ArrayList<>(Collections.nCopies(10, new GameItemBean())));
        // 10 and not 12 shows the late page was ignored, and page 2 is the next page to ask for.
        assertEquals(10, games.gameListAdapter.getItemCount());
        assertEquals(2, games.page);
    }

    @Test
    public void serviceCopiesTheWechatId() {
        // The second service button shows the custom dialog with the WeChat id line.
        earnTab().bindingView.btnService2.performClick();
        CustomDialog<?> dialog = (CustomDialog<?>) ShadowDialog.getLatestDialog();
        DialogCustomBinding view = (DialogCustomBinding) dialog.getBindView();
        assertEquals("客服微信：fishkefu01", view.tvContent.getText().toString());
        view.btnCopy.performClick();
        Host.waitFor(() -> true, 0);
        // The part after the full-width colon is copied, a toast confirms and the dialog closes.
        assertEquals("fishkefu01", Host.clip());
        assertEquals("复制完成，快去添加客服吧~", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void copyTakesThePartAfterASingleFullWidthColon() {
        RewardFragment reward = earnTab();
        // Each pair is text and expected clip: a half-width colon or two full-width colons give an
        // empty clip, one full-width colon copies kf2, and with no colon the clip keeps kf2 from
        // the case before.
        String[][] cases = {{"客服微信:a", ""}, {"客服：b：c", ""}, {"客服：kf2", "kf2"}, {"客服 kf3", "kf2"}};
        for (String[] c : cases) {
            reward.serviceWX = c[0];
            reward.bindingView.btnService1.performClick();
            ((DialogCustomBinding) ((CustomDialog<?>) ShadowDialog.getLatestDialog()).getBindView()).btnCopy.performClick();
            assertEquals(c[0], c[1], Host.clip());
        }
    }

    @Test
    public void blocksFollowTheirFlagsAndAnEmptyHrefIsInert() {
        // Without a token the tab's own load fails, so the blocks show only this answer.
        ShareUtils.clearToken();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardFragment reward = new RewardFragment();
        // Added to a bare activity instead of HomeActivity.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reward).commitNow();
        // Gson reads this lenient JSON with unquoted keys; all three lists hold three items, so
        // block visibility depends on the flags, and enabledGame is the only one given.
        reward.onSuccess(new Gson().fromJson("{enabledGame:true,bannerTop:[{href:'',imgUrl:a},{href:'" + h5("b")
                + "',imgUrl:b}],shopList:[{},{},{}],gameList:[{},{},{}],taskList:[{},{},{}]}", TaskMainBean.class));
        assertEquals(View.VISIBLE, reward.bindingView.layoutGameBlock.getVisibility());
        assertEquals(View.GONE, reward.bindingView.layoutShopBlock.getVisibility());
        assertEquals(View.GONE, reward.bindingView.layoutTaskBlock.getVisibility());
        ViewGroup pager = (ViewGroup) reward.bindingView.bannerTop.getChildAt(0);
        // The banner pager holds one page per bannerTop entry.
        Host.waitFor(() -> pager.getChildCount() == 2, 5000);
        pager.getChildAt(0).performClick();
        // The banner with an empty href starts nothing.
        assertNull(Host.nextStarted());
        pager.getChildAt(1).performClick();
        assertEquals(h5("b"), Host.nextStarted().getStringExtra("url"));
    }

    @Test
    public void bannerOpensTheStandInsPageWithTheTokenCookieAndPullReloads() throws Exception {
        ViewGroup pager = (ViewGroup) earnTab().bindingView.bannerTop.getChildAt(0);
        Host.waitFor(() -> pager.getChildCount() > 0, 5000);
        pager.getChildAt(0).performClick();
        WebViewActivity page = Host.launchNext(5000);
        String url = h5("banner?id=1");
        assertEquals(url, shadowOf(page.bindingView.webView).getLastLoadedUrl());
        // The session reaches the page as an APP_TOKEN cookie on its address.
        assertEquals("APP_TOKEN=" + token, CookieManager.getInstance().getCookie(url));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("H5 page: banner"));
        }
        // A pull reloads the web view exactly once.
        page.bindingView.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, shadowOf(page.bindingView.webView).getReloadInvocations());
    }

    @Test
    public void userInfoTabLoadsItsPageWithTheTokenCookie() {
        UserInfoFragment info = tab("用户", UserInfoFragment.class);
        assertEquals("用户信息", info.bindingView.titleBar.getCenterTextView().getText().toString());
        // The user tab loads the fixed AppConfig.UserInfoUrl with the same cookie.
        assertEquals(AppConfig.UserInfoUrl, shadowOf(info.bindingView.webView).getLastLoadedUrl());
        assertEquals("APP_TOKEN=" + token, CookieManager.getInstance().getCookie(AppConfig.UserInfoUrl));
        info.bindingView.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        WebView web = info.bindingView.webView;
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // A page-finished callback is delivered by hand, which ends the refresh.
        shadowOf(web).getWebViewClient().onPageFinished(web, AppConfig.UserInfoUrl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, info.bindingView.refreshLayout.getState());
    }

    @Test
    public void exchangePageLoadsWithTheCookieAndBackClosesIt() throws Exception {
        ShareUtils.putToken(token);
        // Started from a bare activity with a title and an H5 address.
        ExchangeActivity.toWebView(Robolectric.buildActivity(Activity.class).setup().get(), "兑换", h5("exchange"));
        ExchangeActivity page = Host.launchNext(5000);
        assertEquals("兑换", page.bindingView.titleBar.getCenterTextView().getText().toString());
        assertEquals(h5("exchange"), shadowOf(page.bindingView.webView).getLastLoadedUrl());
        assertEquals("APP_TOKEN=" + token, CookieManager.getInstance().getCookie(h5("exchange")));
        // The title bar's back button finishes the page.
        page.bindingView.titleBar.getLeftImageButton().performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void anEmptyUrlShowsTheErrorView() {
        // An empty url shows the error view and loads nothing.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", "")).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_error_refresh).getVisibility());
        assertNull(shadowOf(page.bindingView.webView).getLastLoadedUrl());
    }

    @Test
    public void aChosenFileGoesBackToThePage() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", h5("up"))).setup().get();
        // A one-slot array holds the chooser's result, since the lambda cannot assign a local.
        Uri[][] chosen = new Uri[1][];
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        shadowOf(page.bindingView.webView).getWebChromeClient().onShowFileChooser(page.bindingView.webView, uris -> chosen[0] = uris,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[0]; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    // Returning the same intent object lets the result below be matched to the
                    // chooser's request.
                    public Intent createIntent() { return pick; }
                });
        // An OK result carrying a content Uri must reach the page's file callback.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1")));
        assertEquals(Uri.parse("content://pics/1"), chosen[0][0]);
    }
}
