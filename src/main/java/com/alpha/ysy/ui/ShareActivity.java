/*
 * Shows the user's share poster and lets them copy its text or save its image. getData asks the
 * view model for the poster, binds the returned bean and loads its image with Glide, or shows the
 * error state on failure. Both buttons read that bound bean and do nothing until it has arrived.
 * Saving first asks for storage permissions, then fetches the bitmap and writes it to the gallery
 * on a worker thread, with the save callbacks posted back to the UI thread.
 */
package com.alpha.ysy.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.bean.UserPosterBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.FileUtils;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.utils.Utils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import com.soldador.fish.databinding.ActivityShareBinding;
import com.bumptech.glide.Glide;
import unnamed.TipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ShareActivity extends MVVMActivity<ActivityShareBinding, HomeActivityViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        initWindow(this);
        overridePendingTransition(0, 0);
        // The request is asynchronous, so the bound bean stays null until onSuccess runs; both
        // click handlers below rely on that null check.
        getData();
        bindingView.copyButton.setOnClickListener(v -> {
            // A tap before the poster has loaded is ignored rather than copying empty text.
            if (bindingView.getBean() == null) {
                return;
            }
            // 将邀请文案复制到剪贴板
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("share", bindingView.getBean().gettext()));
            ToastUtils.showToast("复制完成，快去分享给小伙伴吧~");
        });
        bindingView.saveButton.setOnClickListener(v -> {
            // Like copying, saving needs the loaded poster.
            if (bindingView.getBean() == null) {
                return;
            }
            // With request(), RxPermissions emits one boolean that is true only when every listed
            // permission is granted, so a single denial leads to the no-permission toast.
            new RxPermissions(this)
                    .request(
                            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(allGranted -> {
                        if (allGranted) {
                            // The loading dialog is created and shown on the UI thread before the
                            // worker starts; each save callback dismisses it.
                            final TipDialog loadingDialog = DialogUtils.showLoadingDialog(v.getContext(), "保存中...");
                            loadingDialog.show();
                            // Fetching the bitmap and saving it run off the UI thread, and the
                            // outcome arrives only through saveResultCallback.
                            new Thread(() -> {
                                Bitmap bitmap = Utils.getBitmap(bindingView.getBean().getposter());
                                FileUtils.SaveResultCallback saveResultCallback = new FileUtils.SaveResultCallback() {
                                    @Override
                                    public void onSavedSuccess() {
                                        // The callback may run on the worker thread, so dialog
                                        // work is posted to the button's view to run on the UI
                                        // thread.
                                        v.post(() -> {
                                            loadingDialog.dismiss();
                                            DialogUtils.showSuccessDialog(v.getContext(), v, "图片保存成功！");
                                        });
                                    }

                                    @Override
                                    public void onSavedFailed() {
                                        v.post(() -> {
                                            loadingDialog.dismiss();
                                            DialogUtils.showFailedDialog(v.getContext(), v, "图片保存失败！");
                                        });
                                    }
                                };
                                // The activity is passed as the context for the gallery save.
                                FileUtils.saveToSystemGallery(bitmap, this, saveResultCallback);
                            }).start();
                        } else ToastUtils.showToast("无保存权限！");
                    });
        });
        changeBackMode();
    }

    /**
     * Each call issues a fresh poster request. A success replaces the bound bean, so the buttons
     * then act on the newest poster.
     */
    private void getData() {
        mViewModel.poster(new onResponseListener<UserPosterBean>() {
            @Override
            public void onSuccess(UserPosterBean bean) {
                bindingView.setBean(bean);
                // Glide.with(activity) ties the image load to this activity's lifecycle.
                Glide.with(ShareActivity.this).load(bean.getposter()).into(bindingView.posterView);
                showContentView();
            }

            @Override
            public void onFailed(Throwable e) {
                // The error state is shown first, then a failure dialog anchored on the poster
                // view carries the message.
                showError();
                DialogUtils.showFailedDialog(ShareActivity.this, bindingView.posterView, e.getMessage());
            }
        });
    }

    /**
     * Reloads the poster by repeating the same request made in onCreate.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public boolean isChangeStateBar() {
        return false;
    }

    @Override
    public boolean isSwipeBackEnable() {
        return false;
    }
}
