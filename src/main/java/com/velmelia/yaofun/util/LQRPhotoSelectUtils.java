package com.velmelia.yaofun.util;

/**
 * Photo taking/picking helper. GuideActivity only declares a field of this type and calls nothing
 * on it (it picks pictures another way), so the class has no members.
 */
public class LQRPhotoSelectUtils {
}
