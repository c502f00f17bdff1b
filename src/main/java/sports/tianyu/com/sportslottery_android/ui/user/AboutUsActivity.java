/*
 * Shows the about screen: a toolbar with a back action titled 关于我们, the app name from resources,
 * and the installed version name after the label 版本号：.
 */
package sports.tianyu.com.sportslottery_android.ui.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseActivity;
import sports.tianyu.com.sportslottery_android.utils.PhoneInfoUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

/**
 * 关于我们: the app name and the installed version.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Not private, because ButterKnife's generated binding assigns these fields directly.
     */
    @BindView(R.id.toobar)
    CustomToolbar toolbar;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        toolbar.setMainTitleLeftText(getResources().getString(R.string.back));
        toolbar.setMainTitle("关于我们");
        toolbar.setLeftBack();

        tvAppName.setText(getResources().getString(R.string.app_name));
        // PhoneInfoUtil is given this activity as its Context, and its result is appended after
        // the label text.
        tvVersion.setText("版本号：" + PhoneInfoUtil.getVersionName(this));
    }
}
