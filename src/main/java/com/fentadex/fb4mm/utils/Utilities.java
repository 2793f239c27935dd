/*
 * Supplies fixed catalogs of sites grouped as news, frequently visited and government. Each
 * catalog is returned as a newly built list, so a caller can change it without affecting the
 * result of the next call. Two helpers load Burmese-script typefaces from the app's assets. The
 * only state kept between calls is the two public static fields, which any code can reassign.
 */
package com.fentadex.fb4mm.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.fentadex.fb4mm.data.Site;

import java.util.ArrayList;

public class Utilities {
    /**
     * Public and not final, so any class can overwrite this URL prefix at runtime, and readers see
     * whatever was last stored.
     */
    public static String messageLink = "https://m.facebook.com/messages/t/";
    /**
     * Starts at 2. Being a plain static field rather than a constant, every reader sees its
     * current value, including any reassignment.
     */
    public static int RESULT_CODE = 2;

    /**
     * Each Site is built from three strings in the same order throughout: an English name, a URL,
     * and a display label that is often Burmese-script text. The list keeps insertion order, so
     * the first entry added sits at index 0.
     */
    public static ArrayList<Site> getNewsSites() {
        ArrayList<Site> got = new ArrayList<Site>();
        got.add(new Site("7 Days", "http://www.7daydaily.com/", "7 ေဒး"));
        got.add(new Site("BBC" , "http://www.bbc.com/burmese" , "BBC ျမန္မာ"));
        got.add(new Site("DVB" , "http://burmese.dvb.no/" , "DVB ျမန္မာ"));
        got.add(new Site("Eleven News" , "http://news-eleven.com/" , "အလဲဗင္း"));
        got.add(new Site("Irrawady News" , "https://burma.irrawaddy.com/" , "ဧရာဝဓီ"));
        got.add(new Site("Mizzima News" , "http://mizzimaburmese.com/" , "ဇၩိမ မာလ္တီမီဒီယာ "));
        got.add(new Site("Myanmar Time" , "https://myanmar.mmtimes.com/" , "ျမန္မာတိုင္း"));
        got.add(new Site("The Voice Myanmar" , "http://thevoicemyanmar.com/" , "The Voice Myanmar"));
        got.add(new Site("Thit Htoo Lwin" , "http://www.thithtoolwin.com/" , "သစ္ထူးလြင္"));
        got.add(new Site("Phone Thu Taw" , "http://www.phothutaw.com/" , "ဖိုးသူေတာ္"));
        got.add(new Site("Mo Mo Lay" , "http://www.momolay.com/" , "မိုမိုေလး"));
        got.add(new Site("Myanmar Load" , "http://www.myanmarload.com/" , "Myanmar Load"));
        got.add(new Site("Myanmar Celebrity" , "http://www.myanmarcelebrity.com/" , "Myanmar Celebrity"));
        got.add(new Site("Techx" , "http://techx.com.mm/" , "Techx"));

        return got;
    }

    /**
     * Unlike the news list, every label here is Latin-script text, mostly repeating the name.
     */
    public static ArrayList<Site> getMostVisitedSites() {
        ArrayList<Site> got = new ArrayList<Site>();
        got.add(new Site("Facebook" , "https://m.facebook.com/" , "Facebook"));
        got.add(new Site("Myanmar Wiki" , "https://my.wikipedia.org/wiki/" , "Mayanmar Language Wiki"));
        got.add(new Site("Yangon Directory" , "http://www.yangondirectory.com/en/" , "Yangon Directory"));
        got.add(new Site("Channel Myanmar" , "http://channelmyanmar.org/" , "Channel Myanmar Movie List"));
        got.add(new Site("My Job Myanmar" , "https://www.myjobs.com.mm/" , "My Job Myanmar"));
        got.add(new Site("I Myanmar House" , "https://www.imyanmarhouse.com/" , "iMyanmar House"));
        got.add(new Site("Shop.com.mm" , "https://www.shop.com.mm/" , "shop.com.mm"));
        got.add(new Site("CarsDb" , "https://www.carsdb.com/en" , "carsDb"));
        got.add(new Site("Myan More" , "https://www.myanmore.com/" , "MyanMore"));
        got.add(new Site("Mystery Zillion" , "https://www.mysteryzillion.org/" , "Mystery Zillion"));
        got.add(new Site("MyanmarsNet" , "https://myanmars.net/" , "Myanmar Guide"));
        got.add(new Site("Myanmar MP3" , "https://www.myanmarmp3.net/" , "Myanmar MP3"));

        return got;
    }

    /**
     * All nine government entries carry Burmese-script labels. Several URLs lack a trailing slash,
     * so code that appends paths to them should not assume one.
     */
    public static ArrayList<Site> getGovSites() {
        ArrayList<Site> got = new ArrayList<Site>();
        got.add(new Site("President" , "http://www.president-office.gov.mm" , "သမ္မတရုံးဝန်ကြီးဌာန"));
        got.add(new Site("Foreign" , "http://www.mofa.gov.mm/" , "နိုင်ငံခြားရေးဝန်ကြီးဌာန"));
        got.add(new Site("Home" , "http://www.myanmarmoha.org" , "ပြည်ထဲရေးဝန်ကြီးဌာန"));
        got.add(new Site("Defence" , "http://www.mod.gov.mm/" , "ကာကွယ်ရေးဝန်ကြီးဌာန"));
        got.add(new Site("State" , "http://www.statecounsellor.gov.mm" , "နယ်စပ်ရေးရာဝန်ကြီးဌာန"));
        got.add(new Site("Information" , "http://www.moi.gov.mm/" , "ပြန်ကြားရေး ဝန်ကြီးဌာန"));
        got.add(new Site("Commerce" , "http://www.commerce.gov.mm/" , "စီးပွားရေးနှင့် ကူးသန်းရောင်းဝယ်ရေး ဝန်ကြီးဌာန"));
        got.add(new Site("Finance" , "http://www.mof.gov.mm" , "စီမံကိန်းနှင့် ဘဏ္ဍာရေးဝန်ကြီးဌာန"));
        got.add(new Site("Senate" , "http://www.myanmarparliament.com/" , "ပြည်ထောင်စုလွှတ်တော်"));

        return got;
    }
    /**
     * Builds a new Typeface from the bundled pyidaungsu.ttf asset on every call.
     * Typeface.createFromAsset throws a RuntimeException if the asset is absent, so the font file
     * must ship in assets.
     */
    public static Typeface getUnicode(Context context){
        return Typeface.createFromAsset(context.getAssets(), "pyidaungsu.ttf");
    }
    /**
     * Works like getUnicode but reads zawgyi.ttf; callers choose whichever of the two font files
     * matches the text they render.
     */
    public static Typeface getZawgyi(Context context){
        return Typeface.createFromAsset(context.getAssets(), "zawgyi.ttf");
    }
}
