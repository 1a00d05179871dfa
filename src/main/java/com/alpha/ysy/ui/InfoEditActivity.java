/*
 * Edits the user's profile: avatar, nickname and a recommender binding. An avatar comes either
 * from the gallery, as a file path under request code 300, or from the camera, under code 400, in
 * which case it is compressed with Luban first. Both paths pass through DisplayImg, which uploads
 * the file and stores the returned URL in currentUrl. Update then sends currentUrl and the trimmed
 * nickname to the server, so a new avatar only reaches the profile once Update succeeds. The
 * recommender is bound through its own dialog, whose confirm button label also serves as the
 * pending-request flag.
 */
package com.alpha.ysy.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.utils.GlideCacheUtil;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.view.PhotoPickDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;

import com.soldador.fish.databinding.ActivityInfoEditBinding;
import com.soldador.fish.databinding.DialogRecommendBinding;
import top.zibin.luban.Luban;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import top.zibin.luban.OnCompressListener;
import okhttp3.RequestBody;
import unnamed.TipDialog;

public class InfoEditActivity extends MVVMActivity<ActivityInfoEditBinding, HomeActivityViewModel> implements PhotoPickDialog.PhotoListener {

    public static final int Photo_Request_Code = 300;
    /**
     * currentUrl starts as the "headImg" extra and is replaced by each successful upload; Update
     * sends whatever it holds.
     */
    public String currentUrl = "";

    /**
     * tempFile is set by createCameraTempFile before the camera starts and read back in
     * onActivityResult, so the two must run in that order.
     */
    public File tempFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_edit);
        initWindow(this);
        showContentView();

        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);

        GlideCacheUtil.LoadImage(this, bindingView.avatarImage, getIntent().getStringExtra("headImg"), 0, 1);

        bindingView.avatarImage.setOnClickListener(v -> {
            new PhotoPickDialog(v.getContext(), Photo_Request_Code, this).show();
        });

        bindingView.nicknameEdit.setText(getIntent().getStringExtra("nickname"));

        // An empty recommender, or the placeholder 无, hides the recommender text and shows the
        // bind button instead; the "recommender" extra must not be null, because equals is called
        // on it.
        if (getIntent().getStringExtra("recommender").equals("") || getIntent().getStringExtra("recommender").equals("无")) {
            bindingView.recommenderText.setVisibility(View.GONE);
            bindingView.bindRecommendButton.setVisibility(View.VISIBLE);
        }

        bindingView.recommenderText.setText(getIntent().getStringExtra("recommender"));

        currentUrl = getIntent().getStringExtra("headImg");

        // The decor view is captured here so the dialog callbacks can anchor their success and
        // failure dialogs to the window.
        View decorView = getWindow().getDecorView();

        CustomDialog<DialogRecommendBinding> dialog = new CustomDialog<>(this, R.layout.dialog_recommend, 261);
        dialog.getBindView().confirmButton.setOnClickListener(v -> {
            String text = dialog.getBindView().codeEdit.getText().toString();

            // Ignore taps while a request is still pending
            if (dialog.getBindView().confirmButton.getText().toString().startsWith("请")) {
                return;
            }

            // This label is what the startsWith check above tests: onFailed puts back 提交 so the
            // user can try again; after success the bind button is hidden, so the dialog is not
            // opened again with the pending label.
            dialog.getBindView().confirmButton.setText("请稍后...");

            mViewModel.bindNewRecommend(text, new onResponseListener<String>() {
                @Override
                public void onSuccess(String o) {
                    bindingView.recommenderText.setText(o);
                    bindingView.recommenderText.setVisibility(View.VISIBLE);
                    bindingView.bindRecommendButton.setVisibility(View.GONE);
                    DialogUtils.showSuccessDialog(decorView.getContext(), decorView, "绑定成功~");
                    dialog.dismiss();
                }

                @Override
                public void onFailed(Throwable e) {
                    dialog.getBindView().confirmButton.setText("提交");
                    DialogUtils.showFailedDialog(decorView.getContext(), decorView, e.getMessage());
                }
            });
        });

        bindingView.bindRecommendButton.setOnClickListener(v -> {
            // The code field is cleared each time the dialog opens, so an earlier entry is not
            // sent again.
            dialog.getBindView().codeEdit.setText("");
            dialog.show();
        });
    }

    public void Update(View view) {
        // This check only rejects the case where both avatar and nickname are empty; an empty
        // nickname on its own is caught by the length check below.
        if (TextUtils.isEmpty(currentUrl) && TextUtils.isEmpty(bindingView.nicknameEdit.getText().toString().trim())) {
            ToastUtils.showToast("请上传头像和昵称~");
            return;
        }

        // Example: "a " trims to "a", which has length 1 and is rejected; "ab" passes.
        if (bindingView.nicknameEdit.getText().toString().trim().length() < 2) {
            ToastUtils.showToast("名字长度需要大于两个字符~");
            return;
        }

        this.mViewModel.update(currentUrl, bindingView.nicknameEdit.getText().toString().trim(), "", "", new onResponseListener() {
            @Override
            public void onSuccess(Object o) {
                // The saved nickname is also stored locally under "nickname"; after the success
                // dialog, the activity goes back.
                ShareUtils.putString("nickname", bindingView.nicknameEdit.getText().toString().trim());
                DialogUtils.showSuccessDialog(InfoEditActivity.this, view, "保存成功~", () -> InfoEditActivity.this.onBackPressed());
            }

            @Override
            public void onFailed(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    private void DisplayImg(String filepath) {
        // The form has one part, with an empty field name, the file's own name, and the whole file
        // as its body.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filepath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("", file.getName(), fileBody);

        // The loading dialog is dismissed on both success and failure, so it never stays up after
        // the upload ends.
        TipDialog tip = DialogUtils.showLoadingDialog(InfoEditActivity.this, "上传中...");
        tip.show();
        mViewModel.Upload(builder.build().parts(), new onResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                // Only the URL returned by the server is kept, and the preview is reloaded from
                // that URL, not from the local file.
                currentUrl = s;
                GlideCacheUtil.LoadImage(InfoEditActivity.this, bindingView.avatarImage, s, 0, 1);
                tip.dismiss();
            }

            @Override
            public void onFailed(Throwable e) {
                tip.dismiss();
                DialogUtils.showFailedDialog(InfoEditActivity.this, bindingView.avatarImage, e.getMessage());
            }
        });
    }


    @Override
    public void takePhoto(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = createCameraTempFile();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Both grant flags let the camera app write through the content URI into the file.
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Camera results come back with the request code shifted by 100
        startActivityForResult(intent, requestCode + 100);
    }

    private Uri createCameraTempFile() {
        // Each call makes a new DCIM file named by the current time in milliseconds and replaces
        // tempFile; the FileProvider authority must match the app's declared provider.
        tempFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), System.currentTimeMillis() + ".jpg");
        return FileProvider.getUriForFile(this, "com.soldador.fish.ImgProvider", tempFile);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the avatar and currentUrl unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == Photo_Request_Code) {
                // The picker returns its paths in the "select_result" list; only the first path is
                // uploaded.
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                DisplayImg(result.get(0));
            }

            if (requestCode == Photo_Request_Code + 100) {
                Luban.Builder builder = Luban.with(this);
                builder.load(tempFile);
                // Luban leaves files under 300 KB uncompressed, puts its output in DCIM, and the
                // filter keeps empty and .gif paths out of compression.
                builder.ignoreBy(300);
                builder.setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
                builder.filter(path -> {
                    if (TextUtils.isEmpty(path)) {
                        return false;
                    } else {
                        return !path.toLowerCase().endsWith(".gif");
                    }
                });
                builder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file goes through the same upload step as a gallery pick.
                        DisplayImg(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("图像上传失败！请重试");
                    }
                });
                builder.launch();
            }
        }

    }

    /**
     * Opens the editor with the current nickname, avatar URL and recommender as extras; onCreate
     * reads all three.
     */
    public static void toInfoEditActivity(Context context, String nickname, String image, String recommender) {
        Intent intent = new Intent(context, InfoEditActivity.class);
        intent.putExtra("nickname", nickname);
        intent.putExtra("headImg", image);
        intent.putExtra("recommender", recommender);
        context.startActivity(intent);
    }
}
