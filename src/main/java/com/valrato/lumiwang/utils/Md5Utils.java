/*
 * Turns a string into the lowercase hex of its MD5 digest, two characters per byte, which gives 32
 * characters.
 */
package com.valrato.lumiwang.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5(String psw) {
        // Empty input returns "" without hashing.
        if (Helper.isEmpty(psw)) {
            return "";
        }
        String res = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // The string is converted with the platform default charset, so non-ASCII input may
            // hash differently on devices whose default charset differs.
            byte[] bytes = messageDigest.digest(psw.getBytes());
            for (byte b : bytes) {
                String hexString = Integer.toHexString(b & 0xff);
                // Without this padding a byte such as 0x0A would add only "a", and the result
                // would be shorter than 32 characters.
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                res += hexString;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return res;
    }
}
