/*
 * Each call looks up the named ICU transliterator again and applies it to the whole input. uni2zg
 * goes from Unicode to Zawgyi, and zg2uni goes the other way.
 */
package com.fentadex.fb4mm.utils;

import com.ibm.icu.text.Transliterator;

/**
 * Converts Myanmar text between Unicode and Zawgyi with ICU's transliterators.
 */
public class Rabbit {

    public static String uni2zg(String input) {
        return Transliterator.getInstance("my-Zawgyi").transliterate(input);
    }

    public static String zg2uni(String input) {
        return Transliterator.getInstance("Zawgyi-my").transliterate(input);
    }
}
