/*
 * Describes the home menu as a tree: each HomeMenuModel is a named category holding a list of
 * games, and each game in turn holds a list of entries. A MenuBean entry carries a name, type,
 * address and an int mode. MenuBean can travel as a Parcelable or a Serializable, and
 * ChildListBean as a Serializable, so a whole game or a single entry can be passed between screens
 * in an Intent. None of the levels checks or copies its lists.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 首页菜单: one entry per category (name) with its games.
 */
public class HomeMenuModel extends BaseRestfulResultData {
    private String name;
    /**
     * May be null or empty; the getter returns the stored list itself, so changes made through it
     * change this model.
     */
    private List<ChildListBean> childList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }

    /**
     * 一个游戏: menu its entries.
     */
    public static class ChildListBean implements Serializable {
        /**
         * An int, so it reads 0 when the value was never set.
         */
        private int gameId;
        private String name;
        private String imageUrl;
        /**
         * The game's entries; like childList, it may be null and is returned without copying.
         */
        private List<MenuBean> menu;

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<MenuBean> menu) {
            this.menu = menu;
        }

        /**
         * 游戏入口: url the game address, mobileModel how it opens. Parcelable for
         * ChoseMenuActivity.
         */
        public static class MenuBean implements Parcelable, Serializable {
            private String name;
            private String type;
            private String url;
            /**
             * Stored as an int and written with writeInt, so it crosses a Parcel as a full 32-bit
             * value.
             */
            private int mobileModel;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getMobileModel() {
                return mobileModel;
            }

            public void setMobileModel(int mobileModel) {
                this.mobileModel = mobileModel;
            }

            public MenuBean() {
            }

            /**
             * Reads name, type, url and then mobileModel, the same order writeToParcel uses; if
             * the two orders differ, the strings arrive in the wrong fields and the int read lands
             * on a misaligned position.
             */
            protected MenuBean(Parcel in) {
                name = in.readString();
                type = in.readString();
                url = in.readString();
                mobileModel = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order name, type, url, mobileModel is the layout the Parcel
                // constructor reads back.
                dest.writeString(name);
                dest.writeString(type);
                dest.writeString(url);
                dest.writeInt(mobileModel);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android rebuilds entries through this public static CREATOR, both as single objects
             * and as typed arrays.
             */
            public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
                @Override
                public MenuBean createFromParcel(Parcel in) {
                    return new MenuBean(in);
                }

                @Override
                public MenuBean[] newArray(int size) {
                    return new MenuBean[size];
                }
            };
        }
    }
}
