/*
 * Converts 8-bit sRGB channels to and from a linear 0–100 scale with the sRGB transfer curve, and
 * holds D65 white point and linear-RGB-to-XYZ constants.
 */
package io.material.utils;

import kotlin.math.MathKt;

public abstract class ColorSpaceUtils {
    public static final double[] WHITE_POINT_D65 = {95.047, 100.0, 108.883};
    public static final double[][] RGB_TO_XYZ_MATRIX = {
        {0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722}, {0.01932141, 0.11916382, 0.95034478}
    };

    /**
     * Takes a linear value on the 0–100 scale, so 100 gives 1.055 * 1 - 0.055 = 1.0 and then 255;
     * results outside 0–255 are clamped.
     */
    public static int delinearizeChannel(double linear) {
        double normalized = linear / 100;
        double delinearized =
            normalized <= 0.0031308
                ? normalized * 12.92
                : (Math.pow(normalized, 0.4166666666666667) * 1.055) - 0.055;
        double maxChannel = 255;
        int rounded = (int) MathKt.roundToLong(delinearized * maxChannel);
        if (rounded < 0) {
            return 0;
        }
        if (rounded > 255) {
            return 255;
        }
        return rounded;
    }

    public static double linearizeChannel(int component) {
        // 255 maps to 1.0, takes the power branch and gives 100, while 0 takes the linear branch
        // and gives 0.
        double d = component / 255.0;
        return 100
            * (d <= 0.040449936 ? d / 12.92 : Math.pow((d + 0.055) / 1.055, 2.4));
    }
}
