/*
 * Reads a whole file into one in-memory byte array sized by the file's length and returns it
 * Base64-encoded.
 */
package com.galtemex.renji.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;

public class Base64Utils {

    /**
     * 二进制文件编码为Base64字符串
     * @throws Exception
     */
    public static String encodeBase64File(String filePath) throws Exception {
        File file = new File(filePath);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int)file.length()];
        inputFile.read(buffer);
        inputFile.close();

        // The DEFAULT flag pads the output and breaks it into lines of 76 characters.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }
}
