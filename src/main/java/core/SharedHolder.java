/*
 * Static slot for one process-wide object, null by default.
 */
package core;

/**
 * A shared object that ByteCopier reads; nothing sets it yet.
 */
public class SharedHolder {
    public static Object instance;
}
