/*
 * Backs a Kotlin delegated property with app SharedPreferences. getValue and setValue pass the key
 * to the read and write helpers. Long, String, Integer, Boolean and Float values use the matching
 * typed entry. Any other value is Java-serialized, turned into an ISO-8859-1 string and
 * URL-encoded for storage as a String. Reads choose the type from the default value and writes
 * from the runtime type of the value.
 */
package com.zt.wifiassistant.util;

import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public final class PreferenceProperty {

    /**
     * The SharedPreferences instance is created on first use and then reused by every read and
     * write.
     */
    private final kotlin.Lazy preferences$delegate = kotlin.LazyKt.lazy(PreferencesProvider.INSTANCE);

    private final String key;
    private final Object defaultValue;

    public PreferenceProperty(String name, Object defaultValue) {
        this.key = name;
        this.defaultValue = defaultValue;
    }

    /**
     * ISO-8859-1 maps each byte 0 to 255 to one character and back, so the serialized bytes
     * survive the string round trip.
     */
    private final <A> A deserialize(String s) throws IOException, ClassNotFoundException {
        String redStr = URLDecoder.decode(s, "UTF-8");
        Charset charset = Charset.forName("ISO-8859-1");
        byte[] bytes = redStr.getBytes(charset);
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = new ObjectInputStream(bis);
        Object object = ois.readObject();
        ois.close();
        bis.close();
        return (A) object;
    }

    private final <A> A readPreference(String key, A defaultValue) {
        try {
            SharedPreferences preferences = getPreferences();

            // The default's type picks the getter, so a key must always be written with the same
            // type it is read as.
            if (defaultValue instanceof Long) {
                return (A) Long.valueOf(preferences.getLong(key, ((Number) defaultValue).longValue()));
            }

            if (defaultValue instanceof String) {
                return (A) preferences.getString(key, (String) defaultValue);
            }

            if (defaultValue instanceof Integer) {
                return (A) Integer.valueOf(preferences.getInt(key, ((Number) defaultValue).intValue()));
            }

            if (defaultValue instanceof Boolean) {
                return (A) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defaultValue));
            }

            if (defaultValue instanceof Float) {
                return (A) Float.valueOf(preferences.getFloat(key, ((Number) defaultValue).floatValue()));
            }

            // The serialized default serves as the fallback, so a missing key yields a
            // deserialized copy of the default.
            String raw = preferences.getString(key, serialize(defaultValue));
            return deserialize(raw);
        } catch (IOException | ClassNotFoundException e) {
            // Rethrows the checked exception unchanged, so callers get it without a declared
            // throws clause.
            throw sneakyThrow(e);
        }
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences$delegate.getValue();
    }

    private final <A> void writePreference(String name, A value) {
        try {
            SharedPreferences.Editor editor = getPreferences().edit();
            // A null value matches none of these checks and is serialized as a null object.
            if (value instanceof Long) {
                editor.putLong(name, ((Number) value).longValue());
            } else {
                if (value instanceof String) {
                    String str = (String) value;
                    editor.putString(name, str);
                } else if (value instanceof Integer) {
                    editor.putInt(name, ((Number) value).intValue());
                } else {
                    if (value instanceof Boolean) {
                        editor.putBoolean(name, (Boolean) value);
                    } else {
                        if (value instanceof Float) {
                            editor.putFloat(name, ((Number) value).floatValue());
                        } else {
                            String serialize = serialize(value);
                            editor.putString(name, serialize);
                        }
                    }
                }
            }
            // apply commits to memory at once and writes to disk in the background.
            editor.apply();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private final <A> String serialize(A value) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(value);
        // URL-encoding keeps control and high characters from the byte-to-char mapping readable in
        // the XML store.
        String serStr = URLEncoder.encode(bos.toString("ISO-8859-1"), "UTF-8");
        oos.close();
        bos.close();
        return serStr;
    }

    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        return readPreference(this.key, this.defaultValue);
    }

    public void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
        writePreference(this.key, value);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
