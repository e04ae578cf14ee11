// Stand-in for NiceSpinner (not served by any registry): called with the picked item's position.
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {

    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
