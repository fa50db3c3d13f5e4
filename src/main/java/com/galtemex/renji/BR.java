/*
 * Defines one id constant, _all = 0, which InnerBrLookup maps back to "_all".
 */
package com.galtemex.renji;

public class BR {
  public static final int _all = 0;
}
