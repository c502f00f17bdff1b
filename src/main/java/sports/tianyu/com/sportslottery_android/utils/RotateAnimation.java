/*
 * A 600 ms Animation that flips a view about a horizontal axis through the given centre using
 * Camera.rotateX. It reports each frame's interpolated time to an optional listener, so the caller
 * can swap content at the halfway point. initialize creates the Camera that applyTransformation
 * then uses, so the animation has to be initialized before it is applied; Android does this when
 * the animation starts on a view.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 描述： 数字翻转动画。控件绕水平中线翻转一圈：前半段翻过去，过半后从另一面翻回来，
 * 所以在 interpolatedTime 过 0.5 时换上新内容，结束时内容正向显示。
 */
public class RotateAnimation extends Animation {

    private static final long DURATION = 600;

    private final float centerX;
    private final float centerY;
    /** true 向前翻（上沿向里），false 向后翻 */
    private final boolean forward;
    private Camera camera;
    private InterpolatedTimeListener listener;

    /**
     * @param centerX 翻转中心 x（相对控件）
     * @param centerY 翻转中心 y（相对控件）
     * @param forward 翻转方向
     */
    public RotateAnimation(float centerX, float centerY, boolean forward) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.forward = forward;
        setDuration(DURATION);
    }

    /**
     * The listener is optional; without one the flip still runs, but nothing is told when it
     * passes 0.5.
     */
    public void setInterpolatedTimeListener(InterpolatedTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The listener gets the progress before the matrix for the same frame is built.
        if (listener != null) {
            listener.interpolatedTime(interpolatedTime);
        }
        // 前半段 0 -> 90 度，后半段 -90 -> 0 度，翻回来的一面不是镜像
        float degrees = 180f * interpolatedTime;
        // Worked values: 0.25 gives 45 degrees, 0.5 gives 90 (edge-on, because the test is
        // strictly greater), 0.75 gives 135 - 180 = -45, and 1.0 gives 0, so the view ends
        // face-on.
        if (interpolatedTime > 0.5f) {
            degrees -= 180f;
        }
        // A backward flip mirrors the same angles, e.g. 0.25 gives -45.
        if (!forward) {
            degrees = -degrees;
        }
        Matrix matrix = t.getMatrix();
        // rotateX is relative to the Camera's current state, so save/restore keeps rotation from
        // piling up across frames.
        camera.save();
        camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Camera rotates about the origin. The matrix therefore first moves (centerX, centerY) to
        // the origin and then moves it back; without this the view would swing about its top-left
        // corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    /**
     * 动画进度回调，interpolatedTime 为 0..1
     */
    public interface InterpolatedTimeListener {
        void interpolatedTime(float interpolatedTime);
    }
}
