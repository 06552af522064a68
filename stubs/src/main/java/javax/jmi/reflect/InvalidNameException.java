/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.reflect;

/**
 * A feature, operation or package was asked for by a name that does not exist.
 */
public class InvalidNameException extends JmiException {

    public InvalidNameException(String invalidName) {
        super(invalidName);
    }
}
