/*
 * Robolectric tests for the profile edit screen, which menu entry 10 opens. A known profile JSON
 * is put in shared preferences before the activity starts, so the form loads it. The tests then
 * edit fields, pick countries from the dialog and save or cancel through the toolbar's right and
 * left buttons. After each of these they check the raw stored JSON, the field errors, the toast
 * and the return to the home screen. A broken stored profile shows a retry dialog, and retrying
 * after the data is repaired fills the form.
 */
package com.prirazo.yourdigitalcar.view.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.prirazo.yourdigitalcar.view.main.MenuDialogFragmentTest.click;
import static com.prirazo.yourdigitalcar.view.main.MenuDialogFragmentTest.openMenu;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.model.repository.UserProfileRepository;
import com.prirazo.yourdigitalcar.view.main.MainActivity;

import io.carlol.inputcomponents.WrappedEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {

    /**
     * Tests compare the stored string with this exact value to prove that nothing was written.
     */
    private static final String STORED = "{\"name\":\"Anna\",\"lastName\":\"Rossi\",\"country\":\"Italy\",\"countryCode\":\"IT\"}";

    private SharedPreferences preferences;
    private MainActivity activity;

    @Before
    public void setUp() {
        this.preferences = RuntimeEnvironment.getApplication().getSharedPreferences(UserProfileRepository.PREFERENCES_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously and must come before the activity is built, so the first
        // load sees this profile.
        this.preferences.edit().putString(UserProfileRepository.KEY_PROFILE, STORED).commit();
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 10 is the edit-profile entry in the default 11-entry menu.
        click(openMenu(this.activity).findViewHolderForAdapterPosition(10).itemView);
    }

    private View toolbarButton(int containerId) {
        return ((ViewGroup) this.activity.getActionBar().getCustomView().findViewById(containerId)).getChildAt(0);
    }

    private WrappedEditText field(int id) {
        return this.activity.findViewById(id);
    }

    private void save() {
        click(this.toolbarButton(R.id.toolbar_right_container));
    }

    private String stored() {
        return this.preferences.getString(UserProfileRepository.KEY_PROFILE, null);
    }

    /** The home screen's view exists again only once the edit screen is closed. */
    private void assertHome() {
        assertNotNull(this.activity.findViewById(R.id.main_contents_avatar_list));
    }

    private void pickCountry(int index) {
        this.field(R.id.text_country).performClick();
        // Picks an item from the country list dialog that the tap opened: index 1 stores France
        // and FR, while index 0 makes the county field visible.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void editedProfileIsStoredAndHomeComesBack() {
        assertEquals("Anna", this.field(R.id.book_test_drive_text_name).getText().toString());
        this.field(R.id.book_test_drive_text_name).setText("Giulia");

        this.pickCountry(1);
        // The county field follows each pick: index 1 hides it, index 0 shows it, and the last
        // pick, index 1, is the one saved.
        assertEquals(View.GONE, this.field(R.id.text_county).getVisibility());
        this.pickCountry(0);
        assertEquals(View.VISIBLE, this.field(R.id.text_county).getVisibility());
        this.pickCountry(1);
        this.save();

        // Substring checks ignore key order, except that "country" and "countryCode" must sit next
        // to each other in that order.
        assertTrue(this.stored().contains("\"name\":\"Giulia\""));
        assertTrue(this.stored().contains("\"country\":\"France\",\"countryCode\":\"FR\""));
        assertEquals(this.activity.getString(R.string.edit_user_save_success), ShadowToast.getTextOfLatestToast());
        this.assertHome();
    }

    @Test
    public void badNameOrMobileBlocksSaveAndShowsItsError() {
        final WrappedEditText name = this.field(R.id.book_test_drive_text_name);
        name.setText(" ");
        // Validation runs only when the field loses focus, so the test gains focus and then clears
        // it.
        name.requestFocus();
        name.clearFocus();
        // A blank name leaves the save button not activated.
        assertFalse(this.toolbarButton(R.id.toolbar_right_container).isActivated());

        name.setText("Ann4");
        // "Ann4" activates the save button again, yet saving still sets an error on the name. The
        // check run on save rejects text that the activation check accepts.
        assertTrue(this.toolbarButton(R.id.toolbar_right_container).isActivated());
        this.save();
        assertNotNull(name.getError());

        name.setText("Anna");
        // Another focus loss revalidates the fixed name and clears its error.
        name.requestFocus();
        name.clearFocus();
        assertNull(name.getError());
        // Mobile "12ab" also blocks the save, so the stored JSON stays exactly STORED.
        this.field(R.id.book_test_drive_text_mobile).setText("12ab");
        this.save();
        assertNotNull(this.field(R.id.book_test_drive_text_mobile).getError());
        assertEquals(STORED, this.stored());
    }

    @Test
    public void cancelLeavesTheStoredProfileAndAFailedLoadIsRetried() {
        this.field(R.id.book_test_drive_text_name).setText("Changed");
        // The left toolbar button cancels: the edited name is dropped and the home screen returns.
        click(this.toolbarButton(R.id.toolbar_left_container));
        assertEquals(STORED, this.stored());
        this.assertHome();

        // "{" is not valid JSON, so reopening the screen fails to load and shows a retry dialog.
        this.preferences.edit().putString(UserProfileRepository.KEY_PROFILE, "{").commit();
        click(openMenu(this.activity).findViewHolderForAdapterPosition(10).itemView);
        // The data must be repaired before the positive button is pressed, because the retry
        // reloads from preferences.
        this.preferences.edit().putString(UserProfileRepository.KEY_PROFILE, STORED).commit();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Anna", this.field(R.id.book_test_drive_text_name).getText().toString());
    }
}
