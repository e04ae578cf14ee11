/*
 * Groups a list of User objects under a name with a show flag. It implements Parcelable so a group
 * can be written to and rebuilt from an Android Parcel.
 */
package com.nordador.kaminshenghuo.enety;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserGroup implements Parcelable {
    private String userGroupName;
    private List<User> userList;
    private boolean isShow;

    public UserGroup() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: name, then the typed User list,
     * then one byte. Reordering either side corrupts the rebuilt object.
     */
    protected UserGroup(Parcel in) {
        userGroupName = in.readString();
        userList = in.createTypedArrayList(User.CREATOR);
        isShow = in.readByte() != 0;
    }

    public static final Creator<UserGroup> CREATOR = new Creator<UserGroup>() {
        @Override
        public UserGroup createFromParcel(Parcel in) {
            return new UserGroup(in);
        }

        @Override
        public UserGroup[] newArray(int size) {
            return new UserGroup[size];
        }
    };

    public boolean getShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    public String getUserGroupName() {
        return userGroupName;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userGroupName);
        dest.writeTypedList(userList);
        // The boolean is written as a byte, 1 for true and 0 otherwise, and on reading any nonzero
        // byte means true.
        dest.writeByte((byte) (isShow ? 1 : 0));
    }
}
