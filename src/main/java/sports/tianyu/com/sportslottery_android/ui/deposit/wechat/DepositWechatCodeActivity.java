package sports.tianyu.com.sportslottery_android.ui.deposit.wechat;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.text.SimpleDateFormat;
import java.util.Date;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositAliModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.QRUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 微信转账二维码. The WeChat twin of DepositAliCodeActivity: ChoseWechatPayActivity stores the
 * WeChat account in a DepositAliModel (weixinAccount / weixinImage in the alipay* fields).
 */

public class DepositWechatCodeActivity extends BaseActivity {


    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.postscript)
    TextView postscript;
    @BindView(R.id.amount_text)
    TextView amountText;
    @BindView(R.id.friend_img)
    ImageView friendImg;
    @BindView(R.id.account_text)
    TextView accountText;
    @BindView(R.id.tv_tip_content)
    TextView tipContent;
    @BindView(R.id.pay_date_text)
    TextView payDateText;

    @BindView(R.id.code_root_layout)
    LinearLayout codeRoot;


    /**
     * Initialised to empty strings, but onCreate-time setup overwrites them with getStringExtra,
     * which gives null when an extra is missing.
     */
    String markInfo = "";
    String payAmount = "";
    String explain = "";

    /**
     * Set in initViewsAndEvents and read later by the copy button and the Glide load, so it must
     * arrive in the intent.
     */
    DepositAliModel wechatModel;

    /**
     * Same extras as DepositAliCodeActivity; the model travels as a Serializable.
     */
    public static void startDepositAliCodeActivity(Activity activity, DepositAliModel wechatModel, String postscript, String amount, String explain) {
        // The keys aliModel, markInfo, payAmount and explain are the ones initViewsAndEvents
        // reads, so a key renamed here must also be renamed there.
        Intent intent = new Intent(activity, DepositWechatCodeActivity.class);
        intent.putExtra("aliModel", wechatModel);
        intent.putExtra("markInfo", postscript);
        intent.putExtra("payAmount", amount);
        intent.putExtra("explain", explain);
        activity.startActivity(intent);
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("微信二维码");
        toolbar.setLeftBack();

        // The cast works only because the sender put a DepositAliModel under this key as a
        // Serializable.
        wechatModel = (DepositAliModel) getIntent().getSerializableExtra("aliModel");
        markInfo = getIntent().getStringExtra("markInfo");
        payAmount = getIntent().getStringExtra("payAmount");
        explain = getIntent().getStringExtra("explain");
        // Throws NullPointerException if the aliModel extra was missing, because wechatModel is
        // then null.
        accountText.setText("收款微信账号：" + wechatModel.getAlipayAccount());
        postscript.setText("备注信息：" + markInfo);
        amountText.setText("转账金额：" + payAmount);
        tipContent.setText(explain);

        //定义时间的格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        // Shows the time the screen opened, as year-month-day joined to hour:minute:second by a
        // hyphen, not the time of any payment.
        payDateText.setText(df.format(new Date()));

        // Both Glide callbacks below hide this spinner.
        showLoadingNoCancel();

        // Called after showLoadingNoCancel so that each Glide callback has a spinner to dismiss;
        // the user cannot cancel it while the picture loads.
        downFriendImg();
    }


    /**
     * Loads the receiving WeChat account's QR image into friendImg.
     */
    private void downFriendImg() {
        // Glide uses this target instead of loading into friendImg directly, so the callbacks can
        // also hide the spinner and report a failure.
        Glide.with(getContext()).load(wechatModel.getAlipayImage()).into(new SimpleTarget<GlideDrawable>() {

            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                // The drawable is set by hand because a custom target does not write into any
                // view.
                friendImg.setImageDrawable(resource);
                hideLoading();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed load keeps the image empty, tells the user to contact support and still
                // hides the spinner so the screen stays usable.
                super.onLoadFailed(e, errorDrawable);
                ToastTool.show(DepositWechatCodeActivity.this, "无法获取二维码，请联系客服");
                hideLoading();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_wechat_code_layout;
    }

    /**
     * Each listed view id maps to one case below; a view added here without a matching case is
     * silently ignored.
     */
    @OnClick({R.id.postscript_copy, R.id.account_copy, R.id.previous, R.id.now_friend, R.id.paid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postscript_copy:
                copy(markInfo);
                break;
            case R.id.account_copy:
                copy(wechatModel.getAlipayAccount());
                break;
            case R.id.previous:
                finish();
                break;
            case R.id.now_friend:
                verifyPermissions();
                break;
            case R.id.paid:
                // The dialog has no button callbacks, so both buttons just close it and nothing
                // else happens.
                new MaterialDialog.Builder(this)
                        .title("已经完成支付？")
                        .content("支付完成请回到主界面刷新余额即可，微信转账10分钟内到账，若30分钟内未到账请及时联系客服。")
                        .positiveText("取消")
                        .negativeText("确定")
                        .show();
                break;
        }
    }


    /**
     * The request code passed to requestPermissions and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checks only WRITE_EXTERNAL_STORAGE but requests both storage permissions when it is missing;
     * once it is granted, saving starts at once.
     */
    public void verifyPermissions() {
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When permission is not held, the flow continues asynchronously in
        // onRequestPermissionsResult rather than here.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            toAppFriend();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE: {
                // Only the first result is checked, which is READ_EXTERNAL_STORAGE given the order
                // of PERMISSIONS_STORAGE; an empty array, as when the request is interrupted,
                // counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toAppFriend();
                } else {
                    ToastTool.show(this, "请允许APP使用内部存储设备，否则无法保存好友二维码。");
                    // The request is made again only while the system still allows a rationale;
                    // after a permanent denial, only the toast is shown.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        verifyPermissions();
                    }
                }
                return;
            }
        }
    }


    /**
     * Saves a snapshot of codeRoot to the gallery, then opens WeChat so the user can scan it from
     * the album.
     */
    public void toAppFriend() {
        // Posts the work to the UI thread, because drawing codeRoot into a bitmap touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Captures the whole code layout, including the QR picture and text, as it looks
                // on screen at this moment.
                Bitmap codeBitmap = loadBitmapFromView(codeRoot);
                if (codeBitmap != null) {
                    QRUtil.saveImageToGallery(DepositWechatCodeActivity.this, codeBitmap);
                }
                // WeChat is opened even if nothing was saved, so the user is not held back by a
                // failed snapshot.
                toWechat();
            }
        });
    }

    private void toWechat() {
        try {
            // Opens WeChat through its URL scheme; with no app to handle it, startActivity throws
            // and the catch shows the install hint.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"));
            startActivity(intent);
        } catch (Exception e) {
            ToastTool.show(this, "无法跳转到微信，请检查您是否安装了微信！");
        }

    }

    /**
     * Copies the text with an empty label; a null text produces an empty clip, and the success
     * toast still appears.
     */
    private void copy(String context) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", context);
        cmb.setPrimaryClip(mClipData);
        ToastTool.show(DepositWechatCodeActivity.this, "复制成功");
    }

    /**
     * 生成bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // Requires v to have been laid out; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        // Filling the canvas white first means transparent areas of the layout come out white in
        // the saved image rather than transparent or black.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return screenshot;
    }


}
