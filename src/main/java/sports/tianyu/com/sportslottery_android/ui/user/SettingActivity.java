package sports.tianyu.com.sportslottery_android.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.feng.skin.manage.listen.ILoaderListener;
import cn.feng.skin.manage.loader.SkinManager;

import java.io.File;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UserInfoModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.gensture.GestureActivity;
import sports.tianyu.com.sportslottery_android.ui.login.ForgetPswActivity;
import sports.tianyu.com.sportslottery_android.ui.module.personcenter.change_pankou.ChangePanKouActivity;
import sports.tianyu.com.sportslottery_android.ui.user.presenter.UserInfoPresenter;
import sports.tianyu.com.sportslottery_android.ui.user.view.IUserInfoView;
import sports.tianyu.com.sportslottery_android.ui.withdraw.ChoseWithDrawBankActivity;
import sports.tianyu.com.sportslottery_android.utils.FileUtil;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity implements IUserInfoView {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.ivNightIcon)
    ImageView ivNightIcon;
    @BindView(R.id.ivGestureIcon)
    ImageView ivGestureIcon;
    /**
     * Absolute path of the skin file, resolved once in initViewsAndEvents; onSkinSetClick only
     * checks that a file exists there before loading it.
     */
    private String skinPath;
    /**
     * Name handed to FileUtil.getAssetsCacheFile to resolve skinPath.
     */
    private static final String SKIN_NAME = "BlackFantacy.skin";
    @BindView(R.id.gesture_layout)
    RelativeLayout mRlGesture;
    @BindView(R.id.pankou_name)
    TextView pankou_name;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private UserInfoPresenter userInfoPresenter;

    public static void startSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);


        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("设置");
        toolbar.setLeftBack();

        skinPath = FileUtil.getAssetsCacheFile(getContext(), SKIN_NAME);
        if (SkinManager.getInstance().isExternalSkin()) {
            ivNightIcon.setImageResource(R.drawable.switch_on_light);
        }else {
            ivNightIcon.setImageResource(R.drawable.switch_off_light);
        }

        pankou_name.setText(getpankouStr());

        // Because the default is true, a user who never touched the toggle sees the gesture lock
        // on and the reset row visible; the same block repeats in onSkin and in the skin success
        // callback.
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        if (util.getBoolean("lock_open", true)) {
            ivGestureIcon.setImageResource(R.drawable.switch_on_light);
            mRlGesture.setVisibility(View.VISIBLE);
        } else {
            ivGestureIcon.setImageResource(R.drawable.switch_off_light);
            mRlGesture.setVisibility(View.GONE);
        }

        userInfoPresenter = new UserInfoPresenter(this);
    }

    @Override
    public void onResume() {
        // Re-reads the label on return, because ChangePanKouActivity, opened from onPankou, may
        // have changed the stored value.
        super.onResume();
        // 修改盘口显示
        pankou_name.setText(getpankouStr());
    }

    public void onUserInfo(View view) {
        UserInfoActivity.startUserInfoActivity(this);
    }

    public void onBankCar(View view) {
        ChoseWithDrawBankActivity.startChoseWithDrawBankCard(this);
    }

    public void onPsw(View view) {
        ForgetPswActivity.startForgetPswActivity(this, "edit");
    }

    /**
     * Opens nothing directly; the next screen depends on the user info the server returns, handled
     * in getUserInfoSuc.
     */
    public void onMoneyPsw(View view) {
        showLoadingNoCancel();
        userInfoPresenter.getUserInfo();
    }

    /**
     * 手势密码
     */
    public void onGesture(View v) {
        Intent callingIntent = GestureActivity.getCallingIntent(getContext());
        // 重设手势密码
        callingIntent.putExtra("isResetPass", true);
        startActivity(callingIntent);
    }

    /**
     * 切换盘口
     */
    public void onPankou(View v) {
        showChangePankouPop();
    }
    private void showChangePankouPop() {
        startActivity(ChangePanKouActivity.getCallingIntent(this));
    }

    /**
     * A saved "pankouStr" preference wins. When it is empty, the label is entry ot - 1 of the
     * pankoui_array resource, so AppApplication.ot is treated as 1-based: ot 1 gives the first
     * entry. The lookup throws unless ot lies between 1 and the array length.
     */
    private String getpankouStr(){
        String pankouStr = new SharedPreferencesUtil(this, "userinfo").getString("pankouStr");
        if (TextUtils.isEmpty(pankouStr)) {
            // 没有保存的盘口时使用默认盘口
            return getResources().getStringArray(R.array.pankoui_array)[AppApplication.ot - 1];
        } else {
            return pankouStr;
        }
    }

    /**
     * Sets the night icon to its new state before the switch so it reacts at once. The reset path
     * hides the dialog after 2 seconds; the set path hides it on a missing file, on failure, or 2
     * seconds after success. Afterwards the gesture switch and row are re-applied from
     * "lock_open", as in initViewsAndEvents.
     */
    public void onSkin(View view) {
        showLoadingNoCancel();
        if (SkinManager.getInstance().isExternalSkin()) {
            onSkinResetClick();
            ivNightIcon.setImageResource(R.drawable.switch_off_light);
        }else {
            ivNightIcon.setImageResource(R.drawable.switch_on_light);
            onSkinSetClick();
        }

        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        if (util.getBoolean("lock_open", true)) {
            ivGestureIcon.setImageResource(R.drawable.switch_on_light);
            mRlGesture.setVisibility(View.VISIBLE);
        } else {
            ivGestureIcon.setImageResource(R.drawable.switch_off_light);
            mRlGesture.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading dialog after a fixed 2-second delay, not on any completion callback.
     */
    protected void onSkinResetClick() {
        SkinManager.getInstance().restoreDefaultTheme();

        //延时后隐藏加载框
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 2000);
    }

    private void onSkinSetClick() {
        File skin = new File(skinPath);
        // With no skin file, warns, turns the icon back off (onSkin had already switched it on),
        // hides the dialog and never calls SkinManager.
        if (!skin.exists()) {
            ToastTool.showToast(getContext(), "请检查皮肤文件是否存在");
            ivNightIcon.setImageResource(R.drawable.switch_off_light);
            hideLoading();
            return;
        }
        SkinManager.getInstance().load(skin.getAbsolutePath(),
                new ILoaderListener() {
                    @Override
                    public void onStart() { }
                    @Override
                    public void onSuccess() {
                        // After 2 seconds, sets the icon from the real skin state instead of
                        // assuming success, re-applies the gesture state, then hides the dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (SkinManager.getInstance().isExternalSkin()) {
                                    ivNightIcon.setImageResource(R.drawable.switch_on_light);
                                }else {
                                    ivNightIcon.setImageResource(R.drawable.switch_off_light);
                                }

                                SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
                                if (util.getBoolean("lock_open", true)) {
                                    ivGestureIcon.setImageResource(R.drawable.switch_on_light);
                                    mRlGesture.setVisibility(View.VISIBLE);
                                } else {
                                    ivGestureIcon.setImageResource(R.drawable.switch_off_light);
                                    mRlGesture.setVisibility(View.GONE);
                                }
                                hideLoading();
                            }
                        }, 2000);
                    }
                    @Override
                    public void onFailed() {
                        // On failure only the dialog is hidden.
                        hideLoading();
                    }
                });
    }

    /**
     * 手势密码开关
     */
    public void onGestureOpen(View v) {
        // Inverts the stored flag, whose default is true. Turning it on shows the row and opens
        // GestureActivity with setNewPass and setNewPassInSetting. Turning it off empties
        // "lock_name". The new flag is saved after either branch, so "on" is stored before
        // GestureActivity returns.
        SharedPreferencesUtil util = new SharedPreferencesUtil(getContext(), "userinfo");
        // 反转
        boolean isLock = !util.getBoolean("lock_open", true);
        if (isLock) {
            ivGestureIcon.setImageResource(R.drawable.switch_on_light);
            mRlGesture.setVisibility(View.VISIBLE);

            // 主动跳转到添加或修改手势密码
            Intent callingIntent = GestureActivity.getCallingIntent(getContext());
            callingIntent.putExtra("setNewPass", true);
            callingIntent.putExtra("setNewPassInSetting", true);
            startActivity(callingIntent);
        } else {
            // 如果关闭 则清空密码
            util.setString("lock_name", "");

            ivGestureIcon.setImageResource(R.drawable.switch_off_light);
            mRlGesture.setVisibility(View.GONE);
        }

        util.setBoolean("lock_open", isLock);

    }

    @Override
    public void getUserInfoSuc(UserInfoModel userInfoModel) {
        hideLoading();
        // With no cash password, goes straight to SetMoneyPswActivity; otherwise the phone must
        // first be checked with the cash type, whose success leads to the same screen.
        if (!userInfoModel.isHaveCashPass()) {
            SetMoneyPswActivity.startSetMoneyActivity(this);
        }else {
            SendPhoneCodeActivity.startCheckPhoneCodeActivity(this, SendPhoneCodeActivity.SEND_CODE_TYPE_CASH);
        }
    }

    @Override
    public void getUserInfoFailed(String errorMsg) {
        hideLoading();
        showError(errorMsg);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting_new;
    }

}
