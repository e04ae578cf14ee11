/*
 * Minimal Parcelable base: describeContents returns 0 and writeToParcel writes nothing, so
 * subclass fields reach a Parcel only if a subclass overrides it.
 */
package com.nordador.kaminshenghuo.enety;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseEnetry implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
