/*
 * Two-level expandable list of league categories and their entries, with a select icon on each
 * row. Items come from setItems and are read live on each draw, so callers must call
 * notifyDataSetChanged after changing them. Taps on an icon go to selectedListener as a parent
 * flag plus indices. The adapter never changes checked state itself; the listener must update it
 * and refresh.
 */
package sports.tianyu.com.sportslottery_android.ui.gameList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvelor.sportlibrary.Model.sports.LSMenuListEntity;

import java.util.List;

import sports.tianyu.com.sportslottery_android.R;

public class LSMenuExpandableListAdapter extends BaseExpandableListAdapter {

    private List<LSMenuListEntity.CtergoryMenuEntity> items;
    private ISelectedListener selectedListener;

    @Override
    public int getGroupCount() {
        // Before setItems is called the list reports no groups and draws empty.
        if(items!=null){
            return items.size();
        }else {
            return 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null item list counts as having no children.
        return items.get(groupPosition).getItems() != null ? items.get(groupPosition).getItems().size() : 0;
    }

    @Override
    public LSMenuListEntity.CtergoryMenuEntity getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public LSMenuListEntity.CtergoryMenuItemEntity getChild(int groupPosition, int childPosition) {
        // Each child entry is cast to the item type, so any other element type throws
        // ClassCastException.
        return (LSMenuListEntity.CtergoryMenuItemEntity) getGroup(groupPosition).getItems().get(childPosition);
    }


    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so ids follow position, not identity.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        // A new row is inflated only when there is no view to reuse, and its holder is kept in the
        // view tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ls_menu_group_item, parent, false);
            holder = new GroupViewHolder();
            holder.tvGroupName = convertView.findViewById(R.id.tvGroupName);
            holder.ivArrowIcon = convertView.findViewById(R.id.ivArrowIcon);
            holder.viewTop = convertView.findViewById(R.id.viewTop);
            holder.ivSelected = convertView.findViewById(R.id.ivSelected);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.tvGroupName.setText(getGroup(groupPosition).getName());

        // Both states use the same drawable; expanded rows turn it 180 degrees.
        if (isExpanded) {
            holder.ivArrowIcon.setImageResource(R.drawable.icon_arrow_down);
            holder.ivArrowIcon.setRotation(180f);
        } else {
            holder.ivArrowIcon.setImageResource(R.drawable.icon_arrow_down);
            holder.ivArrowIcon.setRotation(0f);
        }

        // The top spacer is hidden only on the first group.
        if (groupPosition == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }

        // The icon reflects the group's checked flag as it stands at draw time.
        if (getGroup(groupPosition).isChecked()) {
            holder.ivSelected.setImageResource(R.drawable.icon_chosematch_chosen);
        } else {
            holder.ivSelected.setImageResource(R.drawable.icon_chosematch_normal);
        }

        // For a group tap, the child index also carries the group position.
        holder.ivSelected.setOnClickListener(new SelectedClickListener(true, groupPosition, groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ls_menu_child_item, parent, false);
            holder = new ChildViewHolder();
            holder.tvChildName = convertView.findViewById(R.id.tvChildName);
            holder.ivSelected = convertView.findViewById(R.id.ivSelected);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.tvChildName.setText(getChild(groupPosition, childPosition).getName());

        if (getChild(groupPosition, childPosition).isChecked()) {
            holder.ivSelected.setImageResource(R.drawable.icon_chosematch_chosen);
        } else {
            holder.ivSelected.setImageResource(R.drawable.icon_chosematch_normal);
        }

        holder.ivSelected.setOnClickListener(new SelectedClickListener(false, groupPosition, childPosition));
        return convertView;
    }

    public class SelectedClickListener implements View.OnClickListener {
        private int groupIndex;
        private int childIndex;
        private boolean isSelectedParent;

        SelectedClickListener(boolean isSelectedParent, int groupIndex, int childIndex) {
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
            this.isSelectedParent = isSelectedParent;
        }

        @Override
        public void onClick(View v) {
            // selectedListener must be set before any tap, since it is called without a null
            // check.
            selectedListener.onSelected(isSelectedParent, groupIndex, childIndex);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report no selectable clicks; choices are made only through the icon listener.
        return false;
    }

    static class GroupViewHolder {
        TextView tvGroupName;
        ImageView ivArrowIcon;
        ImageView ivSelected;
        View viewTop;
    }

    static class ChildViewHolder {
        TextView tvChildName;
        ImageView ivSelected;
    }

    public void setItems(List<LSMenuListEntity.CtergoryMenuEntity> items) {
        this.items = items;
    }

    public void setSelectedListener(ISelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }


    public interface ISelectedListener {
        void onSelected(boolean isSelectedParent, int groupIndex, int childIndex);
    }
}
