/*
 * Offers two ways into the sports game. The first opens a menu entry inside this app; the second
 * launches a separate installed app and falls back to opening a URL from the menu when that app is
 * absent. Both buttons read fixed positions in the menu list given by the caller, and both close
 * the dialog after acting. The listener is held weakly and is only used for entries of the type
 * api.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.allSportUi.home.AllGameListActivity;
import sports.tianyu.com.sportslottery_android.allSportUi.home.AllSportWebViewActivity;
import sports.tianyu.com.sportslottery_android.data.source.newModel.HomeMenuModel;
import sports.tianyu.com.sportslottery_android.utils.LogUtil;
import sports.tianyu.com.sportslottery_android.utils.ScreenUtils;
import sports.tianyu.com.sportslottery_android.utils.ToastTool;

public class SportEnterDialog extends Dialog {
    public static final String SCECH = "android.intent.Y_SPORT_XX1685523.CALL";
    private WeakReference<AllTransferDialog.GetGameUrlListener> getGameUrlListener;
    /**
     * Read by position: entry 1 is used for the web route and the URL of entry 2 for the fallback,
     * so the list needs at least three entries for both buttons to work.
     */
    private List<HomeMenuModel.ChildListBean.MenuBean> menuBeans;

    public SportEnterDialog(@NonNull Context context, List<HomeMenuModel.ChildListBean.MenuBean> menuBeans, AllTransferDialog.GetGameUrlListener getGameUrlListener) {
        super(context, R.style.transfer_dialog_style);
        this.menuBeans = menuBeans;
        this.getGameUrlListener = new WeakReference<>(getGameUrlListener);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.all_dialog_sport_enter, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenW() - ScreenUtils.dp2px(96);
        view.setLayoutParams(layoutParams);
        findViewById(R.id.tv_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // enterGame never dismisses the dialog itself, so the dialog is closed here after
                // routing.
                enterGame(getContext(), menuBeans.get(1));
                dismiss();
            }
        });
        findViewById(R.id.tv_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    // An explicit component targets one activity of another installed package; if
                    // that package is missing, startActivity throws ActivityNotFoundException,
                    // which the catch below handles.
                    intent.setComponent(new ComponentName("com.sportslottery_android.yellow", "sports.tianyu.com.sportslottery_android.MainActivity"));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    // The fallback shows a toast asking the user to install the app, then opens
                    // the URL of menu entry 2 through ACTION_VIEW.
                    ToastTool.show(getContext(),"请先安装易倍体育APP");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(menuBeans.get(2).getUrl());
                    intent.setData(content_url);
                    getContext().startActivity(intent);
                }
                dismiss();
            }
        });
    }

    /**
     * Uses the same routing rules as AllTransferDialog. An api entry goes to the listener if it is
     * still reachable, list opens the game list, and browser uses an external ACTION_VIEW. Any
     * other type, null included, opens the in-app web view.
     */
    private void enterGame(Context context, HomeMenuModel.ChildListBean.MenuBean menuBean) {
        LogUtil.e(" item " + menuBean.getType() + " " + menuBean.getUrl());
        if ("api".equalsIgnoreCase(menuBean.getType())) {
            if (getGameUrlListener != null && getGameUrlListener.get() != null) {
                getGameUrlListener.get().onGetGameUrl(menuBean);
            }
        } else if ("list".equalsIgnoreCase(menuBean.getType())) {
            AllGameListActivity.startAllGameListActivity(context, menuBean.getUrl());
        } else if ("browser".equalsIgnoreCase(menuBean.getType())) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(menuBean.getUrl());
            intent.setData(content_url);
            context.startActivity(intent);
        } else {
            AllSportWebViewActivity.launcher(context, menuBean.getUrl());
        }
    }
}
