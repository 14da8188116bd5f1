/*
 * Stand-in for the ad network's banner size: the ad network is a service that is not rebuilt and
 * can't be reached here. It holds only the size that the guide screens ask for.
 */
package com.facebook.ads;

public enum AdSize {
    /**
     * The library has more sizes than this one.
     */
    BANNER_HEIGHT_50(50);

    private final int height;

    AdSize(int height) {
        this.height = height;
    }

    /** The banner's height in dp. */
    public int getHeight() {
        return height;
    }
}
