/*
 * Handles phone-number login with an SMS code, and getting that code requires a slide captcha
 * first. sendMsg builds the captcha. When it passes, sendGetCode requests the code, passing the
 * captcha result id along. Login then sends the phone, the code, and the invite code and channel.
 * On each resume, the invite code and channel are refreshed from stored preferences and from the
 * clipboard text. A successful login stores the phone, nickname and token. It then opens
 * HomeActivity or RegisterActivity, depending on isSecond.
 */
package com.alpha.ysy.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.ysy.app.MVVMActivity;
import com.alpha.ysy.app.MyApplication;
import com.alpha.ysy.bean.InviteUserBean;
import com.alpha.ysy.bean.LoginBean;
import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.utils.PatternUtils;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.ToastUtils;
import com.alpha.ysy.view.CustomDialog;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;
import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.evrabex.commonlib.base.BaseEventHandler;
import com.evrabex.commonlib.utils.DialogUtils;

import com.soldador.fish.databinding.ActivityLoginBinding;
import com.soldador.fish.databinding.DialogCaptchaBinding;
import unnamed.TipDialog;

public class LoginActivity extends MVVMActivity<ActivityLoginBinding, HomeActivityViewModel> {

  /**
   * Built once in onCreate and reused for every captcha attempt; initCaptchaView empties its
   * container before adding a new web view.
   */
  public CustomDialog<DialogCaptchaBinding> captchaDialog;
  /**
   * Holds the loading dialog of the latest Login or sendGetCode call; each response callback
   * dismisses it.
   */
  public TipDialog tipDialog;

  /**
   * Filled on every resume from preferences, possibly overwritten from the clipboard, and sent
   * with the login request.
   */
  public String localInviteCode;
  public String localSource;
  public int screenWidth;
  public String TAG = "shumei";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    showContentView();
    final String phone = ShareUtils.getString("phone");
    bindingView.phoneInput.setText(phone);
    initWindow(this);
    bindingView.titleBar.setPadding(0, getStateBarHeight(), 0, 0);
    captchaDialog = new CustomDialog<>(this, R.layout.dialog_captcha, -1);
    // The shown code stores "phone" only after a successful login, so a saved phone hides the
    // inviter row for returning users.
    if (!phone.isEmpty()) {
      bindingView.inviterLabel.setVisibility(View.GONE);
      bindingView.inviterLayout.setVisibility(View.GONE);

    }
    bindingView.agreementText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(LoginActivity.this, InfomationActivity.class);
        intent.putExtra("type", 51);
        startActivity(intent);
      }
    });
    bindingView.privacyText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(LoginActivity.this, InfomationActivity.class);
        intent.putExtra("type", 52);
        startActivity(intent);
      }
    });
  }

  @Override
  public boolean isChangeStateBar() {
    return false;
  }

  @Override
  public void onResume() {
    // The clipboard is checked before super.onResume, on every resume, so an invite copied while
    // the app was in the background is picked up.
    getClipboardData();
    super.onResume();
  }

  private void getClipboardData() {
    // The stored values are the starting point, so a clipboard without a valid invite keeps the
    // last saved code and channel.
    localInviteCode = ShareUtils.getString("invitecode");
    localSource = ShareUtils.getString("localchannel");
    // Posting to the decor view defers the clipboard read to a later pass of the UI thread's
    // message queue, after the resume steps finish.
    getWindow().getDecorView().post(new Runnable() {
      @Override
      public void run() {
        // 此处获取剪贴板内容
        String strData = paste();
        // Example: "FS#7#ABC123#x" is 13 characters and splits into four parts starting with "FS".
        // The channel becomes "7" and the invite code "ABC123", and the fourth part is ignored.
        // Text of 40 or more characters is skipped.
        if (strData.length() < 40) {
          String[] strAry = strData.split("#");
          if (strAry.length == 4) {
            if (strAry[0].equals("FS")) {
              localSource = strAry[1];
              localInviteCode = strAry[2];
              ShareUtils.putString("invitecode", localInviteCode);
              ShareUtils.putString("localchannel", localSource);
              // GetShareNickName reads the invite code back from preferences, so it must run after
              // the putString calls above.
              GetShareNickName();
            }
          }
        }
        // An empty channel, whether stored or parsed, is sent to login as "0".
        if ("".equals(localSource)) {
          localSource = "0";
        }
      }
    });
  }

  private void initCaptchaView(View v) {

    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    screenWidth = wm.getDefaultDisplay().getWidth();

    SmCaptchaWebView captchaWebView = new SmCaptchaWebView(this);

    // The division happens first in integer math. A width of 1080 gives 1080/300 = 3, and 3 * 234
    // = 702. A width of 720 gives 2 * 234 = 468.
    int webViewParentHeight = screenWidth / 300 * 234;

    LinearLayout.LayoutParams layoutParamsWW = new LinearLayout.LayoutParams(screenWidth, webViewParentHeight);
    captchaWebView.setLayoutParams(layoutParamsWW);

    SmCaptchaWebView.ResultListener callback = new SmCaptchaWebView.ResultListener() {

      @Override
      public void onSuccess(CharSequence rId, boolean pass) {
        // Only a passing result closes the dialog and requests the SMS code. The captcha result id
        // is passed as checkToken. A failing result leaves the dialog open.
        if (pass) {
          captchaDialog.dismiss();
          sendGetCode(v, rId.toString());
        }
      }

      @Override
      public void onError(int code) {
        // An error only shows a toast; the dialog stays as it is and no code is requested.
        ToastUtils.showToast("操作失败~");
      }

      @Override
      public void onReady() {
      }
    };

    SmCaptchaWebView.SmOption config = new SmCaptchaWebView.SmOption();
    config.setAppId("YOUR_CAPTCHA_APP_ID");
    config.setOrganization("YOUR_CAPTCHA_ORG_KEY");
    config.setMode("slide");
    config.setTipMessage("滑动条块进行验证");
    config.setChannel("1");
    // The same device id is also sent with the SMS code request in sendGetCode.
    config.setDeviceId(MyApplication.OAID);

    int rc = captchaWebView.initWithOption(config, callback);
    // The dialog is shown only when rc equals SmCaptchaWebView.SMCAPTCHA_SUCCESS. Otherwise nothing appears and no
    // code is requested.
    if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != rc) {
      // initialization failed, the captcha dialog is not shown
    } else {
      // Removing the previous web view keeps the reused dialog showing a single captcha.
      captchaDialog.getBindView().captchaContainer.removeAllViews();
      captchaDialog.getBindView().captchaContainer.addView(captchaWebView);
      captchaDialog.show();
    }
  }

  public void GetShareNickName() {
    String inviteCode = ShareUtils.getString("invitecode");
    // No request is made without a stored invite code. A failed lookup leaves the inviter name
    // unchanged.
    if (!inviteCode.equals("")) {
      mViewModel.getInviteNickName(inviteCode, new onResponseListener<InviteUserBean>() {
        @Override
        public void onSuccess(InviteUserBean o) {
          bindingView.inviterNameText.setText(o.getnickname());
        }

        @Override
        public void onFailed(Throwable e) {
        }
      });
    }
  }

  public void Login(View v) {
    // The checks run in order: a valid phone, then a non-empty code. Each failure shows its own
    // dialog, and no request is sent.
    if (PatternUtils.isChinaPhoneLegal(bindingView.phoneInput.getText().toString())) {
      if (!TextUtils.isEmpty(bindingView.codeInput.getText().toString())) {
        tipDialog = DialogUtils.showLoadingDialog(v.getContext(), "登录中~");
        tipDialog.show();
        mViewModel.login(bindingView.phoneInput.getText().toString().trim(),
                bindingView.codeInput.getText().toString().trim(), localInviteCode, localSource, new onResponseListener<LoginBean>() {
                  @Override
                  public void onSuccess(LoginBean loginBean) {
                    ShareUtils.putString("phone", bindingView.phoneInput.getText().toString());
                    ShareUtils.putString("nickname", loginBean.getNickname());
                    // The stored token is what MiningActivity clears when a request fails with the
                    // message "token".
                    ShareUtils.putToken(loginBean.getToken());
                    // If isSecond is true, the user goes to HomeActivity. Otherwise
                    // RegisterActivity opens with the nickname and avatar as extras. Either way,
                    // the loading dialog is then dismissed and this screen is left.
                    startActivity(loginBean.isSecond() ? new Intent(LoginActivity.this, HomeActivity.class) : new Intent(LoginActivity.this, RegisterActivity.class).putExtra("nickName", loginBean.getNickname()).putExtra("avatar", loginBean.getAvatar()));
                    tipDialog.dismiss();
                    onBackPressed();
                  }

                  @Override
                  public void onFailed(Throwable e) {
                    tipDialog.dismiss();
                    DialogUtils.showFailedDialog(LoginActivity.this, v, e.getMessage());
                  }
                });
      } else {
        DialogUtils.showFailedDialog(v.getContext(), v, "请输入验证码~");
      }
    } else {
      DialogUtils.showFailedDialog(v.getContext(), v, "请输入正确的电话号码");
    }


  }

  public String getCheckCodeToken() {
    return "";
  }

  public void sendGetCode(View v, String checkToken) {
    if (PatternUtils.isChinaPhoneLegal(bindingView.phoneInput.getText().toString())) {
      tipDialog = DialogUtils.showLoadingDialog(v.getContext(), "发送中~");
      tipDialog.show();
      String checkCodeToken = getCheckCodeToken();

      String oaid = MyApplication.OAID;
      mViewModel.code(bindingView.phoneInput.getText().toString(), checkCodeToken, checkToken, oaid, new onResponseListener<String>() {
        @Override
        public void onSuccess(String o) {
          tipDialog.dismiss();
          BaseEventHandler eventHandler = new BaseEventHandler();
          // v is cast to TextView, so the view that started the request must be one. codeTime
          // receives it together with sendMsg, so a repeat request again goes through the captcha.
          eventHandler.codeTime((TextView) v, LoginActivity.this::sendMsg);
          DialogUtils.showSuccessDialog(v.getContext(), v, "发送成功~");
        }

        @Override
        public void onFailed(Throwable e) {
          tipDialog.dismiss();
          DialogUtils.showFailedDialog(v.getContext(), v, e.getMessage());
        }
      });
    } else {
      DialogUtils.showFailedDialog(v.getContext(), v, "请输入正确的电话号码");
    }


  }

  /**
   * Every SMS code request starts here; the code itself is requested only from the captcha's
   * success callback.
   */
  public void sendMsg(View v) {
    initCaptchaView(v);
  }

  /**
   * Returns "" when there is no clipboard manager, no primary clip or no items. Otherwise it
   * returns the first item's text through String.valueOf, so null text becomes "null", which has
   * no '#' and is ignored by the parser.
   */
  public String paste() {
    // 得到剪贴板管理器
    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboardManager == null) {
      return "";
    }
    if (!clipboardManager.hasPrimaryClip()) {
      return "";
    } else if (clipboardManager.getPrimaryClip().getItemCount() <= 0) {
      return "";
    }
    ClipData cdText = clipboardManager.getPrimaryClip();
    ClipData.Item item = cdText.getItemAt(0);
    return String.valueOf(item.getText());
  }


}
