/*
 * Holds the form's data: setData replaces the profile and both lists at once, and the getters
 * return those same objects. Before setData the lists are empty and the profile is null.
 */
package com.prirazo.yourdigitalcar.view.viewmodel;

import com.prirazo.yourdigitalcar.view.modelview.userprofile.CountryDto;
import com.prirazo.yourdigitalcar.view.modelview.userprofile.UserProfileModelView;

import java.util.ArrayList;
import java.util.List;

/**
 * What the edit-profile form shows: the profile, the countries to pick from (getCountries gives
 * their names, in order) and the Italian districts.
 */
public class EditProfileViewModel {

    private UserProfileModelView userProfileModelView;
    private List<CountryDto> countryDtoList = new ArrayList<>();
    private List<String> districts = new ArrayList<>();

    /**
     * Stores the lists as given, not copied, so later changes by the caller show through the
     * getters; a null country list makes getCountries throw.
     */
    public void setData(UserProfileModelView userProfileModelView, List<CountryDto> countryDtoList, List<String> districts) {
        this.userProfileModelView = userProfileModelView;
        this.countryDtoList = countryDtoList;
        this.districts = districts;
    }

    public UserProfileModelView getUserProfileModelView() { return this.userProfileModelView; }
    public List<CountryDto> getCountryDtoList() { return this.countryDtoList; }

    public List<String> getCountries() {
        // Built anew on each call in countryDtoList order, so index i here names the CountryDto at
        // index i.
        final List<String> countries = new ArrayList<>();
        for (CountryDto country : this.countryDtoList) {
            countries.add(country.getName());
        }
        return countries;
    }

    public List<String> getDistricts() { return this.districts; }
}
