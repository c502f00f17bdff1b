// Stand-in for BadgeView's QBadgeView (not served by any registry): a round number badge drawn
// in the top-right corner of the view it is bound to (through the target's overlay), hidden
// while the number is 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class QBadgeView implements Badge {

    private final float density;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int badgeNumber;

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the badge over this view from now on. */
    public Badge bindTarget(View targetView) {
        // The library instead wraps the target in a container that takes the target's place in its
        // parent; drawing in the overlay here leaves the layout as it was.
        if (target != null) {
            target.getOverlay().remove(drawable);
        }
        target = targetView;
        target.getOverlay().add(drawable);
        updateBounds();
        target.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v == target) {
                    updateBounds();
                }
            }
        });
        return this;
    }

    private void updateBounds() {
        drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        drawable.invalidateSelf();
        target.invalidate();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        drawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        badgeNumber = number;
        drawable.setVisible(number != 0, false);
        drawable.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
        return this;
    }

    /** The text drawn for the number: up to 99, then "99+". */
    private String badgeText() {
        // A negative number is drawn here as its digits, with the minus sign; the library shows a
        // plain dot for it.
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (badgeNumber == 0) {
                return;
            }
            Rect bounds = getBounds();
            String text = badgeText();
            float radius = 8 * density;
            float halfWidth = Math.max(radius, textPaint.measureText(text) / 2 + 4 * density);
            float centerX = bounds.right - halfWidth;
            float centerY = bounds.top + radius;
            canvas.drawRoundRect(new RectF(centerX - halfWidth, centerY - radius, centerX + halfWidth, centerY + radius),
                    radius, radius, backgroundPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, centerX, centerY - (fm.ascent + fm.descent) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
