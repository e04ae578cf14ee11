/*
 * Feeds a two-level expandable list in which each UserGroup is a parent row and its User list
 * supplies the child rows. The library reads parentItemCount and childItemCount for the shape,
 * then creates and binds ParentHolder or ChildHolder by position. The group list comes only from
 * setGroupList; until it is called there are zero parents. setGroupList stores the reference
 * without notifying the adapter, so any refresh is up to the caller.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.User;
import com.nordador.kaminshenghuo.enety.UserGroup;
import com.yanzhenjie.recyclerview.ExpandableAdapter;

import java.util.List;

public class MyRecyAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<UserGroup> mGroupList;

    public MyRecyAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setGroupList(List<UserGroup> groupList) {
        this.mGroupList = groupList;
    }

    @Override
    public int parentItemCount() {
        // A null list yields zero parents, so the child count and bind methods are reached only
        // after a list has been set.
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int childItemCount(int parent) {
        UserGroup group = mGroupList.get(parent);
        List<User> userList = group.getUserList();
        // A null user list counts as zero children, so bindChildHolder is never asked for a
        // position inside a null list.
        return userList == null ? 0 : userList.size();
    }

    @Override
    public ViewHolder createParentHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.usergroup_item, parent, false);
        return new ParentHolder(view, this);
    }

    @Override
    public ViewHolder createChildHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.user_item, parent, false);
        return new ChildHolder(view, this);
    }

    @Override
    public void bindParentHolder(ViewHolder holder, int parentPosition) {
        ParentHolder parentHolder = (ParentHolder) holder;
        // The cast holds because createParentHolder is the only source of parent holders and it
        // always builds a ParentHolder.
        parentHolder.setData(mGroupList.get(parentPosition));
    }

    @Override
    public void bindChildHolder(ViewHolder holder, int parentPosition, int childPosition) {
        ChildHolder childHolder = (ChildHolder) holder;
        // Resolves the child through its parent first; positions come from the counts above, e.g.
        // parent 1, child 0 is the first User of the second group.
        childHolder.setData(mGroupList.get(parentPosition).getUserList().get(childPosition));
    }

    static class ParentHolder extends ViewHolder {
        TextView tv_userGroupName;
        ImageView iv_choose;

        public ParentHolder(View view, ExpandableAdapter adapter) {
            super(view, adapter);
            tv_userGroupName = view.findViewById(R.id.tv_userGroupName);
            iv_choose = view.findViewById(R.id.iv_choose);
        }

        public void setData(UserGroup data) {
            tv_userGroupName.setText(data.getUserGroupName());
            // The selected state of iv_choose follows the group's getShow flag, so a state-list
            // drawable can reflect it.
            iv_choose.setSelected(data.getShow());
        }
    }

    static class ChildHolder extends ViewHolder {
        TextView tv_userName;
        TextView tv_userAge;

        public ChildHolder(View view, ExpandableAdapter adapter) {
            super(view, adapter);
            tv_userName = view.findViewById(R.id.tv_userName);
            tv_userAge = view.findViewById(R.id.tv_userAge);
        }

        public void setData(User data) {
            tv_userName.setText(data.getUserName());
            tv_userAge.setText(data.getUserAge());
        }
    }
}
