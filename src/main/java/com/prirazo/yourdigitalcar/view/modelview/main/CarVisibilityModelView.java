/*
 * Holder for one car's data. Every field except active has only a getter, so nothing in this class
 * changes it once it is filled; setActive toggles the one flag that decides whether the car gets
 * an avatar.
 */
package com.prirazo.yourdigitalcar.view.modelview.main;

/**
 * One of the owner's cars, as read from assets/cars.json. The active flag says whether the car
 * has an avatar on the home screen.
 */
public class CarVisibilityModelView {

    private String carName;
    private String imgUrl;
    private boolean digital;
    private boolean active;
    private int bubbleCount;
    /**
     * Plain doubles: coordinates that were never filled read as 0.0.
     */
    private double latitude;
    private double longitude;

    public String getCarName() { return this.carName; }
    public String getImgUrl() { return this.imgUrl; }

    public boolean isDigital() { return this.digital; }
    public boolean isActive() { return this.active; }

    public void setActive(boolean active) { this.active = active; }
    public int getBubbleCount() { return this.bubbleCount; }

    public double getLatitude() { return this.latitude; }
    public double getLongitude() { return this.longitude; }
}
