/*
 * Binding ids for this module; the only one declared is _all, with value 0.
 */
package ai.homebase.installer;

public class BR {
  public static final int _all = 0;
}
