/*
 * Groups a flat car list into rows of up to four and shows each row as one list item with four
 * slots. The constructor and setCars both rebuild the rows and recompute whether no car is
 * digital; binding passes a row, that flag and a wrapping listener to the holder. A tap flips the
 * car model's active flag in place, and the wrapper then redraws every row before calling the
 * caller's listener. The two slot sizes are cached in static fields that all holders share.
 */
package com.prirazo.yourdigitalcar.view.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.utils.ImageLoaderUtils;
import com.prirazo.yourdigitalcar.utils.SymbolUiUtils;
import com.prirazo.yourdigitalcar.view.modelview.main.CarVisibilityModelView;

import java.util.ArrayList;
import java.util.List;

public class CarSelectionRowListAdapter extends RecyclerView.Adapter<CarSelectionRowListAdapter.CarSelectionRowViewHolder> {

    /**
     * Wrapper around the caller's listener, built in the constructor.
     */
    private final CarSelectionListAdapter.ICarSelectionListListener itemSelectionListener;
    private final List<List<CarVisibilityModelView>> rows = new ArrayList<>();

    private boolean allNonDigital;

    public CarSelectionRowListAdapter(List<CarVisibilityModelView> queryList, CarSelectionListAdapter.ICarSelectionListListener itemSelectionListener) {

        // Refreshes all rows first, so the active flag just flipped in bindItem is redrawn, then
        // forwards the car.
        this.itemSelectionListener = carData -> {
            this.notifyDataSetChanged();

            itemSelectionListener.onCarSelected(carData);
        };

        this.rows.clear();

        if (queryList != null) {

            splitIntoRows(queryList);

        }

        updateAllNonDigital();

    }

    /**
     * Appends to rows without clearing, so callers clear first. Example: 10 cars give i%4 values
     * 0,1,2,3,0,1,2,3,0,1, so new rows start at cars 0, 4 and 8, giving rows of 4, 4 and 2. row is
     * never null at add because the first car always has index 0.
     */
    private void splitIntoRows(List<CarVisibilityModelView> carList) {
        List<CarVisibilityModelView> row = null;
        int i = 0;

        for (CarVisibilityModelView car : carList) {
            final int index = i % 4;
            if (index == 0) {
                row = new ArrayList<>();
                rows.add(row);
            }
            row.add(car);

            i++;
        }
    }

    private List<CarVisibilityModelView> getItem(int position) {
        return rows.get(position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Created from the first parent's context and reused for later holders.
     */
    private LayoutInflater inflater;

    @NonNull
    @Override
    public CarSelectionRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        return new CarSelectionRowViewHolder(inflater.inflate(R.layout.item_list_car_row_selection, parent, false), rows);
    }

    /**
     * A null list leaves no rows, and the list is redrawn empty.
     */
    public void setCars(List<CarVisibilityModelView> cars) {

        rows.clear();
        if (cars != null) {

            splitIntoRows(cars);

        }

        updateAllNonDigital();

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CarSelectionRowViewHolder viewHolder, int position) {
        final List<CarVisibilityModelView> carList = getItem(position);
        viewHolder.bind(carList, allNonDigital, itemSelectionListener);
    }

    /**
     * Stays true when there are no rows. break leaves only the inner loop; the outer loop keeps
     * going, but the flag can't turn back to true.
     */
    private void updateAllNonDigital() {
        this.allNonDigital = true;

        for (List<CarVisibilityModelView> item : rows) {
            for (CarVisibilityModelView carData : item) {
                if (carData.isDigital()) {
                    this.allNonDigital = false;
                    break;
                }
            }
        }
    }


    public static class CarSelectionRowViewHolder extends RecyclerView.ViewHolder {

        private final ArrayList<View> positionViews;
        private final List<List<CarVisibilityModelView>> rows;
        /**
         * Shared by all holders and loaded once from the first holder's resources; 0 means not
         * loaded yet.
         */
        private static int selectedWidth;
        private static int width;

        CarSelectionRowViewHolder(@NonNull View itemView, List<List<CarVisibilityModelView>> rows) {
            super(itemView);

            this.rows = rows;


            if (selectedWidth == 0) {
                selectedWidth = itemView.getResources().getDimensionPixelSize(R.dimen.car_selection_row_item_selected_width);
            }

            if (width == 0) {
                width = itemView.getResources().getDimensionPixelSize(R.dimen.car_selection_row_item_width);
            }

            // Four slots, matching the row size of four used in splitIntoRows.
            positionViews = new ArrayList<>(4);
            positionViews.add(itemView.findViewById(R.id.item_car_row_position_1));
            positionViews.add(itemView.findViewById(R.id.item_car_row_position_2));
            positionViews.add(itemView.findViewById(R.id.item_car_row_position_3));
            positionViews.add(itemView.findViewById(R.id.item_car_row_position_4));

        }

        /**
         * Slots past the row's size are hidden. Example: a row of 2 shows slots 1 and 2 and sets
         * slots 3 and 4 to GONE.
         */
        public void bind(List<CarVisibilityModelView> items, boolean allNonDigital,
                         CarSelectionListAdapter.ICarSelectionListListener itemSelectionListener) {

            int index = 0;
            for (View view : positionViews) {
                if (index >= items.size()) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    bindItem(view, items.get(index), allNonDigital, itemSelectionListener);
                }
                index++;
            }
        }

        private void bindItem(View itemView, final CarVisibilityModelView carData, boolean allNonDigital, CarSelectionListAdapter.ICarSelectionListListener itemSelectionListener) {

            final View checkView = itemView.findViewById(R.id.car_selection_row_item_check_selected);
            final View imgContainer = itemView.findViewById(R.id.car_selection_row_item_img_container);
            final ImageView imgView = itemView.findViewById(R.id.car_selection_row_item_img);
            final View maskView = itemView.findViewById(R.id.car_selection_row_item_mask);
            final TextView labelText = itemView.findViewById(R.id.car_selection_row_item_label);
            final View digitalMarker = itemView.findViewById(R.id.car_selection_row_item_digital_marker);

            ImageLoaderUtils
                    .with(itemView.getContext())
                    .load(carData.getImgUrl())
                    .into(imgView)
                    .execute();


            // The active car gets the larger square container plus the check and mask views; other
            // cars get the normal size with both views gone.
            final ViewGroup.LayoutParams params = imgContainer.getLayoutParams();
            if (carData.isActive()) {
                params.width = params.height = selectedWidth;
                checkView.setVisibility(View.VISIBLE);
                maskView.setVisibility(View.VISIBLE);
            } else {
                params.width = params.height = width;
                checkView.setVisibility(View.GONE);
                maskView.setVisibility(View.GONE);
            }
            imgContainer.setLayoutParams(params);

            // With no digital car, the markers are removed entirely. Otherwise non-digital cars
            // use INVISIBLE so they keep the marker's space and line up with digital ones.
            if (allNonDigital) {
                digitalMarker.setVisibility(View.GONE);
            } else {
                if (carData.isDigital()) {
                    digitalMarker.setVisibility(View.VISIBLE);
                } else {
                    digitalMarker.setVisibility(View.INVISIBLE);
                }
            }

            SymbolUiUtils.setText(labelText, carData.getCarName());
            itemView.setOnClickListener(view -> {

                // Changes the shared model object directly; the adapter's wrapper then redraws to
                // show the new state.
                carData.setActive(!carData.isActive());
                itemSelectionListener.onCarSelected(carData);

            });

        }

    }

}
