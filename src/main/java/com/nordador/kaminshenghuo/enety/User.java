/*
 * Parcelable holder of userName and userAge strings, so instances can be written to and rebuilt
 * from an Android Parcel.
 */
package com.nordador.kaminshenghuo.enety;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分组列表中的用户
 */

public class User implements Parcelable {
    private String userName;
    private String userAge;

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing only one of the
     * two orders swaps or corrupts the values.
     */
    protected User(Parcel in) {
        userName = in.readString();
        userAge = in.readString();
    }

    /**
     * Static CREATOR that Android requires to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public String getUserAge() {
        return userAge;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(userAge);
    }
}
