/*
 * Holds the package-scoped C2D_MESSAGE permission name as one string constant.
 */
package vn.lorvatro.dinhga.soccerhighlights;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="vn.lorvatro.dinhga.soccerhighlights.permission.C2D_MESSAGE";
  }
}
