/*
 * Shows the receiving details for an Alipay transfer and gives the user ways to pay with them. The
 * account, postscript, amount and explanation come from Intent extras, and the open time is
 * stamped on screen. The account's image is loaded with Glide behind a loading indicator that the
 * user cannot dismiss. The buttons copy text to the clipboard, close the screen, or show a
 * reminder dialog. The now_friend button runs a permission check, then snapshots codeRoot, saves
 * the snapshot through QRUtil and opens Alipay's scan scheme. initViewsAndEvents dereferences
 * aliModel, so the screen must be started with the "aliModel" extra, as
 * startDepositAliCodeActivity does.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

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
 * 支付宝转账二维码
 */

public class DepositAliCodeActivity extends BaseActivity {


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
     * These hold empty strings only until initViewsAndEvents overwrites them with the Intent
     * extras of the same names.
     */
    String markInfo = "";
    String payAmount = "";
    String explain = "";

    public static final String AISLEKEY = "aislekey";
    public static final String PAYMENTKEY = "paymentkey";


    /**
     * Read from the "aliModel" extra. It supplies the displayed and copied account and the image
     * URL that downFriendImg loads.
     */
    DepositAliModel aliModel;

    /**
     * The extra keys here must match the ones initViewsAndEvents reads back, or the fields stay
     * unset.
     */
    public static void startDepositAliCodeActivity(Activity activity, DepositAliModel aliModel, String postscript, String amount, String explain) {
        Intent intent = new Intent(activity, DepositAliCodeActivity.class);
        intent.putExtra("aliModel", aliModel);
        intent.putExtra("markInfo", postscript);
        intent.putExtra("payAmount", amount);
        intent.putExtra("explain", explain);
        activity.startActivity(intent);
    }


    /**
     * Extras are read before any text is set because the account label dereferences aliModel. The
     * loading indicator is shown just before the download, and both Glide callbacks close it.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("支付宝二维码");
        toolbar.setLeftBack();

        aliModel = (DepositAliModel) getIntent().getSerializableExtra("aliModel");
        markInfo = getIntent().getStringExtra("markInfo");
        payAmount = getIntent().getStringExtra("payAmount");
        explain = getIntent().getStringExtra("explain");
        accountText.setText("收款支付宝账号：" + aliModel.getAlipayAccount());
        postscript.setText("备注信息：" + markInfo);
        amountText.setText("转账金额：" + payAmount);
        tipContent.setText(explain);

        //定义时间的格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        // The pattern puts a dash between date and time, so the text reads as
        // year-month-day-hour:minute:second in one token.
        String dateString = df.format(new Date());
        payDateText.setText(dateString);

        showLoadingNoCancel();

        downFriendImg();
    }


    /**
     * A SimpleTarget is used instead of loading straight into friendImg so that success and
     * failure both get a callback. Each callback hides the loading indicator; failure also tells
     * the user to contact support.
     */
    private void downFriendImg() {
        Glide.with(getContext()).load(aliModel.getAlipayImage()).into(new SimpleTarget<GlideDrawable>() {

            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                friendImg.setImageDrawable(resource);
                hideLoading();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                ToastTool.show(DepositAliCodeActivity.this, "无法获取二维码，请联系客服");
                hideLoading();
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_ali_code_layout;
    }

    /**
     * The five ids here must match those wired in DepositAliCodeActivity_ViewBinding; each click
     * is routed to one branch by view id.
     */
    @OnClick({R.id.postscript_copy, R.id.account_copy, R.id.previous, R.id.now_friend, R.id.paid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.postscript_copy:
                copy(markInfo);
                break;
            case R.id.account_copy:
                copy(aliModel.getAlipayAccount());
                break;
            case R.id.previous:
                finish();
                break;
            // Saving the snapshot needs storage access, so this goes through the permission check
            // rather than straight to toAppFriend.
            case R.id.now_friend:
                verifyPermissions();
                break;
            case R.id.paid:
                // No button callbacks are attached, so either button only closes the dialog.
                MaterialDialog tip = new MaterialDialog.Builder(this)
                        .title("已经完成支付？")
                        .content("支付完成请回到主界面刷新余额即可，支付宝转账10分钟内到账，若30分钟内未到账请及时联系客服。")
                        .positiveText("取消")
                        .negativeText("确定")
                        .show();
                break;
        }
    }


    /**
     * onRequestPermissionsResult matches on this code to know the answer belongs to the storage
     * request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Only the write permission is checked, but both storage permissions are requested. If it is
     * already granted, the save-and-open step runs at once; otherwise the answer arrives later in
     * onRequestPermissionsResult.
     */
    public void verifyPermissions() {
        int permission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
                // grantResults[0] belongs to READ_EXTERNAL_STORAGE, the first entry of
                // PERMISSIONS_STORAGE. An empty array, from an interrupted request, falls into the
                // denial branch, which asks again unless asking is no longer allowed.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toAppFriend();
                } else {
                    ToastTool.show(this, "请允许APP使用内部存储设备，否则无法保存好友二维码。");
                    // The request is repeated only while the system still allows a rationale.
                    // After the user chooses not to be asked again, only the toast is shown.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        verifyPermissions();
                    }
                }
                return;
            }
        }
    }


    /**
     * The view is drawn on the UI thread because drawing must run there. Alipay is opened whether
     * or not a bitmap was saved.
     */
    public void toAppFriend() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap codeBitmap = loadBitmapFromView(codeRoot);
                if (codeBitmap != null) {
                    QRUtil.saveImageToGallery(DepositAliCodeActivity.this, codeBitmap);
                }
                toAliPayScan();
            }
        });
    }

    private void toAliPayScan() {
        try {
            // If no installed app handles this scheme, startActivity throws and the catch shows
            // the install hint instead.
            Uri uri = Uri.parse("alipayqr://");

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            ToastTool.show(this, "无法跳转到支付宝，请检查您是否安装了支付宝！");
        }

    }

    private void copy(String context) {
        // The clip has an empty label and carries the text as plain text. The toast is shown after
        // every copy.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", context);
        cmb.setPrimaryClip(mClipData);
        ToastTool.show(DepositAliCodeActivity.this, "复制成功");
    }

    /**
     * 生成bitmap
     */
    private Bitmap loadBitmapFromView(View v) {
        // The bitmap takes the view's current laid-out size, so the view must already be measured.
        // For example, a 720 by 1000 view with 4 bytes per ARGB_8888 pixel needs 2,880,000 bytes.
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        // The canvas is filled white first so that transparent parts of the layout come out white
        // in the saved image rather than transparent.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return screenshot;
    }


}
