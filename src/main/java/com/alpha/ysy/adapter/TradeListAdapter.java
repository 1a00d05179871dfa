/*
 * Shows open trade orders with the seller's name, fish grade and price, and lets the user grab
 * one. SetDialog must run before any row is tapped, because it stores the view model and builds
 * the confirm, success, loading and prompt dialogs that all rows share. Tapping an open, ungrabbed
 * row rewires the shared confirm button to grab that row's order. On success the item is marked
 * grabbed, its button is restyled and the success dialog is filled from the returned order; on
 * failure the prompt shows the error.
 */
package com.alpha.ysy.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.alpha.ysy.bean.TradeFishBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.List;

import com.soldador.fish.databinding.DialogPromptBinding;
import com.soldador.fish.databinding.DialogTradeBuyConfirmBinding;
import com.soldador.fish.databinding.DialogTradeBuySuccesBinding;
import unnamed.TipDialog;

public class TradeListAdapter extends CommonViewAdapter<TradeFishBean> {

    public Context context;
    public CustomDialog<DialogTradeBuyConfirmBinding> confirmDialog;
    public CustomDialog<DialogTradeBuySuccesBinding> successDialog;
    public HomeActivityViewModel mViewModel;
    public TipDialog loadDialog;
    public CustomDialog<DialogPromptBinding> promptDialog;

    public TradeListAdapter(Context context, List<TradeFishBean> datas, int itemLayoutId) {
        super(context, datas, R.layout.item_tradelist);
        this.context = context;
    }

    /**
     * The name becomes the confirm dialog's title for every row; the loading and prompt dialogs
     * use the constructor's context, while the confirm and success dialogs use the activity.
     */
    public void SetDialog(Activity activity, HomeActivityViewModel mViewModel, String name){
        this.mViewModel = mViewModel;
        confirmDialog = new CustomDialog<>(activity, R.layout.dialog_trade_buy_confirm, 300);
        confirmDialog.getBindView().tvTitle.setText(name);
        successDialog = new CustomDialog<>(activity, R.layout.dialog_trade_buy_succes, 300);

        loadDialog = DialogUtils.showLoadingDialog(context, "提交中...");
        promptDialog = new CustomDialog<>(context, R.layout.dialog_prompt, 265);
        promptDialog.getBindView().btnConfirm.setOnClickListener((v) -> {
            promptDialog.dismiss();
        });
        promptDialog.getBindView().tvTitle.setText("提示");
        confirmDialog.getBindView().btnCancel.setOnClickListener((v) -> {
            confirmDialog.dismiss();
        });
    }

    @Override
    public void convert(ViewHolder viewHolder, TradeFishBean item) {
        TextView sellName = viewHolder.getView(R.id.tv_sellname);
        TextView grade = viewHolder.getView(R.id.tv_grade);
        TextView price = viewHolder.getView(R.id.tv_price);

        String name = item.getsellNickName();
        // Names longer than eight characters are cut: a ten-character name shows its first eight
        // characters followed by "..".
        if(name.length() > 8){
            name = name.substring(0,8) + "..";
        }
        sellName.setText(name);
        grade.setText("LV." + item.getfishGrade());
        price.setText("￥" + item.getprice());

        TextView view = viewHolder.getView(R.id.tv_buy);
        // Two flags choose the button text: a finished trade shows "未成交" when state is 0 and "已抢"
        // otherwise; an open trade shows "抢单" when state is 0 and "已抢" otherwise. Only the open,
        // state-0 case gets its own colour.
        if(item.gettradeOver()){
            view.setTextColor(Color.parseColor("#cccccc"));
            if(item.getstate() == 0){
                view.setText("未成交");
            }else{
                view.setText("已抢");
            }

        }else{
            //置灰状态
            if(item.getstate() == 0){
                //抢单
                view.setText("抢单");
                view.setTextColor(Color.parseColor("#228FE7"));
            }else{
                view.setText("已抢");
                view.setTextColor(Color.parseColor("#cccccc"));
            }
        }
        //按钮事件
        view.setOnClickListener(v -> {
            //置灰蓝色
            if(!item.gettradeOver()) {
                if (item.getstate() == 0) {
                    // The shared dialog's confirm listener is replaced on each tap, so confirming
                    // always grabs the order of the row tapped last.
                    confirmDialog.getBindView().btnConfirm.setOnClickListener((v2) -> {
                        //发起抢单
                        loadDialog.show();
                        mViewModel.grabOrder(item.getorderID(), new onResponseListener<TradeFishBean>() {
                            @Override
                            public void onSuccess(TradeFishBean result) {
                                loadDialog.cancel();
                                confirmDialog.dismiss();
                                // Setting state to 1 makes later binds show "已抢" and turns further
                                // taps on this row into no-ops.
                                item.setstate(1);
                                view.setTextColor(Color.parseColor("#cccccc"));
                                view.setText("已抢");

                                //弹出抢购成功
                                successDialog.getBindView().tvFishGrade.setText("鱼级别：LV." + result.getfishGrade());
                                successDialog.getBindView().tvWechat.setText("微信号：" + result.getundertaker());
                                successDialog.getBindView().tvOrderId.setText("过户码：" + result.getorderID());
                                successDialog.getBindView().btnCopyWechat.setOnClickListener((v3)->{
                                    ClipboardManager cmb = (ClipboardManager) v3.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setPrimaryClip(ClipData.newPlainText("code", result.getundertaker()));
                                    ToastUtils.showToast("微信号已复制~");
                                });

                                successDialog.getBindView().btnCopyOrderId.setOnClickListener((v3)->{
                                    ClipboardManager cmb = (ClipboardManager) v3.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setPrimaryClip(ClipData.newPlainText("code", result.getorderID() + ""));
                                    ToastUtils.showToast("过户码已复制~");
                                });
                                successDialog.show();
                            }

                            @Override
                            public void onFailed(Throwable error) {
                                loadDialog.cancel();
                                // The confirm dialog is closed on failure as well, so another
                                // attempt starts again from the row's button.
                                confirmDialog.dismiss();
                                promptDialog.getBindView().tvContent.setText(error.getMessage());
                                promptDialog.show();
                            }
                        });
                    });
                    confirmDialog.show();
                }
            }
        });
    }
}
