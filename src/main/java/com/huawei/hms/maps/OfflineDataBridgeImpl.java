/*
 * Held in memory in nested hash maps, with nothing written to disk. The lock is the instance: most
 * methods are synchronized, insert and queryField hold no lock but call methods that do, and
 * queryBlob locks only for the lookup. Tables appear lazily on any access, reads included.
 */
package com.huawei.hms.maps;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The store the map engine keeps offline data in: tables of rows by key, each row a set of named
 * fields. A row's plain value is its field "value"; versions are the rows of table "version";
 * language and political view caches are the fields "lang" and "political" of table
 * "langPolitical".
 */
public class OfflineDataBridgeImpl implements MapDelegate.OfflineDataBridge {
    /**
     * Table name to row key to field name to bytes.
     */
    private final Map<String, Map<String, Map<String, byte[]>>> tables = new HashMap<>();

    /**
     * Creates a missing table on the spot, so count or exists on an unknown name leaves an empty
     * table behind.
     */
    private Map<String, Map<String, byte[]>> table(String name) {
        Map<String, Map<String, byte[]>> table = tables.get(name);
        if (table == null) {
            table = new HashMap<>();
            tables.put(name, table);
        }
        return table;
    }

    /**
     * Null when the row or the field is missing.
     */
    private byte[] field(String table, String key, String field) {
        Map<String, byte[]> row = table(table).get(key);
        return row == null ? null : row.get(field);
    }

    /**
     * UTF-8 decode; null stays null.
     */
    private static String text(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public synchronized void close() {
        // Empties everything; the store stays usable, and tables reappear on next access.
        tables.clear();
    }

    @Override
    public synchronized int deleteByKey(String key) {
        // Removes the key from every table and counts the tables that held it; a key stored in
        // both "version" and "langPolitical" gives 2.
        int deleted = 0;
        for (Map<String, Map<String, byte[]>> table : tables.values()) {
            if (table.remove(key) != null) {
                deleted++;
            }
        }
        return deleted;
    }

    @Override
    public synchronized int update(String table, String key) {
        // Changes nothing: 1 when the row exists, 0 otherwise.
        return table(table).containsKey(key) ? 1 : 0;
    }

    @Override
    public synchronized int updateField(String table, String key, String value) {
        Map<String, byte[]> row = table(table).get(key);
        // A missing row is not created; only the "value" field of an existing row is overwritten.
        if (row == null) {
            return 0;
        }
        row.put("value", value.getBytes(StandardCharsets.UTF_8));
        return 1;
    }

    @Override
    public int insert(String table, String key, String field, String value) {
        // Encodes as UTF-8 before taking the lock; a null value throws NullPointerException here.
        return insertBlob(table, key, field, value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public synchronized int insertBlob(String table, String key, String field, byte[] data) {
        // Upsert: makes the row if needed, overwrites the field, and returns 1 every time.
        Map<String, byte[]> row = table(table).get(key);
        if (row == null) {
            row = new HashMap<>();
            table(table).put(key, row);
        }
        row.put(field, data);
        return 1;
    }

    @Override
    public synchronized int count(String table) {
        // Counts rows (keys), not fields.
        return table(table).size();
    }

    @Override
    public synchronized void createTable(String table) {
        table(table);
    }

    @Override
    public boolean query(String table, String key, MapDelegate.DataCallback callback) {
        return queryField(table, key, "value", callback);
    }

    @Override
    public synchronized boolean exists(String table, String key, String field) {
        return field(table, key, field) != null;
    }

    @Override
    public synchronized boolean queryLangAndPolitical(String key, MapDelegate.LangCallback callback) {
        String lang = text(field("langPolitical", key, "lang"));
        String political = text(field("langPolitical", key, "political"));
        // False only when both fields are missing; with only "lang" stored the callback gets the
        // text and null, and the result is true.
        if (lang == null && political == null) {
            return false;
        }
        // The callback runs while the lock is held.
        callback.getLangAndPoliticalCache(lang, political);
        return true;
    }

    @Override
    public synchronized String getVersion(String key) {
        return text(field("version", key, "value"));
    }

    @Override
    public boolean queryField(String table, String key, String field, MapDelegate.DataCallback callback) {
        return queryBlob(table, key, field, callback);
    }

    @Override
    public boolean queryBlob(String table, String key, String field, MapDelegate.DataCallback callback) {
        byte[] data;
        synchronized (this) {
            // The lock covers only the lookup, so other threads aren't blocked while the callback
            // works; the callback gets the stored array itself, so changing it changes the store.
            data = field(table, key, field);
        }
        if (data == null) {
            callback.onFailure();
            return false;
        }
        callback.onResponse(data);
        return true;
    }
}
