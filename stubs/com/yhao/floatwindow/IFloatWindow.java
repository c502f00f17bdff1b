// Stand-in for FloatWindow (yhao)'s floating window (not served by any registry). The view is
// added to the android.R.id.content frame of the resumed activity (found from the view's own
// activity at build time, then followed through Application.ActivityLifecycleCallbacks), placed
// at the builder's x/y, left out over filtered activities, draggable when the move type allows,
// and shown or hidden on call.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class IFloatWindow {

    private final FloatWindow.Builder b;
    private final View view;
    private Activity current;
    private boolean shown;
    private final Application.ActivityLifecycleCallbacks callbacks;

    IFloatWindow(FloatWindow.Builder builder) {
        this.b = builder;
        this.view = builder.view;
        // The translation counts from the top-left corner of the activity's content frame, not
        // from the screen as FloatWindow's window-manager coordinates do.
        view.setTranslationX(builder.x);
        view.setTranslationY(builder.y);
        if (builder.moveType >= 2) {
            view.setOnTouchListener(new DragListener());
        }
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
                place();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current == activity) {
                    current = null;
                    detach();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        };
        Context app = builder.context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(callbacks);
        }
        current = activityOf(view.getContext());
        if (current == null) {
            current = activityOf(builder.context);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void show() {
        shown = true;
        place();
        if (b.viewStateListener != null) {
            b.viewStateListener.onShow();
        }
    }

    public void hide() {
        shown = false;
        view.setVisibility(View.GONE);
        if (b.viewStateListener != null) {
            b.viewStateListener.onHide();
        }
    }

    /** Removes the view for good (a new build() replaces this window). */
    void dismiss() {
        shown = false;
        detach();
        Context app = b.context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).unregisterActivityLifecycleCallbacks(callbacks);
        }
        if (b.viewStateListener != null) {
            b.viewStateListener.onDismiss();
        }
    }

    private boolean allowedOver(Activity activity) {
        if (b.filterActivities == null) {
            return true;
        }
        boolean listed = false;
        for (Class<?> c : b.filterActivities) {
            if (c.isInstance(activity)) {
                listed = true;
                break;
            }
        }
        return b.filterShow == listed;
    }

    /** Puts the view over the current activity when allowed there, with the asked visibility. */
    private void place() {
        if (current == null || current.isFinishing() || !allowedOver(current)) {
            detach();
            return;
        }
        ViewGroup content = (ViewGroup) current.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (view.getParent() != content) {
            detach();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(b.width, b.height);
            lp.gravity = Gravity.TOP | Gravity.START;
            content.addView(view, lp);
        }
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        view.bringToFront();
    }

    private void detach() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Moves the view with the finger; a touch that does not move stays a click. */
    private class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private float startTx;
        private float startTy;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startTx = v.getTranslationX();
                    startTy = v.getTranslationY();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging) {
                        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                        if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                            return false;
                        }
                        dragging = true;
                        // The press turns into a drag, so the view must not see a click.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        v.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    v.setTranslationX(startTx + dx);
                    v.setTranslationY(startTy + dy);
                    if (b.viewStateListener != null) {
                        b.viewStateListener.onPositionUpdate((int) v.getTranslationX(), (int) v.getTranslationY());
                    }
                    return true;
                }
                // On release the view stays exactly where it was dropped, whatever the move type.
                // FloatWindow's slide and back types instead move it to a screen edge or back to
                // its start position.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    return dragging;
                default:
                    return dragging;
            }
        }
    }
}
