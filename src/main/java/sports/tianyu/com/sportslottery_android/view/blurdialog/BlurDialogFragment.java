/*
 * A DialogFragment that blurs the host Activity behind it. On start, it draws the host window at
 * one-eighth size into a bitmap, blurs it with two box passes, and adds it to the decor view as a
 * full-window ImageView under the dialog's own window. Dismissal or view destruction removes it
 * again. Subclasses supply the layout id and set up their views in initViewsAndEvents, which runs
 * after ButterKnife has bound the inflated view. A lazily built loading dialog can be shown and
 * hidden while the fragment is attached.
 */
package sports.tianyu.com.sportslottery_android.view.blurdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 背景模糊的 DialogFragment：显示时把所在 Activity 的画面缩小、模糊后铺在对话框后面，关闭时移除。
 * 子类给出布局 getContentViewLayoutID()，在 initViewsAndEvents() 中初始化（视图已由 ButterKnife 绑定）。
 */
public abstract class BlurDialogFragment extends DialogFragment {

    /** 截图缩小倍数 */
    private static final int DOWN_SCALE = 8;
    /** 模糊半径（缩小后的像素） */
    private static final int BLUR_RADIUS = 4;

    private Unbinder unbinder;
    /**
     * Set when the snapshot is added and cleared when it is removed; addBlurBackground checks it
     * to avoid adding a second copy.
     */
    private ImageView blurView;
    private Dialog loadingDialog;
    private TextView loadingTip;

    protected abstract int getContentViewLayoutID();

    protected void initViewsAndEvents(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before onActivityCreated, so initViewsAndEvents can already use the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewsAndEvents(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run again when the fragment comes back from the background. The blurView
        // check keeps that from stacking snapshots.
        addBlurBackground();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removal is repeated in onDestroyView; the second call does nothing because blurView has
        // been cleared.
        removeBlurBackground();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        removeBlurBackground();
        // Hides the loading dialog so it does not outlive this fragment's views.
        hideLoading();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void showLoading(String msg) {
        // Without an attached Activity no dialog can be built, so the call is ignored.
        if (!isAdded()) {
            return;
        }
        // The dialog is built once and reused; later calls only change the message.
        if (loadingDialog == null) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(getActivity()));
            loadingTip = new TextView(getActivity());
            layout.addView(loadingTip);
            loadingDialog = new Dialog(getActivity());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(layout);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingTip.setText(msg);
        // An empty or null message hides the text line, leaving just the spinner.
        loadingTip.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void addBlurBackground() {
        Activity activity = getActivity();
        if (blurView != null || activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Example: a 1080x1920 decor gives a 135x240 bitmap. A window narrower or shorter than 8px
        // gives 0, and no blur is added.
        int width = decor.getWidth() / DOWN_SCALE;
        int height = decor.getHeight() / DOWN_SCALE;
        // Also skipped before the window is laid out, while its size is still 0, and when the
        // decor cannot hold a child.
        if (width <= 0 || height <= 0 || !(decor instanceof ViewGroup)) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/8 lets the full-size decor draw into the small bitmap; FIT_XY
        // later stretches the result back over the window.
        canvas.scale(1f / DOWN_SCALE, 1f / DOWN_SCALE);
        // Drawn while blurView is still null, so the snapshot never contains an earlier blurred
        // overlay.
        decor.draw(canvas);
        // With radius 4 on the small bitmap, each pixel averages up to 9 samples per direction,
        // roughly 72px of the full-size screen.
        boxBlur(bitmap, BLUR_RADIUS);

        blurView = new ImageView(activity);
        blurView.setScaleType(ImageView.ScaleType.FIT_XY);
        blurView.setImageBitmap(bitmap);
        ((ViewGroup) decor).addView(blurView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeBlurBackground() {
        if (blurView != null) {
            // The view is removed from whatever parent holds it, so no Activity reference is
            // needed.
            if (blurView.getParent() instanceof ViewGroup) {
                ((ViewGroup) blurView.getParent()).removeView(blurView);
            }
            blurView = null;
        }
    }

    /** 横向、纵向各做一次均值模糊 */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two full-size buffers: the horizontal pass writes dst, the vertical pass writes back
        // into src, and src is then copied into the bitmap.
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        // Horizontal pass: the h lines are rows of w pixels, with step 1 inside a row and rows w
        // apart.
        blurPass(src, dst, w, h, radius, 1, w);
        // Vertical pass: the lines are the w columns, each h long, stepping w inside a column and
        // 1 between columns.
        blurPass(dst, src, h, w, radius, w, 1);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
    }

    /**
     * 沿一个方向求均值：每条线 lines 条，每条 length 个像素，线内步长 step，线间步长 lineStep。
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line's ends, so edge pixels average fewer samples.
                // With radius 4, pixel 0 averages 5 samples and pixel 10 averages 9.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps the alpha byte non-negative. Each channel is summed
                    // separately and averaged with integer division.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                // Each average is at most 255, so the packed channels never overlap.
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
