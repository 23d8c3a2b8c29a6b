/*
 * When the view is ready, reload builds the country list from two parallel string arrays. It puts
 * that list into the view model with the stored profile and the district names, then binds the
 * view. Loading and saving each run inside a try block: an exception stops the flow at the error,
 * and on success the loading state is hidden before the view acts.
 */
package com.prirazo.yourdigitalcar.presenter.userprofile;

import android.content.res.Resources;

import com.openreply.android.mvp.presenter.AMVPPresenter;
import com.prirazo.yourdigitalcar.R;
import com.prirazo.yourdigitalcar.model.repository.UserProfileRepository;
import com.prirazo.yourdigitalcar.presenter.interfaces.IEditProfilePresenter;
import com.prirazo.yourdigitalcar.view.interfaces.IEditProfileView;
import com.prirazo.yourdigitalcar.view.modelview.userprofile.CountryDto;
import com.prirazo.yourdigitalcar.view.modelview.userprofile.UserProfileModelView;
import com.prirazo.yourdigitalcar.view.viewmodel.EditProfileViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Loads the stored profile with the countries and districts to pick from, enables save once name
 * and last name are filled, and stores the edited profile. Failures reach the view's retry error.
 */
public class EditProfilePresenter extends AMVPPresenter<IEditProfileView, EditProfileViewModel> implements IEditProfilePresenter {

    @Override
    protected EditProfileViewModel createViewModel() {
        return new EditProfileViewModel();
    }

    @Override
    public void onViewReady() {
        this.reload();
    }

    @Override
    public void reload() {
        try {
            final Resources resources = this.getContext().getResources();
            final String[] names = resources.getStringArray(R.array.country_names);
            final String[] codes = resources.getStringArray(R.array.country_codes);
            final List<CountryDto> countries = new ArrayList<>();
            // Names and codes are paired by index. Two names and two codes give two CountryDto
            // entries. A shorter codes array throws inside the try and ends in the retry error,
            // and extra codes are ignored.
            for (int i = 0; i < names.length; i++) {
                countries.add(new CountryDto(names[i], codes[i]));
            }

            this.getViewModel().setData(UserProfileRepository.getInstance().load(), countries,
                    Arrays.asList(resources.getStringArray(R.array.italian_districts)));
        } catch (RuntimeException e) {
            this.getView().showRetryError(e.getMessage(), e);
            // Returning here leaves loading shown and skips binding, so the view never binds a
            // half-filled view model.
            return;
        }

        // Binding comes before checkSaveEnabled so the save button state is worked out from the
        // profile just loaded.
        this.getView().hideLoading();
        this.getView().bindViewModel();
        this.checkSaveEnabled();
    }

    @Override
    public void checkSaveEnabled() {
        final UserProfileModelView profile = this.getViewModel().getUserProfileModelView();
        // isNotBlank treats null, empty and whitespace-only text as missing: a name "A" with a
        // last name of two spaces keeps save disabled.
        this.getView().setSaveEnabled(StringUtils.isNotBlank(profile.getName()) && StringUtils.isNotBlank(profile.getLastName()));
    }

    @Override
    public void saveProfile() {
        try {
            // On a failed commit this throws, so onSaveSuccess runs only after the profile is
            // actually written.
            UserProfileRepository.getInstance().save(this.getViewModel().getUserProfileModelView());
        } catch (RuntimeException e) {
            this.getView().showRetryError(e.getMessage(), e);
            return;
        }

        this.getView().hideLoading();
        this.getView().onSaveSuccess();
    }
}
