/*
 * Shows receiving-account details for a deposit, all taken from intent extras: the chosen bank, a
 * remark, the amount and, when isAli is true, a QR code built from codePicUrl. Copy buttons put
 * each value on the clipboard. The QR path runs onCodeConfirm, then verifyPermissions, then either
 * toAppFriend directly or the permission dialog and onRequestPermissionsResult. toAppFriend saves
 * a snapshot of saveCodeLayout to the gallery and opens the payment app. onConfirm leads on to the
 * trade record screen.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

import java.text.SimpleDateFormat;
import java.util.Date;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.DepositBankModel;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.ui.record.TradeRecordActivity;
import sports.tianyu.com.sportslottery_android.utils.QRUtil;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class DepositBankShowActivity extends BaseActivity {

    @BindView(R.id.toobar)
    CustomToolbar toolbar;

    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_card_num)
    TextView etCardNum;
    @BindView(R.id.bank_addr)
    TextView bankAddr;
    @BindView(R.id.bank_markInfo)
    TextView bankMarkInfo;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.pay_date_text)
    TextView dateText;

    DepositBankModel choseBank;
    String markInfo;

    //是否为支付宝
    boolean isAli = false;
    //保存二维码的容器
    @BindView(R.id.save_code_layout)
    LinearLayout saveCodeLayout;
    //显示二维码的布局
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    //二维码图片
    @BindView(R.id.code_img)
    ImageView codeImg;
    //二维码图
    Bitmap codeBitmap;
    //二维码图片网址
    String codePicUrl = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit_bank_show;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("收款信息");
        toolbar.setLeftBack();
        // choseBank must be in the extras, since its fields are read right away without a null
        // check.
        choseBank = (DepositBankModel)
                getIntent().getSerializableExtra("choseBank");
        markInfo = getIntent().getStringExtra("markInfo");
        double money = getIntent().getDoubleExtra("money", 0.0);
        // The amount is shown with Java's double formatting, so 100 appears as 100.0, and
        // money_copy copies that same text.
        moneyTv.setText(money + "");
        etName.setText(choseBank.getRealName());
        etCardNum.setText(choseBank.getCardNumber());
        bankAddr.setText(choseBank.getAddress());
        bankMarkInfo.setText(markInfo);

        //判断是否为支付宝
        isAli = getIntent().getBooleanExtra("isAli",false);
        if(isAli){
            codeLayout.setVisibility(View.VISIBLE);
            codePicUrl = getIntent().getStringExtra("codePicUrl");
            // Stamps the screen with the current time in the device's default locale, shown next
            // to the QR code.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
            String dateStr = sdf.format(new Date());
            dateText.setText(dateStr);

            showCodeImg();
        }
    }

    private void showCodeImg(){
        // Builds the QR bitmap from codePicUrl through QRUtil and keeps it in codeBitmap.
        codeBitmap = QRUtil.createQRCode(codePicUrl,800);
        codeImg.setImageBitmap(codeBitmap);
    }



    @OnClick({R.id.name_copy, R.id.card_copy, R.id.addr_copy, R.id.money_copy, R.id.markInfo_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_copy:
                copy(choseBank.getRealName());
                break;
            case R.id.card_copy:
                copy(choseBank.getCardNumber());
                break;
            case R.id.addr_copy:
                copy(choseBank.getAddress());
                break;
            case R.id.money_copy:
                copy(moneyTv.getText().toString());
                break;
            case R.id.markInfo_copy:
                copy(markInfo);
                break;
        }
    }

    public void onConfirm(View view) {
        TradeRecordActivity.startTradeRecordActivity(this);
    }


    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};


    /**
     * Checks only the write permission but requests both storage permissions. If write access is
     * already granted, saving and the app switch happen at once.
     */
    public void verifyPermissions() {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }else
            toAppFriend();

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // grantResults[0] is the result for the first requested entry, READ_EXTERNAL_STORAGE.
            // On denial the toast explains why, and the request is made again unless asking is no
            // longer allowed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toAppFriend();
            } else {
                ToastTool.show(this,"请允许APP使用内部存储设备，否则无法保存好友二维码。");
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    verifyPermissions();
                }
            }
        }
    }

    public void onCodeConfirm(View v){
        verifyPermissions();
    }


    private void toAppFriend(){
        // Drawing a view into a bitmap must happen on the UI thread. runOnUiThread runs the block
        // immediately when already on it, as in a click or permission callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //保存图片
                Bitmap loadBitmap = loadBitmapFromView(saveCodeLayout);
                if(loadBitmap!=null){
                    QRUtil.saveImageToGallery(DepositBankShowActivity.this,loadBitmap);
                }
                // The payment app is opened whether or not the snapshot was saved.
                toAliPayScan();
            }
        });
    }

    /**
     * 跳转支付宝
     */
    private void toAliPayScan(){
        try{
            // startActivity throws when no installed app handles this URI scheme, and the catch
            // turns that into a toast.
            Uri uri = Uri.parse("alipayqr://");
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        }catch (Exception e){
            ToastTool.show(this,"无法跳转到支付宝，请检查您是否安装了支付宝！");
        }
    }

    /**
     * Takes the view's current size, so the view must already be laid out; Bitmap.createBitmap
     * throws for a zero width or height. Filling with white first keeps transparent parts of the
     * layout from coming out transparent in the saved image.
     */
    private Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        v.draw(c);
        return b;
    }


    /**
     * Replaces the primary clip on the system clipboard with the given text and confirms with a
     * toast.
     */
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
        ClipData mClipData = ClipData.newPlainText("", content);
        cmb.setPrimaryClip(mClipData);
        ToastTool.show(this,"复制成功");
    }
}
