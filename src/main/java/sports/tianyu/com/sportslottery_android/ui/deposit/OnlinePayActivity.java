/*
 * Shows a payment code with its order number and time, and saves the code area as a picture. The
 * url is either drawn locally as a QR bitmap or, when the IS_IMAGE extra is true, loaded as a
 * remote image with Glide. Saving starts at onConfirm and goes through verifyPermissions. When
 * storage access must be asked for, it continues through onRequestPermissionsResult. It ends in
 * toAppFriend, which draws codeRoot to a bitmap and stores it in the gallery.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.QRUtil;
import sports.tianyu.com.sportslottery_android.utils.QrCodeUtils;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class OnlinePayActivity extends BaseActivity {
    /**
     * Extra keys; the order number and time use the literal keys "oNumber" and "oTime" in both
     * start methods.
     */
    private static final String URL = "url";
    private static final String IS_IMAGE = "IS_IMAGE";


    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.img_qrcode)
    ImageView mImgQrCode;
    @BindView(R.id.img_root_layout)
    LinearLayout codeRoot;
    @BindView(R.id.oder_number)
    TextView oNumber;
    @BindView(R.id.oder_time)
    TextView oTime;
    private String mUrl;
    private boolean isImage;


    /**
     * Leaves IS_IMAGE unset, so isImage reads false and the url is encoded as a QR code.
     */
    public static void startOnlinePayActivity(Context context, String url, String operNumber, String operTime) {
        Intent intent = new Intent(context, OnlinePayActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra("oNumber", operNumber);
        intent.putExtra("oTime", operTime);
        context.startActivity(intent);
    }

    /**
     * Sets IS_IMAGE, so the url is fetched and shown as an image instead of being encoded.
     */
    public static void startOnlinePayActivityWithImage(Context context, String url, String operNumber, String operTime) {
        Intent intent = new Intent(context, OnlinePayActivity.class);
        intent.putExtra(IS_IMAGE, true);
        intent.putExtra(URL, url);
        intent.putExtra("oNumber", operNumber);
        intent.putExtra("oTime", operTime);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_online_pay;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        mUrl = getIntent().getStringExtra(URL);
        isImage = getIntent().getBooleanExtra(IS_IMAGE, false);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("扫码支付");
        toolbar.setLeftBack();
        // Order fields are filled only when the extra is present; otherwise the layout's own text
        // stays.
        if (getIntent().getStringExtra("oNumber") != null) {
            oNumber.setText("订单号：" + getIntent().getStringExtra("oNumber"));
        }
        if (getIntent().getStringExtra("oTime") != null) {
            oTime.setText(getIntent().getStringExtra("oTime") + "");
        }
        if (!isImage) {
            // The QR bitmap is 176 dp square, converted to pixels for this screen.
            mImgQrCode.setImageBitmap(QrCodeUtils.createQRCodeBitmap(mUrl, ScreenUtils.dp2px(176), ScreenUtils.dp2px(176)));
        } else {
            Glide.with(this).load(mUrl).into(mImgQrCode);
        }

    }

    /**
     * 保存二维码图片
     */
    public void onConfirm(View v) {
        verifyPermissions();
    }

    /**
     * Request code 1 matches the case in onRequestPermissionsResult; grantResults follows the
     * order of this array, with the read permission first.
     */
    private static String[] PERMISSIONS_STORAGE = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    public void verifyPermissions() {
        // Only write access is checked here; when it is already granted, saving runs at once with
        // no prompt.
        int permission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        } else {
            toAppFriend();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // grantResults[0] is the answer for the first requested permission; an empty
                // array, as when the request is cancelled, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toAppFriend();
                } else {
                    ToastTool.show(this, "请允许APP使用内部存储设备，否则无法保存支付二维码。");
                    // On denial the user is told why and asked again, unless asking is no longer allowed.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        verifyPermissions();
                    }
                }
                break;
        }
    }


    public void toAppFriend() {
        // Drawing and saving are posted through runOnUiThread, so the view is drawn on the UI
        // thread even when this is called from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = loadBitmapFromView(codeRoot);
                if (bitmap != null) {
                    QRUtil.saveImageToGallery(OnlinePayActivity.this, bitmap);
                }
                ToastTool.show(OnlinePayActivity.this, "已保存图片到相册");
            }
        });
    }

    /**
     * 将布局转换成bitmap
     *
     * @param view 要转换的布局
     * @return bitmap
     */
    private Bitmap loadBitmapFromView(View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw. The white fill makes any transparent part of the layout come out white in the
        // saved picture.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }
}
