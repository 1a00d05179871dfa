/*
 * Lists the fish grades the user can put up for sale, one row per grade, with its daily limit,
 * sell time, button label and an image found by resource name. A row whose bean is open gets an
 * active button. Tapping it closes the dialog supplied through SetDialog and opens a freshly built
 * price dialog; confirming posts a sell order through the view model. One loading dialog and one
 * prompt dialog, built in the constructor, report every result, so SetDialog must be called before
 * any button is tapped.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.ysy.bean.TradeFishTypeBean;
import com.alpha.ysy.bean.TradeResultBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.math.BigDecimal;
import java.util.List;

import com.soldador.fish.databinding.DialogPromptBinding;
import com.soldador.fish.databinding.DialogTradeConfirmBinding;
import com.soldador.fish.databinding.DialogTradeSellBinding;
import unnamed.TipDialog;

public class TradeFishSellListAdapter extends CommonViewAdapter<TradeFishTypeBean> {

    public HomeActivityViewModel mViewModel;
    public CustomDialog<DialogTradeSellBinding> curDialog;
    public CustomDialog<DialogTradeConfirmBinding> confirmDialog;
    public View win;
    public TipDialog loadDialog;
    public CustomDialog<DialogPromptBinding> promptDialog;
    /**
     * Used both for the image lookup in convert and to build a new confirm dialog on every tap.
     */
    public Context context;

    public TradeFishSellListAdapter(Context context, List<TradeFishTypeBean> datas, int itemLayoutId) {
        super(context, datas, R.layout.item_tradefishtype);
        loadDialog = DialogUtils.showLoadingDialog(context, "提交中...");
        promptDialog = new CustomDialog<>(context, R.layout.dialog_prompt, 265);
        promptDialog.getBindView().btnConfirm.setOnClickListener(v -> promptDialog.dismiss());
        promptDialog.getBindView().tvTitle.setText("提示");
        this.context = context;
    }


    /**
     * Stores the dialog to close on a tap and the view model that posts orders; win is only
     * stored.
     */
    public void SetDialog(CustomDialog<DialogTradeSellBinding> curDialog, View win, HomeActivityViewModel vm){
        this.mViewModel = vm;
        this.curDialog = curDialog;
        this.win = win;
    }

    @Override
    public void convert(ViewHolder viewHolder, TradeFishTypeBean item) {
        //load控件
        ImageView iv_fishimg = viewHolder.getView(R.id.iv_fishimg);
        TextView fishGrade = viewHolder.getView(R.id.tv_fishGrade);
        TextView limitCount = viewHolder.getView(R.id.tv_limitCount);
        TextView startTime = viewHolder.getView(R.id.tv_startTime);
        TextView grab = viewHolder.getView(R.id.tv_grab);

        //赋值
        fishGrade.setText("LV." + item.getfishGrade());
        limitCount.setText("今日限量：" + item.getlimitCount() + "条");
        startTime.setText("抢售时间：" + item.getsellTime());
        // The image is found by name: grade 3 gives "f3" in the mipmap resources, and
        // getIdentifier returns 0 when no resource has that name.
        String fishImage = "f" + item.getfishGrade();
        Resources resources = this.context.getResources();
        int imgID = resources.getIdentifier(fishImage, "mipmap", getContext().getPackageName());
        iv_fishimg.setImageResource(imgID);
        grab.setText(item.getbuttonName());

        //按钮是灰是
        if(item.getisSell()) {
            grab.setTextColor(Color.parseColor("#ffffff"));
            grab.setBackgroundResource(R.drawable.shape_circle_background_orange);
            //按钮事件
            grab.setOnClickListener(v -> {
                //关闭当前窗口并弹出confrim窗口
                curDialog.dismiss();
                //重新初始化
                confirmDialog = new CustomDialog<>(context, R.layout.dialog_trade_confirm, 265);
                // A new dialog is built on each tap, so its confirm listener always captures this
                // row's item and no typed price carries over from an earlier tap.
                confirmDialog.getBindView().btnConfirm.setOnClickListener(sender -> {
                    //校验价格是否为空
                    BigDecimal price = new BigDecimal(0);
                    // Empty or non-numeric text makes the BigDecimal constructor throw; that path
                    // ends with a toast and leaves the price dialog open for correction.
                    try {
                        price = new BigDecimal(confirmDialog.getBindView().etPrice.getText().toString().trim());
                    } catch (Exception e) {
                        ToastUtils.showToast("价格输入错误");
                        return;
                    }
                    // compareTo ignores scale, so "0" and "0.00" are both stopped here; any other
                    // parsed value goes on to the request.
                    if (price.compareTo(BigDecimal.ZERO) == 0) {
                        ToastUtils.showToast("请输入售价");
                        return;
                    }
                    //开始loadding
                    loadDialog.show();

                    //发起请求
                    mViewModel.postGrabSellOrder(price, item.getfishGrade(), "", new onResponseListener<TradeResultBean>() {
                        @Override
                        public void onSuccess(TradeResultBean tradeResultBean) {
                            // A reply can arrive with success false. Only a true flag closes the
                            // price dialog and restyles the button; in either case the loading
                            // dialog ends and the prompt shows the outcome.
                            if (tradeResultBean.getsuccess()) {
                                confirmDialog.dismiss();
                                // Only the look changes here; the click listener stays attached to
                                // the button.
                                grab.setTextColor(Color.parseColor("#cccccc"));
                                grab.setBackgroundResource(R.mipmap.icon_trade_sell);

                                //弹出抢售成功
                                promptDialog.getBindView().tvContent.setText("恭喜，挂单成功。");
                            } else {
                                promptDialog.getBindView().tvContent.setText("失败：" + tradeResultBean.getmessage());
                            }
                            loadDialog.cancel();
                            promptDialog.show();
                        }

                        @Override
                        public void onFailed(Throwable error) {
                            loadDialog.cancel();
                            promptDialog.getBindView().tvContent.setText(error.getMessage());
                            promptDialog.show();
                        }
                    });
                });
                confirmDialog.show();
            });
        }
        else{
            grab.setTextColor(Color.parseColor("#cccccc"));
            grab.setBackgroundResource(R.mipmap.icon_trade_sell);
            // A recycled row may still hold an active row's listener.
            grab.setOnClickListener(null);
            // Must follow setOnClickListener, which on Android turns clickable back on even for a
            // null listener; in the open branch that same behaviour re-enables a row that an
            // earlier bind made unclickable.
            grab.setClickable(false);
        }
    }
}
