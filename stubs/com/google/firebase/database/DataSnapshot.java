// Stand-in for Firebase Realtime Database: one node of the tree read from the local JSON file,
// with its children in key order and getValue(Class) filling a plain class; see stubs/README.md.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final String key;
    /** JSONObject, JSONArray, a String/Number/Boolean leaf, or null for a missing node. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** The last segment of this node's path; null for the root. */
    public String getKey() {
        return key;
    }

    /**
     * Child snapshots in key order: keys that are whole numbers first, by number, then the others
     * in string order. A JSON array's children come in index order with keys "0", "1", ...
     * Null entries are left out, as the database stores no nulls.
     */
    public Iterable<DataSnapshot> getChildren() {
        return children();
    }

    public long getChildrenCount() {
        return children().size();
    }

    private List<DataSnapshot> children() {
        List<DataSnapshot> list = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys, DataSnapshot::compareKeys);
            for (String k : keys) {
                Object v = object.opt(k);
                if (v != null && v != JSONObject.NULL) {
                    list.add(new DataSnapshot(k, v));
                }
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                Object v = array.opt(i);
                if (v != null && v != JSONObject.NULL) {
                    list.add(new DataSnapshot(String.valueOf(i), v));
                }
            }
        }
        return list;
    }

    private static int compareKeys(String a, String b) {
        Long na = asNumber(a);
        Long nb = asNumber(b);
        if (na != null && nb != null) {
            return Long.compare(na, nb);
        }
        if (na != null) {
            return -1;
        }
        if (nb != null) {
            return 1;
        }
        return a.compareTo(b);
    }

    private static Long asNumber(String key) {
        if (!key.matches("-?[0-9]{1,18}")) {
            return null;
        }
        return Long.parseLong(key);
    }

    /**
     * The node as the given type: null for a missing node; a leaf converted to String, a boxed
     * number or Boolean; a JSON object as a new instance of the class (made with its no-argument
     * constructor), each key setting the matching setter setKey(..) or else the field of that
     * name (any visibility). Keys with no setter or field are ignored. A value that cannot be
     * converted throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        return (T) convert(value, type, key);
    }

    private static Object convert(Object v, Class<?> type, String where) {
        if (type == String.class) {
            return v.toString();
        }
        if (type == int.class || type == Integer.class) {
            return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(text(v, where));
        }
        if (type == long.class || type == Long.class) {
            return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(text(v, where));
        }
        if (type == double.class || type == Double.class) {
            return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(text(v, where));
        }
        if (type == float.class || type == Float.class) {
            return v instanceof Number ? ((Number) v).floatValue() : Float.parseFloat(text(v, where));
        }
        if (type == boolean.class || type == Boolean.class) {
            if (v instanceof Boolean) {
                return v;
            }
            String s = text(v, where);
            if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) {
                return Boolean.parseBoolean(s);
            }
            throw new IllegalArgumentException("Cannot convert " + v + " at " + where + " to boolean");
        }
        if (type.isInstance(v)) {
            return v;
        }
        if (v instanceof JSONObject) {
            return fill((JSONObject) v, type, where);
        }
        throw new IllegalArgumentException("Cannot convert " + v + " at " + where + " to " + type.getName());
    }

    private static String text(Object v, String where) {
        if (v instanceof JSONObject || v instanceof JSONArray) {
            throw new IllegalArgumentException("Expected a plain value at " + where + ", found " + v);
        }
        return v.toString().trim();
    }

    private static Object fill(JSONObject object, Class<?> type, String where) {
        Object target;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            target = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a no-argument constructor", e);
        }
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String name = it.next();
            Object v = object.opt(name);
            if (name.isEmpty() || v == null || v == JSONObject.NULL) {
                continue;
            }
            String path = where + "/" + name;
            try {
                Method setter = findSetter(type, name);
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(target, convert(v, setter.getParameterTypes()[0], path));
                    continue;
                }
                Field field = findField(type, name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(target, convert(v, field.getType(), path));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot set " + path + " on " + type.getName(), e);
            }
        }
        return target;
    }

    private static Method findSetter(Class<?> type, String name) {
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.getName().equals(name) && !Modifier.isStatic(modifiers)
                        && !Modifier.isFinal(modifiers)) {
                    return field;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
