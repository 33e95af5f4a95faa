/*
 * Each constant holds a server path, and toString prefixes Constant.SERVER_URL to it to give the
 * full request URL.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.common;

public enum  S2UURI {

    LIST("clip/list?catalogs[]=56eb5f9ce6167053014a2893&limit=500"),
    DETAIL("clip/get_url");

    private String stringValue;

    S2UURI(String stringValue) {
        this.stringValue = stringValue;
    }

    public String toString(){
        return Constant.SERVER_URL+stringValue;
    }

    /**
     * Adds text with no separator, so the caller supplies any ? or & itself.
     */
    public String appendValue(String appendString){
        return toString()+appendString;
    }

}
