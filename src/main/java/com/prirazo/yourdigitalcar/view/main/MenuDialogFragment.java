/*
 * Shows a menu dialog whose entries are a fixed list plus promo and news entries that depend on
 * settings, and sends each tap to the hosting activity. onViewCreated looks up the views and
 * creates the disposables. onActivityCreated then uses those views, so it must run after
 * onViewCreated. It casts the activity to the bridge controller, wires the adapter and fills in
 * the items. A tap hands its action string to handleMenuSelection, which logs the click, calls the
 * matching bridge method and closes the dialog. onDestroyView disposes the composite that
 * onViewCreated created.
 */
package com.prirazo.yourdigitalcar.view.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.model.repository.SettingsRepository;
import com.prirazo.yourdigitalcar.tracking.TrackingUtils;
import com.prirazo.yourdigitalcar.view.dialog.abstracts.AFullScreenAnimationDialogFragment;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.DialogMenuRecyclerAdapter;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.AMenuItem;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.MenuNormalBoldItem;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.MenuNormalItem;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.MenuSubItem;
import com.prirazo.yourdigitalcar.view.main.dialogmenu.model.MenuTopItem;
import com.prirazo.yourdigitalcar.view.main.interfaces.ISectionBridgeController;
import com.prirazo.yourdigitalcar.view.ui.decorator.SpaceVerticalFinalItemDecoration;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class MenuDialogFragment extends AFullScreenAnimationDialogFragment {

    /**
     * Full class name, usable as a fragment transaction tag.
     */
    public static final String TAG = "com.prirazo.yourdigitalcar.view.main.MenuDialogFragment";

    private CompositeDisposable disposables;
    private ISectionBridgeController bridgeController;

    private View closeButton;
    private RecyclerView menuRecyclerView;
    private DialogMenuRecyclerAdapter menuAdapter;

    @Override
    protected boolean shouldAnimateFullScreen() {
        return false;
    }

    public static MenuDialogFragment newInstance() {
        return new MenuDialogFragment();
    }

    /**
     * List order is display order. Each action string must equal a case in handleMenuSelection, or
     * the tap only closes the dialog. Example: with promo off and news on, the list holds 3 top
     * items, the news header, jog, news, the service header and 5 sub items, 12 in all. It holds
     * 11 items when both flags are off and 13 when promo is on.
     */
    private List<AMenuItem> buildMenuItems() {
        List<AMenuItem> items = new ArrayList<>();

        MenuTopItem testDriveTopItem = new MenuTopItem();
        testDriveTopItem.setIconResId(R.drawable.group_21);
        testDriveTopItem.setTitle(getString(R.string.dialog_menu_test_drive));
        testDriveTopItem.setAction("book_test_drive");
        // Must match the "book_test_drive" case; the same pairing holds for every action below.
        items.add(testDriveTopItem);

        MenuTopItem appointmentTopItem = new MenuTopItem();
        appointmentTopItem.setIconResId(R.drawable.group_19);
        appointmentTopItem.setTitle(getString(R.string.dialog_menu_book_appointment));
        // The string is "book_test_appointment", and handleMenuSelection checks for exactly this
        // value.
        appointmentTopItem.setAction("book_test_appointment");
        items.add(appointmentTopItem);

        MenuTopItem warrantyTopItem = new MenuTopItem();
        warrantyTopItem.setIconResId(R.drawable.group_15);
        warrantyTopItem.setTitle(getString(R.string.section_title_warranty));
        warrantyTopItem.setAction("warranty");
        items.add(warrantyTopItem);

        MenuNormalItem newsAndPromoItem = new MenuNormalItem();
        newsAndPromoItem.setTitle(getString(R.string.dialog_menu_news_and_promo));
        newsAndPromoItem.setAction("no_action");
        // "no_action" makes this a header row, and tapping it only closes the dialog.
        items.add(newsAndPromoItem);

        MenuSubItem jogItem = new MenuSubItem();
        jogItem.setTitle(getString(R.string.dialog_menu_jog));
        jogItem.setAction("jog");
        items.add(jogItem);

        boolean isPromoEnabled = SettingsRepository.getInstance().isPromoEnabled();
        if (isPromoEnabled) {
            MenuSubItem promoItem = new MenuSubItem();
            promoItem.setTitle(getString(R.string.dialog_menu_promo));
            promoItem.setAction("promo");
            items.add(promoItem);
        }

        // News shows when either promo or news is enabled, so promo alone adds both entries, in
        // the order promo then news.
        boolean isNewsEnabled = SettingsRepository.getInstance().isPromoEnabled() || SettingsRepository.getInstance().isNewsEnabled();
        if (isNewsEnabled) {
            MenuSubItem newsItem = new MenuSubItem();
            newsItem.setTitle(getString(R.string.dialog_menu_news));
            newsItem.setAction("news");
            items.add(newsItem);
        }

        MenuNormalBoldItem serviceAndSupportItem = new MenuNormalBoldItem();
        serviceAndSupportItem.setTitle(getString(R.string.dialog_menu_service));
        serviceAndSupportItem.setAction("no_action");
        items.add(serviceAndSupportItem);

        MenuSubItem ownerManualsItem = new MenuSubItem();
        ownerManualsItem.setTitle(getString(R.string.dialog_menu_owner_manuals));
        ownerManualsItem.setAction("manuals");
        items.add(ownerManualsItem);

        MenuSubItem roadsideAssistanceItem = new MenuSubItem();
        roadsideAssistanceItem.setTitle(getString(R.string.dialog_menu_roadside_assistance));
        roadsideAssistanceItem.setAction("roadside_assistance");
        items.add(roadsideAssistanceItem);

        MenuSubItem contactUsItem = new MenuSubItem();
        contactUsItem.setTitle(getString(R.string.dialog_menu_contact_us));
        contactUsItem.setAction("contact_us");
        items.add(contactUsItem);

        MenuSubItem howToItem = new MenuSubItem();
        howToItem.setTitle(getString(R.string.dialog_menu_how_to));
        howToItem.setAction("how_to");
        items.add(howToItem);

        MenuSubItem settings = new MenuSubItem();
        settings.setTitle(getString(R.string.settings_main_title));
        settings.setAction("settings");
        items.add(settings);

        return items;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Throws ClassCastException if the host activity does not implement
        // ISectionBridgeController. handleMenuSelection depends on this field.
        this.bridgeController = (ISectionBridgeController) getActivity();

        // closeButton and menuRecyclerView are set in onViewCreated, which runs earlier.
        closeButton.setOnClickListener(view -> dismissAnimated());
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports each tapped item as its action string through handleMenuSelection.
        menuAdapter = new DialogMenuRecyclerAdapter(this::handleMenuSelection);
        menuRecyclerView.setAdapter(menuAdapter);
        // Spacing values are 0 and the menu_dialog_final_space dimension in pixels.
        menuRecyclerView.addItemDecoration(new SpaceVerticalFinalItemDecoration(
                0,
                getResources().getDimensionPixelSize(R.dimen.menu_dialog_final_space)));

        // Built here, once the fragment is attached, because getString needs a context.
        menuAdapter.setItems(buildMenuItems());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(R.layout.dialog_menu, container, false);
    }

    @Override
    public void onDestroyView() {
        // Disposes before the superclass tears the view down; the composite is recreated in
        // onViewCreated if the view is built again.
        disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A disposed CompositeDisposable disposes anything added to it later, so each new view
        // gets a fresh one.
        disposables = new CompositeDisposable();
        closeButton = view.findViewById(R.id.btnMenuCloseView);
        menuRecyclerView = view.findViewById(R.id.menuRecyclerView);
    }

    /**
     * Each known action logs a click with an empty first argument, then calls the matching bridge
     * method with the action string. "no_action" and any unmatched string skip both steps, since
     * there is no default case.
     */
    private void handleMenuSelection(String item) {
        switch (item) {
            case "book_test_drive":
                TrackingUtils.trackClick("", "main-nav:test-drive-request", "test-drive-request");
                bridgeController.openTestDrive(item);
                break;
            case "book_test_appointment":
                TrackingUtils.trackClick("", "main-nav:appointment", "appointment");
                bridgeController.openBookAppointment(item);
                break;
            case "warranty":
                TrackingUtils.trackClick("", "main-nav:warranty-maintenance", "warranty-maintenance");
                bridgeController.openWarranty(item);
                break;
            case "promo":
                TrackingUtils.trackClick("", "main-nav:promotions", "promotions");
                bridgeController.openPromo(item);
                break;
            case "news":
                TrackingUtils.trackClick("", "main-nav:news", "news");
                bridgeController.openNews(item);
                break;
            case "how_to":
                TrackingUtils.trackClick("", "main-nav:tutorial", "tutorial");
                bridgeController.openHowTo(item);
                break;
            case "manuals":
                TrackingUtils.trackClick("", "main-nav:owner-manual", "owner-manual");
                bridgeController.openOwnerManuals(item);
                break;
            case "contact_us":
                TrackingUtils.trackClick("", "main-nav:customer-care", "customer-care");
                bridgeController.openContactUs(item);
                break;
            case "settings":
                TrackingUtils.trackClick("", "main-nav:settings", "settings");
                bridgeController.openSettings(item);
                break;
            case "roadside_assistance":
                TrackingUtils.trackClick("", "main-nav:road-side-assistance", "road-side-assistance");
                bridgeController.openRoadsideAssistance(item);
                break;
            case "jog":
                TrackingUtils.trackClick("", "main-nav:jeep-owners-group", "jeep-owners-group");
                bridgeController.openJeepOwnersGroup(item);
                break;
            case "no_action":
                // nothing to do
                break;
        }

        // Runs on every path, so any tap closes the menu.
        dismissAnimated();
    }
}
