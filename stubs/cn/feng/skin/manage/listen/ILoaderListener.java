// Stand-in for the Android-Skin-Loader library's ILoaderListener (not served by any registry):
// told how loading a skin goes.
package cn.feng.skin.manage.listen;

public interface ILoaderListener {

    void onStart();

    void onSuccess();

    void onFailed();
}
