/*
 * Writes messages to Android's verbose log under the tag S2U.
 */
package vn.lorvatro.dinhga.soccerhighlights.core.common;

import android.util.Log;

public class S2UUtilies {

    public static void showLog(String message){
        Log.v("S2U",message);

    }

}
