// Stand-in for FloatWindow (yhao)'s PermissionListener (not served by any registry): told
// whether the floating window may be shown.
package com.yhao.floatwindow;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
