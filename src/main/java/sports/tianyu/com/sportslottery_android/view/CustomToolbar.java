/*
 * A title bar that creates all its children in code and shows or hides them through setters. The
 * centre holds either a plain title or a battle row (red card, home team, score or VS, away team,
 * red card). setMainTitle and setBattleTeamName each show one of these and hide the other. A click
 * on the left view goes to the listener from setMainTitleLeftOnClick if one is set; otherwise
 * finishHost walks the context wrappers to the hosting Activity and finishes it. Height defaults
 * to 48dp unless the layout sets it exactly.
 */
package sports.tianyu.com.sportslottery_android.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sports.tianyu.com.sportslottery_android.R;

/**
 * 通用标题栏：左侧返回（文字+图标），中间标题（或 主队 比分 客队），右侧文字或图片。
 * 子控件在代码中创建。左侧默认点击关闭所在的 Activity，调用 setMainTitleLeftOnClick 后改为回调。
 */
public class CustomToolbar extends RelativeLayout {

    private TextView mLeftView;
    private TextView mTitleView;
    private TextView mRightView;
    private ImageView mRightImg;
    private LinearLayout mBattleLayout;
    private TextView mLeftRedCard;
    private TextView mHomeName;
    private TextView mVsText;
    private TextView mAwayName;
    private TextView mRightRedCard;
    private OnClickListener mLeftClick;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        // super has already applied any XML background, so the default blue is used only when none
        // was given.
        if (getBackground() == null) {
            setBackgroundColor(0xFF2392E7);
        }

        mLeftView = newText(14);
        mLeftView.setPadding(pad, 0, pad, 0);
        mLeftView.setCompoundDrawablePadding(dp(4));
        // Hidden until setMainTitleLeftText or setMainTitleLeftDrawable shows it.
        mLeftView.setVisibility(GONE);
        // mLeftClick is read at click time, so setMainTitleLeftOnClick and setLeftBack take effect
        // after construction too.
        mLeftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLeftClick != null) {
                    mLeftClick.onClick(v);
                } else {
                    finishHost();
                }
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftView, lp);

        mTitleView = newText(17);
        // Caps the title width at 12 ems; with the single-line ellipsizing from newText, a longer
        // title ends in an ellipsis.
        mTitleView.setMaxEms(12);
        mTitleView.setCompoundDrawablePadding(dp(4));
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mTitleView, lp);

        // 比赛详情：红牌 主队 比分 客队 红牌
        mBattleLayout = new LinearLayout(context);
        mBattleLayout.setOrientation(LinearLayout.HORIZONTAL);
        mBattleLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Starts hidden; setBattleTeamName swaps it in for the title at the same centred position.
        mBattleLayout.setVisibility(GONE);
        mLeftRedCard = newRedCard();
        mHomeName = newText(15);
        mHomeName.setMaxEms(6);
        mVsText = newText(15);
        mVsText.setPadding(pad, 0, pad, 0);
        mAwayName = newText(15);
        mAwayName.setMaxEms(6);
        mRightRedCard = newRedCard();
        // Children are added in display order from left to right; both red cards stay hidden until
        // their setters are called.
        mBattleLayout.addView(mLeftRedCard);
        mBattleLayout.addView(mHomeName);
        mBattleLayout.addView(mVsText);
        mBattleLayout.addView(mAwayName);
        mBattleLayout.addView(mRightRedCard);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mBattleLayout, lp);

        mRightView = newText(14);
        mRightView.setPadding(pad, 0, pad, 0);
        mRightView.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // mRightView and mRightImg both align to the right edge, so they overlap if both are made
        // visible.
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightView, lp);

        mRightImg = new ImageView(context);
        mRightImg.setScaleType(ImageView.ScaleType.CENTER);
        mRightImg.setPadding(pad, 0, pad, 0);
        mRightImg.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightImg, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 布局未给出确定高度时使用标准标题栏高度 48dp
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Unspecified height gives 48dp, and AT_MOST caps it: with a 40 px limit and 48dp =
            // 144 px at density 3.0, the result is 40 px. The height is then passed on as EXACTLY,
            // so children with MATCH_PARENT height get it.
            int h = dp(48);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                h = Math.min(h, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** 左侧显示为返回按钮，点击关闭所在的 Activity */
    public void setLeftBack() {
        // With the custom listener cleared, the next left click goes to finishHost.
        mLeftClick = null;
        setMainTitleLeftDrawable(R.drawable.icon_back);
    }

    public void setMainTitle(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(VISIBLE);
        mBattleLayout.setVisibility(GONE);
    }

    /** 标题右侧的图标，0 表示去掉 */
    public void setMainTitleDrawable(int resId) {
        // The drawable sits at the end of the title text at its intrinsic size.
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setMainTitleOnClick(OnClickListener listener) {
        mTitleView.setOnClickListener(listener);
    }

    public void setMainTitleLeftText(String text) {
        mLeftView.setText(text);
        mLeftView.setVisibility(VISIBLE);
    }

    /** 左侧图标，0 表示去掉 */
    public void setMainTitleLeftDrawable(int resId) {
        // Also makes the left view visible, so an icon alone is enough to show it.
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mLeftView.setVisibility(VISIBLE);
    }

    public void setMainTitleLeftOnClick(OnClickListener listener) {
        // null restores the default of finishing the host Activity.
        mLeftClick = listener;
    }

    public TextView getMainTitleLeftView() {
        return mLeftView;
    }

    public void setMainTitleRightText(String text) {
        mRightView.setText(text);
        // Null or empty text hides the right text view.
        mRightView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setMainTitleRightOnClick(OnClickListener listener) {
        mRightView.setOnClickListener(listener);
    }

    public TextView getMainTitleRightView() {
        return mRightView;
    }

    public void setRightImg(int resId) {
        mRightImg.setImageResource(resId);
        // Shows the image whatever resId is given.
        mRightImg.setVisibility(VISIBLE);
    }

    public void setRightImgClick(OnClickListener listener) {
        mRightImg.setOnClickListener(listener);
    }

    /** 显示对阵双方，替换中间标题 */
    public void setBattleTeamName(String homeName, String awayName) {
        mHomeName.setText(homeName);
        mAwayName.setText(awayName);
        // Title and battle row share the centre, so one is hidden whenever the other is shown.
        mBattleLayout.setVisibility(VISIBLE);
        mTitleView.setVisibility(GONE);
    }

    /** 对阵中间的比分或 "VS" */
    public void setVsText(String text) {
        // Visibility is unchanged; the text shows only while the battle row is visible.
        mVsText.setText(text);
    }

    public void setLeftRedCard(String count) {
        mLeftRedCard.setText(count);
        // No setter here hides the card again; callers can use getLeftRedCard for that.
        mLeftRedCard.setVisibility(VISIBLE);
    }

    public TextView getLeftRedCard() {
        return mLeftRedCard;
    }

    public void setRightRedCard(String count) {
        mRightRedCard.setText(count);
        // Like the left card, it stays visible until a caller hides it through getRightRedCard.
        mRightRedCard.setVisibility(VISIBLE);
    }

    public TextView getRightRedCard() {
        return mRightRedCard;
    }

    private void finishHost() {
        Context context = getContext();
        // The view's context may be a ContextWrapper around the Activity (a theme wrapper, for
        // example). Wrappers are peeled off until an Activity or a non-wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is found, the click does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Shared style for every text child: white, centred, single line, cut with an ellipsis at the
     * end.
     */
    private TextView newText(int sp) {
        TextView tv = new TextView(getContext());
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    private TextView newRedCard() {
        TextView tv = newText(10);
        tv.setBackgroundColor(Color.RED);
        tv.setPadding(dp(3), 0, dp(3), 0);
        // Hidden until setLeftRedCard or setRightRedCard.
        tv.setVisibility(GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // LinearLayout params match the battle row these cards are added to.
        lp.leftMargin = lp.rightMargin = dp(3);
        tv.setLayoutParams(lp);
        return tv;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel, e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5 px, where plain
        // truncation would give 4.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
