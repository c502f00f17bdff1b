/*
 * Shows an app update prompt in a dialog sized to the screen width minus 96dp, with the new
 * version number taken from the UpdateInfoModel. The tv_web button only dismisses the dialog. The
 * tv_app button hands the model's download address to AllenVersionChecker for a direct download
 * with a notification, then dismisses. When the model reports isAutoUpdate, the dialog cannot be
 * cancelled, tv_web is hidden, and the download also runs with the library's progress dialog and a
 * force-update listener.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.data.source.newModel.UpdateInfoModel;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;

public class UpdateDialog extends Dialog {
    public static String Test = "https://757100b0b3f5c21c6207c48fd535c499.dd.cdntips.com/imtt.dd.qq.com/16891/ED1B2CBAB5EEB2A3503EC5C2F17D6963.apk?mkey=5bdca34c1b2606eb&f=8ea4&fsname=com.crland.mixc_3.2.0_100.apk&csr=1bbd&cip=203.0.113.30&proto=https";

    private UpdateInfoModel updateInfoModel;

    public UpdateDialog(@NonNull Context context, UpdateInfoModel updateInfoModel) {
        super(context, R.style.transfer_dialog_style);
        this.updateInfoModel = updateInfoModel;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.all_update_dialog, null);
        setContentView(view);

        // The layout params are read only after setContentView has attached the view. The width is
        // the screen width less 96dp: on a 1080-pixel screen where 96dp comes to 288 pixels, the
        // dialog is 792 pixels wide.
        ViewGroup.LayoutParams temp = view.getLayoutParams();
        temp.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(96.0F);
        view.setLayoutParams(temp);

        TextView tvVersion = findViewById(R.id.tv_version);

        // With a null model, the version text keeps its layout default, tv_web stays visible and
        // the dialog stays cancelable.
        if (updateInfoModel != null) {
            tvVersion.setText("更多精彩尽在新版本星辰娱乐" + updateInfoModel.getVersionNumber());
            if (updateInfoModel.isAutoUpdate()) {
                findViewById(R.id.tv_web).setVisibility(View.GONE);
                setCancelable(false);
            }
        }

        findViewById(R.id.tv_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null model, this tap only dismisses the dialog.
                if (updateInfoModel != null) {
                    DownloadBuilder builder = AllenVersionChecker
                            .getInstance()
                            .downloadOnly(UIData.create().setDownloadUrl(updateInfoModel.getDownloadAddress()));
                    builder.setShowNotification(true)
                            .setShowDownloadingDialog(updateInfoModel.isAutoUpdate())
                            .setDirectDownload(true);
                    ForceUpdateListener forceUpdateListener = new ForceUpdateListener() {
                        @Override
                        public void onShouldForceUpdate() {
                        }
                    };
                    // The listener is passed only in the isAutoUpdate case; otherwise null is set.
                    builder.setForceUpdateListener(updateInfoModel.isAutoUpdate() ? forceUpdateListener : null);
                    builder.executeMission(getContext());
                }
                // Dismiss runs after executeMission, so the download has already been handed to
                // the library when the dialog closes.
                dismiss();
            }
        });
    }
}
