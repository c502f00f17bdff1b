/*
 * Finds every view of a match row from a given root view at construction time and exposes them as
 * public fields, so callers can fill in the row directly. The fields come in groups: the two team
 * names and three centre texts; the bet-type tips; four rows of left and right points, each with a
 * tip label; three centre point cells with a draw tip; the constraint groups that show or hide the
 * fourth line and the centre score block; and the "more matches" area, content container and
 * shadow root. All lookups happen once in initView, so later reads are plain field accesses.
 * countDownTimer is never set here and stays null until some caller stores a timer in it.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList.gunqiuNew.adapter.holder;

import android.os.CountDownTimer;
import android.support.annotation.IdRes;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;
import sports.tianyu.com.sportslottery_android.view.ShadowLayout.ShadowLayout;

public class MatchInfoViewHelper {
    public View rootView;

    public TextView tvTeamLeft;
    public TextView tvRangqiuTip;
    public TextView tvSingleWinTip;//独赢
    public TextView tvBigSmallBallTip;//大小球
    public TextView tvBigSingleDoubleTip;//大单双
    public TextView tvCenter1;
    public TextView tvCenter2;
    public TextView tvCenter3;
    public TextView tvPointLeft1;
    public TextView tvPointLeft2;
    public TextView tvPointLeft3;
    public TextView tvPointLeft4;
    public TextView tvPointCenter1;
    public TextView tvPointCenter2;
    public TextView tvPointCenter3;
    public TextView tvPointRight1;
    public TextView tvPointRight2;
    public TextView tvPointRight3;
    public TextView tvPointRight4;
    public TextView tvPointLeftTip1;
    public TextView tvPointRightTip1;
    public TextView tvPointLeftTip2;
    public TextView tvPointRightTip2;
    public TextView tvPointLeftTip3;
    public TextView tvPointRightTip3;
    public TextView tvPointLeftTip4;
    public TextView tvPointRightTip4;
    public TextView tvTeamRight;
    public ConstraintLayout clMoreMatch;
    public ConstraintLayout clContent;
    public TextView tvMoreMatch;
    public TextView tvMoreTip;
    /**
     * Kept as a plain View because only its position is used as a layout reference, not its
     * content.
     */
    public View guidelineCenter;
    public Group groupLine4;
    public Group groupLineCenter;
    public ShadowLayout sportItemRootView;
    /**
     * Not found in the layout; a slot where the row's owner can keep a running timer.
     */
    public CountDownTimer countDownTimer;
    public TextView tvHejuTip;

    /**
     * rootView must already be inflated from the match item layout; initView runs right away, so
     * every field is ready when the constructor returns.
     */
    public MatchInfoViewHelper(View rootView) {
        this.rootView = rootView;
        initView();
    }

    /**
     * Any id absent from rootView leaves its field null, because findViewById returns null and
     * nothing here checks for it.
     */
    private void initView() {

        tvTeamLeft = $(R.id.tv_team_left);
        tvCenter1 = $(R.id.tv_center_1);
        tvCenter2 = $(R.id.tv_center_2);
        tvCenter3 = $(R.id.tv_center_3);
        tvTeamRight = $(R.id.tv_team_right);

        tvSingleWinTip = $(R.id.tv_single_win_tip);
        tvRangqiuTip = $(R.id.tv_rangqiu_tip);
        tvBigSmallBallTip = $(R.id.tv_big_small_ball_tip);
        tvBigSingleDoubleTip = $(R.id.tv_big_single_double_tip);


        tvPointLeftTip1 = $(R.id.tv_point_left_tip1);
        tvPointLeftTip2 = $(R.id.tv_point_left_tip2);
        tvPointLeftTip3 = $(R.id.tv_point_left_tip3);
        tvPointLeftTip4 = $(R.id.tv_point_left_tip4);

        tvPointLeft1 = $(R.id.tv_point_left1);
        tvPointLeft2 = $(R.id.tv_point_left2);
        tvPointLeft3 = $(R.id.tv_point_left3);
        tvPointLeft4 = $(R.id.tv_point_left4);

        tvPointRightTip1 = $(R.id.tv_point_right_tip1);
        tvPointRightTip2 = $(R.id.tv_point_right_tip2);
        tvPointRightTip3 = $(R.id.tv_point_right_tip3);
        tvPointRightTip4 = $(R.id.tv_point_right_tip4);

        tvPointCenter1 = (TextView) $(R.id.tv_point_center1);
        tvHejuTip = (TextView) $(R.id.tv_heju_tip);

        tvPointCenter2 = $(R.id.tv_point_center2);
        tvPointCenter3 = $(R.id.tv_point_center3);

        tvPointRight1 = $(R.id.tv_point_right1);
        tvPointRight2 = $(R.id.tv_point_right2);
        tvPointRight3 = $(R.id.tv_point_right3);
        tvPointRight4 = $(R.id.tv_point_right4);

        guidelineCenter = $(R.id.guideline_center);

        // Group widgets let one visibility call show or hide several views across the layout.
        groupLine4 = $(R.id.group_line_4);//4线
        groupLineCenter = $(R.id.group_line_center);//滚球详细比分

        tvMoreMatch = $(R.id.tv_more_match);
        tvMoreTip = $(R.id.tv_more_tip);
        clMoreMatch = $(R.id.cl_more_match);
        clContent = $(R.id.cl_content);
        sportItemRootView = $(R.id.sport_item_root_view);
    }

    /**
     * The cast is unchecked; if a view's real type differs from the field's type, the
     * ClassCastException happens at the assignment in initView, not here.
     */
    protected <T extends View> T $(@IdRes int id) {
        return (T) rootView.findViewById(id);
    }
}
