/*
 * Immutable pair of a country's display name and its code, both fixed by the constructor;
 * EditProfileViewModel lists the names in order for the picker.
 */
package com.prirazo.yourdigitalcar.view.modelview.userprofile;

/**
 * A country that the profile can name: its display name and its code.
 */
public class CountryDto {

    private final String name;
    private final String code;

    public CountryDto(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() { return this.name; }
    public String getCode() { return this.code; }
}
