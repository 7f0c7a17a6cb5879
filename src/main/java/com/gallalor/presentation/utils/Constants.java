/*
 * Holds app-wide constants: an integer code, fixed string values, two int flags, and seventeen
 * Germany instances, each built from two coordinates, an Arabic label and a flag drawable
 * resource.
 */
package com.gallalor.presentation.utils;

import com.gallalor.R;

public class Constants {


    public static final int ExpiredToken = 451;
    /**
     * Each string is a distinct literal, so changing one breaks any lookup made with the old
     * value.
     */
    public static final String Token = "usertoken";
    public static final String UserId = "userid";
    public static final  String curlat="curlat";
    public static final  String curlng="curlng";
    public static final String ISACTIVIE = "isactive";
    public static final  String RegistrationToken="RegistrationToken";
 public  static final int showitem=0, hideitem=1;



    /**
     * The first entry reuses germany1's two coordinates but pairs them with a prompt label and the
     * national flag, unlike the sixteen state entries that follow.
     */
    public static final Germany germany = new Germany(9.041111,48.537778,"اختر الولاية",R.drawable.germany_flag);
    /**
     * In every entry the smaller coordinate is passed first, for example 13.383333 then 52.516667
     * for germany3, so new entries must keep that argument order.
     */
    public static final Germany germany1 = new Germany(9.041111,48.537778,"بادن-فورتمبيرغ",R.drawable.bw);
    public static final Germany germany2 = new Germany(11.431111,48.7775,"بافاريا",R.drawable.by);
    public static final Germany germany3 = new Germany(13.383333,52.516667,"برلين",R.drawable.be);
    public static final Germany germany4= new Germany(13.008056,52.361944,"براندنبورغ",R.drawable.bb);
    public static final Germany germany5 = new Germany(8.5913,53.347267,"بريمن",R.drawable.hb);
    public static final Germany germany6 = new Germany(10,53.55,"هامبورغ",R.drawable.hh);
    public static final Germany germany7 = new Germany(8.591111,50.666111,"هسن",R.drawable.he);
    public static final Germany germany8 = new Germany(12.7,53.616667,"ميكلينبورغ-فوربومرن",R.drawable.mv);
    public static final Germany germany9= new Germany(9.393056,52.756111,"سكسونيا السفلى",R.drawable.ni);
    public static final Germany germany10= new Germany(7.55,51.46666,"شمال الراين-وستفاليا",R.drawable.nw);
    public static final Germany germany11 = new Germany(7.449722,49.913056,"راينلاند-بالاتينات",R.drawable.rp);
    public static final Germany germany12 = new Germany(6.878378,49.377150,"سارلاند",R.drawable.sl);
    public static final Germany germany13 = new Germany(13.358889,51.026944,"ساكسونيا",R.drawable.sn);
    public static final Germany germany14 = new Germany(11.47,51.971111,"سكسونيا-أنهالت",R.drawable.st);
    /**
     * The extra trailing zeros do not change the value, which is 9.51416.
     */
    public static final Germany germany15 = new Germany(9.5141600000000,54.470038,"شليسفغ هولشتاين",R.drawable.sh);
    public static final Germany germany16 = new Germany(11.051944,50.861111,"تورنغن",R.drawable.th);



}
