/*
 * Binds the user's own trade records. Each row counts as a sale or a purchase by comparing its
 * seller mobile with the phone stored under "phone", and that choice sets the counterpart name,
 * label and time shown. One loading dialog and one prompt dialog are built in the constructor and
 * shared by every row. SetDialog must supply the view model before any pond button is tapped,
 * because that tap calls putToFishPond on it. A successful reply hides the button and replaces the
 * row's state text.
 */
package com.alpha.ysy.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alpha.ysy.bean.TradeFishBean;
import com.alpha.ysy.bean.TradeResultBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.util.List;

import com.soldador.fish.databinding.DialogConfirmBinding;
import com.soldador.fish.databinding.DialogPromptBinding;
import unnamed.TipDialog;

public class TradeBillListAdapter extends CommonViewAdapter<TradeFishBean>{

    public HomeActivityViewModel viewModel;
    public CustomDialog<DialogConfirmBinding> confirmDialog;
    public TipDialog loadDialog;
    public CustomDialog<DialogPromptBinding> promptDialog;
    /**
     * Read once at construction, so a phone stored after the adapter is built is not seen by
     * convert.
     */
    public String localMobile;

    public TradeBillListAdapter(final Context context, List<TradeFishBean> datas, int itemLayoutId) {
        super(context, datas, R.layout.item_trademylist);
        // Kept for the adapter's whole life; each pond-button tap shows it and both response
        // callbacks cancel it.
        loadDialog = DialogUtils.showLoadingDialog(context, "提交中...");

        localMobile = ShareUtils.getString("phone");

        confirmDialog = new CustomDialog<>(context, R.layout.dialog_confirm, 265);
        confirmDialog.getBindView().tvContent.setText("此操作确定后无法撤回。");
        confirmDialog.getBindView().btnCancel.setOnClickListener((v) -> {
                confirmDialog.dismiss();
        });

        promptDialog = new CustomDialog<>(context, R.layout.dialog_prompt, 265);
        promptDialog.getBindView().tvTitle.setText("提示");
        // The prompt's content text is rewritten before every show, so only its title and its
        // dismiss action are set here.
        promptDialog.getBindView().btnConfirm.setOnClickListener(v -> promptDialog.dismiss());
    }

    /**
     * Only stores the view model; it must run before a pond button is tapped, since the click
     * handler calls putToFishPond on viewModel.
     */
    public void SetDialog(HomeActivityViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void convert(ViewHolder viewHolder, TradeFishBean item) {
        TextView price = viewHolder.getView(R.id.tv_price);
        TextView fishGrade = viewHolder.getView(R.id.tv_fishGrade);
        TextView nickName = viewHolder.getView(R.id.tv_nickName);
        TextView type = viewHolder.getView(R.id.tv_type);
        TextView copyWeixin = viewHolder.getView(R.id.tv_copyweixin);
        TextView copyOrderID = viewHolder.getView(R.id.tv_copyworderid);
        TextView time = viewHolder.getView(R.id.tv_time);
        TextView orderID = viewHolder.getView(R.id.tv_orderid);
        TextView state = viewHolder.getView(R.id.tv_statename);
        TextView undertaker = viewHolder.getView(R.id.tv_undertaker);
        TextView iv_puttofishpond = viewHolder.getView(R.id.iv_puttofishpond);
        TextView tv_flowtip = viewHolder.getView(R.id.tv_flowtip);
        // Only an exactly empty tip hides the view; any other value, whitespace included, is shown
        // as it is.
        if("".equals(item.getfolwOrderTip()))
        {
            tv_flowtip.setVisibility(View.GONE);
        }
        else
        {
            tv_flowtip.setVisibility(View.VISIBLE);
            tv_flowtip.setText(item.getfolwOrderTip());
        }
        price.setText("价格：￥" + item.getprice());
        fishGrade.setText("级别：LV." +item.getfishGrade());
        undertaker.setText("承接商WX：" + item.getundertaker());
        orderID.setText("过户码：" + item.getorderID());
        String stateText = "状态：";
        // A flow order overrides the server's state name, so the row reads "流单" whatever
        // getstateName returns.
        if(item.getisFlowOrder()){
            stateText += "流单";
        }else{
            stateText += item.getstateName();
        }
        state.setText(stateText);

        // A row is the user's sale only when its seller mobile equals the stored phone; every
        // other row, including any row when no phone is stored, is shown from the buyer's side.
        boolean isSell = item.getsellMobile().equals(this.localMobile);
        if(isSell){
            nickName.setText("购买人：" +item.getbuyNickName());
            type.setText("出售单");
            time.setText("时间：" + item.getsellTime());
        }else{
            nickName.setText("出售人：" +item.getsellNickName());
            type.setText("抢购单");
            time.setText("时间：" + item.getbuyTime());
        }

        //是否存在流单
        if(isSell && item.getisFlowOrder()) {
            iv_puttofishpond.setText("放回鱼塘");
            iv_puttofishpond.setVisibility(View.VISIBLE);
            iv_puttofishpond.setBackgroundResource(R.drawable.shape_shadow_blue);
        }
        else if(!isSell && item.getisTransfering()){
            iv_puttofishpond.setText("放入鱼塘");
            iv_puttofishpond.setVisibility(View.VISIBLE);
            iv_puttofishpond.setBackgroundResource(R.drawable.shape_circle_background_orange);
        }else{
            iv_puttofishpond.setVisibility(View.GONE);
        }
        // Listeners are set on every bind so each one captures the current item and replaces the
        // listener a recycled row still held.
        copyWeixin.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("code", item.getundertaker()));
            ToastUtils.showToast("承接商微信已复制~");
        });
        copyOrderID.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("code",item.getorderID() + ""));
            ToastUtils.showToast("过户码已复制~");
        });
        // Both cases make the same call with the order ID; on this side the label and background
        // are the only difference.
        iv_puttofishpond.setOnClickListener(v->{
            loadDialog.show();
            //请求服务
            viewModel.putToFishPond(item.getorderID(), new onResponseListener<TradeResultBean>() {
                @Override
                public void onFailed(Throwable e) {
                    loadDialog.cancel();
                    // The failure message goes straight into the shared prompt, and the button
                    // stays visible so the tap can be repeated.
                    promptDialog.getBindView().tvContent.setText(e.getMessage());
                    promptDialog.show();
                }
                @Override
                public void onSuccess(TradeResultBean resultBean) {
                    loadDialog.cancel();
                    // The server's message replaces the whole state line, including its "状态："
                    // prefix; the button is hidden on this view only and the item itself is not
                    // changed.
                    state.setText(resultBean.getmessage());
                    promptDialog.getBindView().tvContent.setText("操作成功");
                    promptDialog.show();
                    iv_puttofishpond.setVisibility(View.GONE);
                }
            });
        });
    }
}
