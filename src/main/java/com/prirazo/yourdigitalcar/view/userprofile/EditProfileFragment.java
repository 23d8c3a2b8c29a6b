/*
 * A form for editing the user's profile that keeps a view model in step with its fields and leaves
 * saving to the presenter. Lifecycle callbacks build the pieces in order: onCreate takes the
 * listener from the target fragment, onViewCreated finds the fields and makes a fresh disposable
 * container, onActivityCreated makes the validator helper and status subject and starts focus
 * tracking, and onCreateOptionsMenu inflates the toolbar's save button. bindViewModel needs all of
 * these. It fills the fields, subscribes to edits and installs the pickers and validators. The
 * presenter then drives the save button through setSaveEnabled and answers through the loading,
 * success and error methods, which end by notifying the listener.
 */
package com.prirazo.yourdigitalcar.view.userprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.presenter.interfaces.IEditProfilePresenter;
import com.prirazo.yourdigitalcar.presenter.userprofile.EditProfilePresenter;
import com.prirazo.yourdigitalcar.tracking.TrackingSections;
import com.prirazo.yourdigitalcar.tracking.TrackingUtils;
import com.prirazo.yourdigitalcar.utils.DateUtils;
import com.prirazo.yourdigitalcar.view.dialog.listener.ErrorAuthSingleButtonListener;
import com.prirazo.yourdigitalcar.view.dialog.listener.ErrorRetrySingleButtonListener;
import com.prirazo.yourdigitalcar.view.interfaces.IEditProfileView;
import com.prirazo.yourdigitalcar.view.ui.helper.loading.LoadingHelper;
import com.prirazo.yourdigitalcar.view.ui.helper.toolbar.ToolbarHelper;
import com.prirazo.yourdigitalcar.view.ui.helper.toolbar.command.NoneTitleCommand;
import com.prirazo.yourdigitalcar.view.ui.inputcondition.MobilePhoneComplexCondition;
import com.prirazo.yourdigitalcar.view.ui.inputcondition.NameSurnameComplexCondition;
import com.prirazo.yourdigitalcar.view.ui.inputrenderer.MandatoryStatusRenderer;
import com.prirazo.yourdigitalcar.view.ui.inputrenderer.MobilePhoneComplexRenderer;
import com.prirazo.yourdigitalcar.view.ui.inputrenderer.NameSurnameComplexRenderer;
import com.prirazo.yourdigitalcar.view.ui.wet.WrappedEditTextUtils;
import com.prirazo.yourdigitalcar.view.utils.ErrorAuthUtils;
import com.prirazo.yourdigitalcar.view.utils.ErrorRetryUtils;
import com.prirazo.yourdigitalcar.view.utils.KeyboardUtils;
import com.prirazo.yourdigitalcar.view.viewmodel.EditProfileViewModel;
import com.openreply.android.mvp.presenter.annotation.MVPPresenterBinder;
import com.openreply.android.mvp.view.fragment.AMVPPresenterFragment;
import com.openreply.android.ui.widget.customfont.CustomFontButton;

import io.carlol.inputcomponents.WrappedEditText;
import io.carlol.inputcomponents.validator.ValidatorHelper;
import io.carlol.inputcomponents.validator.decorator.StatusOnFocusManager;
import io.carlol.inputcomponents.validator.decorator.WrappedEditTextValidator;
import io.carlol.inputcomponents.validator.decorator.condition.MandatoryCondition;
import io.carlol.inputcomponents.validator.decorator.labeler.StatusRendererComposite;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

@MVPPresenterBinder(lifecycle = 0, presenter = EditProfilePresenter.class)
public class EditProfileFragment extends AMVPPresenterFragment<EditProfileViewModel, IEditProfilePresenter> implements IEditProfileView, ErrorRetrySingleButtonListener, ErrorAuthSingleButtonListener {

    /**
     * Used as the key under which this fragment's toolbar command is applied.
     */
    public static final String FRAGMENT_ID = EditProfileFragment.class.getName();

    /**
     * The target fragment cast to the listener type in onCreate. It is told when editing is
     * cancelled or saved.
     */
    private IEditProfileListener listener;

    /**
     * Holds the name, last name and mobile validators. The save click runs all of them through
     * validate.
     */
    private ValidatorHelper validatorHelper;

    /**
     * Shared by all three validator bindings in setupValidators, which pass it to
     * StatusOnFocusManager.
     */
    private PublishSubject<Boolean> statusSubject;

    /**
     * Owns every text, focus and validator subscription. It is recreated in onViewCreated and
     * disposed in onDestroyView, because a disposed CompositeDisposable would immediately dispose
     * anything added to it later.
     */
    private CompositeDisposable disposables;

    private CustomFontButton maleButton;

    private CustomFontButton femaleButton;

    private WrappedEditText nameField;

    private WrappedEditText lastNameField;

    private WrappedEditText taxCodeField;

    private WrappedEditText birthDateField;

    private WrappedEditText birthPlaceField;

    private WrappedEditText addressField;

    private WrappedEditText postCodeField;

    private WrappedEditText cityField;

    private WrappedEditText countryField;

    private WrappedEditText countyField;

    private WrappedEditText telephoneField;

    private WrappedEditText mobileField;

    /**
     * Inflated into the toolbar in onCreateOptionsMenu, not found in the fragment layout, so it is
     * null until the options menu has been created.
     */
    private View saveButton;

    /**
     * Sends one tracking event each time one of the listed fields gains focus. The filter drops
     * the events for losing focus. It must run after onViewCreated has set the fields and the
     * disposables.
     */
    private void trackFieldFocus() {
        this.disposables.add(this.nameField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "firstname", 0, "")));

        this.disposables.add(this.lastNameField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "lastname", 0, "")));

        this.disposables.add(this.taxCodeField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "tax-code", 0, "")));

        this.disposables.add(this.birthDateField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "date-of-birth", 0, "")));

        this.disposables.add(this.birthPlaceField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "place-of-birth", 0, "")));

        this.disposables.add(this.addressField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "address", 0, "")));

        this.disposables.add(this.postCodeField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "post-code", 0, "")));

        this.disposables.add(this.cityField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "town", 0, "")));

        this.disposables.add(this.countryField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "country", 0, "")));

        this.disposables.add(this.telephoneField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "phone", 0, "")));

        this.disposables.add(this.mobileField.getFocusChangeObservable().filter(focused -> focused)
                .subscribe(value -> TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "mobile", 0, "")));

    }

    /**
     * Each field gets a validator that checks its conditions, plus a focus binding that shows the
     * result through the matching renderers. Name and last name combine a format condition with a
     * mandatory one, while mobile has only its format condition. It must run after
     * onActivityCreated, because it uses validatorHelper and statusSubject.
     */
    private void setupValidators() {
        // name
        WrappedEditTextValidator nameValidator = new WrappedEditTextValidator(this.nameField, new NameSurnameComplexCondition(this.nameField), new MandatoryCondition(this.nameField));

        this.disposables.add(StatusOnFocusManager.INSTANCE.bind(this.nameField, nameValidator, new StatusRendererComposite(new NameSurnameComplexRenderer(this.nameField), new MandatoryStatusRenderer(this.nameField)), this.statusSubject));

        this.validatorHelper.addValidator(nameValidator);

        // last name
        WrappedEditTextValidator lastNameValidator = new WrappedEditTextValidator(this.lastNameField, new NameSurnameComplexCondition(this.lastNameField), new MandatoryCondition(this.lastNameField));

        this.disposables.add(StatusOnFocusManager.INSTANCE.bind(this.lastNameField, lastNameValidator, new StatusRendererComposite(new NameSurnameComplexRenderer(this.lastNameField), new MandatoryStatusRenderer(this.lastNameField)), this.statusSubject));

        this.validatorHelper.addValidator(lastNameValidator);

        // mobile
        WrappedEditTextValidator phoneValidator = new WrappedEditTextValidator(this.mobileField, new MobilePhoneComplexCondition(this.mobileField));

        this.disposables.add(StatusOnFocusManager.INSTANCE.bind(this.mobileField, phoneValidator, new MobilePhoneComplexRenderer(this.mobileField), this.statusSubject));

        this.validatorHelper.addValidator(phoneValidator);
    }

    private boolean isCountryItaly() {
        // StringUtils.equals accepts null, so empty or missing text simply counts as not Italy.
        // The match is exact and case sensitive.
        return StringUtils.equals("Italy", countryField.getText());
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // The activated state only changes how the button looks. Clicks are controlled by adding
        // or removing the listener below.
        this.saveButton.setActivated(enabled);
        if (enabled) {
            this.saveButton.setOnClickListener(view -> {
                // Nothing happens unless all three validators pass. The loading indicator shown
                // here is hidden again by hideLoading, showRetryError or showAuthErrorWithCause.
                if (this.validatorHelper.validate()) {
                    LoadingHelper.from(this.getActivity()).show();
                    this.getPresenter().saveProfile();
                }
            });
        } else {
            // Removing the listener makes taps on a disabled button do nothing.
            this.saveButton.setOnClickListener(null);
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.from(this.getActivity()).hide();
    }

    @Override
    public void showLoading() {
        LoadingHelper.from(this.getActivity()).show();
    }

    @Override
    public void onSaveSuccess() {
        // Uses the application context for the toast, so the toast does not hold on to the
        // activity.
        Toast.makeText(this.getActivity().getApplicationContext(), R.string.edit_user_save_success, Toast.LENGTH_SHORT).show();

        KeyboardUtils.hideKeyboard(this.getActivity());

        this.listener.onEditSaved();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onViewCreated, so bindViewModel has to run after this
        // callback.
        this.validatorHelper = new ValidatorHelper();
        this.statusSubject = PublishSubject.create();
        // Called here because the fields and disposables already exist once onViewCreated has run.
        this.trackFieldFocus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // This fails with a ClassCastException if the target fragment is missing or does not
        // implement IEditProfileListener. newInstance sets the target from its listener argument.
        this.listener = (IEditProfileListener) this.getTargetFragment();

        TrackingUtils.trackState(TrackingSections.format("jeep:%s:user:edit-profile"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The toolbar is given a cancel text on the left and the save button on the right. This
        // assigns saveButton, which setSaveEnabled and bindViewModel use.
        ToolbarHelper.from(this.getActivity()).applyCommand(FRAGMENT_ID, new NoneTitleCommand(this.getString(R.string.section_title_user_profile_edit)) {
            @Override
            public void apply(ToolbarHelper.ToolbarBundle bundle) {
                super.apply(bundle);

                View view = bundle.inflater.inflate(R.layout.toolbar_part_text, null);
                ((TextView) view.findViewById(R.id.text)).setText(R.string.user_profile_edit_profile_cancel);
                // Tapping the cancel text hides the keyboard and reports cancellation to the
                // listener.
                view.setOnClickListener(view1 -> onCancelClicked());
                saveButton = bundle.inflater.inflate(R.layout.toolbar_part_edit_profile_save, null);

                bundle.leftContainer.addView(view);
                bundle.rightContainer.addView(saveButton);
            }

            @Override
            protected int getTitleWidth(Context context) {
                // Narrows the title to leave room for the text buttons added in apply.
                return context.getResources().getDimensionPixelSize(R.dimen.toolbar_title_width_with_right_text_button);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_editprofile, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loading helper tied to the activity when the fragment is destroyed.
        LoadingHelper.release(this.getActivity());
    }

    @Override
    public void onDestroyView() {
        // Disposing before super ends every subscription on views that are being torn down.
        this.disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new container for each view, since the one from the last view was disposed in
        // onDestroyView.
        this.disposables = new CompositeDisposable();

        this.nameField = view.findViewById(R.id.book_test_drive_text_name);
        this.lastNameField = view.findViewById(R.id.text_lastname);
        this.taxCodeField = view.findViewById(R.id.text_taxcode);
        this.birthDateField = view.findViewById(R.id.text_date_birth);
        this.birthPlaceField = view.findViewById(R.id.text_place_birth);
        this.addressField = view.findViewById(R.id.text_address);
        this.postCodeField = view.findViewById(R.id.text_postcode);
        this.cityField = view.findViewById(R.id.text_city);
        this.countryField = view.findViewById(R.id.text_country);
        this.countyField = view.findViewById(R.id.text_county);
        this.telephoneField = view.findViewById(R.id.text_telephone);
        this.mobileField = view.findViewById(R.id.book_test_drive_text_mobile);

        this.maleButton = view.findViewById(R.id.btn_gender_male);
        this.femaleButton = view.findViewById(R.id.btn_gender_female);
    }

    public void onCancelClicked() {
        KeyboardUtils.hideKeyboard(this.getActivity());
        this.listener.onEditCancelled();
    }

    @Override
    public void bindViewModel() {
        // equalsIgnoreCase makes "m" and "M" both select the male button. A null or other gender
        // selects neither button.
        this.maleButton.setSelected("M".equalsIgnoreCase(this.getViewModel().getUserProfileModelView().getGender()));
        this.femaleButton.setSelected("F".equalsIgnoreCase(this.getViewModel().getUserProfileModelView().getGender()));

        this.maleButton.setOnClickListener(view -> {
            TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "gender", 0, "");

            //Male button
            this.getViewModel().getUserProfileModelView().setGender("M");

            this.maleButton.setSelected(true);
            this.femaleButton.setSelected(false);
        });

        this.femaleButton.setOnClickListener(view -> {
            TrackingUtils.trackEvent(TrackingSections.format("jeep:%s:user:edit-profile"), "", "gender", 0, "");

            //Female button
            this.getViewModel().getUserProfileModelView().setGender("F");

            this.maleButton.setSelected(false);
            this.femaleButton.setSelected(true);
        });

        // name
        this.nameField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getName()));

        this.disposables.add(this.nameField.getTextChangeObservable().subscribe(value -> {
            this.getViewModel().getUserProfileModelView().setName(value);
            // Only name, last name and mobile edits ask the presenter to recheck the save state,
            // because those are the three validated fields. The other fields only update the
            // model.
            this.getPresenter().checkSaveEnabled();
        }));

        // last name
        this.lastNameField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getLastName()));

        this.disposables.add(this.lastNameField.getTextChangeObservable().subscribe(value -> {
            this.getViewModel().getUserProfileModelView().setLastName(value);
            this.getPresenter().checkSaveEnabled();
        }));

        // tax code
        this.taxCodeField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getTaxCode()));

        this.disposables.add(this.taxCodeField.getTextChangeObservable().subscribe(value -> {
            this.getViewModel().getUserProfileModelView().setTaxCode(value);
        }));

        // birthDate
        this.birthDateField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getBirthDate()));

        // The current birth date string is parsed with DATE_PATTERN to set the picker's starting
        // time. A picked date is written back to the model as a formatted string.
        WrappedEditTextUtils.setupDatePicker(this.birthDateField, DateUtils.parse(this.getViewModel().getUserProfileModelView().getBirthDate(), DateUtils.DATE_PATTERN).getTime(), 0L,
                (value) -> this.getViewModel().getUserProfileModelView().setBirthDate(DateUtils.formatDate(new Date(value.getTime()))));

        // birthPlace
        this.birthPlaceField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getBirthPlace()));

        this.disposables.add(this.birthPlaceField.getTextChangeObservable().subscribe(value -> {
            this.getViewModel().getUserProfileModelView().setBirthPlace(value);
        }));

        // address
        this.addressField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getAddress()));

        this.disposables.add(this.addressField.getTextChangeObservable().subscribe(v -> {
            this.getViewModel().getUserProfileModelView().setAddress(v);
        }));

        // post code
        this.postCodeField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getPostCode()));

        this.disposables.add(this.postCodeField.getTextChangeObservable().subscribe(value -> {
            this.getViewModel().getUserProfileModelView().setPostCode(value);
        }));

        // telephone
        this.telephoneField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getTelephone()));

        this.disposables.add(this.telephoneField.getTextChangeObservable().subscribe(value -> {
            this.getViewModel().getUserProfileModelView().setTelephone(value);
        }));

        // mobile
        this.mobileField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getMobile()));

        this.disposables.add(this.mobileField.getTextChangeObservable().subscribe(value -> {
            this.getViewModel().getUserProfileModelView().setMobile(value);
            this.getPresenter().checkSaveEnabled();
        }));

        // country
        this.countryField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getCountry()));

        // The picker offers the view model's country names with the current country preselected.
        WrappedEditTextUtils.setupListPicker(this.countryField, this.getViewModel().getCountries(), this.getViewModel().getUserProfileModelView().getCountry(),
                (value) -> {
                    this.getViewModel().getUserProfileModelView().setCountry(value);

                    // This relies on getCountries and getCountryDtoList being in the same order.
                    // For example, a name at index 3 takes its code from the DTO at index 3. A
                    // name missing from getCountries gives index -1, and get then throws an
                    // IndexOutOfBoundsException.
                    this.getViewModel().getUserProfileModelView().setCountryCode(this.getViewModel().getCountryDtoList().get(this.getViewModel().getCountries().indexOf(value)).getCode());

                    // The county field is shown only when the country text reads exactly Italy,
                    // and is hidden otherwise.
                    if (!this.isCountryItaly()) {
                        this.countyField.setVisibility(View.GONE);
                    } else {
                        this.countyField.setVisibility(View.VISIBLE);
                    }
                });

        // city
        this.cityField.setText(this.getViewModel().getUserProfileModelView().getCity());

        this.disposables.add(this.cityField.getTextChangeObservable().subscribe(value -> {
            this.getViewModel().getUserProfileModelView().setCity(value);
        }));

        // Sets the starting visibility of the county field from the loaded country. When the
        // country is Italy, the field keeps its visibility from the layout.
        if (!this.isCountryItaly()) {
            this.countyField.setVisibility(View.GONE);
        }

        this.countyField.setText(StringUtils.defaultString(this.getViewModel().getUserProfileModelView().getCounty()));

        // The county is chosen from the view model's district list and stored in the model as is.
        WrappedEditTextUtils.setupListPicker(this.countyField, this.getViewModel().getDistricts(), this.getViewModel().getUserProfileModelView().getCounty(),
                (value) -> this.getViewModel().getUserProfileModelView().setCounty(value));

        // Runs after the fields are filled, so the validators see the loaded values.
        this.setupValidators();

        // The button starts looking disabled and has no click listener until the presenter calls
        // setSaveEnabled(true).
        this.saveButton.setActivated(false);
    }

    public static EditProfileFragment newInstance(IEditProfileListener listener) {
        EditProfileFragment fragment = new EditProfileFragment();
        // An empty arguments bundle is attached. The listener is passed as the target fragment
        // rather than as an argument, so the listener must be a Fragment or this cast throws.
        fragment.setArguments(new Bundle());
        fragment.setTargetFragment((Fragment) listener, 0);
        return fragment;
    }

    @Override
    public void showAuthError(int errorCode) {
        // The error code is ignored, and handling is left to ErrorAuthUtils for the activity.
        ErrorAuthUtils.handleAuthError(this.getActivity());
    }

    @Override
    public void showRetryError(String text, Throwable throwable) {
        // Hides any loading indicator from a save or retry before showing the dialog. showError
        // does not do this.
        LoadingHelper.from(this.getActivity()).hide();
        ErrorRetryUtils.showRetryDialog(this, text, throwable, this);
    }

    @Override
    public void showAuthErrorWithCause(String text, Throwable throwable) {
        LoadingHelper.from(this.getActivity()).hide();
        // The text is not passed to the dialog; only the throwable is.
        ErrorAuthUtils.showAuthErrorDialog(this, throwable, this);
    }

    @Override
    public void showError(String text) {
        ErrorRetryUtils.showErrorDialog(this, text);
    }

    @Override
    public void onRetryClicked(String action, int retryCount) {
        // The loading indicator is shown only for actions that ErrorRetryUtils says require it.
        // The presenter reloads for every action, and retryCount is not used.
        if (ErrorRetryUtils.requiresLoading(action)) {
            LoadingHelper.from(this.getActivity()).show();
        }

        this.getPresenter().reload();
    }

    /**
     * Implemented by the target fragment, which gets exactly one of these calls when editing ends
     * with a cancel or a successful save.
     */
    public interface IEditProfileListener {
        void onEditCancelled();

        void onEditSaved();
    }

}
