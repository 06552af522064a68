/*
 * Stand-in for the JMI API (javax.jmi), which no package registry serves: only the types and
 * members that this project calls.
 */
package javax.jmi.reflect;

/**
 * Base of all reflective JMI objects.
 */
public interface RefBaseObject {
}
