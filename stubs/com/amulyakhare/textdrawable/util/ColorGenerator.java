package com.amulyakhare.textdrawable.util;

import java.util.Random;

/**
 * Stand-in for the TextDrawable library's colour picker, which no registry here serves: a fixed
 * palette of dark material colours, on which white text reads, and a random pick from it.
 */
public class ColorGenerator {
    public static final ColorGenerator MATERIAL = new ColorGenerator(new int[] {
            0xffe53935, 0xffd81b60, 0xff8e24aa, 0xff5e35b1, 0xff3949ab, 0xff1e88e5,
            0xff00897b, 0xff43a047, 0xfff4511e, 0xff6d4c41, 0xff546e7a});

    private final int[] colors;
    private final Random random = new Random();

    private ColorGenerator(int[] colors) {
        this.colors = colors;
    }

    /**
     * This stub offers only random picks; the library also has getColor(key), which gives each key
     * a stable colour.
     */
    public int getRandomColor() {
        return colors[random.nextInt(colors.length)];
    }
}
