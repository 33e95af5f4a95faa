package vn.lorvatro.dinhga.soccerhighlights.core.common;

public class Constant {

    /**
     * Each S2UURI path is joined directly onto this, so keep the trailing slash.
     * The system property soccerhighlights.server points it at another server.
     */
    public final static String SERVER_URL = System.getProperty("soccerhighlights.server", "http://203.0.113.10:9696/");
    public final static String HTTP_200 = "200";
    public final static String HTTP_400 = "400";
    public final static String HTTP_409 = "409";
    public final static String HTTP_404 = "404";

}
