/*
 * Plain mutable bean behind the edit-profile form, with one setter per field. Every field is a
 * String, so dates, postcodes and phone numbers are kept exactly as typed, and any parsing or
 * checking is left to the code that reads them. Fields stay null until they are set.
 */
package com.prirazo.yourdigitalcar.view.modelview.userprofile;

/**
 * The user's profile as the edit form shows it. Stored as JSON, so every field is text.
 */
public class UserProfileModelView {

    private String gender;
    private String name;
    private String lastName;
    /**
     * Stored exactly as given, with no length or character check.
     */
    private String taxCode;
    private String birthDate;
    private String birthPlace;
    private String address;
    private String postCode;
    private String city;
    /**
     * The country's name and its code are kept as two separate strings, like CountryDto's name and
     * code; nothing here keeps them in step, so a caller that changes one should set the other
     * too.
     */
    private String country;
    private String countryCode;
    private String county;
    /**
     * Neither phone field is checked here: the setters store any string, including null or empty.
     */
    private String telephone;
    private String mobile;

    public String getGender() { return this.gender; }
    public void setGender(String gender) { this.gender = gender; }

    public String getName() { return this.name; }
    public void setName(String name) { this.name = name; }

    public String getLastName() { return this.lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }

    public String getTaxCode() { return this.taxCode; }
    public void setTaxCode(String taxCode) { this.taxCode = taxCode; }

    public String getBirthDate() { return this.birthDate; }
    public void setBirthDate(String birthDate) { this.birthDate = birthDate; }

    public String getBirthPlace() { return this.birthPlace; }
    public void setBirthPlace(String birthPlace) { this.birthPlace = birthPlace; }

    public String getAddress() { return this.address; }
    public void setAddress(String address) { this.address = address; }

    public String getPostCode() { return this.postCode; }
    public void setPostCode(String postCode) { this.postCode = postCode; }

    public String getCity() { return this.city; }
    public void setCity(String city) { this.city = city; }

    public String getCountry() { return this.country; }
    public void setCountry(String country) { this.country = country; }

    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }

    public String getCounty() { return this.county; }
    public void setCounty(String county) { this.county = county; }

    public String getTelephone() { return this.telephone; }
    public void setTelephone(String telephone) { this.telephone = telephone; }

    public String getMobile() { return this.mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
}
