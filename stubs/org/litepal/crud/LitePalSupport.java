// Stand-in for LitePal (org.litepal, not served by a registry): the base of stored models. Each
// model class maps to a table named after the class, one column per instance field (named after
// the field, lower case) plus an "id" primary key; the table is created on first use. Values go to
// SQLite as bound parameters; rows load into models built through their fewest-argument
// constructor (given zero/empty values), then have their fields set.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables are made on first use straight from each model class, with no litepal.xml and no version
 * number; LitePal reads its mapped classes and version from litepal.xml and adds columns when that
 * version rises.
 */
public class LitePalSupport {
    private static final Set<Class<?>> sCreatedTables = new HashSet<>();
    private static SQLiteDatabase sTablesDb;

    /** The row id once saved or loaded; 0 while not stored. */
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Inserts this model, or updates its row when it is already stored. False when the database
     * refuses it.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = database(getClass());
            ContentValues values = toValues(this);
            if (isSaved()) {
                db.update(tableName(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                long id = db.insert(tableName(getClass()), null, values);
                if (id == -1) {
                    return false;
                }
                baseObjId = id;
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * With no conditions the same as save. Otherwise updates every row matching conditions (a
     * where clause, then its arguments) with this model's values, or inserts it when none match.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        try {
            Class<?> modelClass = getClass();
            SQLiteDatabase db = database(modelClass);
            String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
            List<Long> ids = new ArrayList<>();
            try (Cursor cursor = db.query(tableName(modelClass), new String[]{"id"}, conditions[0], args, null, null, "id")) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            }
            if (ids.isEmpty()) {
                return save();
            }
            db.update(tableName(modelClass), toValues(this), conditions[0], args);
            baseObjId = ids.get(0);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Deletes this model's row; afterwards it counts as not stored. Returns the rows deleted.
     */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = database(getClass()).delete(tableName(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        SQLiteDatabase db = database(modelClass);
        String selection = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder in = new StringBuilder("id in (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ", ?");
                args[i] = String.valueOf(ids[i]);
            }
            selection = in.append(")").toString();
        }
        List<T> result = new ArrayList<>();
        List<Field> fields = modelFields(modelClass);
        try (Cursor cursor = db.query(tableName(modelClass), null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                result.add(fromRow(modelClass, fields, cursor));
            }
        }
        return result;
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = database(modelClass);
        if (conditions == null || conditions.length == 0) {
            return db.delete(tableName(modelClass), null, null);
        }
        return db.delete(tableName(modelClass), conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    // ---- table mapping ----

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> modelFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || columnType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Any other field type gives null here, so modelFields drops the field and it is neither saved
     * nor loaded; LitePal instead stores fields that hold other models or collections through
     * associations and extra tables.
     */
    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == java.util.Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        if (type == byte[].class) {
            return "blob";
        }
        return null;
    }

    private static SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        synchronized (sCreatedTables) {
            if (db != sTablesDb) {
                sCreatedTables.clear();
                sTablesDb = db;
            }
            if (!sCreatedTables.contains(modelClass)) {
                // An existing table is never altered, so a field added after its table was made
                // has no column: insert then returns -1 and save gives false, and update throws,
                // which save and saveOrUpdate turn into false.
                StringBuilder sql = new StringBuilder("create table if not exists ")
                        .append(tableName(modelClass))
                        .append(" (id integer primary key autoincrement");
                for (Field field : modelFields(modelClass)) {
                    sql.append(", ").append(field.getName().toLowerCase()).append(' ').append(columnType(field.getType()));
                }
                db.execSQL(sql.append(")").toString());
                sCreatedTables.add(modelClass);
            }
        }
        return db;
    }

    private static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : modelFields(model.getClass())) {
                String column = field.getName().toLowerCase();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof java.util.Date) {
                    values.put(column, ((java.util.Date) value).getTime());
                } else if (value instanceof Character) {
                    values.put(column, value.toString());
                } else if (value instanceof byte[]) {
                    values.put(column, (byte[]) value);
                } else if (value instanceof Number) {
                    Number n = (Number) value;
                    if (value instanceof Float || value instanceof Double) {
                        values.put(column, n.doubleValue());
                    } else {
                        values.put(column, n.longValue());
                    }
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static <T> T fromRow(Class<T> modelClass, List<Field> fields, Cursor cursor) {
        T model = newInstance(modelClass);
        try {
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName().toLowerCase());
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                Object value;
                if (type == int.class || type == Integer.class) {
                    value = cursor.getInt(index);
                } else if (type == long.class || type == Long.class) {
                    value = cursor.getLong(index);
                } else if (type == short.class || type == Short.class) {
                    value = cursor.getShort(index);
                } else if (type == byte.class || type == Byte.class) {
                    value = (byte) cursor.getInt(index);
                } else if (type == boolean.class || type == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (type == float.class || type == Float.class) {
                    value = cursor.getFloat(index);
                } else if (type == double.class || type == Double.class) {
                    value = cursor.getDouble(index);
                } else if (type == char.class || type == Character.class) {
                    String s = cursor.getString(index);
                    value = s.isEmpty() ? '\0' : s.charAt(0);
                } else if (type == java.util.Date.class) {
                    value = new java.util.Date(cursor.getLong(index));
                } else if (type == byte[].class) {
                    value = cursor.getBlob(index);
                } else {
                    value = cursor.getString(index);
                }
                field.set(model, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        return model;
    }

    /**
     * Builds a model through its constructor with the fewest parameters, passing zero, false, ""
     * or empty arrays (the loaded values replace them).
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> modelClass) {
        Constructor<?> best = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (c.isSynthetic()) {
                continue;
            }
            if (best == null || c.getParameterTypes().length < best.getParameterTypes().length) {
                best = c;
            }
        }
        if (best == null) {
            throw new IllegalStateException(modelClass.getName() + " has no constructor");
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = defaultValue(types[i]);
        }
        try {
            best.setAccessible(true);
            return (T) best.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == short.class || type == Short.class) return (short) 0;
        if (type == byte.class || type == Byte.class) return (byte) 0;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        if (type == char.class || type == Character.class) return '\0';
        if (type == String.class || type == CharSequence.class) return "";
        if (type.isArray()) return Array.newInstance(type.getComponentType(), 0);
        return null;
    }
}
