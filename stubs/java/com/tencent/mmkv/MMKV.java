// Stand-in for MMKV (com.tencent.mmkv), written for this build: the served library is native
// only, so this one keeps each store in a java.util.Properties file.
package com.tencent.mmkv;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * A key-value store, one per id. Store "x" lives in the file rootDir/x.properties; every put
 * rewrites that file (through a temporary file and a rename), so values survive a restart.
 * Values are kept as text; a get whose stored text does not parse as the asked type returns the
 * default.
 */
public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException | IllegalArgumentException e) {
                // An unreadable file starts the store empty; the next put replaces it.
                values.clear();
            }
        }
    }

    /** Sets the folder the stores are kept in (created if missing); returns it. */
    public static String initialize(String rootDir) {
        File dir = new File(rootDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("MMKV: cannot create " + rootDir);
        }
        synchronized (instances) {
            if (!rootDir.equals(MMKV.rootDir)) instances.clear();
            MMKV.rootDir = rootDir;
        }
        return rootDir;
    }

    /** The store with that id, read from its file on first use. */
    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, fileName(mmapID) + ".properties"));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    private static String fileName(String id) {
        StringBuilder sb = new StringBuilder();
        for (char c : id.toCharArray()) {
            sb.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' ? c : '_');
        }
        return sb.toString();
    }

    // ---- reads ----

    public synchronized String getString(String key, String defValue) {
        String v = values.getProperty(key);
        return v != null ? v : defValue;
    }

    public synchronized int getInt(String key, int defValue) {
        String v = values.getProperty(key);
        if (v == null) return defValue;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public synchronized long getLong(String key, long defValue) {
        String v = values.getProperty(key);
        if (v == null) return defValue;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public synchronized float getFloat(String key, float defValue) {
        String v = values.getProperty(key);
        if (v == null) return defValue;
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        String v = values.getProperty(key);
        if ("true".equals(v)) return true;
        if ("false".equals(v)) return false;
        return defValue;
    }

    /** Same as getBoolean. */
    public boolean decodeBool(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    // ---- writes ----

    /** A null value removes the key. */
    public synchronized MMKV putString(String key, String value) {
        if (value == null) values.remove(key); else values.setProperty(key, value);
        save();
        return this;
    }

    public synchronized MMKV putInt(String key, int value) {
        values.setProperty(key, Integer.toString(value));
        save();
        return this;
    }

    public synchronized MMKV putLong(String key, long value) {
        values.setProperty(key, Long.toString(value));
        save();
        return this;
    }

    public synchronized MMKV putFloat(String key, float value) {
        values.setProperty(key, Float.toString(value));
        save();
        return this;
    }

    public synchronized MMKV putBoolean(String key, boolean value) {
        values.setProperty(key, Boolean.toString(value));
        save();
        return this;
    }

    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try {
            try (OutputStream out = new FileOutputStream(tmp)) {
                values.store(out, null);
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("rename " + tmp + " -> " + file + " failed");
            }
        } catch (IOException e) {
            throw new IllegalStateException("MMKV: cannot write " + file, e);
        }
    }
}
