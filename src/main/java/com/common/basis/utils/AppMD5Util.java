/*
 * Hashes input with MD5 and renders the 16-byte digest as hex, in three variants that differ in
 * letter case, padding and failure result.
 */
package com.common.basis.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class AppMD5Util {

  /**
   * The result is lowercase, and BigInteger drops leading zeros, so a digest starting with a zero
   * nibble gives fewer than 32 characters; null is returned on failure.
   */
  public static String getMD5(String s) {
    try {
      // Create MD5 Hash
      MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
      digest.update(s.getBytes());
      BigInteger messageDigest = new BigInteger(1, digest.digest());
      // Create Hex String
      return messageDigest.toString(16);

    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }


  public static String MD5(String s) {
    char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    try {
      byte[] btInput = s.getBytes();
      // 获得MD5摘要算法的 MessageDigest 对象
      MessageDigest mdInst = MessageDigest.getInstance("MD5");
      // 使用指定的字节更新摘要
      mdInst.update(btInput);
      // 获得密文
      byte[] md = mdInst.digest();
      // 把密文转换成十六进制的字符串形式
      int j = md.length;
      char str[] = new char[j * 2];
      int k = 0;
      for (int i = 0; i < j; i++) {
        byte byte0 = md[i];
        // Each byte yields two uppercase digits, high nibble then low; byte 0xAB (-85 as a Java
        // byte) gives 'A' then 'B', so the result is always 32 characters.
        str[k++] = hexDigits[byte0 >>> 4 & 0xf];
        str[k++] = hexDigits[byte0 & 0xf];
      }
      return new String(str);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String encrypt(byte[] input) {
    String result = "";
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(input);
      byte[] output = md.digest();
      // OR-ing with 0xffffff00 always gives an 8-digit hex string, such as ffffff05 for byte 0x05,
      // and substring(6) keeps "05"; on failure the text built so far, starting empty, is
      // returned.
      for (int i = 0; i < output.length; ++i)
        result += Integer.toHexString((0x000000ff & output[i]) | 0xffffff00).substring(6);

    } catch (Exception e) {
      e.printStackTrace();
    }

    return result;

  }

}
