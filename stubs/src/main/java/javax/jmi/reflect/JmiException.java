/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.reflect;

/**
 * Unchecked base of the errors that reflective JMI calls report.
 */
public class JmiException extends RuntimeException {

    public JmiException(String message) {
        super(message);
    }
}
