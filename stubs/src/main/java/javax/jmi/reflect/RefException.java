/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.reflect;

/**
 * Checked exception that an invoked operation raises.
 */
public class RefException extends Exception {
}
