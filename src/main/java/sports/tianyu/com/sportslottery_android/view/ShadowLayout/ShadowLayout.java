/*
 * Draws a white rounded rectangle with a soft drop shadow behind its children, inset by the
 * padding so the shadow has room to spread. The constructor fixes 6dp shadow and corner radii and
 * turns on software drawing. drawableStateChanged triggers a redraw when the press state changes,
 * so onDraw can halve the shadow while pressed.
 */
package sports.tianyu.com.sportslottery_android.view.ShadowLayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 给内容画一圈阴影的 FrameLayout。阴影画在 padding 区域里（未设置 padding 时使用阴影半径）。
 * needChange 为 true 时按下状态下阴影变浅。
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowRadius;
    private final float mCornerRadius;
    private boolean mNeedChange = true;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mShadowRadius = 6 * density;
        mCornerRadius = 6 * density;
        mPaint.setColor(Color.WHITE);
        // A FrameLayout skips onDraw by default; this turns it on so the card gets drawn.
        setWillNotDraw(false);
        // setShadowLayer 需要软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            // At density 2, 6dp becomes 12px of padding on each side. Any padding set in XML is
            // kept instead.
            int p = (int) mShadowRadius;
            setPadding(p, p, p, p);
        }
    }

    /** 按下时阴影是否变化 */
    public void setNeedChange(boolean needChange) {
        mNeedChange = needChange;
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws on each state change so onDraw reads isPressed again.
        if (mNeedChange) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example at density 2: the radius is 12px, or 6px while pressed. The shadow falls
        // radius/3 below the card, so 4px or 2px.
        float radius = (mNeedChange && isPressed()) ? mShadowRadius / 2 : mShadowRadius;
        // The shadow colour is black at about 20% alpha.
        mPaint.setShadowLayer(radius, 0, radius / 3, 0x33000000);
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        // The card is drawn before super.onDraw, so it sits under this view's own content, and the
        // children are drawn after both.
        super.onDraw(canvas);
    }
}
