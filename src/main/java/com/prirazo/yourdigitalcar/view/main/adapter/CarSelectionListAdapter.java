package com.prirazo.yourdigitalcar.view.main.adapter;

import com.prirazo.yourdigitalcar.view.modelview.main.CarVisibilityModelView;

/**
 * Car selection list: holds the listener that its row adapter reports to.
 */
public class CarSelectionListAdapter {

    public interface ICarSelectionListListener {

        void onCarSelected(CarVisibilityModelView carData);

    }
}
