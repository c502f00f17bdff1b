/*
 * Shows four selectable rows and marks the chosen one with a check image. On start it loads the
 * row labels from a string array and reads the saved choice from the "userinfo" preferences. A
 * saved value of 0 falls back to AppApplication.ot. Tapping a row first stores its number and
 * label in both the AppApplication statics and the preferences, then redraws the check marks.
 * setpankou depends on pankouArray and sharedPreferencesUtil, and initViewsAndEvents sets both
 * before any click can arrive.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.change_pankou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import sports.tianyu.com.sportslottery_android.AppApplication;
import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.ui.base.BaseFragment;
import sports.tianyu.com.sportslottery_android.utils.SharedPreferencesUtil;
import sports.tianyu.com.sportslottery_android.view.CustomToolbar;

public class ChangePanKouFragment extends BaseFragment{

    /**
     * This four-slot array is replaced in initViewsAndEvents by the resource array, whose entries
     * are read by option number minus one.
     */
    String[] pankouArray = new String[4];



    @BindView(R.id.toobar)
    CustomToolbar toobar;

    @BindView(R.id.right_img)
    ImageView right_img;

    @BindView(R.id.right_img1)
    ImageView right_img1;

    @BindView(R.id.right_img2)
    ImageView right_img2;

    @BindView(R.id.right_img3)
    ImageView right_img3;



    /**
     * This is created in initViewsAndEvents, and setpankou writes through it, so it must exist
     * before any row is tapped.
     */
    SharedPreferencesUtil sharedPreferencesUtil ;

    public static ChangePanKouFragment newInstance() {
        return new ChangePanKouFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.change_pankou;
    }

    @Override
    protected void initViewsAndEvents(final Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        sharedPreferencesUtil = new SharedPreferencesUtil(getActivity(), "userinfo");
        toobar.setMainTitle(getActivity().getResources().getString(R.string.text_change_pankou));
        toobar.setMainTitleLeftText(getActivity().getResources().getString(R.string.back));
        toobar.setMainTitleLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });



        pankouArray = getResources().getStringArray(R.array.pankoui_array);
        // A stored value of 0 counts as "nothing chosen yet", so the in-memory AppApplication.ot
        // decides which row shows the check.
        int pankou = sharedPreferencesUtil.getInt("pankouInt");

        if(pankou == 0){
            setpankouCheck(AppApplication.ot);
        }else{
            setpankouCheck(pankou);
        }
    }


    /**
     * Each row maps to a fixed option number: rl_euro is 1, rl_hk is 2, rl_malay is 3 and
     * rl_indopk is 4. The choice is saved first and only then redrawn.
     */
    @OnClick({R.id.rl_euro,R.id.rl_hk,R.id.rl_malay,R.id.rl_indopk})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.rl_euro:
                setpankou(1);
                setpankouCheck(1);
                break;
            case R.id.rl_hk:
                setpankou(2);
                setpankouCheck(2);
                break;
            case R.id.rl_malay:
                setpankou(3);
                setpankouCheck(3);
                break;
            case R.id.rl_indopk:
                setpankou(4);
                setpankouCheck(4);
                break;
        }

    }

    /**
     * Option i must be at least 1 and no larger than the array length, because its label is
     * pankouArray[i-1]; for example, i = 3 stores the third label. Both values go to the statics
     * and to the "pankouInt" and "pankouStr" keys, so the choice survives a restart.
     */
    public void setpankou(int i){

        String s =  pankouArray[i-1]  ;

        AppApplication.ot = i;
        AppApplication.otStr = s  ;


        sharedPreferencesUtil.setInt("pankouInt", i);
        sharedPreferencesUtil.setString("pankouStr", s);

    }

    /**
     * Values 1 to 4 make the matching image visible (right_img for 1 through right_img3 for 4) and
     * hide the other three. Any other value, such as 0, leaves all four images unchanged.
     */
    public void setpankouCheck(int i){

        switch (i) {
            case 1:
                right_img.setVisibility(View.VISIBLE);
                right_img1.setVisibility(View.GONE);
                right_img2.setVisibility(View.GONE);
                right_img3.setVisibility(View.GONE);
                break;
            case 2:
                right_img.setVisibility(View.GONE);
                right_img1.setVisibility(View.VISIBLE);
                right_img2.setVisibility(View.GONE);
                right_img3.setVisibility(View.GONE);
                break;
            case 3:
                right_img.setVisibility(View.GONE);
                right_img1.setVisibility(View.GONE);
                right_img2.setVisibility(View.VISIBLE);
                right_img3.setVisibility(View.GONE);
                break;
            case 4:
                right_img.setVisibility(View.GONE);
                right_img1.setVisibility(View.GONE);
                right_img2.setVisibility(View.GONE);
                right_img3.setVisibility(View.VISIBLE);
                break;

        }

    }

}
