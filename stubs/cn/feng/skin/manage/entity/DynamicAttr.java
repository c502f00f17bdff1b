// Stand-in for the Android-Skin-Loader library's DynamicAttr (not served by any registry):
// one skinnable attribute of a view added at run time (attribute name, resource id).
package cn.feng.skin.manage.entity;

public class DynamicAttr {

    /** e.g. "textColor", "background" */
    public String attrName;
    /** the resource the attribute takes its value from */
    public int refResId;

    public DynamicAttr(String attrName, int refResId) {
        this.attrName = attrName;
        this.refResId = refResId;
    }
}
