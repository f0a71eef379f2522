/*
 * Row model for one permission: an id, a display name and a mutable state. It is parcelable, so
 * lists of it can travel in intent extras between screens, such as PermissionListActivity's
 * permissions extra.
 */
package com.test.rommatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PermissionItem;

/**
 * 权限项，状态 1 已开启，3 未开启或已跳过，0 尚未检测
 */
public class AutoPermission implements Parcelable, PermissionItem {

    public static final Creator<AutoPermission> CREATOR = new Creator<AutoPermission>() {
        @Override
        public AutoPermission createFromParcel(Parcel in) {
            // Reads the fields in exactly the order writeToParcel writes them (id, name, state);
            // changing one side without the other scrambles the values.
            return new AutoPermission(in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public AutoPermission[] newArray(int size) {
            return new AutoPermission[size];
        }
    };

    private final int id;
    private final String name;
    /**
     * The only mutable field; id and name are fixed at construction.
     */
    private int state;

    public AutoPermission(int id, String name, int state) {
        this.id = id;
        this.name = name;
        this.state = state;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(state);
    }
}
