/*
 * Drives the game home screen: onActivityCreated wires the title bar, three grid lists, the
 * pull-to-refresh listener and the view model, then GetData asks for the main page data and the
 * first page of the game list. Main data comes back to this fragment's own onSuccess and onFailed,
 * which fill the banner, the two middle ads, the recent games and the hot games. The paged list is
 * driven by the shared fields page, isLoading and isLoadEnd, which the scroll listener,
 * loadListGames, GetData and onRefresh all read or change. The adapters and mViewModel must exist
 * before GetData runs, since its callbacks write into them.
 */
package com.alpha.ysy.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.alpha.ysy.adapter.GameBlockAdapter;
import com.alpha.ysy.adapter.GameListAdapter;
import com.alpha.ysy.app.BaseFragment;
import com.alpha.ysy.bean.BannerAdBean;
import com.alpha.ysy.bean.GameCenterBean;
import com.alpha.ysy.bean.GameItemBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.WebViewActivity;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import com.soldador.fish.databinding.BannerRefreshBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.arch.lifecycle.ViewModelProviders;

//首页
public class HomeFragment extends BaseFragment<BannerRefreshBinding> implements onResponseListener<GameCenterBean>, OnRefreshListener {
    //配置适配器
    public GameBlockAdapter myListAdapter;
    /**
     * Fed in onSuccess with the hot games; shown in gridView with five columns, like
     * myListAdapter.
     */
    public GameBlockAdapter hotListAdapter;
    /**
     * Holds the paged game list; loadListGames clears it on page 1 and appends every later page.
     */
    public GameListAdapter gameListAdapter;
    public HomeActivityViewModel mViewModel;

    //分页加载状态
    public int page = 1;
    /**
     * isLoading stops a second list request while one is pending; isLoadEnd is set when a page
     * comes back empty or with fewer than 10 items, and only onRefresh clears them both.
     */
    public boolean isLoading = false, isLoadEnd = false;

    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //1.基础工作
        //适配titlebar
        bindingView.titleBar.getCenterTextView().setText("游戏");
        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);

        //2刷新回调
        bindingView.refreshLayout.setOnRefreshListener(this);

        //4.配置适配器
        bindingView.listView.setLayoutManager(new GridLayoutManager(getContext(), 5));

        // Starts empty; setData in onSuccess fills it with the user's recent games, five per row.
        myListAdapter = new GameBlockAdapter(getContext(), new ArrayList<>(), R.layout.item_game_list1);
        bindingView.listView.setAdapter(myListAdapter);

        bindingView.gridView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        hotListAdapter = new GameBlockAdapter(getContext(), new ArrayList<>(), R.layout.item_game_list1);
        bindingView.gridView.setAdapter(hotListAdapter);

        // One column, so the grid lays the game list out as a plain vertical list.
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        gameListAdapter = new GameListAdapter(getContext(), new ArrayList<GameItemBean>(), R.layout.item_homefragment_gamelist);
        bindingView.recyclerView.setAdapter(gameListAdapter);

        // Obtained after all adapters exist and before GetData below, which calls into it at once.
        mViewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);

        //滚动监听
        initView();
        GetData();
    }

    //滚动条监听
    private void initView() {
        // Example: content 2000 px high in an 800 px viewport gives a bound of 2000 - 800 - 300 =
        // 900, so scrolling to 950 asks for the next page about 300 px before the bottom.
        bindingView.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断当前位置和总高度的差值
                if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 300) {
                    //直接查下一页就可以了，
                    if (!isLoadEnd && !isLoading) {
                        // The isLoading check is also repeated inside loadListGames, so fast
                        // scroll events start at most one request.
                        loadListGames();
                    }
                }
            }
        });
    }

    private void loadListGames() {
        if (isLoading) {
            return;
        }
        // Set before the request goes out, so scroll events arriving meanwhile are ignored.
        isLoading = true;
        bindingView.title.setText("正在玩命加载...");
        // A reply for a page asked before a refresh reset page is dropped.
        final int requestPage = page;
        // The page size of 10 must match the size < 10 test below that detects the last page.
        mViewModel.getGameList(page, 10, new onResponseListener<List<GameItemBean>>() {
            @Override
            public void onSuccess(List<GameItemBean> games) {
                if (requestPage != page) return;
                // Cleared first so the flag is released on every success path of the current
                // request, including the empty-page return below.
                isLoading = false;
                showContentView();
                bindingView.refreshLayout.finishRefresh(true);//传入false表示刷新失败

                if (games == null || games.size() == 0) {
                    isLoadEnd = true;
                    bindingView.title.setText("我是有底线的~");
                    return;
                }

                // On page 1 the old rows are removed, so a refresh replaces the list instead of
                // appending to it.
                if (page == 1) {
                    gameListAdapter.clear();
                }
                gameListAdapter.add(games);

                // A short page is the last one: with 7 items the list ends here, though page still
                // advances.
                if (games.size() < 10) {
                    isLoadEnd = true;
                    bindingView.title.setText("我是有底线的~");
                }
                // Only a non-empty page advances the counter, so an empty reply leaves page where
                // it was.
                page++;
            }

            @Override
            public void onFailed(Throwable ex) {
                if (requestPage != page) return;
                // page stays unchanged on failure, so the next scroll near the bottom asks for the
                // same page again.
                isLoading = false;
                bindingView.title.setText("加载失败");
            }
        });
    }

    /**
     * Resets page to 1 and sends the main request with this fragment as listener; the refresh
     * spinner is stopped right away rather than waiting for either reply.
     */
    public void GetData() {
        page = 1;
        mViewModel.getGameMain(this);
        bindingView.refreshLayout.finishRefresh();
        // If a list request is still pending, isLoading makes this call return at once.
        loadListGames();
    }


    //设置Banner的Ad详情页跳转
    public void SetBannerData(final List<BannerAdBean> list) {
        // Image URLs keep the order of list, so one banner position indexes both images and list.
        final List images = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            images.add(list.get(i).getimgUrl());
        }
        //设置图片圆角角度
        bindingView.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner image is clipped to rounded corners with a 20 px radius.
                RequestOptions options = RequestOptions
                        .bitmapTransform( new RoundedCorners(20));

                RequestBuilder<Drawable> requestBuilder=Glide.with(getActivity()).load(images.get(position).toString());
                requestBuilder.apply(options);
                requestBuilder .into(((ImageView) view));

            }
        });
        //位图的跳转
        bindingView.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A banner with an empty href does nothing when tapped.
                if (!list.get(position).gethref().equals(""))
                    WebViewActivity.toWebView(getActivity(), "", list.get(position).gethref());

            }
        });


        // Data is set last, after the image loader and click handler are in place.
        bindingView.banner.setBannerData(images);
    }

    //2.设置中间两个大图的详情跳转
    public void SetMiddleAd(final BannerAdBean left, final BannerAdBean right) {
        // One options object with the same 20 px corners serves both images: left goes into icon,
        // right into avatar.
        RequestOptions options = RequestOptions
                .bitmapTransform( new RoundedCorners(20));

        RequestBuilder<Drawable> requestBuilder=Glide.with(getActivity()).load(left.getimgUrl());
        requestBuilder.apply(options);
        requestBuilder              .into(bindingView.icon);


          RequestBuilder<Drawable> requestBuilder1=Glide.with(getActivity()).load(right.getimgUrl());
        requestBuilder1.apply(options);
        requestBuilder1             .into(bindingView.avatar);

           // Each tap opens the href of the ad shown in that view, with no check for an empty
           // href.
           bindingView.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.toWebView(getActivity(), "", left.gethref());
                }
            });



            bindingView.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.toWebView(getActivity(), "", right.gethref());
                }
            });

    }

    //请求成功刷新界面
    @Override
    public void onSuccess(GameCenterBean bean) {
        //请求成功
        showContentView();

        // Stops the spinner again; GetData has usually stopped it already.
        bindingView.refreshLayout.finishRefresh();

        /***轮播图***/
        if (bean.getbannerTop() != null)
            SetBannerData(bean.getbannerTop());

        /******方块广告设置****/
        if (bean.getbannerLeft() != null)
            SetMiddleAd(bean.getbannerLeft(), bean.getbannerRight());

        /******我的游戏****/
        if (bean.getmyLatestGame() != null && bean.getmyLatestGame().size() != 0) {
            //我的游戏
            bindingView.subtitle.setVisibility(View.GONE);
            // Made visible only when recent games exist; the else branch just shows the subtitle.
            bindingView.listView.setVisibility(View.VISIBLE);
            myListAdapter.setData(bean.getmyLatestGame());

        } else {
            //当前没有游戏
            bindingView.subtitle.setVisibility(View.VISIBLE);
        }
        /******热门****/
        if (bean.gethotGame() != null)
        hotListAdapter.setData(bean.gethotGame());
    }

    //错误回调
    @Override
    public void onFailed(Throwable e) {
        // Only the main request fails here: the error is logged and the refresh is marked failed,
        // while the lists keep what they already show.
        e.printStackTrace();
        bindingView.refreshLayout.finishRefresh(false);//传入false表示刷新失败
    }


    //刷新执行的方法
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Both flags are cleared so the scroll guard and loadListGames take requests again;
        // resetting page also makes replies to earlier list requests stale under the requestPage
        // check.
        isLoadEnd = false;
        isLoading = false;
        page = 1;
        GetData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
