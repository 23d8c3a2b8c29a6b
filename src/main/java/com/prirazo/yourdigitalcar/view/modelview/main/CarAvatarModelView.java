/*
 * Immutable value for one avatar in the home screen's car strip: all four fields are set once in
 * the constructor and are only read afterwards through the getters.
 */
package com.prirazo.yourdigitalcar.view.modelview.main;

/**
 * Avatar of a car in the home screen's strip.
 */
public class CarAvatarModelView {

    private final String vehicleModel;
    private final String avatarImgUrl;
    /**
     * Number shown on the avatar's bubble; PlusButtonAvatarModelView passes 0, with null model and
     * image URL and selected false.
     */
    private final int bubbleCount;
    private final boolean selected;

    public CarAvatarModelView(String vehicleModel, String avatarImgUrl, int bubbleCount, boolean selected) {
        this.vehicleModel = vehicleModel;
        this.avatarImgUrl = avatarImgUrl;
        this.bubbleCount = bubbleCount;
        this.selected = selected;
    }

    public String getVehicleModel() { return this.vehicleModel; }
    public String getAvatarImgUrl() { return this.avatarImgUrl; }

    public int getBubbleCount() { return this.bubbleCount; }
    public boolean isSelected() { return this.selected; }
}
