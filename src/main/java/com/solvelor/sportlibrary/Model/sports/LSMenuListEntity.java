package com.solvelor.sportlibrary.Model.sports;

import java.io.Serializable;
import java.util.List;

/**
 * 联赛列表 (reply of NetworkInterface.ACTION_LS_MENU_LIST_URL), shown by the league filter.
 */
public class LSMenuListEntity implements Serializable {

    private List<CtergoryMenuEntity> items;

    public List<CtergoryMenuEntity> getItems() {
        return items;
    }

    public void setItems(List<CtergoryMenuEntity> items) {
        this.items = items;
    }

    /**
     * 一个球类的联赛分组: gid 分组id, name 名称, items 联赛; checked is the selection state of the
     * filter screen
     */
    public static class CtergoryMenuEntity implements Serializable {
        private String gid;
        private String name;
        private List<CtergoryMenuItemEntity> items;
        private boolean checked;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CtergoryMenuItemEntity> getItems() {
            return items;
        }

        public void setItems(List<CtergoryMenuItemEntity> items) {
            this.items = items;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * 联赛: id, name; checked is the selection state of the filter screen
     */
    public static class CtergoryMenuItemEntity implements Serializable {
        private String id;
        private String name;
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
