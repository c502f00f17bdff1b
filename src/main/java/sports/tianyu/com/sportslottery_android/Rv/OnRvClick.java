/*
 * Receives a clicked row's position and its list element.
 */
package sports.tianyu.com.sportslottery_android.Rv;

public interface OnRvClick<T> {
    void onItemClick(int pos, T data);
}
