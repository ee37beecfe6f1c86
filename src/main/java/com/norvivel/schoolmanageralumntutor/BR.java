/*
 * Declares a single public integer constant, _all, set to zero.
 */
package com.norvivel.schoolmanageralumntutor;

public class BR {
  public static final int _all = 0;
}
