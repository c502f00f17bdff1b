// Stand-in for FloatWindow (yhao)'s FloatWindow (not served by any registry): builds the one
// floating view of the app (with(context)...build()) and hands it out (get()). The view floats
// over the content of the resumed activity (see IFloatWindow) instead of a system overlay window.
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;

public class FloatWindow {

    private static IFloatWindow floatWindow;

    private FloatWindow() {
    }

    /** The window built last, or null before any build(). */
    public static IFloatWindow get() {
        return floatWindow;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        View view;
        int width = -2;
        int height = -2;
        int x;
        int y;
        int moveType;
        boolean filterShow = true;
        Class<?>[] filterActivities;
        boolean desktopShow;
        ViewStateListener viewStateListener;
        PermissionListener permissionListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /** 0 and 1: the view stays where it is put; 2 and above: the user can drag it. */
        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /**
         * show true: the view appears only over the listed activities; show false: it appears
         * over every activity but the listed ones.
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            this.filterShow = show;
            this.filterActivities = activities;
            return this;
        }

        /** Kept for the caller; an in-app view cannot stay on the home screen. */
        public Builder setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            this.viewStateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        /** Builds the window (replacing an earlier one); it shows after show(). */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            if (floatWindow != null) {
                floatWindow.dismiss();
            }
            floatWindow = new IFloatWindow(this);
            // Drawing inside the app's own activities needs no overlay permission.
            if (permissionListener != null) {
                permissionListener.onSuccess();
            }
        }
    }
}
