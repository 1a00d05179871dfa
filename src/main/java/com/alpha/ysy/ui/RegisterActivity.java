/*
 * Lets a user set a nickname and an avatar, prefilled from the "nickName" and "avatar" extras, and
 * then continues to HomeActivity. The avatar comes through PhotoPickDialog, either from the picker
 * (request code 300) or from the camera (request code 400), and both results arrive in
 * onActivityResult. Camera shots are compressed by Luban first. Both paths end in DisplayImg,
 * which uploads the file as multipart form data and stores the returned URL in currentUrl. Update
 * sends currentUrl and the trimmed nickname through the view model, and getNickname fills the
 * field with a name the server supplies.
 */
package com.alpha.ysy.ui;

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
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.utils.GlideCacheUtil;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.view.PhotoPickDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.DialogUtils;

import java.io.File;
import java.util.List;

import com.soldador.fish.databinding.ActivityRegisterBinding;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import unnamed.TipDialog;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*注册*/
public class RegisterActivity extends MVVMActivity<ActivityRegisterBinding, HomeActivityViewModel> implements PhotoPickDialog.PhotoListener {
    /**
     * The request code for the picker; the camera uses this value plus 100, which is 400.
     */
    public static final int Photo_Request_Code = 300;

    /**
     * The URL returned by the last successful upload. It stays empty when nothing was uploaded,
     * even if an avatar from the extras is shown.
     */
    public String currentUrl = "";//当前的头像地址
    /**
     * The file the camera writes to; onActivityResult reads it back to compress it.
     */
    public File tempFile;//调用手机照相机产生的缓存

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        showContentView();
        initWindow(this);

        bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("nickName"))) {
            bindingView.nicknameEdit.setText(getIntent().getStringExtra("nickName"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("avatar"))) {
            // Once an avatar is shown, the add-photo icon is hidden.
            GlideCacheUtil.LoadImage(this, bindingView.avatarImage, getIntent().getStringExtra("avatar"), 0, 0);

            bindingView.addPhotoIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isChangeStateBar() {
        return false;
    }

    /*显示图片*/
    private void DisplayImg(String filePath) {
        // Uploads the file at filePath as a one-part multipart form body while a loading dialog is
        // shown; both callbacks dismiss the dialog.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("", file.getName(), fileBody);

        TipDialog tipDialog = DialogUtils.showLoadingDialog(this, "上传中...");
        tipDialog.show();

        mViewModel.Upload(builder.build().parts(), new onResponseListener<String>() {
            @Override
            public void onSuccess(String avatarUrl) {
                // Only a successful upload makes the avatar count when Update runs.
                currentUrl = avatarUrl;

                GlideCacheUtil.LoadImage(RegisterActivity.this, bindingView.avatarImage, avatarUrl);
                bindingView.addPhotoIcon.setVisibility(View.GONE);
                tipDialog.dismiss();
            }

            @Override
            public void onFailed(Throwable e) {
                tipDialog.dismiss();
                DialogUtils.showFailedDialog(RegisterActivity.this, bindingView.avatarImage, e.getMessage());
            }
        });
    }

    /*点击上传头像图片*/
    public void upload(View view) {
        // The dialog calls takePhoto for the camera; picker results are expected in
        // onActivityResult under Photo_Request_Code.
        PhotoPickDialog photoPickDialog = new PhotoPickDialog(view.getContext(), Photo_Request_Code, this);
        photoPickDialog.show();
    }


    /*点击更新自己的信息*/
    public void Update(View view) {
        // With neither an uploaded avatar nor a nickname, nothing is saved and the user goes
        // straight to HomeActivity.
        if (TextUtils.isEmpty(currentUrl) && TextUtils.isEmpty(bindingView.nicknameEdit.getText().toString().trim())) {
            startActivity(new Intent(this, HomeActivity.class));

            return;
        }

        // Otherwise the trimmed nickname must be at least 2 characters long: " ab " passes, while
        // "a" fails. An avatar with an empty nickname also stops here.
        if (bindingView.nicknameEdit.getText().toString().trim().length() < 2) {
            ToastUtils.showToast("名字长度需要大于两个字符~");
            return;
        }

        mViewModel.update(currentUrl, bindingView.nicknameEdit.getText().toString().trim(), "", "", new onResponseListener() {
            @Override
            public void onSuccess(Object o) {
                startActivity(new Intent(RegisterActivity.this, HomeActivity.class));
            }

            @Override
            public void onFailed(Throwable e) {
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void takePhoto(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);// 设置Action为拍照
        // The camera writes the full image to the URI from createCameraTempFile, which also sets
        // tempFile for onActivityResult.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraTempFile());
        // Lets the camera app read and write the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The code is 300 + 100 = 400, which is the value the camera branch of onActivityResult
        // matches.
        startActivityForResult(intent, requestCode + 100);
    }

    /*获取名字*/
    public void getNickname(View view) {
        mViewModel.nickname(new onResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                bindingView.nicknameEdit.setText(s);
            }

            @Override
            public void onFailed(Throwable e) {
                ToastUtils.showToast("获取失败~");
            }
        });
    }

    /**
     * 创建调用照相机传入图片保存路径，DCIM为系统图片的存储地址
     */
    private Uri createCameraTempFile() {
        // The file is named after the current time in milliseconds, so each shot gets a fresh name
        // in the public DCIM folder.
        tempFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), System.currentTimeMillis() + ".jpg");
        // The authority string must match a FileProvider declared in the app manifest, or
        // getUriForFile throws.
        return FileProvider.getUriForFile(this, "com.soldador.fish.ImgProvider", tempFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == Photo_Request_Code) {//选图并且加载
                // Only the first selected path is uploaded.
                List<String> imgPath = data.getStringArrayListExtra("select_result");
                DisplayImg(imgPath.get(0));
            }

            if (requestCode == Photo_Request_Code + 100) {//拍照
                // A camera shot in tempFile is compressed by Luban, and the compressed file is
                // uploaded.
                Luban.Builder builder = Luban.with(this);
                builder.load(tempFile);
                // Luban leaves images under 300 KB uncompressed.
                builder.ignoreBy(300);
                builder.setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());// 设置保存目录
                // 设置图片文件过滤规则
                builder.filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));

                builder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only shows a toast, and nothing is uploaded.
                        ToastUtils.showToast("图像上传失败！请重试");
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File data) {
                        DisplayImg(data.getAbsolutePath());
                    }
                });
                builder.launch();
            }
        }
    }
}
