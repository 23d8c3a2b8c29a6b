/*
 * onCreate sets up both repositories, puts a custom view across the whole action bar and adds the
 * home fragment to main_container. Each time the options menu is rebuilt, it applies a toolbar
 * command with the app name and a text button that opens the menu dialog. Most menu sections only
 * rename the toolbar title. Settings instead swaps in the edit-profile screen on the back stack,
 * with the home fragment as its listener.
 */
package com.prirazo.yourdigitalcar.view.main;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.model.repository.SettingsRepository;
import com.prirazo.yourdigitalcar.model.repository.UserProfileRepository;
import com.prirazo.yourdigitalcar.view.main.interfaces.ISectionBridgeController;
import com.prirazo.yourdigitalcar.view.ui.helper.toolbar.ToolbarHelper;
import com.prirazo.yourdigitalcar.view.ui.helper.toolbar.command.NoneTitleCommand;
import com.prirazo.yourdigitalcar.view.userprofile.EditProfileFragment;

/**
 * Host of the app: the toolbar with the menu button, the home screen, and the sections the menu
 * opens. Settings opens the edit-profile screen; sections without a screen of their own only show
 * their title in the toolbar.
 */
public class MainActivity extends FragmentActivity implements ISectionBridgeController {

    /**
     * Also the key under which the home toolbar command is applied.
     */
    public static final String TAG = "com.prirazo.yourdigitalcar.view.main.MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsRepository.init(this);
        // Both run on every create, before the layout is set, so EditProfilePresenter later finds
        // UserProfileRepository ready.
        UserProfileRepository.init(this);
        this.setContentView(R.layout.activity_main);

        final ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        // Inflating with a null parent leaves the layout params to the ones passed here, which
        // make the custom toolbar fill the bar.
        actionBar.setCustomView(this.getLayoutInflater().inflate(R.layout.toolbar, null),
                new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Only on a first start: after recreation the fragment manager restores the home fragment,
        // and adding another would stack a second copy.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new MainContentsFragment(), MainContentsFragment.TAG)
                    .commit();
        }
    }

    /**
     * Runs whenever the options menu is rebuilt, before the fragments' own: the home toolbar is
     * applied first, and a screen on top applies its own over it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ToolbarHelper.from(this).applyCommand(TAG, new NoneTitleCommand(this.getString(R.string.app_name)) {
            @Override
            public void apply(ToolbarHelper.ToolbarBundle bundle) {
                super.apply(bundle);

                // The button is inflated again on every menu rebuild and goes into the left
                // container after the base command has run.
                View menuButton = bundle.inflater.inflate(R.layout.toolbar_part_text, null);
                ((TextView) menuButton.findViewById(R.id.text)).setText(R.string.toolbar_menu);
                menuButton.setOnClickListener(view -> openMenu());
                bundle.leftContainer.addView(menuButton);
            }
        });
        // Returning true lets the menu be shown.
        return true;
    }

    private void openMenu() {
        // show commits the dialog through the fragment manager under its own tag.
        MenuDialogFragment.newInstance().show(this.getSupportFragmentManager(), MenuDialogFragment.TAG);
    }

    /**
     * Looks up the title view inside the custom toolbar set in onCreate, so that view has to be in
     * place.
     */
    private void showSectionTitle(int titleResId) {
        ((TextView) this.getActionBar().getCustomView().findViewById(R.id.toolbar_title)).setText(titleResId);
    }

    @Override
    public void openTestDrive(String action) {
        this.showSectionTitle(R.string.dialog_menu_test_drive);
    }

    @Override
    public void openBookAppointment(String action) {
        this.showSectionTitle(R.string.dialog_menu_book_appointment);
    }

    @Override
    public void openWarranty(String action) {
        this.showSectionTitle(R.string.section_title_warranty);
    }

    @Override
    public void openPromo(String action) {
        this.showSectionTitle(R.string.dialog_menu_promo);
    }

    @Override
    public void openNews(String action) {
        this.showSectionTitle(R.string.dialog_menu_news);
    }

    @Override
    public void openHowTo(String action) {
        this.showSectionTitle(R.string.dialog_menu_how_to);
    }

    @Override
    public void openOwnerManuals(String action) {
        this.showSectionTitle(R.string.dialog_menu_owner_manuals);
    }

    @Override
    public void openContactUs(String action) {
        this.showSectionTitle(R.string.dialog_menu_contact_us);
    }

    @Override
    public void openSettings(String action) {
        // The home fragment is fetched by its tag and handed over as the listener, so closing the
        // editor pops back to it.
        final EditProfileFragment.IEditProfileListener homeFragment =
                (MainContentsFragment) this.getSupportFragmentManager().findFragmentByTag(MainContentsFragment.TAG);
        // replace together with addToBackStack lets back or popBackStack bring back the home
        // screen that the replace removed.
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, EditProfileFragment.newInstance(homeFragment))
                .addToBackStack(EditProfileFragment.FRAGMENT_ID)
                .commit();
    }

    @Override
    public void openRoadsideAssistance(String action) {
        this.showSectionTitle(R.string.dialog_menu_roadside_assistance);
    }

    @Override
    public void openJeepOwnersGroup(String action) {
        this.showSectionTitle(R.string.dialog_menu_jog);
    }
}
