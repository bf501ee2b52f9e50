package com.valrato.lumiwang.utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps Serializable objects, Base64-encoded, in a preferences file of their own, apart from
 * MySharePreferences' keys (a flag and an object may share a key name there and here).
 */
public class ObjectUtilHelp {

    private static final String NAME = "lumiwang_objects";

    public static void saveObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            CrashReportUtils.crash(e);
        }
    }

    /**
     * The object saved under key, or null when there is none or it can't be read back.
     */
    public static Object getObject(Context context, String key) {
        String value = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            CrashReportUtils.crash(e);
            return null;
        }
    }
}
