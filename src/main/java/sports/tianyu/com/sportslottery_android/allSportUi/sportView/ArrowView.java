/*
 * Draws a grey horizontal track with a triangular arrowhead at one end, a short bar behind it, and
 * six evenly spaced bars toward the other end. setRight flips the direction. onSizeChanged derives
 * the bar sizes from the measured size, and onDraw uses them. drawAL draws the head, getting its
 * corners from rotateVec.
 */
package sports.tianyu.com.sportslottery_android.allSportUi.sportView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    Paint paint;
    Paint linePaint;
    /**
     * Share of each bar slot left as a gap, so each bar is (1 - ratio) of its slot.
     */
    float ratio = 0.36842105f;
    private boolean isRight = false;
    public ArrowView(Context context) {
        super(context);
        init();
    }

    public ArrowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArrowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRight(boolean right) {
        isRight = right;
        invalidate();
    }

    private void init(){
        paint = new Paint();
        linePaint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#CBCBCB"));
        linePaint.setColor(Color.parseColor("#CBCBCB"));

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bars use the default fill style, so this width is only used as a top and bottom inset,
        // and the bars cover the middle third of the height. For a height of 30 the inset is 10.
        linePaint.setStrokeWidth(getMeasuredHeight() / 3);
        // Reserves 1.5 heights for the head and its bar, then splits the rest into six slots. For
        // 300 by 30: slot (300 - 45) / 6 = 42, bar 26, gap 16.
        int lineLeft = (int) ((getMeasuredWidth() - getMeasuredHeight() * 1.5) / 6);
        lineW = (int) (lineLeft * (1 - ratio));
        lineDiff = lineLeft - lineW;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRight) {
            // Points right: the head spans the last height of width, the bars start at x 0, and
            // one bar runs from width - 1.5h to width - h/2.
            drawAL(canvas, getMeasuredWidth() - getMeasuredHeight(), getMeasuredHeight() / 2, getMeasuredWidth(), getMeasuredHeight() / 2);
            int left = 0;
            for (int i = 0; i < 6; i++) {
                canvas.drawRect(left, linePaint.getStrokeWidth(), left + lineW, getMeasuredHeight() - linePaint.getStrokeWidth(), linePaint);
                left += lineDiff + lineW;
            }
            canvas.drawRect((float) (getMeasuredWidth() - getMeasuredHeight() * 1.5), linePaint.getStrokeWidth(),
                    getMeasuredWidth() - getMeasuredHeight() / 2, getMeasuredHeight() - linePaint.getStrokeWidth(), linePaint);

        } else {
            // Mirror image: the head points to x 0, its bar spans h/2 to 1.5h, and the six bars
            // step leftward from the right edge.
            drawAL(canvas, getMeasuredHeight(), getMeasuredHeight() / 2, 0, getMeasuredHeight() / 2);
            canvas.drawRect(getMeasuredHeight() / 2, linePaint.getStrokeWidth(), getMeasuredHeight() * 1.5f, getMeasuredHeight() - linePaint.getStrokeWidth(), linePaint);
            int right = getMeasuredWidth();
            for (int i = 0; i < 6; i++) {
                canvas.drawRect(right, linePaint.getStrokeWidth(), right - lineW, getMeasuredHeight() - linePaint.getStrokeWidth(), linePaint);
                right -= lineDiff + lineW;
            }
        }

    }

    int lineW;
    int lineDiff;

    /**
     * The head is sqrt(1.25) times the height long, at atan(0.5) on each side. For a height of 30
     * and a line from (270,15) to (300,15), rotating (30,0) by about 26.57° and scaling it to
     * 33.54 gives (30,15), so the corners are (270,0) and (270,30).
     */
    public void drawAL(Canvas canvas, int sx, int sy, int ex, int ey) {
        double H = getMeasuredHeight();
        double L = H / 2;
        double awrad = Math.atan(L / H); //箭头角度
        double arraow_len = Math.sqrt(L * L + H * H); //箭头的长度
        double[] arrXY_1 = rotateVec(ex - sx, ey - sy, awrad, true, arraow_len);
        double[] arrXY_2 = rotateVec(ex - sx, ey - sy, -awrad, true, arraow_len);
        double x_3 = ex - arrXY_1[0]; // (x3,y3)是第一端点
        double y_3 = ey - arrXY_1[1];
        double x_4 = ex - arrXY_2[0]; // (x4,y4)是第二端点
        double y_4 = ey - arrXY_2[1];

        Double X3 = x_3;
        // intValue truncates toward zero.
        int x3 = X3.intValue();
        Double Y3 = y_3;
        int y3 = Y3.intValue();
        Double X4 = x_4;
        int x4 = X4.intValue();
        Double Y4 = y_4;
        int y4 = Y4.intValue();
// 画线
        canvas.drawLine(sx, sy, ex, ey, paint);
        Path triangle = new Path();
        triangle.moveTo(ex, ey);
        triangle.lineTo(x3, y3);
        triangle.lineTo(x4, y4);
        triangle.close();

        canvas.drawPath(triangle, paint);
    }

    /**
     * Rotates (px, py) by ang radians. Only when isChLen is true is the result rescaled to newLen
     * and stored; otherwise the array keeps zeros. A zero vector makes L zero and yields NaN.
     */
    public double[] rotateVec(int px, int py, double ang, boolean isChLen,
                              double newLen) {

        double mathstr[] = new double[2];
        // 矢量旋转函数，参数含义分别是x分量、y分量、旋转角、是否改变长度、新长度
        double x = px * Math.cos(ang) - py * Math.sin(ang);
        double y = px * Math.sin(ang) + py * Math.cos(ang);
        if (isChLen) {
            double L = Math.sqrt(x * x + y * y);
            x = x / L * newLen;
            y = y / L * newLen;
            mathstr[0] = x;
            mathstr[1] = y;
        }
        return mathstr;

    }
}
