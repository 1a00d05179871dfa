/*
 * Gives code direct, typed access to the views of a screen layout: an image banner, an icon, an
 * avatar, title and subtitle texts, a scroll view inside a pull-to-refresh layout, three lists and
 * a title bar. Callers pass each view to the constructor, which stores it in a final field, so the
 * fields never change afterwards and every view is reached without a lookup by id.
 */
package com.soldador.fish.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class BannerRefreshBinding extends ViewDataBinding {

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView subtitle;

  // extraText is accepted but not stored
  public BannerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, ImageView icon, ImageView avatar, TextView title,
      NestedScrollView scrollView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      RecyclerView gridView, RecyclerView listView, CommonTitleBar titleBar, TextView subtitle,
      TextView extraText) {
    // Java requires the superclass constructor to run first; it receives the binding component,
    // the root view and the count of local observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is assigned to the field of the same name, so passing views in the wrong order
    // would silently bind the wrong view to a field.
    this.banner = banner;
    this.icon = icon;
    this.avatar = avatar;
    this.title = title;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.gridView = gridView;
    this.listView = listView;
    this.titleBar = titleBar;
    this.subtitle = subtitle;
  }
}
