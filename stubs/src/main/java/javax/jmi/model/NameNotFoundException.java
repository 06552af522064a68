/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.model;

/**
 * A named element was looked up and not found.
 */
public class NameNotFoundException extends Exception {

    public NameNotFoundException(String name) {
        super(name);
    }
}
