/*
 * Reads every car once from a bundled JSON asset, then builds the avatar strip from the active
 * cars with the plus button last. Row callbacks from the car list and avatar clicks both call
 * updateAvatars. It rebuilds activeCars, keeps or replaces the selection, and refreshes the map
 * only when the selected car changed. Both edit callbacks pop the back-stack entry that opened the
 * editor.
 */
package com.prirazo.yourdigitalcar.view.main;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.view.main.adapter.CarSelectionRowListAdapter;
import com.prirazo.yourdigitalcar.view.main.adapter.MainContentsCarAvatarRecyclerAdapter;
import com.prirazo.yourdigitalcar.view.modelview.main.CarAvatarModelView;
import com.prirazo.yourdigitalcar.view.modelview.main.CarVisibilityModelView;
import com.prirazo.yourdigitalcar.view.modelview.main.PlusButtonAvatarModelView;
import com.prirazo.yourdigitalcar.view.ui.map.StaticMapView;
import com.prirazo.yourdigitalcar.view.userprofile.EditProfileFragment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: an avatar for each active car and a plus button, the list of all cars that the plus
 * shows or hides, and the selected car on a map. It is also the edit-profile screen's listener:
 * when editing ends, that screen is closed.
 */
public class MainContentsFragment extends Fragment implements EditProfileFragment.IEditProfileListener {

    public static final String TAG = "com.prirazo.yourdigitalcar.view.main.MainContentsFragment";

    private static final String CARS_ASSET = "cars.json";
    private static final float MAP_ZOOM_LEVEL = 14f;

    /**
     * Rebuilt on every updateAvatars in the same order as the avatars, so an avatar's position is
     * also its index here.
     */
    private final List<CarVisibilityModelView> activeCars = new ArrayList<>();
    /**
     * Loaded once in onCreate and handed as is to the car-list adapter, so it outlives view
     * recreation.
     */
    private List<CarVisibilityModelView> cars;
    /**
     * Null when no car is active.
     */
    private CarVisibilityModelView selectedCar;

    private MainContentsCarAvatarRecyclerAdapter avatarAdapter;
    private RecyclerView carSelectionList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cars = this.readCars();
    }

    private List<CarVisibilityModelView> readCars() {
        try (Reader reader = new InputStreamReader(this.requireContext().getAssets().open(CARS_ASSET), StandardCharsets.UTF_8)) {
            // The TypeToken carries the element type, so Gson builds CarVisibilityModelView
            // objects rather than generic maps.
            return new Gson().fromJson(reader, new TypeToken<List<CarVisibilityModelView>>() { }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception here, which fails
            // onCreate.
            throw new IllegalStateException("cannot read " + CARS_ASSET, e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_contents, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView avatarList = view.findViewById(R.id.main_contents_avatar_list);
        avatarList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Starts with no items; updateAvatars below fills it.
        this.avatarAdapter = new MainContentsCarAvatarRecyclerAdapter(null);
        this.avatarAdapter.setListener(this::onAvatarClick);
        avatarList.setAdapter(this.avatarAdapter);

        this.carSelectionList = view.findViewById(R.id.main_contents_car_selection_list);
        this.carSelectionList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Every row callback rebuilds the avatars and the map, whichever car it reports.
        this.carSelectionList.setAdapter(new CarSelectionRowListAdapter(this.cars, carData -> this.updateAvatars()));

        this.updateAvatars();
    }

    /**
     * The plus button reports a null item: it shows or hides the car list. A car becomes the
     * selected one.
     */
    private void onAvatarClick(CarAvatarModelView item, int position) {
        if (item == null) {
            this.carSelectionList.setVisibility(this.carSelectionList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            // Positions 0 to n-1 are the active cars, and the plus button at n reports null, so
            // the position indexes activeCars directly.
            this.selectedCar = this.activeCars.get(position);
            this.updateAvatars();
        }
    }

    /**
     * One avatar per active car, then the plus button, and the selected car on the map. When the
     * selected car is no longer active, the first active car is selected instead.
     */
    private void updateAvatars() {
        this.activeCars.clear();
        for (CarVisibilityModelView car : this.cars) {
            if (car.isActive()) {
                this.activeCars.add(car);
            }
        }
        // Example: cars A, B and C with B selected. After B turns inactive, activeCars is A and C,
        // B is missing, and A becomes selected. With no active car the selection is null and the
        // map is cleared.
        if (!this.activeCars.contains(this.selectedCar)) {
            this.selectedCar = this.activeCars.isEmpty() ? null : this.activeCars.get(0);
        }

        final ArrayList<CarAvatarModelView> avatars = new ArrayList<>();
        for (CarVisibilityModelView car : this.activeCars) {
            // The selected flag compares by identity, because activeCars is filled with the same
            // objects as cars.
            avatars.add(new CarAvatarModelView(car.getCarName(), car.getImgUrl(), car.getBubbleCount(), car == this.selectedCar));
        }
        // Added last so that avatar positions keep matching activeCars.
        avatars.add(new PlusButtonAvatarModelView());
        this.avatarAdapter.setItems(avatars);
        this.showSelectedCarOnMap();
    }

    /**
     * A static map has a single marker: another car gets a new map, tagged with its car.
     */
    private void showSelectedCarOnMap() {
        final ViewGroup mapContainer = this.requireView().findViewById(R.id.main_contents_map_container);
        // Tags are compared by identity, so picking the same car again leaves the existing map
        // alone instead of rebuilding it.
        if (mapContainer.getChildCount() > 0 && mapContainer.getChildAt(0).getTag() == this.selectedCar) {
            return;
        }
        mapContainer.removeAllViews();
        if (this.selectedCar == null) {
            return;
        }

        // A new map is made for each selected car, and its marker bitmap is decoded from resources
        // each time.
        final StaticMapView mapView = new StaticMapView(this.requireContext());
        mapView.showMarker(new LatLng(this.selectedCar.getLatitude(), this.selectedCar.getLongitude()), MAP_ZOOM_LEVEL,
                BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_map_marker));
        // This tag is what the early return above checks the next time.
        mapView.setTag(this.selectedCar);
        mapContainer.addView(mapView);
    }

    @Override
    public void onEditCancelled() {
        // Cancel and save both just pop the back-stack entry that openSettings pushed.
        this.getParentFragmentManager().popBackStack();
    }

    @Override
    public void onEditSaved() {
        this.getParentFragmentManager().popBackStack();
    }
}
